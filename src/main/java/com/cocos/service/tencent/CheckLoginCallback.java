package com.cocos.service.tencent;

import android.util.Log;

import com.cocos.lib.JsbBridge;
import com.cocos.service.SDKWrapper;

import org.json.JSONObject;

class CheckLoginCallback extends TencentService.BaseLoginCallback {

    final TencentService service;

    CheckLoginCallback(TencentService service) {
        // The outer-instance form of super is needed because BaseLoginCallback is an inner class
        // of TencentService.
        service.super();
        this.service = service;
    }

    @Override
    protected void handleResult(JSONObject response) {
        Log.d(SDKWrapper.TAG, "checkLogin");
        Log.d(SDKWrapper.TAG, response.toString());
        try {
            // ret == 0 means the saved session is still valid, so it goes straight to script as
            // "openId|accessToken|expiryMillis", the format initOpenId takes back. Any other value
            // starts an interactive login, whose result comes back through loginListener.
            if (response.getInt("ret") == 0) {
                JsbBridge.sendToScript("onQQLogin", service.mTencent.getOpenId() + "|"
                        + service.mTencent.getAccessToken() + "|" + service.mTencent.getExpiresIn());
            } else {
                service.mTencent.login(service.mActivity,
                        "get_simple_userinfo",
                        service.loginListener);
            }
        } catch (Exception ignored) {
        }
    }
}
