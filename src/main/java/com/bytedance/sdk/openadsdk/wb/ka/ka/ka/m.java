/*
 * Passes Bridge calls on to an express-ad video listener. The method id picks one of eight
 * playback callbacks; only error and progress read arguments, taken by position from the ValueSet.
 * After the switch every call reaches the ka hook, and call always returns null.
 */
package com.bytedance.sdk.openadsdk.wb.ka.ka.ka;

import proto.bridge.support.values.shared.defaults.DefaultValueSets;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class m implements Bridge {

    /**
     * If null, call returns immediately and the ka hook is never invoked.
     */
    private final TTNativeExpressAd.ExpressVideoAdListener listener;

    private ValueSet valueSet;

    public m(TTNativeExpressAd.ExpressVideoAdListener videoAdListener) {
        this.listener = videoAdListener;
        valueSet = DefaultValueSets.DEFAULT;
    }

    @Override
    public <T> T call(int methodId, ValueSet values, Class<T> returnType) {
        if (listener == null) {
            return null;
        }

        switch (methodId) {
            case 152101:
                listener.onVideoLoad();
                break;
            case 152102:
                // The error code is at index 0 and the extra value at index 1.
                int code = values.intValue(0);
                int extra = values.intValue(1);
                listener.onVideoError(code, extra);
                break;
            case 152103:
                listener.onVideoAdStartPlay();
                break;
            case 152104:
                listener.onVideoAdPaused();
                break;
            case 152105:
                listener.onVideoAdContinuePlay();
                break;
            case 152106:
                // Both times are longs: played time at index 0 and total at index 1. For example,
                // values (5000, 15000) reach onProgressUpdate(5000, 15000) unchanged.
                long playTime = values.longValue(0);
                long totalTime = values.longValue(1);
                listener.onProgressUpdate(playTime, totalTime);
                break;
            case 152107:
                listener.onVideoAdComplete();
                break;
            case 152108:
                listener.onClickRetry();
                break;
        }
        // Reached for every id, whether or not a case matched.
        ka(methodId, values, returnType);

        return null;
    }

    @Override
    public ValueSet values() {
        return this.valueSet;
    }

    /**
     * Empty hook that subclasses override to see each call after dispatch.
     */
    protected void ka(int methodId, ValueSet values, Class returnType) {
    }
}
