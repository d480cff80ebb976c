package zalrelia.download;

import android.content.Context;

import com.belnelin.common_dear.bean.BaseEntity;

import app.util.LogUtil;

import f.c.a.a_2;
import f.x.a.a.c;

import g.a.a.a.d_2;

/**
 * Same flow as ZalreliaDownUrlHandler, but the parsed object is cast to BaseEntity and the result
 * is stored in entity.
 */
public class EntityResponseHandler extends c {

	public Class<?> entityClass;

	public BaseEntity entity;
	public ProgressListener progressListener;

	/**
	 * context is ignored, and responseClass is stored as entityClass.
	 */
	public EntityResponseHandler(Context context, Class<?> responseClass) {
		this.entityClass = responseClass;
	}

	public void setProgressListener(ProgressListener progressListener) {
		this.progressListener = progressListener;
	}

	@Override
	public void s(int statusCode, d_2[] headers, byte[] responseBody,
				  Throwable error) {
		onError();
		onFinish();
	}

	@Override
	public void u(long bytesWritten, long totalSize) {
		super.u(bytesWritten, totalSize);
		if (this.progressListener != null) {
			this.progressListener.onProgress(bytesWritten, totalSize);
		}
	}

	@Override
	public void x(int statusCode, d_2[] headers, byte[] responseBody) {
		String json = new String(responseBody);
		if (!(json.startsWith("{") || json.startsWith("("))) {
			json = "{" + json + "}";
		}
		if (json.length() > 0 && json.startsWith("(")) {
			json = json.substring(1, json.length() - 1);
		}
		LogUtil.error("response:" + entityClass.getSimpleName(), json);

		try {
			// entityClass must be a BaseEntity subtype. Otherwise the ClassCastException is caught
			// and the response is treated as a parse failure.
			entity = (BaseEntity) a_2.parseObject(json, entityClass);
		} catch (Exception e) {
			LogUtil.error("数据解析异常" + entityClass.getSimpleName(), e.toString());
			entity = null;
		}

		// A non-null entity goes to onSuccess and a null one to onError; onFinish always follows.
		if (entity != null) {
			onSuccess(entity);
		} else {
			onError();
		}
		onFinish();
	}

	public interface ProgressListener {
		void onProgress(long bytesWritten, long totalSize);
	}

	public void onSuccess(BaseEntity entity) {
	}

	public void onError() {
	}

	public void onFinish() {

	}

}
