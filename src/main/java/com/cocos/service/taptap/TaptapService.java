/*
 * Connects the game script to TapTap login and to the TapTap anti-addiction UI kit. init keeps the
 * activity and publishes the instance; initSdk then reads that activity to set up login and the
 * kit. A login reuses a cached profile if there is one, otherwise it starts the TapTap login
 * screen. Either way the profile's openid goes to script as onTaptapLogin. The anti-addiction
 * callback sends onTaptapAntiAddictionSuccess to script when the check passes.
 */
package com.cocos.service.taptap;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.cocos.lib.JsbBridge;
import com.cocos.service.SDKWrapper;
import com.tapsdk.antiaddiction.AntiAddictionKit;
import com.tapsdk.antiaddiction.config.AntiAddictionFunctionConfig;
import com.tapsdk.antiaddictionui.AntiAddictionUICallback;
import com.tapsdk.antiaddictionui.AntiAddictionUIKit;
import com.taptap.sdk.AccessToken;
import com.taptap.sdk.AccountGlobalError;
import com.taptap.sdk.Profile;
import com.taptap.sdk.TapLoginHelper;

import java.util.Map;

public class TaptapService implements SDKWrapper.SDKInterface {
    private final static String  CLIENT_ID = "YOUR_TAPTAP_CLIENT_ID";  //应用申请的ClientId
    public static TaptapService Instance = null;
    /**
     * Cast from the context given to init, so a context that is not an Activity throws
     * ClassCastException there.
     */
    Activity mActivity;  //游戏主activity

    /**
     * Registered in initSdk and called with the outcome of startTapLogin. Only success reaches
     * script; cancel and error are only logged.
     */
    TapLoginHelper.TapLoginResultCallback loginCallback = new TapLoginHelper.TapLoginResultCallback() {
        @Override
        public void onLoginSuccess(AccessToken accessToken) {
            Log.d(SDKWrapper.TAG, "TapTap authorization succeed");
            // The profile is read from the helper after success, and the access token is not used.
            Profile currentProfile = TapLoginHelper.getCurrentProfile();
            Log.d(SDKWrapper.TAG, "taptap授权登录");
            sendToJs(currentProfile);
        }

        @Override
        public void onLoginCancel() {
            Log.d(SDKWrapper.TAG, "TapTap authorization cancelled");
        }

        @Override
        public void onLoginError(AccountGlobalError error) {
            Log.d(SDKWrapper.TAG, "TapTap authorization failed. cause: " + error.getMessage());
        }
    };

    @Override
    public void init(Context ctx) {
        Log.d(SDKWrapper.TAG, "TaptapService.init");
        Instance = this;
        mActivity = (Activity) ctx;
    }

    public void initSdk() {
        TapLoginHelper.init(mActivity, CLIENT_ID);
        TapLoginHelper.registerLoginCallback(loginCallback);
        AntiAddictionUIKit_init();
    }

    // AntiAddictionUIKit
    private void AntiAddictionUIKit_init() {
        AntiAddictionFunctionConfig config = new AntiAddictionFunctionConfig.Builder()
                .enablePaymentLimit(false)// 是否进行支付限制
                .enableOnLineTimeLimit(false)// 是否进行在线时长限制
                .showSwitchAccount(false)// 是否在游戏内显示切换账号按钮
                .build();
        AntiAddictionUIKit.init(mActivity, CLIENT_ID, config, new AntiAddictionUICallback() {
            @Override
            public void onCallback(int code, Map<String, Object> extra) {
                // Every code is logged, but only 500 is passed on to script.
                Log.d(SDKWrapper.TAG, "AntiAddictionUIKit.init.onCallback:" + code);
                // 500: the logged-in player passed the anti-addiction check
                if (code == 500) {
                    Log.d(SDKWrapper.TAG, "TapTap-AntiAddiction:玩家登录后判断当前玩家可以进行游戏");
                    JsbBridge.sendToScript("onTaptapAntiAddictionSuccess", "");
                }
            }
        });
    }

    /**
     * Passes the user id with false as the second argument. The outcome arrives through the
     * callback registered in AntiAddictionUIKit_init.
     */
    public void AntiAddictionUIKit_startup(String userId) {
        Log.d(SDKWrapper.TAG, "AntiAddictionUIKit_startup:" + userId);
        AntiAddictionUIKit.startup(mActivity, false, userId);
    }

    public void AntiAddictionUIKit_checkPayLimit(String param) {
    }

    public void AntiAddictionUIKit_enterGame() {
        AntiAddictionUIKit.enterGame();
    }

    public void AntiAddictionUIKit_leaveGame() {
        AntiAddictionUIKit.leaveGame();
    }

    public void AntiAddictionUIKit_submitPayResult(String param) {
    }

    public String AntiAddictionUIKit_currentToken() {
        return AntiAddictionUIKit.currentToken();
    }
    /**
     * The argument is ignored, and the value comes from AntiAddictionKit rather than the UI kit.
     */
    public int AntiAddictionUIKit_currentUserAgeLimit(String param) {
        return AntiAddictionKit.currentUserAgeLimit();
    }

    public void AntiAddictionUIKit_logout() {
        AntiAddictionUIKit.logout();
    }

    /**
     * A cached profile skips the login screen and goes to script at once. Otherwise the result
     * comes back later through loginCallback, asking for the public_profile scope.
     */
    private void login() {
        Profile currentProfile = TapLoginHelper.getCurrentProfile();
        if (currentProfile == null) {
            TapLoginHelper.startTapLogin(mActivity, "public_profile");
        } else {
            Log.d(SDKWrapper.TAG, "taptap缓存登录");
            sendToJs(currentProfile);
        }
    }

    /**
     * The param argument is ignored.
     */
    public void login(String param) {
        login();
    }

    public void logout(String param) {
        logout();
    }

    private void logout() {
        TapLoginHelper.logout();
    }

    /**
     * Logs the whole profile as JSON but sends only the openid.
     */
    private void sendToJs(Profile profile) {
        Log.d(SDKWrapper.TAG, "profile:" + profile.toJsonString());
        JsbBridge.sendToScript("onTaptapLogin", profile.getOpenid());
    }
}
