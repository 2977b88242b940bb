/*
 * Owns one banner view pinned to the top of the activity, inside a full-width container created at
 * construction. show loads an ad when the placement ID differs from the last one and otherwise
 * makes the existing view visible. hide and the close callback make the view invisible. show and
 * hide post their visibility changes through a Handler, so those changes run on the thread that
 * built the object.
 */
package com.cocos.service.topOnAd;

import android.app.Activity;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.cocos.service.SDKWrapper;

public class TopOnBannerAd {
    // banner图容器
    FrameLayout container;
    ATBannerView mBannerView;
    Activity mActivity;
    String mPlacementId;


    /**
     * The no-arg Handler binds to the constructing thread's Looper, so this object must be built
     * on a thread that has one.
     */
    private Handler handler = new Handler();

    /**
     * Every callback only logs, except onBannerClose, which hides the view directly instead of
     * through the handler.
     */
    ATBannerListener listener = new ATBannerListener() {
        @Override
        public void onBannerAutoRefreshFail(AdError adError) {
             Log.d(SDKWrapper.TAG, "onBannerAutoRefreshFail:" + adError.getFullErrorInfo());

        }

        @Override
        public void onBannerAutoRefreshed(ATAdInfo adInfo) {
            Log.d(SDKWrapper.TAG, "onBannerAutoRefreshed:" + adInfo.toString());

        }

        @Override
        public void onBannerClicked(ATAdInfo adInfo) {
            Log.d(SDKWrapper.TAG, "onBannerClicked:" + adInfo.toString());

        }

        @Override
        public void onBannerClose(ATAdInfo adInfo) {
            Log.d(SDKWrapper.TAG, "onBannerClose:" + adInfo.toString());
            if (mBannerView != null) {
                mBannerView.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onBannerFailed(AdError adError) {
            Log.d(SDKWrapper.TAG, "onBannerFailed:" + adError.getFullErrorInfo());
        }

        @Override
        public void onBannerLoaded() {
            Log.d(SDKWrapper.TAG, "onBannerLoaded:");
        }

        @Override
        public void onBannerShow(ATAdInfo adInfo) {
            Log.d(SDKWrapper.TAG, "onBannerShow:" + adInfo.toString());
        }
    };

    public TopOnBannerAd(Activity ctx) {
        mActivity = ctx;
        container = new FrameLayout(mActivity);

        //新建Layout，这里以横向banner作为演示
        DisplayMetrics displayMetrics = mActivity.getResources().getDisplayMetrics();
        // Height is the screen width divided by 6.4 and truncated; for example, 1080 px wide gives
        // 168 px.
        FrameLayout.LayoutParams layoutParams
                = new FrameLayout.LayoutParams(displayMetrics.widthPixels, (int) (displayMetrics.widthPixels / 6.4f), Gravity.TOP);
        //banner layout加到view上
        mActivity.addContentView(container, layoutParams);

        // 创建ATBannerView对象
        mBannerView = new ATBannerView(mActivity);
        // Fills the container, so the ad takes the container's computed size.
        mBannerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        container.addView(mBannerView);

        mBannerView.setBannerAdListener(listener);
    }

    /**
     * 隐藏banner 广告
     */
    public void hide() {
        if (mBannerView != null) {
            // Nothing is posted when the view is already invisible, so repeated hides queue no
            // work.
            if (mBannerView.getVisibility() != View.INVISIBLE) {
                handler.post(
                        new Runnable() {
                            @Override
                            public void run() {
                                mBannerView.setVisibility(View.INVISIBLE);
                            }
                        });
            }
        }
    }

    /**
     * 新的placement ID时加载广告，否则重新显示已隐藏的banner
     */
    public void show(String placementId) {
        Log.d(SDKWrapper.TAG, "show1");

        if (mBannerView != null) {
            // A new ID loads a fresh ad but never changes visibility, so a banner hidden under the
            // old ID stays hidden. A null placementId throws NullPointerException.
            if (!placementId.equals(mPlacementId)) {
                mBannerView.setPlacementId(placementId);
                mBannerView.loadAd();
                // Recorded after loadAd, so a later call with the same ID only toggles visibility
                // instead of reloading; on the first call mPlacementId is null, so any non-null ID
                // loads.
                mPlacementId = placementId;
            } else {
                // Any state other than VISIBLE, including GONE, counts as hidden and is switched
                // back to VISIBLE.
                if (mBannerView.getVisibility() != View.VISIBLE) {
                    handler.post(
                            new Runnable() {
                                @Override
                                public void run() {
                                    mBannerView.setVisibility(View.VISIBLE);
                                }
                            });
                }
            }
        }
    }
}
