package com.landario.common_conmon.conmon_request.utils;

import android.text.TextUtils;

import com.belnelin.common_dear.bean.ConfigEntity;
import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.conmon_request.ConfigListCallBack;
import com.landario.common_conmon.conmon_request.http.CommonRequestUtil;

import app.util.StringUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 按key获取配置：回调得到每个key一个值，顺序同keys；没有的key为""，值已URL解码。
 * 请求失败时回调得到null，调用方据此结束加载状态。
 */
public class CommonConfigUtil {
    private static CommonConfigUtil instance;

    public static CommonConfigUtil getInstance() {
        synchronized (CommonConfigUtil.class) {
            if (instance == null) {
                instance = new CommonConfigUtil();
            }
        }
        return instance;
    }

    public void getConfigByKeyData(String[] keys, CompositeDisposable disposable, ConfigListCallBack callBack) {
        CommonRequestUtil.getInstance().getConfigByKey(TextUtils.join(",", keys), new BaseObserver<List<ConfigEntity>>(disposable) {
            @Override
            public void onSuccess(List<ConfigEntity> data, String msg) {
                callBack.callback(data == null ? null : valuesOf(keys, data));
            }

            @Override
            public void onFailed(String error, int code) {
                callBack.callback(null);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    public static List<String> valuesOf(String[] keys, List<ConfigEntity> configs) {
        List<String> values = new ArrayList<>();
        for (String key : keys) {
            String value = "";
            for (ConfigEntity config : configs) {
                if (key.equals(config.getContentKey())) {
                    value = StringUtils.decodeUrl(config.getContentValue());
                    break;
                }
            }
            values.add(value);
        }
        return values;
    }
}
