/*
 * Bridges script calls to TopOn ads. init captures the host activity and builds the splash, banner
 * and interstitial helpers, and initSdk starts the SDK. The public show, hide and init methods are
 * the entry points, and several of them take '|'-separated strings from script. Rewarded video is
 * handled here through the auto-load API and two listener fields, while the other formats are
 * delegated to their helpers. Results return to script as JsbBridge.sendToScript events, and init
 * must run before any other public method because the helpers and context fields stay null until
 * then.
 */
package com.cocos.service.topOnAd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.network.toutiao.TTATInitManager;
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd;
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener;
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener;
import com.cocos.lib.JsbBridge;
import com.cocos.service.SDKWrapper;

public class TopOnAdService implements SDKWrapper.SDKInterface {
    TopOnSplashAd topOnSplashAd;
    TopOnBannerAd topOnBannerAd;
    TopOnInterstitialAd topOnInterstitialAd;

    private static final String APP_ID = "YOUR_TOPON_APP_ID";
    private static final String APP_KEY = "YOUR_TOPON_APP_KEY";

    Context mContext;
    Activity mActivity;

    /**
     * Set by init to the most recently initialized instance; null until init has run.
     */
    public static TopOnAdService Instance;

    /**
     * Registers every placement with the auto-load API using autoLoadListener, so each later load
     * failure reaches script as onRewardVideoAutoLoadFail.
     */
    private void initRewardVideoAutoAd(String[] placementIds) {//快速连续播放激励视频
        ATRewardVideoAutoAd.init(mContext, placementIds, autoLoadListener);
    }

    public void hideBannerAd(String placementId) {
        topOnBannerAd.hide();
    }

    @Override
    public void init(Context ctx) {
        Log.d(SDKWrapper.TAG, "topOnAdService.init");
        Instance = this;

        mContext = ctx;
        // The cast throws ClassCastException if ctx is not an Activity; the helpers need an
        // Activity because they add views to its content.
        mActivity = (Activity) ctx;

        // Building the banner helper creates a no-arg Handler, so init must run on a thread with a
        // Looper, normally the UI thread.
        topOnSplashAd = new TopOnSplashAd(mActivity);
        topOnBannerAd = new TopOnBannerAd(mActivity);
        topOnInterstitialAd = new TopOnInterstitialAd(mActivity);

    }

    public void initInterstitialAutoAd(String p_args) {
        // split takes a regex, so the pipe is escaped; "a|b" gives {"a","b"}, and a string with no
        // pipe gives a one-element array.
        String[] placementIds= p_args.split("\\|");
        topOnInterstitialAd.initInterstitialAutoAd(placementIds);
    }

    public void initRewardVideoAutoAd(String p_args) {
        String[] placementIds = p_args.split("\\|");
        initRewardVideoAutoAd(placementIds);
    }

    public void initSdk() {
        TTATInitManager.getInstance().setIsOpenDirectDownload(false);
        ATSDK.setNetworkLogDebug(false);
        ATSDK.integrationChecking(mActivity);
        ATSDK.init(mActivity, APP_ID, APP_KEY);

        // The channel comes from com.cocos.service.JsbBridge, a different class from the
        // com.cocos.lib.JsbBridge used for script events.
        ATSDK.setChannel(com.cocos.service.JsbBridge.getChannelId());
    }

    public void showBannerAd(String placementId) {
        topOnBannerAd.show(placementId);
    }

    public void showInterstitialAutoAd(String placementId) {
        topOnInterstitialAd.showInterstitialAutoAd(placementId);
    }

    public void showRewardVideoAutoAd(String placementId) {
        // A ready ad plays with autoEventListener, whose onReward sends onAdReward to script.
        if (ATRewardVideoAutoAd.isAdReady(placementId)) {
            ATRewardVideoAutoAd.show(mActivity, placementId, autoEventListener);
        } else {
            // A placement that is neither ready nor loading is re-added so auto-loading starts
            // again and a later call can succeed; one already loading is left alone.
            if (!ATRewardVideoAutoAd.checkAdStatus(placementId).isLoading()) {
                ATRewardVideoAutoAd.addPlacementId(placementId);
            }
            String errorMsg = "playAd err:Ad not Ready!";
            Log.d(SDKWrapper.TAG, errorMsg);
            // This failure carries only the placement ID, while the listener's play-failure event
            // uses the same name with "id|code|platformCode", so script must accept both forms.
            JsbBridge.sendToScript("onRewardedVideoAdPlayFailed", placementId);

        }
    }

