/*
 * Wraps the interstitial auto-load API. initInterstitialAutoAd registers placements with
 * autoLoadListener, and showInterstitialAutoAd plays a ready ad with eventListener. Only a closed
 * ad reaches script, as onInterstitialAdClose with the placement ID; load failures and video
 * errors are only logged.
 */
package com.cocos.service.topOnAd;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialAutoAd;
import com.anythink.interstitial.api.ATInterstitialAutoEventListener;
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener;
import com.cocos.lib.JsbBridge;
import com.cocos.service.SDKWrapper;

public class TopOnInterstitialAd {
    Activity mActivity;

    public TopOnInterstitialAd(Activity ctx) {
        mActivity = ctx;
    }

    /**
     * mActivity comes from the constructor, so the service's init must have built this object
     * before this is called.
     */
    public void initInterstitialAutoAd(String[] placementIDs) {//快速连续播放插页视频
        ATInterstitialAutoAd.init(mActivity, placementIDs, autoLoadListener);
    }


    public void showInterstitialAutoAd(String placementId) {
        if (ATInterstitialAutoAd.isAdReady(placementId)) {
            ATInterstitialAutoAd.show(mActivity, placementId, eventListener);
        } else {
            // Unlike the rewarded path, a placement that is not ready is not re-added for loading
            // here.
            String errorMsg = "playInterstitialAd err:Ad not Ready!";
            // Only the player sees this; script is not notified.
            Toast.makeText(mActivity, errorMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Field initializers run at construction, so both listeners exist before any init or show call
     * uses them.
     */
    ATInterstitialAutoLoadListener autoLoadListener = new ATInterstitialAutoLoadListener() {
        @Override
        public void onInterstitialAutoLoadFail(String placementId, AdError adError) {
            Log.d(SDKWrapper.TAG, "onInterstitialAutoLoadFail:" + placementId);
            Log.d(SDKWrapper.TAG, adError.toString());
        }

        @Override
        public void onInterstitialAutoLoaded(String placementId) {
            Log.d(SDKWrapper.TAG, "onInterstitialAutoLoaded:" + placementId);
        }
    };

    ATInterstitialAutoEventListener eventListener = new ATInterstitialAutoEventListener() {

        @Override
        public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
            Log.d(SDKWrapper.TAG, "onInterstitialAdClicked:" + atAdInfo.toString());
        }

        @Override
        public void onInterstitialAdClose(ATAdInfo atAdInfo) {
            Log.d(SDKWrapper.TAG, "onInterstitialAdClose:" + atAdInfo.toString());

            // The payload is the placement ID alone, with no '|'-joined error fields.
            JsbBridge.sendToScript("onInterstitialAdClose", atAdInfo.getTopOnPlacementId());
        }

        @Override
        public void onInterstitialAdShow(ATAdInfo atAdInfo) {
            Log.d(SDKWrapper.TAG, "onInterstitialAdShow:" + atAdInfo.toString());
        }

        @Override
        public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            Log.d(SDKWrapper.TAG, "onInterstitialAdVideoEnd:" + atAdInfo.toString());
        }

        @Override
        public void onInterstitialAdVideoError(AdError adError) {
            Log.d(SDKWrapper.TAG, "onInterstitialAdVideoError:" + adError.toString());
        }

        @Override
        public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            Log.d(SDKWrapper.TAG, "onInterstitialAdVideoStart:" + atAdInfo.toString());
        }
    };


}
