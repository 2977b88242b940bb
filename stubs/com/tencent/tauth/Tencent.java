package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.Constants;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the QQ open SDK (QQ is not installed here). It keeps the session it is given;
 * login starts QQ's login activity for result, and QQ's answer comes back as that activity's
 * result, which onActivityResultData reads (extras in {@link Constants}).
 */
public class Tencent {
    private static boolean permissionGranted;
    private final String appId;
    private String openId;
    private String accessToken;
    private long expiresAt;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public static Tencent createInstance(String appId, Context context) {
        return permissionGranted ? new Tencent(appId) : null;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getOpenId() {
        return openId;
    }

    /** expiresIn: seconds left from now. */
    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        this.expiresAt = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /** Epoch milliseconds at which the token expires. */
    public long getExpiresIn() {
        return expiresAt;
    }

    public boolean isSessionValid() {
        return !TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(openId)
                && System.currentTimeMillis() < expiresAt;
    }

    /**
     * Returns an empty token that carries nothing of this session, unlike the QQ SDK, whose token
     * holds the app id, openid and access token.
     */
    public QQToken getQQToken() {
        return new QQToken();
    }

    /** Answers ret 0 for a valid session, else a non-zero ret. */
    public void checkLogin(IUiListener listener) {
        // Answers at once from the local session, unlike the QQ SDK, which checks the login with
        // QQ's server.
        JSONObject response = new JSONObject();
        try {
            response.put("ret", isSessionValid() ? 0 : -1);
            response.put("msg", isSessionValid() ? "ok" : "session invalid");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        listener.onComplete(response);
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        Intent intent = new Intent().setClassName("com.tencent.mobileqq",
                "com.tencent.open.agent.AgentActivity");
        intent.putExtra("client_id", appId);
        intent.putExtra("scope", scope);
        activity.startActivityForResult(intent, Constants.REQUEST_LOGIN);
        return 0;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data,
                                               IUiListener listener) {
        if (requestCode != Constants.REQUEST_LOGIN && requestCode != Constants.REQUEST_APPBAR) {
            return false;
        }
        if (data != null && data.hasExtra(Constants.KEY_ERROR_CODE)) {
            listener.onError(new UiError(data.getIntExtra(Constants.KEY_ERROR_CODE, 0),
                    data.getStringExtra(Constants.KEY_ERROR_MSG), String.valueOf(data.getExtras())));
        } else if (resultCode == Activity.RESULT_OK && data != null
                && data.hasExtra(Constants.KEY_RESPONSE)) {
            String response = data.getStringExtra(Constants.KEY_RESPONSE);
            try {
                listener.onComplete(new JSONObject(response));
            } catch (JSONException e) {
                listener.onError(new UiError(-4, "bad response", response));
            }
        } else {
            listener.onCancel();
        }
        return true;
    }
}
