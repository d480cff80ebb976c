/*
 * Fetches the version list through ApiRepository and publishes it in versionList for observers,
 * while reporting the outcome to an optional ResultCallback; reset does nothing.
 */
package com.belnelin.sjlsb.main;

import androidx.lifecycle.MutableLiveData;

import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.VersionEntity;

import app.callback.ResultCallback;
import app.http.ResponseObserver;
import app.promo.ApiRepository;

import java.util.List;

public class MainViewModel extends BaseModel {
    public MutableLiveData<List<VersionEntity>> versionList = new MutableLiveData<>();

    /**
     * The observer is built with disposables, so the request is tracked with this model's
     * subscriptions; callback may be null, and each branch checks it before calling.
     */
    public void loadVersions(ResultCallback callback) {
        ApiRepository.getInstance().getVersions(new ResponseObserver<List<VersionEntity>>(disposables) {
            @Override
            public void onFailure(String err, int code) {
                if (callback != null) {
                    callback.onResult(err, code);
                }
            }

            @Override
            public void onSuccess(List<VersionEntity> entityList, String msg) {
                // Only a non-null, non-empty list counts as success and is published; a null or
                // empty list leaves versionList unchanged and is reported through onResult with an
                // empty message and code 200.
                if (entityList != null && entityList.size() > 0) {
                    versionList.setValue(entityList);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    if (callback != null) {
                        callback.onResult("", 200);
                    }
                }
            }

            @Override
            public void onFinally() {

            }
        });
    }

    public void reset() {

    }
}