    public void showSplashAd(String p_args) {
            // split drops trailing empty strings, so "id|" or a string without a pipe gives one
            // element and params[1] throws ArrayIndexOutOfBoundsException; "id|cfg" passes "id"
            // and "cfg".
            String[] params = p_args.split("\\|");
            topOnSplashAd.show(params[0], params[1]);
    }
/***以下固定写法*/

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each lifecycle hook below only delegates to the SDKInterface default, so no ad state
        // here reacts to pause, resume or destroy.
        SDKWrapper.SDKInterface.super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        SDKWrapper.SDKInterface.super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        SDKWrapper.SDKInterface.super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        SDKWrapper.SDKInterface.super.onDestroy();
    }

    @Override
    public void onKeyDown(int keyCode, KeyEvent event) {
        SDKWrapper.SDKInterface.super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLowMemory() {
        SDKWrapper.SDKInterface.super.onLowMemory();
    }

    @Override
    public void onNewIntent(Intent intent) {
        SDKWrapper.SDKInterface.super.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        SDKWrapper.SDKInterface.super.onPause();
    }

    @Override
    public void onRestart() {
        SDKWrapper.SDKInterface.super.onRestart();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        SDKWrapper.SDKInterface.super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        SDKWrapper.SDKInterface.super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        SDKWrapper.SDKInterface.super.onSaveInstanceState(outState);
    }


    @Override
    public void onStart() {
        SDKWrapper.SDKInterface.super.onStart();
    }

    @Override
    public void onStop() {
        SDKWrapper.SDKInterface.super.onStop();
    }

    ATRewardVideoAutoLoadListener autoLoadListener = new ATRewardVideoAutoLoadListener() {

        @Override
        public void onRewardVideoAutoLoadFail(String placementId, AdError adError) {
            Log.d(SDKWrapper.TAG, "onRewardVideoAutoLoadFail:" + placementId);
            Log.d(SDKWrapper.TAG, adError.getFullErrorInfo());

            // Script receives the placement, the error code and the network's code joined by '|',
            // the same separator script uses for its own arguments.
            JsbBridge.sendToScript("onRewardVideoAutoLoadFail", placementId + "|" + adError.getCode()+ "|" + adError.getPlatformCode());
        }

        @Override
        public void onRewardVideoAutoLoaded(String placementId) {
            Log.d(SDKWrapper.TAG, "onRewardVideoAutoLoaded:" + placementId);

        }
    };

    ATRewardVideoAutoEventListener autoEventListener = new ATRewardVideoAutoEventListener() {
        @Override
        public void onReward(ATAdInfo adInfo) {
            Log.d(SDKWrapper.TAG, "onReward:" + adInfo.toString());
            // This is the only rewarded event that reports success to script; close, click, start
            // and end are only logged.
            JsbBridge.sendToScript("onAdReward", adInfo.getTopOnPlacementId());
        }

        @Override
        public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
            Log.d(SDKWrapper.TAG, "onRewardedVideoAdClosed:" + adInfo.toString() );
        }

        @Override
        public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
            Log.d(SDKWrapper.TAG, "onRewardedVideoAdPlayClicked:" + adInfo.toString() );
        }

        @Override
        public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {
            Log.d(SDKWrapper.TAG, "onRewardedVideoAdPlayEnd:" + adInfo.toString() );
        }

        @Override
        public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {
            Log.d(SDKWrapper.TAG, "onRewardedVideoAdPlayFailed:" + adInfo.toString() );

            JsbBridge.sendToScript("onRewardedVideoAdPlayFailed", adInfo.getTopOnPlacementId()+ "|" + adError.getCode()+ "|" + adError.getPlatformCode());
        }

        @Override
        public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {
            Log.d(SDKWrapper.TAG, "onRewardedVideoAdPlayStart:" + adInfo.toString() );
        }
    };


}
