/*
 * Turns an HTTP response into a BaseResult with fastjson and routes it. Transport failures show an
 * optional toast and go to onFailure. Parsed results are first checked for a set of server codes
 * that the handler deals with itself, using relogin, dialogs or toasts. Codes it does not absorb,
 * and unparsable bodies, reach onBusinessError, which forwards to onSuccess(BaseResult).
 * onComplete runs last on both paths, and progress is relayed to an optional ProgressListener.
 */
package network.response;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.common_dear.result.TaskCplAccountResult;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.entity.TaskCpaDetailResult;
import com.belnelin.sjlsb.result.AuthInfoResult;

import app.callback.ClickCallback;
import app.cpa.task.JumpHelper;
import app.dialog3.ButtonDialog;
import app.dialog3.DialogButton;
import app.dialog3.NoMoneyDialog;
import app.util.LogUtil;
import app.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

public class BaseResultHandler extends AsyncHttpResponseHandler {

	/**
	 * Target type for fastjson. It has to be a BaseResult subtype, otherwise the cast in onSuccess
	 * throws inside the try and result becomes null.
	 */
	public Class<?> responseClass;

	/**
	 * Only silences the toast on transport failure; the code-specific toasts in onSuccess ignore
	 * it.
	 */
	public boolean showErrorToast = true;

	/**
	 * Overwritten on each successful response, and null when the body could not be parsed or cast.
	 */
	public BaseResult result;
	public Context context;
	public ProgressListener progressListener;

	public BaseResultHandler(Context context, Class<?> responseClass) {
		this.responseClass = responseClass;
		this.context = context;
	}

