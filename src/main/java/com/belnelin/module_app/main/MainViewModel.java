/*
 * Fetches the version list for the main screen and keeps it in LiveData, reporting the outcome to
 * the caller through a LoginCallback.
 */
package com.belnelin.module_app.main;

import androidx.lifecycle.MutableLiveData;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.conmon_request.http.CommonRequestUtil;
import com.belnelin.common_dear.base.BaseModel;

import com.belnelin.common_dear.bean.VersionEntity;
import shared.core.common.callback.LoginCallback;

import java.util.List;

public class MainViewModel extends BaseModel {

    /**
     * Holds the last non-empty response and is never cleared, so a later failed request leaves the
     * old list in place.
     */
    public MutableLiveData<List<VersionEntity>> versions = new MutableLiveData<>();

    public void prepare() {
    }

    public void requestVersion(LoginCallback callback) {
        CommonRequestUtil.getInstance().getVersion(new BaseObserver<List<VersionEntity>>(disposables) {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(List<VersionEntity> bean, String message) {
                // A null or empty list is reported as a failure with an empty message and code
                // 200, so callers treat "no versions" like an error.
                if (bean != null && bean.size() > 0) {
                    // Set before the callback so the caller can read versions.getValue() inside
                    // onSuccess.
                    versions.setValue(bean);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    if (callback != null) {
                        callback.onFailed("", 200);
                    }
                }
            }

            @Override
            public void onFailed(String message, int code) {
                if (callback != null) {
                    callback.onFailed(message, code);
                }
            }
        });
    }
}
