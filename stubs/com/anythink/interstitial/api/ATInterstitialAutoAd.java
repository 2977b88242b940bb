package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the TopOn ad SDK's auto-loading interstitial (no ad network here); see ATSDK.
 * Each placement loads at init, and again after it is shown.
 */
public class ATInterstitialAutoAd {
    private static final Set<String> ready = new HashSet<>();
    private static ATInterstitialAutoLoadListener loadListener;

    public static void init(Context context, String[] placementIds,
                            ATInterstitialAutoLoadListener listener) {
        loadListener = listener;
        for (String placementId : placementIds) {
            load(placementId);
        }
    }

    private static void load(String placementId) {
        AdError error = ATSDK.load(placementId);
        if (error == null) {
            ready.add(placementId);
            loadListener.onInterstitialAutoLoaded(placementId);
        } else {
            loadListener.onInterstitialAutoLoadFail(placementId, error);
        }
    }

    public static boolean isAdReady(String placementId) {
        return ready.contains(placementId);
    }

    public static void show(Activity activity, String placementId,
                            ATInterstitialAutoEventListener listener) {
        if (!ready.remove(placementId)) {
            return;
        }
        ATAdInfo info = new ATAdInfo(placementId);
        // Here the ad is shown and closed at once, with nothing on screen, unlike the TopOn SDK,
        // where close fires only when the player shuts the ad.
        listener.onInterstitialAdShow(info);
        listener.onInterstitialAdClose(info);
        load(placementId);
    }
}
