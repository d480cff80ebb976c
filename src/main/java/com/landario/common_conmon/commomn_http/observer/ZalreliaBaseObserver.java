/*
 * Uses the same RxJava-to-hook pattern as BaseObserver, but the response has no wrapper: onNext
 * hands each value straight to onSuccess without checking a code. onError uses the same table of
 * exception types to codes -101 to -106, and onFinish follows both onComplete and onError.
 */
package com.landario.common_conmon.commomn_http.observer;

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
public abstract class ZalreliaBaseObserver<T> extends DisposableObserver<T> {
    public ZalreliaBaseObserver(CompositeDisposable registry) {
        registry.add(this);
    }

    public ZalreliaBaseObserver() {
    }

    public abstract void onSuccess(T data);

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
        // onComplete never follows onError, so onFinish is called here as well.
        onFinish();
    }

    @Override
    public void onNext(T value) {
        // Every emitted value counts as success, so an error reported inside the body itself has
        // to be handled by the onSuccess implementation.
        onSuccess(value);
    }

}
