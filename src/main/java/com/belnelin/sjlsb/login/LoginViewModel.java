/*
 * Holds login state as LiveData for LoginActivity: the login type, the WeChat code (appKey), the
 * user, and the two protocol URLs. fetchProtocol asks for one config key and publishes its first
 * non-blank value to the matching URL field. login sends appKey and resultCode to
 * UserRepository.loginByWx, saves the user as JSON, then reports through ResultCallback.
 * refreshing and finishLoading come from BaseModel.
 */
package com.belnelin.sjlsb.login;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.UserEntity;

import app.callback.ResultCallback;
import app.net.api.UserRepository;
import app.http.ResponseObserver;
import app.promo.ConfigManager2;
import app.util.PrefCache;
import app.util.StringUtils;

import java.util.List;

public class LoginViewModel extends BaseModel {

    /**
     * Login type sent with the code: 10000 from initLoginType until LoginTypeUtils replaces it.
     */
    public MutableLiveData<Integer> resultCode = new MutableLiveData<>();
    /**
     * WeChat code from the login event; setting it makes the activity start the login request.
     */
    public MutableLiveData<String> appKey = new MutableLiveData<>();
    public MutableLiveData<UserEntity> userEntity = new MutableLiveData<>();

    public MutableLiveData<String> userProtocolUrl = new MutableLiveData<>();
    public MutableLiveData<String> privacyProtocolUrl = new MutableLiveData<>();

    /**
     * 获取协议
     */
    public void fetchProtocol(String key) {
        // The key is passed through to onProtocolLoaded so the single-key result reaches the right
        // field.
        ConfigManager2.getInstance().fetchConfigs(activity, new String[]{key}, values -> onProtocolLoaded(key, values));
    }

    /**
     * 获取协议成功
     */
    private void onProtocolLoaded(String key, List<String> values) {
        // Only the first value counts; a null, empty or blank result leaves both URLs unchanged,
        // but finishLoading still ends the loader.
        if (values != null && values.size() > 0 && StringUtils.isNotBlank(values.get(0))) {
            if (key.equals("protocol")) {
                userProtocolUrl.setValue(values.get(0));
            } else if (key.equals("privacyAgreement")) {
                privacyProtocolUrl.setValue(values.get(0));
            }
        }
        finishLoading();
    }

    /**
     * 登陆类型
     */
    public void initLoginType() {
        resultCode.setValue(10000);
    }

    public void login(ResultCallback callback) {
        // Both values are required; if either is null, nothing is sent and no callback fires.
        if (appKey.getValue() != null && resultCode.getValue() != null) {
            UserRepository.getInstance().loginByWx(appKey.getValue(), resultCode.getValue(), new ResponseObserver<UserEntity>(disposables) {
                @Override
                public void onSuccess(UserEntity data, String msg) {
                    // Null data triggers no callback. userEntity is set before onSuccess so that
                    // onLoginSuccess can read isNew.
                    if (data != null) {
                        PrefCache.getInstance().putString("sp_user_info", new Gson().toJson(data));
                        userEntity.setValue(data);
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                }

                @Override
                public void onFailure(String errorMsg, int resultCode) {
                    if (callback != null) {
                        callback.onResult(errorMsg, resultCode);
                    }
                }

                @Override
                public void onFinally() {
                    // Clearing refreshing makes the activity's observer hide the loading dialog.
                    refreshing.setValue(false);
                }
            });
        }

    }

}
