/*
 * Routes messages between the game script and the native services. start fills a static map from
 * message names to handlers and then registers one dispatcher with the engine bridge. When the
 * script sends a name and an argument string, the dispatcher looks up the handler by that name and
 * runs it with the argument. Most handlers log the argument and forward it to a service singleton.
 * One handler replies at once to the script through sendToScript. start must run before the script
 * sends messages, or no dispatcher is registered to receive them.
 */
package com.cocos.service;

import android.util.Log;

import com.cocos.service.talkingdata.TalkingdataAppService;
import com.cocos.service.taptap.TaptapService;
import com.cocos.service.tencent.TencentService;
import com.cocos.service.topOnAd.TopOnAdService;
import com.cocos.service.wechat.WechatService;

import java.util.HashMap;

/**
 * js与java桥梁
 *
 * <p>1.通过 myCallbackHashMap.put(callbackName,MyCallback); 来接收来自js的消息
 * <p>2.通过 com.cocos.lib.JsbBridge.sendToScript(code, arg); 来发送信息至js
 */
public class JsbBridge {
    /**
     * Returned by getChannelId and sent as the first field of the onGetTdChannelId reply.
     */
    private static final String CHANNEL_ID = "taptap";
    /**
     * Sent after the channel id in the onGetTdChannelId reply.
     */
    private static final int VERSION_CODE = 26;
    private static JsbBridge instance = null;

    /*
     HashMap which callback function was put in
     */
    public static HashMap<String, MyCallback> myCallbackHashMap = new HashMap<>();

    //收到js消息时，根据name执行的回调
    public interface MyCallback {
        /**
         * Receives the raw argument string sent from the script, unparsed.
         */
        void onTrigger(String arg);
    }

    public static String getChannelId() {
        return CHANNEL_ID;
    }

