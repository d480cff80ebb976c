/*
 * Parses a successful HTTP body with fastjson into entityClass, then casts it to BaseEntity.
 * Before parsing, it applies the same brace and parenthesis normalisation as BaseResultHandler. A
 * non-null entity goes to onSuccess(BaseEntity), while transport failure and parse failure both go
 * to onError. No toast is shown and no completion hook is called.
 */
package zalrelia.download;

import android.content.Context;

import com.belnelin.common_dear.bean.BaseEntity;

import app.util.LogUtil;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * Same flow as ZalreliaDownUrlHandler, but the parsed object is cast to BaseEntity and the result
 * is stored in entity.
 */
public class EntityResponseHandler extends AsyncHttpResponseHandler {

	public Class<?> entityClass;

	public BaseEntity entity;
	public ProgressListener progressListener;

	/**
	 * The context argument is accepted but not stored.
	 */
	public EntityResponseHandler(Context context, Class<?> responseClass) {
		this.entityClass = responseClass;
	}

	public void setProgressListener(ProgressListener progressListener) {
		this.progressListener = progressListener;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
				  Throwable error) {
		// Failure only calls onError; unlike BaseResultHandler, it shows no toast and calls no
		// onComplete.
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
		LogUtil.error("response:" + entityClass.getSimpleName(), json);

		try {
			// The cast is inside the try, so an entityClass that is not a BaseEntity subtype
			// leaves entity null.
			entity = (BaseEntity) JSON.parseObject(json, entityClass);
		} catch (Exception e) {
			LogUtil.error("数据解析异常" + entityClass.getSimpleName(), e.toString());
			entity = null;
		}

		// A null entity, from a malformed body or a failed cast, is reported through onError
		// rather than onSuccess.
		if (entity != null) {
			onSuccess(entity);
		} else {
			onError();
		}
	}

	public interface ProgressListener {
		void onProgress(long bytesWritten, long totalSize);
	}

	public void onSuccess(BaseEntity entity) {
	}

	public void onError() {
	}

	/**
	 * Matches the library's own onFinish hook and so overrides it.
	 */
	public void onFinish() {

	}

}
