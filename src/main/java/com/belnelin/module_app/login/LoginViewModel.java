/*
 * Holds the login screen's state as LiveData and makes its two network calls: fetching one
 * agreement text by config key, and exchanging the WeChat code and app key for a user. A
 * successful login saves the user as JSON under "sp_user_info", publishes it in userBean and calls
 * the callback. loading is set back to false when the login request finishes.
 */
package com.belnelin.module_app.login;

import androidx.lifecycle.MutableLiveData;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.conmon_request.utils.CommonConfigUtil;
import com.belnelin.common_dear.base.BaseModel;

import com.belnelin.common_dear.bean.UserEntity;
import shared.core.common.callback.LoginCallback;
import app.util.LogUtil;
import app.util.PrefCache;
import app.util.StringUtils;
import app.core.module.api.LoginApi;
import com.google.gson.Gson;

import java.util.List;

public class LoginViewModel extends BaseModel {

    public MutableLiveData<Integer> appKey = new MutableLiveData<>();
    public MutableLiveData<String> wxCode = new MutableLiveData<>();     //微信登录code
    public MutableLiveData<UserEntity> userBean = new MutableLiveData<>();  //用户信息
    public MutableLiveData<String> protocol = new MutableLiveData<>();     //用户服务协议
    public MutableLiveData<String> privacyAgreement = new MutableLiveData<>(); //隐私协议

    /**
     * 获取协议
     * @param tag
     */
    public void loadAgreement(String tag) {
        // The tag is used both as the config key sent to the server and as the selector for which
        // LiveData receives the result.
        CommonConfigUtil.getInstance().getConfigByKeyData(new String[]{tag}, disposables, list -> onAgreementLoaded(tag, list));
    }
    private void onAgreementLoaded(String tag, List list) {
        // An empty or missing result, or a tag other than "protocol" and "privacyAgreement", sets
        // nothing, but finishLoading still runs.
        if (list != null && list.size() > 0 && StringUtils.isNotEmpty((String) list.get(0))) {
            if (tag.equals("protocol")) {
                protocol.setValue((String) list.get(0));
            } else if (tag.equals("privacyAgreement")) {
                privacyAgreement.setValue((String) list.get(0));
            }
        }
        finishLoading();
    }

    public void initAppKey() {
        appKey.setValue(100000);
    }

    public void login(LoginCallback callback) {
        // Without both a code and an app key no request is made and the callback is never called.
        if (wxCode.getValue() != null && appKey.getValue() != null) {
            LoginApi.getInstance().login(wxCode.getValue(), appKey.getValue(), new BaseObserver<UserEntity>(disposables) {
                @Override
                public void onSuccess(UserEntity bean, String msg) {
                    // A null user body calls neither callback method; only onFinish then runs.
                    if (bean != null) {
                        LogUtil.debug("打印登陆的appkey==", bean.appKey);
                        PrefCache.getInstance().putString("sp_user_info", new Gson().toJson(bean));
                        userBean.setValue(bean);
                        if(callback != null) {
                            callback.onSuccess();
                        }
                    }
                }
                @Override
                public void onFailed(String msg, int code) {
                    if(callback != null) {
                        callback.onFailed(msg, code);
                    }
                }

                @Override
                public void onFinish() {
                    loading.setValue(false);
                }
            });
        }
    }
}
