/*
 * Turns each RxJava event of a request whose body is wrapped in BaseResponse into calls on three
 * abstract hooks that a subclass implements. onNext reads the response code: 200 goes to
 * onSuccess, a few codes open the login route or a dialog instead, and the rest go to onFailed.
 * onError maps the exception type to a fixed negative code, and onFinish runs after both
 * onComplete and onError. The two dialog fields belong to this observer and are cleared by their
 * dismiss listeners, so an open dialog is reused and a closed one is rebuilt.
 */
package com.landario.common_conmon.commomn_http.observer;

import static com.landario.common_conmon.common_router.RouterUrl.BIND_ALI_PAY_ACTIVITY;
import static com.landario.common_conmon.common_router.RouterUrl.BIND_PHONE_ACTIVITY;
import static com.landario.common_conmon.common_router.RouterUrl.LOGIN_ACTIVITY;

import android.app.Activity;
import android.content.DialogInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import app.common.core.callback.DialogCallback;
import app.callback.ValueCallback;
import app.dialog3.AskBindDialog;
import app.dialog3.NoMoneyDialog;
import app.common.core.util.AccountManager;
import com.belnelin.common_dear.commomn_http.entity.BaseResponse;

import com.google.gson.JsonParseException;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * retrofit+rxjava3网络请求基类
 */
public abstract class BaseObserver<T> extends DisposableObserver<BaseResponse<T>> {
    private AskBindDialog askToBindDialog;
    private NoMoneyDialog noMoneyDialog;

    /**
     * Adding itself to the CompositeDisposable lets the owner cancel this request with all the
     * others it holds; with the no-argument constructor, the caller must dispose it.
     */
    public BaseObserver(CompositeDisposable registry) {
        registry.add(this);
    }

    public BaseObserver() {
    }

    public abstract void onSuccess(T data, String msg);

    public abstract void onFailed(String error, int code);

    public abstract void onFinish();

    //完成请求后
    @Override
    public void onComplete() {
        onFinish();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // SocketTimeoutException is a subclass of InterruptedIOException, so the timeout test has
        // to come first; if the two were swapped, a timeout would be reported as -104 instead of
        // -103.
        if (e instanceof HttpException) {
            onFailed("HTTP错误", -101);
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {
            onFailed("网络连接错误", -102);
        } else if (e instanceof SocketTimeoutException) {
            onFailed("网络连接超时", -103);
        } else if (e instanceof InterruptedIOException) {
            onFailed("网络I/O错误", -104);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            onFailed("数据解析错误", -105);
        } else {
            onFailed(e.getMessage(), -106);
        }
        // RxJava sends no onComplete after onError, so onFinish is called here to make sure it
        // still runs on the failure path.
        onFinish();
    }

    private void clearAskToBindDialog(DialogInterface dialog) {
        askToBindDialog = null;
    }

    //显示绑定支付宝或手机的提示框
    public void showAskToBindDialog(int type, String msg) {
        // The dialog is built on whichever activity is on top at the first call, and later calls
        // reuse it until it is dismissed.
        Activity activity = AccountManager.getInstance().getTopActivity();
        if (askToBindDialog == null) {
            askToBindDialog = new AskBindDialog(activity, new ValueCallback() {
                @Override
                public void onFail(Object extra) {
                    // The callback's onFail is the only place that navigates: type 1 opens
                    // BIND_ALI_PAY_ACTIVITY, type 2 opens BIND_PHONE_ACTIVITY, and any other type
                    // does nothing.
                    if (type == 1) {
                        ARouter.getInstance().build(BIND_ALI_PAY_ACTIVITY).navigation();
                    } else if (type == 2) {
                        ARouter.getInstance().build(BIND_PHONE_ACTIVITY).navigation();
                    }
                }

                @Override
                public void onReceive(Object extra) {
                }
            });
        }
        // Nothing is shown while the activity is finishing or the dialog is already visible, so
        // repeated responses do not stack dialogs; the message is set only when the dialog is
        // shown.
        if (!activity.isFinishing() && !askToBindDialog.isShowing()) {
            askToBindDialog.show();
            askToBindDialog.setMessage(msg);
        }
        // 设置Dialog关闭监听
        askToBindDialog.setOnDismissListener(dialog -> clearAskToBindDialog(dialog));
    }

    private void clearNoMoneyDialog(DialogInterface dialog) {
        noMoneyDialog = null;
    }

    //显示到财富值，不足
    public void showNoMoneyDialog() {
        Activity mContext = AccountManager.getInstance().getTopActivity();
        if (noMoneyDialog == null) {
            noMoneyDialog = new NoMoneyDialog(mContext);
        }
        if (!mContext.isFinishing() && !noMoneyDialog.isShowing()) {
            noMoneyDialog.show();
        }
        // 设置Dialog关闭监听
        noMoneyDialog.setOnDismissListener(dialog -> clearNoMoneyDialog(dialog));
    }

    @Override
    public void onNext(BaseResponse<T> value) {
        // For 8003, 20005, 10020, 10023 and 100001, neither onSuccess nor onFailed is called, so
        // the subclass sees those responses only through onFinish. Example: code 10023 calls
        // showAskToBindDialog(1, msg), and that dialog's onFail opens BIND_ALI_PAY_ACTIVITY.
        if (value.getCode() == 200) {//成功
            onSuccess(value.getData(), value.getMsg());
        } else if (value.getCode() == 8003) {//强制跳转到登录页
            // The top activity's simple class name is compared with LoginActivity so that a login
            // screen already on top is not opened a second time.
            if (!AccountManager.getInstance().getTopActivity().getClass().getSimpleName().equals("LoginActivity")) {
                ARouter.getInstance().build(LOGIN_ACTIVITY).navigation();
            }
        } else if (value.getCode() == 203) {//点击过快
            onFailed("操作过快，请稍后再试", value.getCode());
        } else if (value.getCode() == 20005) {//显示到财富值，不足
            showNoMoneyDialog();
        } else if (value.getCode() == 10001) {//内部错误
            onFailed("内部错误，请联系客服", value.getCode());
        } else if (value.getCode() == 10020 || value.getCode() == 10023) {//提示绑定支付宝
            showAskToBindDialog(1, value.getMsg());
        } else if (value.getCode() == 100001) {//可以绑定手机
            showAskToBindDialog(2, value.getMsg());
        } else if (value.getCode() == 80012) {
            onFailed(value.getMsg(), value.getCode());
        } else {//普通错误
            onFailed(value.getMsg(), value.getCode());

        }
    }
}
