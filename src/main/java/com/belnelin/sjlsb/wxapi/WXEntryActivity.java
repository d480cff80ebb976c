/*
 * Receives callbacks from the WeChat OpenSDK in a short-lived Activity. onCreate builds and
 * registers an IWXAPI client, then passes the launching Intent to handleIntent, which calls back
 * onReq or onResp on this Activity as the handler. A successful share or auth response in onResp
 * becomes an event posted through EventPoster, and a denied-auth response shows a toast. The
 * Activity then closes itself.
 */
package com.belnelin.sjlsb.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.LogUtil;
import app.util.ToastUtils;
import app.promo.EventPoster;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and reused by onNewIntent, so onNewIntent depends on onCreate having run
     * first.
     */
    public IWXAPI api;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(getApplicationContext(), "WECHAT_APP_ID_PLACEHOLDER",true);
        api.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        // The SDK parses the Intent and calls onReq or onResp on this Activity, which is why it is
        // passed as the handler.
        api.handleIntent(this.getIntent(),this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        api.handleIntent(this.getIntent(),this);
    }

    //下面的两个方法来自IWXAPIEventHandler接口，微信主动发送请求或者响应会通知第三方
    @Override
    public void onReq(BaseReq baseReq) {

    }
    @Override
    public void onResp(BaseResp baseResp) {
        LogUtil.error("wx","resp");
        LogUtil.error("wx errCode",baseResp.errCode+"");
        // Only ERR_AUTH_DENIED and ERR_OK have branches; any other code, such as a user cancel,
        // posts nothing and goes straight to finish.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED: //发送被拒绝
                ToastUtils.showNonErrorToast("操作受限");
                break;
            case BaseResp.ErrCode.ERR_OK: { //成功
                // Share responses post the same event name with an empty value, while auth
                // responses post the code, so a listener can tell them apart by the second
                // argument.
                if (baseResp instanceof SendMessageToWX.Resp) {
                    EventPoster.getInstance().postNamedPairEvent("微信登陆", "");
                } else if (baseResp instanceof SendAuth.Resp) {
                    SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                    LogUtil.error("wx sign", resp.country + " " + resp.state);
                    String code = resp.code;
                    // the auth code is a credential, so only its presence is logged
                    LogUtil.error("code", code != null ? "received" : "null");
                    // If the SDK gave no code, null is posted as the value, matching the "null"
                    // that was just logged.
                    EventPoster.getInstance().postNamedPairEvent("微信登陆", code);
                } else if (baseResp instanceof WXLaunchMiniProgram.Resp) {
                    WXLaunchMiniProgram.Resp resp = (WXLaunchMiniProgram.Resp) baseResp;
                    // Mini program responses are only logged; no event is posted for them.
                    LogUtil.error("mini", resp.extMsg);
                }
                break;
            }
        }
        // Runs after any response whatever its code or type, so the Activity does not stay on
        // screen once a result has been handled.
        finish();
    }
}
