/*
 * Drives WeChat sign-in for script. init only records the activity and publishes this object as
 * Instance. initSdk builds and registers the WeChat API client. sendOauthRequest then asks WeChat
 * for a user-info authorisation code, whose answer arrives at WXEntryActivity. initSdk must run
 * before sendOauthRequest, because api stays null until then.
 */
package com.cocos.service.wechat;

import android.content.Context;
import android.util.Log;

import com.cocos.service.SDKWrapper;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatService implements SDKWrapper.SDKInterface {
    private final static String APP_ID = "YOUR_WECHAT_APP_ID";
    public static WechatService Instance = null;
    public IWXAPI api;
    Context mContext;

    @Override
    public void init(Context ctx) {
        Log.d(SDKWrapper.TAG, "WechatService.init");
        Instance = this;
        mContext = ctx;
    }

    /**
     * WXEntryActivity reads api, so this must run before WeChat answers.
     */
    public void initSdk() {
        api = WXAPIFactory.createWXAPI(mContext, APP_ID, true);
        api.registerApp(APP_ID);
    }

    /**
     * WeChat answers at wxapi.WXEntryActivity.
     */
    public void sendOauthRequest() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        boolean sent = api.sendReq(req);
        Log.d(SDKWrapper.TAG, "WechatService.sendOauthRequest:" + sent);
    }
}
