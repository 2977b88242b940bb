/*
 * Checks TopOn rewarded video, splash, banner and interstitial ads through script, where a
 * placement has an ad only once ATSDK.fill has been called for it. Each test starts with initSdk.
 * Loads run during the script calls, so fill must come before the call that loads. Fill is static,
 * so a placement filled in one test stays filled for later tests in the same process unless it is
 * cleared.
 */
package com.cocos.service.topOnAd;

import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.cocos.game.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class TopOnAdServiceTest {
    /**
     * Must match the splash placement the service uses, because the argument to showTopOnSplashAd
     * does not name it.
     */
    private static final String SPLASH = "YOUR_SPLASH_PLACEMENT_ID";

    private static Game started() {
        Game game = new Game();
        game.script("initSdk", "");
        return game;
    }

    @Test
    public void rewardedVideoRewardsAReadyAd() {
        // Filled before the start, so the load that initTopOnAd triggers succeeds at once.
        ATSDK.fill("rv-ready", true);
        Game game = started();
        game.script("initTopOnAd", "rv-ready");
        // A ready ad is rewarded during this call itself, so the message is already there when the
        // assert runs.
        game.script("showTopOnAd", "rv-ready");
        assertEquals(Collections.singletonList("onAdReward rv-ready"), game.toScript);
    }

    @Test
    public void rewardedVideoFailuresReachScript() {
        Game game = started();
        game.script("initTopOnAd", "rv-empty");
        game.script("showTopOnAd", "rv-empty");
        // Calls the service's listener directly to play out a failure that the loaded ad never
        // reports by itself. The expected messages are one no-fill failure from each load, with
        // code 4001 and platform code 0, then a bare play failure from showing an unready ad, then
        // this failure as placement|code|platform code.
        TopOnAdService.Instance.autoEventListener.onRewardedVideoAdPlayFailed(
                new AdError("2001", "play failed", "7", ""), new ATAdInfo("rv-empty"));
        // not ready: script is told, and the placement is queued and loads again
        assertEquals(Arrays.asList("onRewardVideoAutoLoadFail rv-empty|4001|0",
                "onRewardVideoAutoLoadFail rv-empty|4001|0",
                "onRewardedVideoAdPlayFailed rv-empty",
                "onRewardedVideoAdPlayFailed rv-empty|2001|7"), game.toScript);
    }

    @Test
    public void splashShowsInItsContainerUntilDismissed() {
        ATSDK.fill(SPLASH, true);
        Game game = started();
        TopOnSplashAd splash = TopOnAdService.Instance.topOnSplashAd;
        game.script("showTopOnSplashAd", "x|cfg");
        // A filled splash adds one view to the service's container.
        assertEquals(1, splash.container.getChildCount());
        splash.listener.onAdDismiss(new ATAdInfo(SPLASH), new ATSplashAdExtraInfo());
        // Dismissing the splash removes that view.
        assertEquals(0, splash.container.getChildCount());

        ATSDK.fill(SPLASH, false);
        game.script("showTopOnSplashAd", "x|cfg");
        // With no fill, showing adds nothing.
        assertEquals(0, splash.container.getChildCount());
    }

    @Test
    public void bannerShowsHidesAndClosesAtTheTop() {
        ATSDK.fill("banner", true);
        Game game = started();
        TopOnBannerAd banner = TopOnAdService.Instance.topOnBannerAd;
        game.script("showTopOnBannerAd", "banner");
        assertEquals(View.VISIBLE, banner.mBannerView.getVisibility());
        // The banner container spans the full screen width.
        assertEquals(game.activity.getResources().getDisplayMetrics().widthPixels,
                banner.container.getLayoutParams().width);
        game.script("hideTopOnBannerAd", "banner");
        // Hiding keeps the view but makes it INVISIBLE, so showing it again needs no reload.
        assertEquals(View.INVISIBLE, banner.mBannerView.getVisibility());
        game.script("showTopOnBannerAd", "banner");
        assertEquals(View.VISIBLE, banner.mBannerView.getVisibility());
        // Closing from the ad hides the banner the same way hideTopOnBannerAd does.
        banner.listener.onBannerClose(new ATAdInfo("banner"));
        assertEquals(View.INVISIBLE, banner.mBannerView.getVisibility());
    }

    @Test
    public void interstitialReportsCloseOrTellsThePlayerItIsNotReady() {
        ATSDK.fill("it-ready", true);
        Game game = started();
        // Both placements start loading, but only it-ready is filled.
        game.script("initTopOnInterstitialAd", "it-ready|it-empty");
        game.script("showTopOnInterstitialAd", "it-empty");
        // An unready placement shows the player a toast and sends script nothing.
        assertEquals("playInterstitialAd err:Ad not Ready!", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.emptyList(), game.toScript);
        game.script("showTopOnInterstitialAd", "it-ready");
        // A ready ad is shown and closed within the call, so the close reaches script before the
        // assert.
        assertEquals(Collections.singletonList("onInterstitialAdClose it-ready"), game.toScript);
    }
}
