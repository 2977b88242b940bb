package com.tapsdk.antiaddictionui;

import android.app.Activity;

import com.tapsdk.antiaddiction.config.AntiAddictionFunctionConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the TapTap anti-addiction SDK (no identity server here). The check stays in force:
 * startup answers 500 only for a user the host has passed with {@link #pass}, and a refusal
 * code for every other user.
 */
public class AntiAddictionUIKit {
    public static final int CODE_LOGIN_SUCCESS = 500;
    public static final int CODE_REFUSED = 1030;

    private static final Set<String> passed = new HashSet<>();
    private static AntiAddictionUICallback callback;
    private static String currentUser;

    public static void init(Activity activity, String clientId, AntiAddictionFunctionConfig config,
                            AntiAddictionUICallback callback) {
        AntiAddictionUIKit.callback = callback;
    }

    /**
     * Answers synchronously inside startup here; the SDK answers later, after its own checks.
     */
    public static void startup(Activity activity, boolean useTapLogin, String userId) {
        if (passed.contains(userId)) {
            currentUser = userId;
            callback.onCallback(CODE_LOGIN_SUCCESS, new HashMap<>());
        } else {
            currentUser = null;
            callback.onCallback(CODE_REFUSED, new HashMap<>());
        }
    }

    public static void enterGame() {
    }

    public static void leaveGame() {
    }

    public static String currentToken() {
        return currentUser;
    }

    public static void logout() {
        currentUser = null;
    }

    /** Host side (tests only): this user passes the check from now on. */
    public static void pass(String userId) {
        passed.add(userId);
    }
}
