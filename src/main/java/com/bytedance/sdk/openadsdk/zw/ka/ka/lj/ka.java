package com.bytedance.sdk.openadsdk.zw.ka.ka.lj;

import proto.bridge.support.values.shared.defaults.DefaultValueSets;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.m.ka.ka.px;

/**
 * Feed-video adapter: the ad itself arrives as a Bridge at slot 0 and is wrapped in px before
 * being passed to the listener.
 */
public class ka implements Bridge {

    private final TTFeedAd.VideoAdListener lj;

    private ValueSet ka;

    public ka(TTFeedAd.VideoAdListener videoAdListener) {
        this.lj = videoAdListener;
        ka = DefaultValueSets.DEFAULT;
    }

    @Override
    public <T> T call(int methodId, ValueSet values, Class<T> returnType) {
        if (lj == null) {
            return null;
        }

        switch (methodId) {
            // A new px wrapper is built on every event, so listeners cannot rely on receiving the
            // same wrapper instance across callbacks.
            case 161101: {
                px feedAdBridge = new px(values.objectValue(0, Bridge.class));
                lj.onVideoLoad(feedAdBridge);
                break;
            }
            case 161102: {
                // The error and progress events carry no ad object, only numbers starting at slot
                // 0.
                int code = values.intValue(0);
                int extra = values.intValue(1);
                lj.onVideoError(code, extra);
                break;
            }
            case 161103: {
                px feedAdBridge = new px(values.objectValue(0, Bridge.class));
                lj.onVideoAdPaused(feedAdBridge);
                break;
            }
            case 161104: {
                px feedAdBridge = new px(values.objectValue(0, Bridge.class));
                lj.onVideoAdStartPlay(feedAdBridge);
                break;
            }
            case 161105: {
                px feedAdBridge = new px(values.objectValue(0, Bridge.class));
                lj.onVideoAdContinuePlay(feedAdBridge);
                break;
            }
            case 161106: {
                long playTime = values.longValue(0);
                long totalTime = values.longValue(1);
                lj.onProgressUpdate(playTime, totalTime);
                break;
            }
            case 161107: {
                px feedAdBridge = new px(values.objectValue(0, Bridge.class));
                lj.onVideoAdComplete(feedAdBridge);
                break;
            }
        }
        // Called after dispatch for every id once the listener is non-null.
        ka(methodId, values, returnType);
        return null;
    }

    @Override
    public ValueSet values() {
        return this.ka;
    }

    protected void ka(int methodId, ValueSet values, Class returnType) {
    }
}
