package com.tendcloud.tenddata;

import android.content.Context;

/**
 * Stand-in for the TalkingData analytics SDK (no analytics server here): it keeps what it was
 * last told.
 */
public class TalkingDataGA {
    public static String appId;
    public static String channelId;
    public static String accountId;
    public static String roleId;

    public static void init(Context context, String appId, String channelId) {
        TalkingDataGA.appId = appId;
        TalkingDataGA.channelId = channelId;
    }

    public static void onLogin(String accountId, String roleId) {
        TalkingDataGA.accountId = accountId;
        TalkingDataGA.roleId = roleId;
    }
}