	public void setProgressListener(ProgressListener progressListener) {
		this.progressListener = progressListener;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
			Throwable error) {
		// Failure path: optional toast, then onFailure (which by default calls onError), then
		// onComplete. onBusinessError is never reached here.
		if (showErrorToast) {
			ToastUtils.showNonErrorToast("读取数据失败...");
		}
		onFailure();
		onComplete();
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
		// Bodies not opening with "{" or "(" are wrapped in braces, so an empty body becomes "{}".
		// A body opening with "(" loses its first and last character, e.g. ({"code":1}) becomes
		// {"code":1}.
		if (!(json.startsWith("{") || json.startsWith("("))) {
			json = "{" + json + "}";
		}
		if (json.length() > 0 && json.startsWith("(")) {
			json = json.substring(1, json.length() - 1);
		}
		LogUtil.error("response:" + responseClass.getSimpleName(), json);

		try {
			// The cast sits inside the try, so a wrong responseClass is handled the same way as
			// malformed JSON.
			result = (BaseResult) JSON.parseObject(json, responseClass);
		} catch (Exception e) {
			LogUtil.error("数据解析异常" + responseClass.getSimpleName(), e.toString());
			result = null;
		}

		// Starts true so that a null result, a null context or any code not matched below falls
		// through to onBusinessError.
		boolean businessError = true;
		if (result != null && context != null) {
			// A separate if, not part of the chain below. 8003 matches none of those branches, so
			// only this block runs for it.
			if (result.code == 8003) {
				businessError = false;
				ToastUtils.showNonErrorToast("连接已断开，请重新登录");
				Intent intent = new Intent("com.belnelin.sjlsb.action_lose_account");
				context.sendBroadcast(intent);
				JumpHelper.getInstance().openLogin(context);
			}

			if (result.code == 20004) {  // 余额不足
				NoMoneyDialog noMoneyDialog = new NoMoneyDialog(context);
				noMoneyDialog.setText("您的葫芦豆不足");
				noMoneyDialog.show();
				businessError = false;
			}else if (result.code == 20005){
				businessError = false;
				NoMoneyDialog noMoneyDialog = new NoMoneyDialog(context);
				noMoneyDialog.show();
			} else if (result.code == 203) {
				// 203 is absorbed only for these three response types; for any other type it still
				// reaches onBusinessError.
				if (responseClass.getName().equals(TaskCpaDetailResult.class.getName())
						|| responseClass.getName().equals(TaskCplAccountResult.class.getName())
						|| responseClass.getName().equals(AuthInfoResult.class.getName())) {
					businessError = false;
					ToastUtils.showNonErrorToast("操作过快，请稍后再试");
				}
			}else if (result.code == 10001){
				businessError = false;
				ToastUtils.showNonErrorToast("内部错误，请联系客服");
			}else if (result.code == 10020){
				businessError = false;
				// For this code and for 10023 and 100001, context must be an Activity, because the
				// cast is unchecked and throws otherwise.
				ButtonDialog dialog = new ButtonDialog((Activity) context);
				dialog.setContentText(result.msg);
				dialog.addButtons(new DialogButton(context.getString(R.string.text_cancel), new ClickCallback() {
					@Override
					public void onClick() {
						dialog.dismiss();

					}
				}), new DialogButton("立即去绑定", context.getResources().getColor(R.color.common_yellow), new ClickCallback() {
					@Override
					public void onClick() {
						dialog.dismiss();
						JumpHelper.getInstance().openBind(context);
					}
				}));
				if (!((Activity) context).isFinishing() && !dialog.isShowing()) {
					dialog.show();
				}
			}else if (result.code == 10023){
				businessError = false;
				ButtonDialog dialog = new ButtonDialog((Activity) context);
				dialog.setContentText(result.msg);
				dialog.addButtons(new DialogButton(context.getString(R.string.text_cancel), new ClickCallback() {
					@Override
					public void onClick() {
						dialog.dismiss();

					}
				}), new DialogButton("立即去绑定", context.getResources().getColor(R.color.common_yellow), new ClickCallback() {
					@Override
					public void onClick() {
						dialog.dismiss();
						JumpHelper.getInstance().openBind(context);
					}
				}));
				if (!((Activity) context).isFinishing() && !dialog.isShowing()) {
					dialog.show();
				}
			}else if (result.code == 100001){
				businessError = false;
				// Unlike 10020 and 10023, no dialog is built at all while finishing, and the
				// confirm button calls openBindPhone.
				if(!((Activity) context).isFinishing()) {
					ButtonDialog dialog = new ButtonDialog((Activity) context);
					dialog.setContentText(result.msg);
					dialog.addButtons(new DialogButton(context.getString(R.string.text_cancel), new ClickCallback() {
						@Override
						public void onClick() {
							dialog.dismiss();

						}
					}), new DialogButton("立即去绑定", context.getResources().getColor(R.color.common_yellow), new ClickCallback() {
						@Override
						public void onClick() {
							dialog.dismiss();
							JumpHelper.getInstance().openBindPhone(context);
						}
					}));
					if (!((Activity) context).isFinishing() && !dialog.isShowing()) {
						dialog.show();
					}
				}
			}else if (result.code == 80012){
				businessError = false;
				ToastUtils.showNonErrorToast(result.msg);
			}
		}

		// Every unabsorbed code, success included, arrives here. Since onBusinessError defaults to
		// onSuccess(result), subclasses must check result.code themselves and cope with a null
		// result.
		if (businessError) {
			onBusinessError(result);
		}
		// Runs after both absorbed and unabsorbed results, just as it runs after onFailure on the
		// transport-failure path.
		onComplete();
	}

	public void onComplete() {
	}

	/**
	 * Default hook that forwards to onSuccess. Override it to treat unabsorbed codes apart from
	 * the success path.
	 */
	public void onBusinessError(BaseResult result) {
		onSuccess(result);
	}

	/**
	 * Called from the transport-failure path only; a parse failure goes to onBusinessError
	 * instead.
	 */
	public void onFailure() {
		onError();
	}

	/**
	 * The same three steps under the names some screens override: onSuccess gets what
	 * onBusinessError gets, onError follows onFailure and onFinish follows onComplete.
	 */
	public void onSuccess(BaseResult result) {
	}

	public void onError() {
	}

	public void onFinish() {
	}

	public interface ProgressListener {
		void onProgress(long bytesWritten, long totalSize);
	}

	public static Context getContext(BaseResultHandler handler) {
		return handler.context;
	}
}
