/*
 * Backs the splash screen. init caches the whole config list as JSON in PrefCache. requestConfig
 * fetches a single config key, and dispatchConfig publishes its first value to the privacy or
 * protocol LiveData that SplashActivity observes.
 */
package com.belnelin.sjlsb.splash;

import androidx.lifecycle.MutableLiveData;

import com.belnelin.common_dear.base.BaseModel;

import app.util.PrefCache;
import app.util.StringUtils;
import app.promo.ConfigManager2;
import com.alibaba.fastjson.JSON;
import com.belnelin.common_dear.bean.ConfigEntity;
import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.conmon_request.http.CommonRequestUtil;

import java.util.List;

public class SplashViewModel extends BaseModel {

    public MutableLiveData<String> privacyLiveData = new MutableLiveData<>();
    public MutableLiveData<String> protocolLiveData = new MutableLiveData<>();


    /**
     * Only a non-blank first value is published, and only for the two known keys; other keys are
     * ignored. finishLoading runs in every case, including a null or empty result.
     */
    private void dispatchConfig(String key, List<String> result) {
        if(result!=null && result.size()>0  && StringUtils.isNotBlank(result.get(0))) {
            if (key.equals("privacyAgreement")) privacyLiveData.setValue(result.get(0));
            else if (key.equals("protocol")) protocolLiveData.setValue(result.get(0));
        }
        finishLoading();
    }

    public void init() {
        // 启动时缓存全部配置，TaskHelper.getConfigValue 从缓存读取
        CommonRequestUtil.getInstance().getConfigGet(new BaseObserver<List<ConfigEntity>>(disposables) {
            @Override
            public void onSuccess(List<ConfigEntity> data, String msg) {
                if (data != null) PrefCache.getInstance().putString("config_data_list", JSON.toJSONString(data));
            }

            @Override
            public void onFailed(String error, int code) {
            }

            @Override
            public void onFinish() {
            }
        });
    }


    /**
     * The key is captured in the callback so dispatchConfig knows which LiveData to set.
     */
    public void requestConfig(String key) {
        ConfigManager2.getInstance().fetchConfigs(activity,
                new String[]{key},
                result -> dispatchConfig(key, result));
    }

}
