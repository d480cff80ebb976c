/*
 * Builds one shared Retrofit instance that turns API interfaces such as ApiService into live
 * clients. Every request passes HeaderInterceptor, then SignInterceptor, then, in debug builds, a
 * body-level logger. Responses are parsed with Gson and returned as RxJava 3 types, and the base
 * URL is ApiConfig.baseUrl.
 */
package app.http.client;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.commomn_http.interceptor.BaseHttpLogInterceptor;

import app.config.ApiConfig;
import app.http.interceptor.HeaderInterceptor;
import app.http.interceptor.SignInterceptor;
import app.util.LogUtil;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 提供Retrofit实例
 */
public class RetrofitClient {

    public Retrofit retrofit;
    public static RetrofitClient instance = null;

    public RetrofitClient() {
        // Interceptors run in the order added, so SignInterceptor sees the request after
        // HeaderInterceptor, and the debug logger, added last, sees the signed URL.
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new SignInterceptor());
        okHttpClientBuilder
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .proxy(Proxy.NO_PROXY);
        if (BaseApplication.getInstance().isDebug()) {
            BaseHttpLogInterceptor mBaseHttpLogInterceptor = new BaseHttpLogInterceptor(message -> {
                LogUtil.error("http=====", message);
            });
            mBaseHttpLogInterceptor.setLevel(BaseHttpLogInterceptor.Level.BODY);
            okHttpClientBuilder.addInterceptor(mBaseHttpLogInterceptor);
        }
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiConfig.baseUrl)
                .client(okHttpClientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    /**
     * Creation is checked under a class lock, so concurrent first calls through here build only
     * one client.
     */
    public static RetrofitClient getInstance() {
        synchronized (RetrofitClient.class) {
            if (instance == null) {
                instance = new RetrofitClient();
            }
        }
        return instance;
    }

    /**
     * Delegates to Retrofit, producing an implementation of the annotated interface backed by the
     * shared OkHttp client.
     */
    public <T> T create(Class<T> apiClass) {
        return retrofit.create(apiClass);
    }
}
