/*
 * Holds one lazily created helper whose toSubscribe connects a request Observable to an observer.
 * The work runs on the io scheduler and the callbacks arrive on the Android main thread, which the
 * dialogs opened by BaseObserver need.
 */
package com.landario.common_conmon.commomn_http.util;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class RxJavaUtil {
    private static RxJavaUtil rxJavaUtil;

    public static RxJavaUtil getInstance() {
        synchronized (RxJavaUtil.class) {
            if (rxJavaUtil == null) {
                rxJavaUtil = new RxJavaUtil();
            }
        }
        return rxJavaUtil;
    }

    /**
     * distinct keeps every value seen during the subscription, compared with equals and hashCode,
     * so a later equal value is dropped.
     */
    public <T> void toSubscribe(Observable<T> o, DisposableObserver<T> s) {
        // 指定被观察者的线程
        o.subscribeOn(Schedulers.io())
                // 过滤掉重复事件
                .distinct()
                // 订阅取消时所在线程
                .unsubscribeOn(Schedulers.io())
                // 指定观察者的线程
                .observeOn(AndroidSchedulers.mainThread())
                // 失败重试次数为0，即不重试
                .retry(0)
                // 订阅
                .subscribe(s);
    }
}
