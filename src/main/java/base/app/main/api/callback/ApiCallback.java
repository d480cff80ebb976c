package base.app.main.api.callback;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.belnelin.sjlsb.danka.http.DanKaBaseResult;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * Answer handler of the Xianwan SDK API pages (DanKaTaskDetailActivity): the body is parsed into
 * resultClass, a DanKaBaseResult subtype. A parsed body goes to onSuccess, whatever its status; a
 * failed request or an unparsable body goes to onError. onFinish follows either.
 */
public class ApiCallback extends AsyncHttpResponseHandler {

    public final Class<? extends DanKaBaseResult> resultClass;

    public ApiCallback(Context context, Class<? extends DanKaBaseResult> resultClass) {
        this.resultClass = resultClass;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        DanKaBaseResult result;
        try {
            result = JSON.parseObject(new String(responseBody), resultClass);
        } catch (Exception e) {
            result = null;
        }
        if (result != null) {
            onSuccess(result);
        } else {
            onError();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        onError();
    }

    public void onSuccess(DanKaBaseResult result) {
    }

    public void onError() {
    }
}
