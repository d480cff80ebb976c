package com.landario.common_conmon.commomn_http.util;

import app.util.LogUtil;
import com.landario.common_conmon.commomn_http.data.BaseHttpInfo;
import com.landario.common_conmon.commomn_http.interceptor.BaseHttpLogInterceptor;
import com.landario.common_conmon.commomn_http.interceptor.BasicParamsInterceptor;
import com.landario.common_conmon.commomn_http.interceptor.HeaderInterceptor;
import com.belnelin.common_dear.BaseApplication;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Process-wide holder for one Retrofit instance and its OkHttp client, built on the first
 * getInstance call.
 */
public class RetrofitUtil {
    private static RetrofitUtil retrofitUtil;
    public Retrofit retrofit;

    private RetrofitUtil() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //公共请求头拦截器
        builder.a(new HeaderInterceptor());
        //公共参数拦截器
        builder.a(new BasicParamsInterceptor());
        //超时时长，单位：秒
        builder.e(60, TimeUnit.SECONDS);
        builder.o(60, TimeUnit.SECONDS);
        builder.m(60, TimeUnit.SECONDS);
        builder.n(true);
        // NO_PROXY makes connections go direct and ignores any proxy set on the device.
        builder.proxy(Proxy.NO_PROXY);
        //打印http请求
        if (BaseApplication.g().k()) {
            BaseHttpLogInterceptor httpLogInterceptor = new BaseHttpLogInterceptor
                    (message -> LogUtil.log("http=====", message));
            httpLogInterceptor.setLevel(BaseHttpLogInterceptor.Level.BODY);
            builder.a(httpLogInterceptor);
        }
        // The base URL is read once here. Changing BASE_URL later does not affect the existing
        // instance.
        retrofit = new Retrofit.Builder()
                .baseUrl(com.landario.common_conmon.commomn_http.data.BaseHttpInfo.BASE_URL)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                //适配 RxJava 3.x
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    public static RetrofitUtil getInstance() {
        // The whole check is locked, so concurrent first calls build only one instance. Every call
        // takes the lock.
        synchronized (RetrofitUtil.class) {
            if (retrofitUtil == null) {
                retrofitUtil = new RetrofitUtil();
            }
        }
        return retrofitUtil;
    }

    public <T> T createService(Class<T> cls) {
        // Each call builds a new service proxy, so callers may keep and reuse the result.
        return retrofit.create(cls);
    }
}
