package com.bytedance.sdk.openadsdk.wb.ka.ka.ka;

import proto.bridge.support.values.shared.defaults.DefaultValueSets;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * Forwards ExpressVideoAdListener events arriving over the Bridge; the ids form the 1521xx range,
 * distinct from the 1511xx interaction ids.
 */
public class m implements Bridge {

    private final TTNativeExpressAd.ExpressVideoAdListener lj;

    private ValueSet ka;

    public m(TTNativeExpressAd.ExpressVideoAdListener videoAdListener) {
        this.lj = videoAdListener;
        ka = DefaultValueSets.DEFAULT;
    }

    @Override
    public <T> T call(int methodId, ValueSet values, Class<T> returnType) {
        // Without a listener nothing runs, not even the ka hook.
        if (lj == null) {
            return null;
        }

        switch (methodId) {
            case 152101:
                lj.onVideoLoad();
                break;
            case 152102:
                // The error code is at slot 0 and the extra value at slot 1.
                int code = values.intValue(0);
                int extra = values.intValue(1);
                lj.onVideoError(code, extra);
                break;
            case 152103:
                lj.onVideoAdStartPlay();
                break;
            case 152104:
                lj.onVideoAdPaused();
                break;
            case 152105:
                lj.onVideoAdContinuePlay();
                break;
            case 152106:
                // Both progress values are read as longs, in the order played then total.
                long playTime = values.longValue(0);
                long totalTime = values.longValue(1);
                lj.onProgressUpdate(playTime, totalTime);
                break;
            case 152107:
                lj.onVideoAdComplete();
                break;
            case 152108:
                lj.onClickRetry();
                break;
        }
        // Always reached for a non-null listener, whatever the id.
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
