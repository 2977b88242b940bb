package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the TopOn ad SDK's auto-loading rewarded video (no ad network here); see ATSDK.
 * Each added placement loads at once, and again after it is shown.
 */
public class ATRewardVideoAutoAd {
    private static final Set<String> ready = new HashSet<>();
    private static ATRewardVideoAutoLoadListener loadListener;

    public static void init(Context context, String[] placementIds,
                            ATRewardVideoAutoLoadListener listener) {
        loadListener = listener;
        addPlacementId(placementIds);
    }

    public static void addPlacementId(String... placementIds) {
        for (String placementId : placementIds) {
            AdError error = ATSDK.load(placementId);
            if (error == null) {
                ready.add(placementId);
                loadListener.onRewardVideoAutoLoaded(placementId);
            } else {
                loadListener.onRewardVideoAutoLoadFail(placementId, error);
            }
        }
    }

    public static boolean isAdReady(String placementId) {
        return ready.contains(placementId);
    }

    /**
     * Gives a new status object whatever the placement, unlike TopOn, whose status reports that
     * placement's load state.
     */
    public static ATAdStatusInfo checkAdStatus(String placementId) {
        return new ATAdStatusInfo();
    }

    public static void show(Activity activity, String placementId,
                            ATRewardVideoAutoEventListener listener) {
        if (!ready.remove(placementId)) {
            return;
        }
        ATAdInfo info = new ATAdInfo(placementId);
        // The four callbacks fire at once, in this order, and play-failed and clicked never fire.
        listener.onRewardedVideoAdPlayStart(info);
        listener.onRewardedVideoAdPlayEnd(info);
        listener.onReward(info);
        listener.onRewardedVideoAdClosed(info);
        addPlacementId(placementId);
    }
}
