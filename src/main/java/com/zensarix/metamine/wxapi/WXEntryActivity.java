/*
 * Receives results that the WeChat OpenSDK returns to the app and forwards them to the script
 * side. onCreate hands the launching intent to the shared API held by WechatService, which calls
 * back onReq or onResp on this activity. onResp builds a message from the error code, adds the
 * auth code on a successful login, sends it as "onOauthRequest" and then closes the activity.
 */
package com.zensarix.metamine.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.cocos.lib.JsbBridge;
import com.cocos.service.SDKWrapper;
import com.cocos.service.wechat.WechatService;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public void initApi(IWXAPI api) {
        Log.e(SDKWrapper.TAG, "WXEntryActivity.init");
        // Passing this as the handler makes the SDK deliver the intent's request or response to
        // onReq or onResp.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(SDKWrapper.TAG, "WXEntryActivity.onCreate");
        initApi(WechatService.Instance.api);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.e(SDKWrapper.TAG, "WXEntryActivity.onReq:" + baseReq.openId + " " + baseReq.transaction);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // The message is the error code alone, or "code|authcode" for a successful auth response.
        // For example, success with auth code "abc" sends "0|abc", since ERR_OK is 0.
        String msg = String.valueOf(baseResp.errCode);
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                if (baseResp instanceof SendAuth.Resp) {
                    SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
                    Log.e(SDKWrapper.TAG, "code:" + authResp.code
                            + " state:" + authResp.state
                            + " lang:" + authResp.lang
                            + " country:" + authResp.country);
                    msg = msg + "|" + authResp.code;
                }
                break;
            // Cancel, denial and other errors are only logged, so the script tells them apart by
            // the numeric code.
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.e(SDKWrapper.TAG, "用户取消" + baseResp.errStr);
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.e(SDKWrapper.TAG, "用户拒绝" + baseResp.errStr);
                break;
            default:
                Log.e(SDKWrapper.TAG, baseResp.errCode + " err:" + baseResp.errStr);
                break;
        }
        // js回调Bridge
        JsbBridge.sendToScript("onOauthRequest", msg);
        // Finishing after the result is forwarded returns control to the previous activity.
        finish();
    }
}
