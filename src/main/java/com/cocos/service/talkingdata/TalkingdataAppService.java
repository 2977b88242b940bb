/*
 * Starts TalkingData game analytics with the app id and the channel id from JsbBridge. It then
 * reports each login, which arrives as one "role|user" string.
 */
package com.cocos.service.talkingdata;

import android.content.Context;

import com.cocos.service.JsbBridge;
import com.cocos.service.SDKWrapper;
import com.tendcloud.tenddata.TalkingDataGA;

public class TalkingdataAppService implements SDKWrapper.SDKInterface {

    private final static String APP_ID = "YOUR_TALKINGDATA_APP_ID";
    /**
     * Set by init, so it stays null until the SDK wrapper has initialised this service.
     */
    public static TalkingdataAppService Instance = null;

    @Override
    public void init(Context ctx) {
        Instance = this;
        TalkingDataGA.init(ctx, APP_ID, JsbBridge.getChannelId());
    }

    public void login(String accountInfo) {
        // An input with no '|' gives one element and is dropped, and parts after the second are
        // ignored. For example, "r1|u9" ends in onLogin("u9", "r1").
        String[] infoarray = accountInfo.split("\\|");
        if (infoarray.length > 1) {
            login(infoarray[0], infoarray[1]);
        }
    }

    private void login(String gameRoleId, String gameUserId) {
        TalkingDataGA.onLogin(gameUserId, gameRoleId);
    }
}
