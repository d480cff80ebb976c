/*
 * Holds the splash state that SplashActivity observes: remote config, plus the user-agreement and
 * privacy-policy URLs. Giving consent through setAgreed fires requestConfig, whose success or
 * failure posts to configLiveData. fetchConfigByKey looks up one config key and routes its first
 * URL to the matching LiveData. Both requests register on the inherited disposables and end with
 * dismissDialog.
 */
package com.belnelin.module_app.splash;

import androidx.lifecycle.MutableLiveData;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.conmon_request.utils.CommonConfigUtil;
import com.belnelin.common_dear.base.BaseModel;

import lib.app.common.bean.ConfigInfo;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.core.module.api.ApiClient;

import java.util.List;

public class SplashViewModel extends BaseModel {
    public MutableLiveData<ConfigInfo> configLiveData = new MutableLiveData<>();
    public MutableLiveData<String> protocolLiveData = new MutableLiveData<>();
    public MutableLiveData<String> privacyLiveData = new MutableLiveData<>();

    @Override
    public void setAgreed(boolean agreed) {
        super.setAgreed(agreed);
        agreeStatus = 1;
        requestConfig();
    }

    public void init() {

    }

    private void handleConfigResult(String key, List<String> urls) {
        // Only the first entry counts, and only if StringUtils.isUrl accepts it. An empty list, a
        // non-URL or an unknown key posts nothing, but the dialog is still dismissed.
        if (urls != null && urls.size() > 0 && StringUtils.isUrl(urls.get(0))) {
            if (key.equals("privacyAgreement")) {
                privacyLiveData.setValue(urls.get(0));
            } else if (key.equals("protocol")) {
                protocolLiveData.setValue(urls.get(0));
            }
        }
        dismissDialog();
    }

    public void fetchConfigByKey(String key) {
        CommonConfigUtil.getInstance().getConfigByKeyData(new String[]{key}, disposables, urls -> {
            handleConfigResult(key, urls);
        });
    }

    public void requestConfig() {
        ApiClient.getInstance().request(new BaseObserver<ConfigInfo>(disposables) {

            @Override
            public void onSuccess(ConfigInfo configInfo, String message) {
                // These callbacks use setValue, which LiveData allows only on the main thread.
                configLiveData.setValue(configInfo);
            }

            @Override
            public void onFailed(String message, int code) {
                ToastUtils.show(message);
                // Posting null tells SplashActivity.applyConfig to fall back on the channel.
                configLiveData.setValue(null);
            }

            @Override
            public void onFinish() {
                dismissDialog();
            }
        });
    }
}
