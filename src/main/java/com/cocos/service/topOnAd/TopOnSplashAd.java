/*
 * Shows a full-screen splash ad in a container that the constructor adds over the activity's
 * content. Each show call builds a new ATSplashAd with listener, passes the container's layout
 * sizes as local extras and starts loading. listener then shows the ad if it loaded without timing
 * out and empties the container when the ad is dismissed. Nothing is sent to script, and every
 * other callback only logs.
 */
package com.cocos.service.topOnAd;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.cocos.service.SDKWrapper;

import java.util.HashMap;
import java.util.Map;

public class TopOnSplashAd{
    /**
     * Replaced on every show call; onAdLoaded calls show on whichever instance this field holds
     * when the callback fires.
     */
    ATSplashAd splashAd;
    // 开屏广告图容器
    FrameLayout container;

    Activity mActivity;

    public TopOnSplashAd(Activity ctx) {
        mActivity = ctx;
        // MATCH_PARENT in both directions, so once attached the container covers the whole content
        // area.
        container = new FrameLayout(mActivity);

        //新建Layout
        FrameLayout.LayoutParams layoutParams
                = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        //Splash layout加到view上
        mActivity.addContentView(container,layoutParams);
    }

    ATSplashExListener listener = new ATSplashExListener() {
        @Override
        public void onAdLoaded(boolean isTimeout) {
            Log.d(SDKWrapper.TAG, "onAdLoaded:" + isTimeout);

            // 开屏广告加载完毕后调用
            if (!isTimeout) {
                Log.d(SDKWrapper.TAG, "onAdLoaded");
                // Reached only when isTimeout is false, so an ad that finishes loading past the
                // timeout given to the constructor is not shown.
                splashAd.show(mActivity, container);
            }
        }

        @Override
        public void onAdLoadTimeout() {
            Log.d(SDKWrapper.TAG, "onAdLoadTimeout");

        }

        @Override
        public void onNoAdError(AdError adError) {
            Log.d(SDKWrapper.TAG, "onNoAdError");
            Log.d(SDKWrapper.TAG, adError.getFullErrorInfo());

        }

        @Override
        public void onAdShow(ATAdInfo atAdInfo) {
            Log.d(SDKWrapper.TAG, "onAdShow");

        }

        @Override
        public void onAdClick(ATAdInfo atAdInfo) {
            Log.d(SDKWrapper.TAG, "onAdClick");
        }

        @Override
        public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
            Log.d(SDKWrapper.TAG, "onAdDismiss");
            // Removes the ad views but keeps the container attached for the next show call.
            container.removeAllViews();
        }

        @Override
        public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
            Log.d(SDKWrapper.TAG, "onDeeplinkCallback");
        }

        @Override
        public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            Log.d(SDKWrapper.TAG, "onDownloadConfirm");
        }

    };

    /**
     * p_args is not used. The placement comes from the constant passed below, and
     * defaultAdSourceConfig is passed to the ATSplashAd constructor.
     */
    public void show(String p_args, String defaultAdSourceConfig) {
            Log.d(SDKWrapper.TAG, "TopOnSplashAd.show");
            // 1. 初始化ATSplashAd，创建ATSplashAd时进行广告请求的初始设置。
            // 【参数1】Context
            // 【参数2】ATSplashAd对应的placement ID
            // 【参数3】ATSplashListener，广告加载监听
            // 【参数4】最长加载超时时间，单位ms
            splashAd = new ATSplashAd(mActivity, "YOUR_SPLASH_PLACEMENT_ID",listener, 5000, defaultAdSourceConfig);

            // 将容器宽高通过setLocalExtra方法进行设置
            Map<String, Object> localExtras = new HashMap<>();
            // Both sizes are read from the layout params set in the constructor, not from a
            // measured size.
            localExtras.put("key_width", container.getLayoutParams().width); // px
            localExtras.put("key_height", container.getLayoutParams().height); // px
            splashAd.setLocalExtra(localExtras);

            // 2. 加载广告
            splashAd.loadAd();
            Log.d(SDKWrapper.TAG, "splashAd.loadAd()");

    }

}
