package com.taptap.sdk;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the TapTap login SDK (TapTap is not installed here). A started login waits for
 * TapTap's answer, which the host plays with {@link #answerLogin}; the profile is kept until
 * logout.
 */
public class TapLoginHelper {
    public interface TapLoginResultCallback {
        void onLoginSuccess(AccessToken accessToken);

        void onLoginCancel();

        void onLoginError(AccountGlobalError error);
    }

    private static TapLoginResultCallback callback;
    private static Profile currentProfile;
    private static boolean loginPending;

    public static void init(Context context, String clientId) {
    }

    public static void registerLoginCallback(TapLoginResultCallback callback) {
        TapLoginHelper.callback = callback;
    }

    public static Profile getCurrentProfile() {
        return currentProfile;
    }

    /**
     * Only marks a login as waiting here; the SDK opens TapTap's login instead.
     */
    public static void startTapLogin(Activity activity, String... permissions) {
        loginPending = true;
    }

    public static void logout() {
        currentProfile = null;
    }

    /**
     * Host side: TapTap's answer to the login in progress: success for openid, else an error
     * when error is given, else a cancel. Returns false when no login is waiting.
     */
    public static boolean answerLogin(String openid, String error) {
        if (!loginPending) {
            return false;
        }
        loginPending = false;
        if (openid != null) {
            currentProfile = new Profile(openid);
            callback.onLoginSuccess(new AccessToken());
        } else if (error != null) {
            callback.onLoginError(new AccountGlobalError(error));
        } else {
            callback.onLoginCancel();
        }
        return true;
    }
}
