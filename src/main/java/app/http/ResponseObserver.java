/*
 * RxJava observer that unwraps BaseResponse envelopes into three abstract hooks: onSuccess for
 * code 200, onFailure for errors, and onFinally once the stream ends. Several server codes skip
 * these hooks and instead act on the activity at the top of ActivityStack, either by opening
 * login, showing a tip dialog or showing a bind prompt. A non-null CompositeDisposable registers
 * the observer so the caller can dispose it along with others. The two dialog fields are reused
 * across responses until their dismiss listeners clear them.
 */
package app.http;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.gson.JsonParseException;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.commomn_http.entity.BaseResponse;

import app.callback.ValueCallback;
import app.dialog3.AskBindDialog;
import app.dialog3.NoMoneyDialog;
import app.util.ActivityStack;
import app.cpa.task.JumpHelper;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class ResponseObserver<T> extends DisposableObserver<BaseResponse<T>> {

    public NoMoneyDialog tipDialog;
    public AskBindDialog loadingDialog;

    public ResponseObserver(CompositeDisposable compositeDisposable) {
        if (compositeDisposable != null) {
            compositeDisposable.add(this);
        }
    }

    /**
     * Dismiss listener for loadingDialog. Clearing the field lets the next showLoading build a new
     * dialog.
     */
    private void clearTipDialog(DialogInterface di) {
        loadingDialog = null;
    }

    /**
     * Dismiss listener for tipDialog. Clearing the field lets the next showTip create a fresh one.
     */
    private void clearLoadingDialog(DialogInterface di) {
        tipDialog = null;
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        // Only 200 reaches onSuccess. Codes 203 and 10001 replace the server message with a fixed
        // text, and 8003, 20005, 10020, 10023 and 100001 call neither hook.
        if(response.getCode() == 200) {
            onSuccess(response.getData(), response.getMsg());
        } else if (response.getCode() == 8003) {
            Activity activity = ActivityStack.getInstance().currentActivity();
            String currentActivityClassName = activity.getClass().getSimpleName();
            // No login jump is made while LoginActivity itself is on top.
            boolean isClickActivity = currentActivityClassName.equals("LoginActivity");
            if (!isClickActivity) {
                JumpHelper.getInstance().openLogin(BaseApplication.getContext());
            }
        } else if (response.getCode() == 203) {
            onFailure("操作过快，请稍后再试", response.getCode());
        } else if (response.getCode() == 20005) {
            showTip();
        } else if (response.getCode() == 10001) {
            onFailure("内部错误，请联系客服", response.getCode());
        } else if (response.getCode() == 10020 || response.getCode() == 10023) {
            showLoading(1, response.getMsg());
        } else if (response.getCode() == 100001) {
            showLoading(2, response.getMsg());
        } else if (response.getCode() == 80012) {
            onFailure(response.getMsg(), response.getCode());
        } else {
            onFailure(response.getMsg(), response.getCode());
        }
    }

    /**
     * 弹窗 type=1:实名认证，type=2:绑定手机号
     */
    public void showLoading(final int type, String msg) {
        Activity activity = ActivityStack.getInstance().currentActivity();
        // A cached dialog keeps the callback built when it was first created, so its type and
        // activity stay those of that call until it is dismissed and cleared.
        if (loadingDialog == null)
            loadingDialog = new AskBindDialog(activity, new ValueCallback() {
                @Override
                public void onReceive(Object object) {

                }

                @Override
                public void onFail(Object object) {
                    if (type == 1) {
                        JumpHelper.getInstance().openBind(BaseApplication.getContext());
                    } else if (type == 2) {
                        JumpHelper.getInstance().openBindPhone(BaseApplication.getContext());
                    }
                }
            });
        // A dialog that is already showing is left as it is, including its old message.
        if (!activity.isFinishing() && !loadingDialog.isShowing()){
            loadingDialog.show();
            loadingDialog.setMessage(msg);
        }
        loadingDialog.setOnDismissListener(di -> clearTipDialog(di));
    }

    public void showTip() {
        Activity activity = ActivityStack.getInstance().currentActivity();
        if (tipDialog == null)
            tipDialog = new NoMoneyDialog(activity);
        if (!activity.isFinishing() && !tipDialog.isShowing()){
            tipDialog.show();
        }
        // The dismiss listener is reattached on every call, even when nothing was shown.
        tipDialog.setOnDismissListener(di -> clearLoadingDialog(di));
    }

    @Override
    public void onComplete() {
        onFinally();
    }

    @Override
    public void onError(Throwable e) {

        int errorType;
        String errorMessage;

        // The checks run in order. SocketTimeoutException must come before its superclass
        // InterruptedIOException, so a timeout yields -103 rather than -104.
        e.printStackTrace();
        if (e instanceof HttpException) {
            errorType = -101;
            errorMessage = "HTTP错误";
            onFailure(errorMessage, errorType);
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            errorType = -102;
            errorMessage = "网络连接错误";
            onFailure(errorMessage, errorType);
        } else if (e instanceof SocketTimeoutException) {
            errorType = -103;
            errorMessage = "网络连接超时";
            onFailure(errorMessage, errorType);
        } else if (e instanceof InterruptedIOException) {
            errorType = -104;
            errorMessage = "网络I/O错误";
            onFailure(errorMessage, errorType);
        } else if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof ParseException) {
            errorType = -105;
            errorMessage = "数据解析错误";
            onFailure(errorMessage, errorType);
        } else {
            // Falls back to the exception's own message, which may be null.
            errorType = -106;
            errorMessage = e.getMessage();
            onFailure(errorMessage, errorType);
        }
        // Runs after onFailure, mirroring onComplete, so onFinally follows either terminal event.
        onFinally();
    }

    public abstract void onFinally();

    public abstract void onSuccess(T data, String msg);

    public abstract void onFailure(String errorMessage, int errorType);


}
