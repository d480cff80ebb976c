/*
 * Holds the phone and code fields of the binding screen and runs its two requests. sendCode and
 * bindPhone both check that phone is set and passes StringUtils.isPhoneNumber, showing a prompt
 * toast otherwise. They then set loading to true and hand the call a BaseObserver tied to
 * disposables, whose onFinish calls finishLoading. A sent code posts codeSent, and a successful
 * bind writes the new number into the cached user entity and preferences, reports an analytics
 * event and posts bindSuccess.
 */
package com.belnelin.module_app.my.bindphone;

import androidx.lifecycle.MutableLiveData;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseModel;

import app.common.core.analytics.AnalyticsManager;
import app.common.core.bean.ActionResult;
import com.belnelin.common_dear.bean.UserEntity;
import app.util.PrefCache;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.core.module.api.ApiClient;
import com.google.gson.Gson;

public class BindPhoneViewModel extends BaseModel {

    public MutableLiveData<String> phone = new MutableLiveData<>();

    public MutableLiveData<String> code = new MutableLiveData<>();

    public MutableLiveData<Boolean> codeSent = new MutableLiveData<>();

    public MutableLiveData<Boolean> bindSuccess = new MutableLiveData<>();

    public void initData() {

    }

    public void sendCode() {
        // Only null is caught here, so an empty string falls through to the format check and gets
        // the 11-digit prompt.
        if (phone.getValue() != null) {
            if (StringUtils.isPhoneNumber(phone.getValue())) {
                loading.setValue(true);
                ApiClient.getInstance().sendSmsCode(phone.getValue(), new BaseObserver<ActionResult>(disposables) {
                    @Override
                    public void onSuccess(ActionResult action, String msg) {
                        ToastUtils.show(msg);
                        // The activity observes this value to start its resend countdown.
                        codeSent.setValue(true);
                    }

                    @Override
                    public void onFailed(String msg, int status) {
                        ToastUtils.show(msg);
                    }

                    @Override
                    public void onFinish() {
                        BindPhoneViewModel.this.finishLoading();
                    }
                });
            } else {
                ToastUtils.show("请输入11位手机号");
            }
        } else {
            ToastUtils.show("请输入手机号");
        }
    }

    public void bindPhone() {
        if (phone.getValue() != null) {
            if (StringUtils.isPhoneNumber(phone.getValue())) {
                // Only a null code is rejected here, and the content of the code is left to the
                // server call.
                if (code.getValue() != null) {
                    loading.setValue(true);
                    ApiClient.getInstance().bindPhone(phone.getValue(), code.getValue(), new BaseObserver<ActionResult>(disposables) {
                        @Override
                        public void onSuccess(ActionResult action, String msg) {
                            ToastUtils.show(msg);
                            // Keeps the in-memory user entity and its JSON copy stored under
                            // "sp_user_info" in step with the new number. When getUserInfo returns
                            // null, nothing is cached, but the report and success signal still
                            // follow.
                            UserEntity userEntity = BaseApplication.getInstance().getUserInfo();
                            if (userEntity != null) {
                                userEntity.phone = phone.getValue();
                                String json = new Gson().toJson(userEntity);
                                PrefCache.getInstance().putString("sp_user_info", json);
                            }
                            AnalyticsManager.getInstance().report(1);
                            // Posted last so the cache write and the report happen before the
                            // activity finishes.
                            bindSuccess.setValue(true);
                        }

                        @Override
                        public void onFailed(String msg, int status) {
                            ToastUtils.show(msg);
                        }

                        @Override
                        public void onFinish() {
                            BindPhoneViewModel.this.finishLoading();
                        }
                    });
                } else {
                    ToastUtils.show("请输入验证码");
                }
            } else {
                ToastUtils.show("请输入11位手机号");
            }
        } else {
            ToastUtils.show("请输入手机号");
        }
    }
}
