/*
 * Loads the settings screen's version info and agreement links into LiveData fields for observers.
 * setLoading resets the screen state and starts the version request, while fetchConfig is called
 * once per config key. Both paths end in the inherited finishLoading.
 */
package com.belnelin.module_app.my.set;

import androidx.lifecycle.MutableLiveData;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.conmon_request.http.CommonRequestUtil;
import com.landario.common_conmon.conmon_request.utils.CommonConfigUtil;
import com.belnelin.common_dear.base.BaseModel;

import com.belnelin.common_dear.bean.VersionEntity;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.List;

public class SetViewModel extends BaseModel {

    public MutableLiveData<String> protocolUrl = new MutableLiveData<>();
    public MutableLiveData<String> privacyAgreementUrl = new MutableLiveData<>();
    public MutableLiveData<VersionEntity> versionInfo = new MutableLiveData<>();
    public MutableLiveData<Boolean> showProgress = new MutableLiveData<>();
    /**
     * Hides showProgress and resets currentPage to 1 before the request, so progress is already
     * off when the version result arrives.
     */
    @Override
    public void setLoading(boolean refresh) {
        super.setLoading(refresh);
        showProgress.setValue(false);
        currentPage = 1;
        fetchVersion();
    }

    /**
     * 获取配置
     *
     */
    public void fetchConfig(String key) {
        // The config lookup takes an array of keys, so the single key is wrapped in a one-element
        // array.
        String[] keys = new String[1];
        keys[0] = key;
        CommonConfigUtil.getInstance().getConfigByKeyData(keys, disposables, stringList -> {
            handleConfig(key, stringList);
        });
    }

    /**
     * Only the first entry is used, and only when it is non-empty. A key other than
     * "privacyAgreement" or "protocol" sets nothing. finishLoading runs in every case, including a
     * null or empty list.
     */
    private void handleConfig(String key, List<String> urlList) {
        if (urlList != null && urlList.size() > 0) {
            if (StringUtils.isNotEmpty(urlList.get(0))) {
                if (key.equals("privacyAgreement")) {
                    privacyAgreementUrl.setValue(urlList.get(0));
                } else if (key.equals("protocol")) {
                    protocolUrl.setValue(urlList.get(0));
                }
            }
        }
        finishLoading();
    }

    /**
     * 获取更新信息
     *
     */
    public void fetchVersion() {
        CommonRequestUtil.getInstance().getVersion(new BaseObserver<List<VersionEntity>>(disposables) {
            @Override
            public void onSuccess(List<VersionEntity> result, String msg) {
                // A null or empty list publishes null, so observers can tell that no version entry
                // is available.
                if (result != null && result.size() > 0) {
                    versionInfo.setValue(result.get(0));
                } else {
                    versionInfo.setValue(null);
                }
            }

            @Override
            public void onFailed(String msg, int code) {
                ToastUtils.show(msg);
            }

            @Override
            public void onFinish() {
                finishLoading();
            }
        });
    }

    public void reset() {

    }
}
