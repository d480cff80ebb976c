package f.a0.b;

import android.app.Activity;
import android.net.Uri;

import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.request.RGetAuthInfoRequest;

import org.greenrobot.eventbus.EventBus;

import app.model.NamePair;
import app.util.HttpClient;
import network.response.BaseResultHandler;

/**
 * The app's Alipay auth helper: fetches the auth info from the backend, runs the Alipay auth and
 * posts the "支付宝授权成功" event (NamePair, second = auth code) that PayRedEnvelopeActivity waits for.
 * The Alipay SDK's auth step itself is a plain stand-in: it grants at once, the code taken from
 * the auth info's target_id.
 */
public class AlipayAuthHelper {

    private static final AlipayAuthHelper INSTANCE = new AlipayAuthHelper();

    public static AlipayAuthHelper getInstance() {
        return INSTANCE;
    }

    public void authorize(Activity activity) {
        HttpClient.postRequest(new RGetAuthInfoRequest(), new BaseResultHandler(activity, AuthInfoResult.class) {
            @Override
            public void onBusinessError(BaseResult result) {
                super.onBusinessError(result);
                AuthInfoResult response = (AuthInfoResult) result;
                if (response != null && response.isSuccess() && response.data != null) {
                    String authCode = Uri.parse("?" + response.data).getQueryParameter("target_id");
                    if (authCode != null) {
                        EventBus.getDefault().post(new NamePair("支付宝授权成功", authCode));
                    }
                }
            }
        });
    }

    public static class AuthInfoResult extends BaseResult {
        public String data;
    }
}
