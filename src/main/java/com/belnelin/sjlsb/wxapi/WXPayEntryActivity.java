/*
 * Receives WeChat payment results. onCreate and onNewIntent both pass their Intent to the SDK,
 * which calls back onResp. For a pay-type response, onResp posts the error code and a success flag
 * under a fixed key through EventPoster, then closes the Activity.
 */
package com.belnelin.sjlsb.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.LogUtil;
import app.promo.EventPoster;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(getApplicationContext(), "WECHAT_APP_ID_PLACEHOLDER", true);
        api.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new Intent keeps getIntent in step with the latest callback rather than the
        // Intent that first launched the Activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.error("wechat", "onPayFinish, errCode = " + resp.errCode);
        // Responses of any other type leave the Activity open, because finish is only called
        // inside this branch.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // The second value is errCode as text, and the third is true only when errCode equals
            // ERR_OK. Any other code, such as a cancel, posts false.
            EventPoster.getInstance().postTripleEvent("com.belnelin.sjlsb.key_data", resp.errCode + "", resp.errCode == BaseResp.ErrCode.ERR_OK);
            finish();
        }
    }
}
