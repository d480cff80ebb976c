/*
 * Shared helper that subscribes an observer to a network Observable, doing the work on the IO
 * scheduler and delivering results on the Android main thread.
 */
package app.http.client;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 提供配置好Scheduler的RxJava3网络请求Observable实例
 */
public class RxScheduler {

    public static RxScheduler instance = null;

    public static RxScheduler getInstance() {
        synchronized (RxScheduler.class) {
            if (instance == null) {
                instance = new RxScheduler();
            }
        }
        return instance;
    }

    /**
     * distinct drops any item equal to one already emitted; retry(0) resubscribes zero times, so
     * an error goes straight to the observer.
     */
    public <T> void subscribeTo(Observable<T> observable, DisposableObserver<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .distinct()
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(0L)
                .subscribe(observer);
    }

}
