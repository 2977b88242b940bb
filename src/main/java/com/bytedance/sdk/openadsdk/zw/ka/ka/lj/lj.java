/*
 * Passes Bridge calls on to a feed-ad reward listener. Only id 163101 reaches the listener; every
 * call then goes to the ka hook and returns null.
 */
package com.bytedance.sdk.openadsdk.zw.ka.ka.lj;

import proto.bridge.support.values.shared.defaults.DefaultValueSets;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTFeedAd;

public class lj implements Bridge {

    private final TTFeedAd.VideoRewardListener listener;

    private ValueSet valueSet;

    public lj(TTFeedAd.VideoRewardListener videoRewardListener) {
        this.listener = videoRewardListener;
        valueSet = DefaultValueSets.DEFAULT;
    }

    @Override
    public <T> T call(int methodId, ValueSet values, Class<T> returnType) {
        if (listener == null) {
            return null;
        }

        // The countdown time is an int read from index 0; any other id skips the listener.
        if (methodId == 163101) {
            int time = values.intValue(0);
            listener.onFeedRewardCountDown(time);
        }
        // Runs for every id, so a subclass can handle the ids this class ignores.
        ka(methodId, values, returnType);
        return null;
    }

    @Override
    public ValueSet values() {
        return this.valueSet;
    }

    protected void ka(int methodId, ValueSet values, Class returnType) {
    }
}
