/*
 * Plays TapTap login, logout and the anti-addiction check from script. The login is answered
 * through TapLoginHelper, and users are marked as checked through AntiAddictionUIKit. Script hears
 * only successes.
 */
package com.cocos.service.taptap;

import com.cocos.game.Game;
import com.tapsdk.antiaddictionui.AntiAddictionUIKit;
import com.taptap.sdk.TapLoginHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TaptapServiceTest {
    /** The game after initSdk, with no TapTap profile left from an earlier player. */
    private static Game started() {
        Game game = new Game();
        game.script("initSdk", "");
        game.script("sendTaptapLogout", "");
        return game;
    }

    @Test
    public void loginAnswersFromTapTapThenFromTheCachedProfileUntilLogout() {
        Game game = started();
        game.script("sendTaptapLogin", "");
        assertTrue(game.toScript.isEmpty());
        // answerLogin returns whether a login was waiting for an answer; here one was, and its
        // openid reaches script as onTaptapLogin.
        assertTrue(TapLoginHelper.answerLogin("tap-openid", null));
        // With the profile now cached, this login answers at once from the cache without asking
        // TapTap.
        game.script("sendTaptapLogin", "");
        assertFalse("a cached profile starts no login", TapLoginHelper.answerLogin("other", null));
        assertEquals(Arrays.asList("onTaptapLogin tap-openid", "onTaptapLogin tap-openid"),
                game.toScript);

        game.script("sendTaptapLogout", "");
        game.script("sendTaptapLogin", "");
        // Still two messages: after logout the login waits on TapTap again instead of using a
        // cached profile.
        assertEquals(2, game.toScript.size());
        assertTrue("login starts again", TapLoginHelper.answerLogin("tap-openid", null));
    }

    @Test
    public void cancelAndErrorSendNothing() {
        Game game = started();
        game.script("sendTaptapLogin", "");
        // A null openid, with or without an error message, is answered but leaves script with no
        // message.
        assertTrue(TapLoginHelper.answerLogin(null, null));
        game.script("sendTaptapLogin", "");
        assertTrue(TapLoginHelper.answerLogin(null, "network error"));
        assertTrue(game.toScript.isEmpty());
    }

    @Test
    public void antiAddictionPassesOnlyACheckedUser() {
        Game game = started();
        // An id that pass has not marked gets no answer at all, not a failure message.
        game.script("sendTaptapAntiAddiction", "unchecked-user");
        assertTrue(game.toScript.isEmpty());
        AntiAddictionUIKit.pass("checked-user");
        game.script("sendTaptapAntiAddiction", "checked-user");
        // Success carries an empty argument, so the message ends in a space.
        assertEquals(Collections.singletonList("onTaptapAntiAddictionSuccess "), game.toScript);
    }
}
