/*
 * Parses a successful HTTP body with fastjson into responseClass, cast to ZalreliaDownUrlResult.
 * Before parsing, the body is normalised: unwrapped text is enclosed in braces, and a body opening
 * with "(" loses its first and last character. A parsed result goes to
 * onSuccess(ZalreliaDownUrlResult). Transport failures and parse failures both go to onError, and
 * progress is relayed to an optional ProgressListener.
 */
package zalrelia.download;

import android.content.Context;

import com.belnelin.sjlsb.zalrelia.entity.ZalreliaDownUrlResult;

import app.util.LogUtil;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

public class ZalreliaDownUrlHandler extends AsyncHttpResponseHandler {

	public Class<?> responseClass;

	public ZalreliaDownUrlResult result;
	public ProgressListener progressListener;

	/**
	 * The context argument is accepted but not stored.
	 */
	public ZalreliaDownUrlHandler(Context context, Class<?> responseClass) {
		this.responseClass = responseClass;
	}

	public void setProgressListener(ProgressListener progressListener) {
		this.progressListener = progressListener;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
				  Throwable error) {

		// No toast and no status check; every transport failure ends in onError.
		onError();
	}

	@Override
	public void onProgress(long bytesWritten, long totalSize) {
		super.onProgress(bytesWritten, totalSize);
		if (this.progressListener != null) {
			this.progressListener.onProgress(bytesWritten, totalSize);
		}
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		String json = new String(responseBody);
		if (!(json.startsWith("{") || json.startsWith("("))) {
			json = "{" + json + "}";
		}

		if (json.length() > 0 && json.startsWith("(")) {
			json = json.substring(1, json.length() - 1);
		}

		LogUtil.error("response:" + responseClass.getSimpleName(), json);

		try {
			// The cast sits inside the try, so a responseClass of another type is treated like
			// malformed JSON and leaves result null.
			result = (ZalreliaDownUrlResult) JSON.parseObject(json, responseClass);
		} catch (Exception e) {
			LogUtil.error("数据解析异常" + responseClass.getSimpleName(), e.toString());
			result = null;
		}

		// Results are passed on without inspecting any code field; callers check the content in
		// onSuccess.
		if (result != null) {
			onSuccess(result);
		} else {
			onError();
		}
	}

	public void onFinish() {
	}

	public void onSuccess(ZalreliaDownUrlResult result) {
	}

	public void onError() {
	}

	public interface ProgressListener {
		void onProgress(long bytesWritten, long totalSize);
	}
}
