/*
 * Turns generic Bridge calls into callbacks on an ad interaction listener. call picks the listener
 * method by the numeric method id, reads that method's arguments from fixed positions in the
 * ValueSet, and then passes the same call on to the overridable ka hook. Ids outside the switch
 * skip the listener but still reach the hook, and call always returns null.
 */
package com.bytedance.sdk.openadsdk.wb.ka.ka.ka;

import android.view.View;

import proto.bridge.support.values.shared.defaults.DefaultValueSets;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class ka implements Bridge {

    /**
     * May be null; in that case call returns at once, so neither the listener nor the ka hook
     * runs.
     */
    private final TTNativeExpressAd.AdInteractionListener listener;

    private ValueSet valueSet;

    public ka(TTNativeExpressAd.AdInteractionListener adInteractionListener) {
        this.listener = adInteractionListener;
        valueSet = DefaultValueSets.DEFAULT;
    }

    @Override
    public <T> T call(int methodId, ValueSet values, Class<T> returnType) {
        if (listener == null) {
            return null;
        }

        switch (methodId) {
            case 151101: {
                // Arguments are positional: the View is at index 0 and the int type at index 1, so
                // callers must pack them in that order.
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
                String msg = values.objectValue(1, String.class);
                int code = values.intValue(2);
                listener.onRenderFail(view, msg, code);
                break;
            }
            case 151104: {
                View view = values.objectValue(0, View.class);
                float width = values.floatValue(1);
                float height = values.floatValue(2);
                listener.onRenderSuccess(view, width, height);
                break;
            }
            // Dismiss reads nothing from values.
            case 151105:
                listener.onAdDismiss();
                break;
        }
        // Runs after the listener for every id, including ones the switch ignores.
        ka(methodId, values, returnType);
        return null;
    }

    @Override
    public ValueSet values() {
        return this.valueSet;
    }

    /**
     * Empty by default; a subclass overrides it to react to any id after the listener has been
     * notified.
     */
    protected void ka(int methodId, ValueSet values, Class returnType) {
    }
}
