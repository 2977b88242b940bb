/*
 * Plays WeChat's reply to an authorisation request. Each test starts the game, sets up the WeChat
 * client and sends the request. It then starts WXEntryActivity with an intent built the way WeChat
 * delivers a response. Script is expected to receive onOauthRequest with the error code, followed
 * by '|' and the auth code only on success, and the entry activity is expected to finish.
 */
package com.zensarix.metamine.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.cocos.game.Game;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    /** WeChat's answer as WeChat sends it: the response bundle, signed with the SDK's checksum. */
    private static Intent fromWeChat(BaseResp resp) {
        Bundle bundle = new Bundle();
        // The SendAuth.Resp writes its fields into the bundle, which becomes the intent's extras.
        resp.toBundle(bundle);
        String content = "weixin://sendresp";
        String appPackage = "com.tencent.mm";
        return new Intent().putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", appPackage)
                .putExtra("_mmessage_checksum",
                        com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, appPackage));
    }

    private static Game authorize() {
        Game game = new Game();
        // initSdk must come first: it builds the API client that sendOauthRequest and
        // WXEntryActivity use.
        game.script("initSdk", "");
        // WeChat is not installed here, so the SDK sends the request nowhere
        game.script("sendOauthRequest", "");
        return game;
    }

    @Test
    public void weChatsAuthCodeReachesScript() {
        Game game = authorize();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "auth-code";
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(resp))
                .setup().get();
        // ERR_OK is 0, so success reads "0|" followed by the code.
        assertEquals(Collections.singletonList("onOauthRequest 0|auth-code"), game.toScript);
        assertTrue(entry.isFinishing());
    }

    @Test
    public void cancelAndDenialSendTheErrorCodeAlone() {
        Game game = authorize();
        for (int errCode : new int[]{BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_AUTH_DENIED}) {
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = errCode;
            Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(resp)).setup();
        }
        // ERR_USER_CANCEL is -2 and ERR_AUTH_DENIED is -4; with no auth code, the message holds
        // only the number.
        assertEquals(java.util.Arrays.asList("onOauthRequest -2", "onOauthRequest -4"),
                game.toScript);
    }
}
