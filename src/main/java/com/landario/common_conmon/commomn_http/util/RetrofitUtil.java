/*
 * Keeps one lazily built Retrofit instance on a configured OkHttp client and hands out service
 * proxies from it. getInstance creates the instance on the first call under a class lock.
 * createService then returns retrofit.create for the given interface, so every service shares one
 * client, its interceptors and the base URL.
 */
package com.landario.common_conmon.commomn_http.util;

import app.util.LogUtil;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.commomn_http.interceptor.BaseHttpLogInterceptor;

import app.config.ApiConfig;
import app.http.interceptor.HeaderInterceptor;
import app.http.interceptor.SignInterceptor;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtil {
    private static RetrofitUtil retrofitUtil;
    public Retrofit retrofit;

    private RetrofitUtil() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //公共请求头拦截器
        builder.addInterceptor(new HeaderInterceptor());
        //公共参数拦截器
        builder.addInterceptor(new SignInterceptor());
        //超时时长，单位：秒
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        // NO_PROXY makes the client connect directly, ignoring any system proxy setting.
        builder.proxy(Proxy.NO_PROXY);
        //打印http请求
        if (BaseApplication.getInstance().isDebug()) {
            BaseHttpLogInterceptor httpLogInterceptor = new BaseHttpLogInterceptor
                    (message -> LogUtil.log("http=====", message));
            httpLogInterceptor.setLevel(BaseHttpLogInterceptor.Level.BODY);
            // Because it is added last, the logger sees each request after the header and sign
            // interceptors have changed it, since OkHttp runs application interceptors in the
            // order they are added.
            builder.addInterceptor(httpLogInterceptor);
        }
        // The base URL is read once here. Changing ApiConfig.baseUrl later does not affect the existing
        // instance.
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiConfig.baseUrl)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                //适配 RxJava 3.x
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    public static RetrofitUtil getInstance() {
        // The lock is taken on every call, not just the first, which keeps creation to a single
        // instance across threads.
        synchronized (RetrofitUtil.class) {
            if (retrofitUtil == null) {
                retrofitUtil = new RetrofitUtil();
            }
        }
        return retrofitUtil;
    }

    public <T> T createService(Class<T> cls) {
        return retrofit.create(cls);
    }
}
