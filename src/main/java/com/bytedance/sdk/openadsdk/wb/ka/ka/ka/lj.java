/*
 * Passes Bridge calls on to an express-ad interaction listener. The method id selects one of four
 * listener methods, whose arguments are read by position from the ValueSet. Every call then
 * reaches the ka hook and returns null. Id 151105 has no case here, so it reaches only the hook.
 */
package com.bytedance.sdk.openadsdk.wb.ka.ka.ka;

import android.view.View;

import proto.bridge.support.values.shared.defaults.DefaultValueSets;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class lj implements Bridge {

    /**
     * When null, call returns before the switch, and the ka hook is skipped too.
     */
    private final TTNativeExpressAd.ExpressAdInteractionListener listener;

    private ValueSet valueSet;

    public lj(TTNativeExpressAd.ExpressAdInteractionListener expressAdInteractionListener) {
        this.listener = expressAdInteractionListener;
        valueSet = DefaultValueSets.DEFAULT;
    }

    @Override
    public <T> T call(int methodId, ValueSet values, Class<T> returnType) {
        if (listener == null) {
            return null;
        }

        switch (methodId) {
            case 151101: {
                View view = values.objectValue(0, View.class);
                int type = values.intValue(1);
                listener.onAdClicked(view, type);
                break;
            }
            case 151102: {
                View view = values.objectValue(0, View.class);
                int type = values.intValue(1);
                listener.onAdShow(view, type);
                break;
            }
            case 151103: {
                View view = values.objectValue(0, View.class);
                // The message comes from index 1 and the error code from index 2, after the View
                // at index 0.
                String msg = values.objectValue(1, String.class);
                int code = values.intValue(2);
                listener.onRenderFail(view, msg, code);
                break;
            }
            case 151104: {
                View view = values.objectValue(0, View.class);
                // Width and height come from indexes 1 and 2 as floats, so a caller that packs
                // ints there must match how ValueSet reads them.
                float width = values.floatValue(1);
                float height = values.floatValue(2);
                listener.onRenderSuccess(view, width, height);
                break;
            }
        }
        // Runs for every id, after the listener if the id matched a case.
        ka(methodId, values, returnType);
        return null;
    }

    @Override
    public ValueSet values() {
        return this.valueSet;
    }

    /**
     * No-op extension point; a subclass overrides it to handle ids outside the switch.
     */
    protected void ka(int methodId, ValueSet values, Class returnType) {
    }
}
