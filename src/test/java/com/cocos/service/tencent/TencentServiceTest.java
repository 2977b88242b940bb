/*
 * Checks QQ login from script. sendQQOpenId hands back a saved session as openid|token|expiry,
 * with the expiry in epoch milliseconds. sendQQLogin answers from that session at once while it is
 * unexpired; otherwise it starts QQ's login activity for result. qqAnswers feeds QQ's reply back
 * through the activity. A usable reply sends onQQLogin with a fresh session that later logins
 * reuse, while a cancel, an error or a reply without an openid sends nothing.
 */
package com.cocos.service.tencent;

import android.app.Activity;
import android.content.Intent;

import com.cocos.game.Game;
import com.tencent.connect.common.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TencentServiceTest {
    private static Game started() {
        Game game = new Game();
        game.script("initSdk", "");
        return game;
    }

    /** Checks that QQ's login was started for result, and answers it as QQ would. */
    private static void qqAnswers(Game game, int resultCode, Intent data) {
        // If nothing was started for result, login is null and the next line throws.
        ShadowActivity.IntentForResult login = shadowOf(game.activity).getNextStartedActivityForResult();
        assertEquals(Constants.REQUEST_LOGIN, login.requestCode);
        // Delivers the reply to AppActivity.onActivityResult, which passes it through SDKWrapper
        // to every service.
        shadowOf(game.activity).receiveResult(login.intent, resultCode, data);
    }

    private static Intent response(String json) {
        return new Intent().putExtra(Constants.KEY_RESPONSE, json);
    }

    @Test
    public void restoredSessionLogsInAtOnce() {
        Game game = started();
        // The expiry is one hour (3,600,000 ms) after now, so the session is still valid.
        game.script("sendQQOpenId", "oid|tok|" + (System.currentTimeMillis() + 3_600_000));
        game.script("sendQQLogin", "");
        assertEquals(1, game.toScript.size());
        assertTrue(game.toScript.get(0).startsWith("onQQLogin oid|tok|"));
        // Null means QQ's login activity was never started.
        assertNull(shadowOf(game.activity).getNextStartedActivityForResult());

        Game next = started();
        // A fresh game is fed the session that script received, as script would after a restart,
        // and must restore it just as well.
        next.script("sendQQOpenId", game.toScript.get(0).substring("onQQLogin ".length()));
        next.script("sendQQLogin", "");
        assertTrue(next.toScript.get(0).startsWith("onQQLogin oid|tok|"));
        assertNull(shadowOf(next.activity).getNextStartedActivityForResult());
    }

    @Test
    public void expiredSessionLogsInThroughQQ() {
        Game game = started();
        // Expired one second ago, so sendQQLogin must fall back to QQ.
        game.script("sendQQOpenId", "oid|tok|" + (System.currentTimeMillis() - 1000));
        game.script("sendQQLogin", "");
        assertTrue(game.toScript.isEmpty());
        long before = System.currentTimeMillis();
        qqAnswers(game, Activity.RESULT_OK,
                response("{\"access_token\":\"tok2\",\"expires_in\":\"7200\",\"openid\":\"oid2\"}"));
        // The message reads onQQLogin oid2|tok2|expiry, so splitting on the pipe gives three
        // parts.
        String[] answer = game.toScript.get(0).split("\\|");
        assertEquals("onQQLogin oid2", answer[0]);
        assertEquals("tok2", answer[1]);
        long expiry = Long.parseLong(answer[2]);
        // expires_in is in seconds: 7200 becomes 7,200,000 ms added to the clock at reply time,
        // which lies between before and now.
        assertTrue(expiry >= before + 7_200_000 && expiry <= System.currentTimeMillis() + 7_200_000);

        game.script("sendQQLogin", "");
        // The session from QQ's reply now serves the next login without QQ.
        assertTrue(game.toScript.get(1).startsWith("onQQLogin oid2|tok2|"));
    }

    @Test
    public void tooFewFieldsRestoreNothing() {
        Game game = started();
        // Only two fields are given, so no session is restored and login goes to QQ.
        game.script("sendQQOpenId", "oid|" + (System.currentTimeMillis() + 3_600_000));
        game.script("sendQQLogin", "");
        assertTrue(game.toScript.isEmpty());
        assertEquals(Constants.REQUEST_LOGIN,
                shadowOf(game.activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void cancelErrorAndIncompleteAnswersSendNothing() {
        Game game = started();
        game.script("sendQQLogin", "");
        qqAnswers(game, Activity.RESULT_CANCELED, null);
        // A cancelled reply only shows a toast.
        assertEquals("cancel", ShadowToast.getTextOfLatestToast());

        game.script("sendQQLogin", "");
        qqAnswers(game, Activity.RESULT_OK, new Intent()
                .putExtra(Constants.KEY_ERROR_CODE, -6).putExtra(Constants.KEY_ERROR_MSG, "denied"));
        // An error code in the reply is shown as "error:" followed by the code.
        assertEquals("error:-6", ShadowToast.getTextOfLatestToast());

        game.script("sendQQLogin", "");
        // The JSON has no openid, so no login is sent.
        qqAnswers(game, Activity.RESULT_OK, response("{\"access_token\":\"tok\",\"expires_in\":\"7200\"}"));
        assertTrue(game.toScript.isEmpty());
    }
}
