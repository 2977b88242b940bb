/*
 * Handles the result of the interactive QQ login for TencentService. A non-empty JSON response
 * goes to initOpenidAndToken, which stores the session and tells script. Cancel and error are
 * logged and shown as a short toast on the service's activity.
 */
package com.cocos.service.tencent;

import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import com.cocos.service.SDKWrapper;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

class AuthorizeCallback extends TencentService.BaseLoginCallback {

    final TencentService service;

    AuthorizeCallback(TencentService service) {
        // BaseLoginCallback is an inner class of TencentService, so its constructor needs an
        // enclosing instance, given here as service.super().
        service.super();
        this.service = service;
    }

    @Override
    protected void handleResult(JSONObject response) {
        // Logs the elapsed-realtime clock at the moment authorization returns.
        Log.d(SDKWrapper.TAG, "SDKQQAgentPref:AuthorSwitch_SDK:"
                + SystemClock.elapsedRealtime());
        service.initOpenidAndToken(response);

    }

    @Override
    protected void handleCancel() {
        Log.d(SDKWrapper.TAG, "取消");
        Toast.makeText(service.mActivity, "cancel", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void handleError(UiError e) {
        Log.d(SDKWrapper.TAG, "TencentService.login err:" + e.errorCode);
        // Log throws NullPointerException on a null message, so null fields are logged as "null".
        Log.e(SDKWrapper.TAG, String.valueOf(e.errorMessage));
        Log.d(SDKWrapper.TAG, String.valueOf(e.errorDetail));
        Toast.makeText(service.mActivity, "error:" + e.errorCode, Toast.LENGTH_SHORT).show();
    }
}
