/*
 * Starts the game activity once and checks the whole start-up: every service's static Instance is
 * set to a new object, two views are added over the content view, and the bridge already answers
 * script.
 */
package com.cocos.game;

import android.view.ViewGroup;

import com.cocos.service.talkingdata.TalkingdataAppService;
import com.cocos.service.taptap.TaptapService;
import com.cocos.service.tencent.TencentService;
import com.cocos.service.topOnAd.TopOnAdService;
import com.cocos.service.wechat.WechatService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void gameStartInitsTheServicesAndInstallsTheBridge() {
        // Captured before the start, so the check below fails if an instance left by an earlier
        // test in the same process were simply kept.
        Object[] before = {TopOnAdService.Instance, WechatService.Instance,
                TencentService.Instance, TaptapService.Instance, TalkingdataAppService.Instance};
        Game game = new Game();
        Object[] after = {TopOnAdService.Instance, WechatService.Instance,
                TencentService.Instance, TaptapService.Instance, TalkingdataAppService.Instance};
        for (int i = 0; i < after.length; i++) {
            assertNotNull(after[i]);
            assertNotSame(before[i], after[i]);
        }
        // TopOn's splash and banner containers laid over the game activity's content
        ViewGroup content = game.activity.findViewById(android.R.id.content);
        assertEquals(2, content.getChildCount());

        game.script("getTdChannelId", "");
        // The answer comes back through Game's script callback as the name, a space, then the
        // argument.
        assertEquals(Collections.singletonList("onGetTdChannelId taptap|26"), game.toScript);
    }
}
