package com.anythink.core.api;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the TopOn ad SDK. No ad network is reachable here, so every load ends in no fill
 * unless the host has given the placement an ad with {@link #fill}.
 */
public class ATSDK {
    private static final Set<String> filled = new HashSet<>();

    public static void setNetworkLogDebug(boolean debug) {
    }

    public static void integrationChecking(Context context) {
    }

    /**
     * Does nothing in this stub; TopOn's SDK initializes itself here.
     */
    public static void init(Context context, String appId, String appKey) {
    }

    public static void setChannel(String channel) {
    }

    /** Host side (tests only): whether the ad network has an ad for this placement from now on. */
    public static void fill(String placementId, boolean hasAd) {
        if (hasAd) {
            filled.add(placementId);
        } else {
            filled.remove(placementId);
        }
    }

    /** Whether a load of this placement is filled; null when it is, else the no-fill error. */
    public static AdError load(String placementId) {
        return filled.contains(placementId) ? null : new AdError("4001", "no fill", "0", "");
    }
}
