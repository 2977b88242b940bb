package com.taptap.sdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the TapTap login SDK (TapTap is not installed here); see TapLoginHelper.
 */
public class Profile {
    private final String openid;

    public Profile(String openid) {
        this.openid = openid;
    }

    public String getOpenid() {
        return openid;
    }

    public String toJsonString() {
        try {
            return new JSONObject().put("openid", openid).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
