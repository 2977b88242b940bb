/*
 * Checks that tdLogin from script reaches TalkingDataGA, reading the result back through its
 * static fields.
 */
package com.cocos.service.talkingdata;

import com.cocos.game.Game;
import com.tendcloud.tenddata.TalkingDataGA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class TalkingdataAppServiceTest {
    @Test
    public void tdLoginRecordsTheAccountWithTalkingData() {
        Game game = new Game();
        assertEquals("YOUR_TALKINGDATA_APP_ID", TalkingDataGA.appId);
        // The argument is role, pipe, account: role7|user42 sets roleId to role7 and accountId to
        // user42.
        game.script("tdLogin", "role7|user42");
        assertEquals("user42", TalkingDataGA.accountId);
        assertEquals("role7", TalkingDataGA.roleId);
    }

    @Test
    public void tdLoginWithoutPipeRecordsNothing() {
        Game game = new Game();
        // Cleared first, because the static field keeps any value set by an earlier test.
        TalkingDataGA.accountId = null;
        game.script("tdLogin", "user42");
        assertNull(TalkingDataGA.accountId);
    }
}
