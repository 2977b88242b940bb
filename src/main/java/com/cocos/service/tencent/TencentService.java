/*
 * Connects the game script to QQ login through the Tencent SDK. init keeps the activity, and
 * initSdk creates the Tencent instance that login and initOpenId use without a null check, so it
 * has to run first. login asks the SDK whether the saved session is still valid. If not, the
 * result of the interactive login comes back through onActivityResult into loginListener. A good
 * session is sent to script as "openId|accessToken|expiryMillis", which script can pass back to
 * initOpenId.
 */
package com.cocos.service.tencent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.cocos.lib.JsbBridge;
import com.cocos.service.SDKWrapper;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public class TencentService implements SDKWrapper.SDKInterface {
    private static final String APP_ID = "YOUR_QQ_APP_ID";
    public static  TencentService Instance = null;

    Activity mActivity;
    Tencent mTencent;

    @Override
    public void init(Context ctx) {
        Log.d(SDKWrapper.TAG, "TencentService.init");
        Instance = this;
        mActivity = (Activity) ctx;
    }

    public void initSdk() {
        // Set before createInstance, so it already holds when the instance is built.
        Tencent.setIsPermissionGranted(true);
        mTencent = Tencent.createInstance(APP_ID, mActivity);
    }

    public void login(String param) {
        login();
    }

    public void initOpenId(String openIdInfo) {
        String[] infos = openIdInfo.split("\\|");
        // Fewer than three parts leaves the session unchanged, and parts after the third are
        // ignored.
        if (infos.length >= 3) {
            initOpenId(infos[0], infos[1], infos[2]);
        }
    }

    private void initOpenId(String openId, String accessToken, String expires) {
        // Turns the absolute expiry in milliseconds back into seconds remaining. For example, an
        // expiry of 1,000,000 with now at 400,000 gives 600. A past expiry gives a negative count,
        // and text that is not a number throws NumberFormatException.
        long expireTime = (Long.parseLong(expires) - System.currentTimeMillis()) / 1000;
        mTencent.setOpenId(openId);
        mTencent.setAccessToken(accessToken, "" + expireTime);
    }

    private void login() {
        CheckLoginCallback listener = new CheckLoginCallback(this);
        mTencent.checkLogin(listener);
    }

    /**
     * Receives the user info response on the handler's thread; what 0 marks a completed request.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                JSONObject response = (JSONObject) msg.obj;
                // The user info response is only checked, its fields are not used.
                response.has("nickname");
            }

        }
    };

    private void getUserInfo() {
        // Does nothing until the instance exists and its session is valid; errors and cancel are
        // ignored.
        if (mTencent != null && mTencent.isSessionValid()) {
            IUiListener listener = new DefaultUiListener() {

                @Override
                public void onComplete(Object response) {
                    Message msg = new Message();
                    msg.obj = response;
                    msg.what = 0;
                    mHandler.sendMessage(msg);
                }

                @Override
                public void onError(UiError e) {
                }

                @Override
                public void onCancel() {
                }
            };
            UserInfo userInfo = new UserInfo(mActivity, mTencent.getQQToken());
            userInfo.getUserInfo(listener);
        }
    }

    /**
     * Shared with CheckLoginCallback, which starts the interactive login with it, and with
     * onActivityResult, which routes the returned login data to it.
     */
    IUiListener loginListener = new AuthorizeCallback(this);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(SDKWrapper.TAG, "-->onActivityResult " + requestCode
                + " resultCode=" + resultCode);
        // Only the login and app bar request codes go to the SDK; any other result is only logged.
        if (requestCode == com.tencent.connect.common.Constants.REQUEST_LOGIN ||
                requestCode == com.tencent.connect.common.Constants.REQUEST_APPBAR) {
            Tencent.onActivityResultData(requestCode, resultCode, data,
                    loginListener);
        }
    }

    /**
     * Inner class, so each callback is tied to one TencentService. Subclasses override the three
     * handle methods, whose defaults do nothing.
     */
    class BaseLoginCallback extends DefaultUiListener {
        protected void handleResult(JSONObject response) {
        }

        protected void handleCancel() {
        }

        protected void handleError(UiError e) {
        }

        @Override
        public void onCancel() {
            handleCancel();
        }

        @Override
        public void onComplete(Object response) {
            // A null or empty response counts as a failed login and never reaches handleResult.
            // The cast below expects the SDK to deliver a JSONObject.
            if (null == response) {
                Log.d(SDKWrapper.TAG, "登录失败:返回为空");
                return;
            }
            JSONObject jsonResponse = (JSONObject) response;
            if (jsonResponse.length() == 0) {
                Log.d(SDKWrapper.TAG, "登录失败:返回为空");
                return;
            }
            handleResult(jsonResponse);
        }

        @Override
        public void onError(UiError e) {
            handleError(e);
        }
    }

    public void initOpenidAndToken(JSONObject jsonObject) {

        // A missing key throws a JSONException, which is swallowed. An empty value skips the
        // update. In either case nothing reaches script.
        try {
            String token = jsonObject.getString(com.tencent.connect.common.Constants.PARAM_ACCESS_TOKEN);
            String expires = jsonObject.getString(com.tencent.connect.common.Constants.PARAM_EXPIRES_IN);
            String openId = jsonObject.getString(com.tencent.connect.common.Constants.PARAM_OPEN_ID);
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
                    && !TextUtils.isEmpty(openId)) {
                mTencent.setAccessToken(token, expires);
                mTencent.setOpenId(openId);
                // expires_in is in seconds and becomes an absolute time in milliseconds. For
                // example, 7200 at now T gives T + 7,200,000. initOpenId turns that back into
                // seconds remaining.
                String openIdInfo = openId + "|" + token + "|" + (System.currentTimeMillis() + Long.parseLong(expires) * 1000);
                JsbBridge.sendToScript("onQQLogin", openIdInfo);
            }
        } catch (Exception e) {
        }
    }
}