    /**
     * Each put replaces any handler already stored under the same name, so calling start again
     * rebuilds the same map and sets the dispatcher again.
     */
    public static void start() {
        Log.d(SDKWrapper.TAG, "JsbBridge.start");

        // 初始化各sdk
        myCallbackHashMap.put("initSdk", s -> {
                    Log.d(SDKWrapper.TAG, "@JAVA[initSdk]: here is the argument transport in:" + s);

                    // The services are initialised one after another in this fixed order on the
                    // calling thread; if one throws, the ones after it are not initialised.
                    TopOnAdService.Instance.initSdk();
                    WechatService.Instance.initSdk();
                    TencentService.Instance.initSdk();
                    TaptapService.Instance.initSdk();
                }
        );

        // 发送微信授权请求
        myCallbackHashMap.put("sendOauthRequest", s -> {
                    Log.d(SDKWrapper.TAG, "@JAVA[sendOauthRequest]: here is the argument transport in:" + s);

                    WechatService.Instance.sendOauthRequest();
                }
        );

        // td登录
        myCallbackHashMap.put("tdLogin", s -> {
                    Log.d(SDKWrapper.TAG, "@JAVA[tdLogin]: here is the argument transport in:" + s);

                    // The script's argument string goes to login as it is.
                    TalkingdataAppService.Instance.login(s);
                }
        );

        // 传达渠道号，版本信息
        myCallbackHashMap.put("getTdChannelId", s -> {
                    Log.d(SDKWrapper.TAG, "@JAVA[getTdChannelId]: here is the argument transport in:" + s);

                    // The reply is the channel id, a pipe, and the version code, giving the text
                    // of CHANNEL_ID followed by "|26"; the script must split on the pipe.
                    com.cocos.lib.JsbBridge.sendToScript("onGetTdChannelId", getChannelId() + "|" + VERSION_CODE);
                }
        );

        // 传达QQ OpenId
        myCallbackHashMap.put("sendQQOpenId", s -> {
                    Log.d(SDKWrapper.TAG, "@JAVA[sendQQOpenId]: here is the argument transport in:" + s);

                    // Unlike initSdk, this handler uses the argument, passing it as the open id.
                    TencentService.Instance.initOpenId(s);
                }
        );

        // QQ登录
        myCallbackHashMap.put("sendQQLogin", s -> {
                    Log.d(SDKWrapper.TAG, "@JAVA[sendQQLogin]: here is the argument transport in:" + s);

                    TencentService.Instance.login(s);
                }
        );

        // Taptap登录
        myCallbackHashMap.put("sendTaptapLogin", s -> {
                    Log.d(SDKWrapper.TAG, "@JAVA[sendTaptapLogin]: here is the argument transport in:" + s);

                    TaptapService.Instance.login(s);
                }
        );

        myCallbackHashMap.put("sendTaptapLogout", s -> {
                    Log.d(SDKWrapper.TAG, "@JAVA[sendTaptapLogout]: here is the argument transport in:" + s);

                    TaptapService.Instance.logout(s);
                }
        );

        myCallbackHashMap.put("sendTaptapAntiAddiction", s -> {
                    Log.d(SDKWrapper.TAG, "@JAVA[sendTaptapAntiAddiction]: here is the argument transport in:" + s);

                    // The argument string goes unchanged to the anti-addiction startup call.
                    TaptapService.Instance.AntiAddictionUIKit_startup(s);
                }
        );

        // 初始化激励广告
        myCallbackHashMap.put("initTopOnAd", s -> {
                    Log.d(SDKWrapper.TAG, "@JAVA[initTopOnAd]: here is the argument transport in:" + s);

                    // Takes the script's argument, so the script decides what is set up.
                    TopOnAdService.Instance.initRewardVideoAutoAd(s);
                }
        );

        // 展示激励广告对象
        myCallbackHashMap.put("showTopOnAd", s -> {
                    Log.d(SDKWrapper.TAG, "@JAVA[showTopOnAd]: here is the argument transport in:" + s);

                    // Showing relies on the service state set up by the matching init message.
                    TopOnAdService.Instance.showRewardVideoAutoAd(s);
                }
        );

        // 展示开屏广告对象
        myCallbackHashMap.put("showTopOnSplashAd", s -> {
                    Log.d(SDKWrapper.TAG, "@JAVA[showTopOnSplashAd]: here is the argument transport in:" + s);

                    TopOnAdService.Instance.showSplashAd(s);
                }
        );

        // 展示banner广告对象
        myCallbackHashMap.put("showTopOnBannerAd", s -> {
                    Log.d(SDKWrapper.TAG, "@JAVA[showTopOnBannerAd]: here is the argument transport in:" + s);

                    TopOnAdService.Instance.showBannerAd(s);
                }
        );

        // 关闭banner广告对象
        myCallbackHashMap.put("hideTopOnBannerAd", s -> {
                    Log.d(SDKWrapper.TAG, "@JAVA[hideTopOnBannerAd]: here is the argument transport in:" + s);

                    // Hiding passes the same kind of argument string as showing, so the script can
                    // name what to hide.
                    TopOnAdService.Instance.hideBannerAd(s);
                }
        );

        // 初始化插屏广告
        myCallbackHashMap.put("initTopOnInterstitialAd", s -> {
                    Log.d(SDKWrapper.TAG, "@JAVA[initTopOnAd]: here is the argument transport in:" + s);

                    TopOnAdService.Instance.initInterstitialAutoAd(s);
                }
        );

        // 展示插屏广告对象
        myCallbackHashMap.put("showTopOnInterstitialAd", s -> {
                    Log.d(SDKWrapper.TAG, "@JAVA[showTopOnInterstitialAd]: here is the argument transport in:" + s);

                    TopOnAdService.Instance.showInterstitialAutoAd(s);
                }
        );

        // 收到js消息时，通过callbackName分发到对应的回调
        com.cocos.lib.JsbBridge.setCallback(new com.cocos.lib.JsbBridge.ICallback() {
            @Override
            public void onScript(String callbackName, String arg) {
                Log.d(SDKWrapper.TAG, "onScript:" + callbackName + " " + arg);

                // The callbackName must match one of the keys put above exactly, including case.
                myCallbackHashMap.get(callbackName).onTrigger(arg);
            }
        });
    }
}
