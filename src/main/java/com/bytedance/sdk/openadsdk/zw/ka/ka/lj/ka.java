/*
 * Passes Bridge calls on to a feed-ad video listener. The method id selects the callback. Most ids
 * read a Bridge at index 0 and build a new px from it to hand to the listener. Error and progress
 * ids read numbers from the ValueSet instead. Each call ends in the ka hook and returns null.
 */
package com.bytedance.sdk.openadsdk.zw.ka.ka.lj;

import proto.bridge.support.values.shared.defaults.DefaultValueSets;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.m.ka.ka.px;

public class ka implements Bridge {

    /**
     * Null makes call return early without running the hook.
     */
    private final TTFeedAd.VideoAdListener listener;

    private ValueSet valueSet;

    public ka(TTFeedAd.VideoAdListener videoAdListener) {
        this.listener = videoAdListener;
        valueSet = DefaultValueSets.DEFAULT;
    }

    @Override
    public <T> T call(int methodId, ValueSet values, Class<T> returnType) {
        if (listener == null) {
            return null;
        }

        switch (methodId) {
            case 161101: {
                // A fresh px is built on each call from the Bridge at index 0; no instance is
                // reused between callbacks.
                px feedAdBridge = new px(values.objectValue(0, Bridge.class));
                listener.onVideoLoad(feedAdBridge);
                break;
            }
            case 161102: {
                // Unlike the other cases, error carries no Bridge: its code and extra ints sit at
                // indexes 0 and 1.
                int code = values.intValue(0);
                int extra = values.intValue(1);
                listener.onVideoError(code, extra);
                break;
            }
            case 161103: {
                px feedAdBridge = new px(values.objectValue(0, Bridge.class));
                listener.onVideoAdPaused(feedAdBridge);
                break;
            }
            case 161104: {
                px feedAdBridge = new px(values.objectValue(0, Bridge.class));
                listener.onVideoAdStartPlay(feedAdBridge);
                break;
            }
            case 161105: {
                px feedAdBridge = new px(values.objectValue(0, Bridge.class));
                listener.onVideoAdContinuePlay(feedAdBridge);
                break;
            }
            case 161106: {
                // Progress carries two longs at indexes 0 and 1 and no Bridge, so the listener
                // gets no px here.
                long playTime = values.longValue(0);
                long totalTime = values.longValue(1);
                listener.onProgressUpdate(playTime, totalTime);
                break;
            }
            case 161107: {
                px feedAdBridge = new px(values.objectValue(0, Bridge.class));
                listener.onVideoAdComplete(feedAdBridge);
                break;
            }
        }
        // Always runs after the switch, including for ids it does not handle.
        ka(methodId, values, returnType);
        return null;
    }

    @Override
    public ValueSet values() {
        return this.valueSet;
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    protected void ka(int methodId, ValueSet values, Class returnType) {
    }
}
