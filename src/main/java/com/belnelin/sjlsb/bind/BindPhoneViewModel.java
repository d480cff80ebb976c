/*
 * Holds the phone-binding form state and runs its two requests. sendVerifyCode validates the phone
 * number and asks the server for a code. bindPhone validates the number and the code, then submits
 * both. Each request sets the inherited refreshing flag before it starts and calls finishLoading
 * when it ends. Results reach the activity through codeSent and bindSucceeded, while failures and
 * validation errors only show a toast.
 */
package com.belnelin.sjlsb.bind;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.UserEntity;

import app.net.api.UserRepository;
import app.http.ResponseObserver;
import app.promo.EventPoster;
import app.util.PrefCache;
import app.util.StringUtils;
import app.util.ToastUtils;

public class BindPhoneViewModel extends BaseModel {

    // 手机号
    public MutableLiveData<String> phoneNumber = new MutableLiveData<>();
    // 验证码
    public MutableLiveData<String> verifyCode = new MutableLiveData<>();
    /**
     * Set to true only after a successful send; the activity starts its countdown on that value.
     */
    public MutableLiveData<Boolean> codeSent = new MutableLiveData<>();
    /**
     * Set to true only after a successful bind; the activity finishes when it sees it.
     */
    public MutableLiveData<Boolean> bindSucceeded = new MutableLiveData<>();

    public void init() {

    }

    /**
     * A null number gets the enter-number toast. A non-null number that fails isPhoneNumber gets
     * the 11-digit toast. No request is made in either case.
     */
    public void sendVerifyCode() {

        if (phoneNumber.getValue() != null) {
            // 判断手机号是否有效
            if (StringUtils.isPhoneNumber(phoneNumber.getValue())) {
                refreshing.setValue(true);
                UserRepository.getInstance().sendPhoneCode(phoneNumber.getValue(), new ResponseObserver<BaseEntity>(disposables) {
                    @Override
                    public void onSuccess(BaseEntity data, String msg) {
                        ToastUtils.showNonErrorToast(msg);
                        codeSent.setValue(true);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        ToastUtils.showNonErrorToast(msg);
                    }

                    @Override
                    public void onFinally() {
                        finishLoading();
                    }
                });
            } else {
                ToastUtils.showNonErrorToast("请输入11位手机号");
            }
        } else {
            ToastUtils.showNonErrorToast("请输入手机号");
        }
    }

    /**
     * The checks run in order: number present, number valid, code present. The first check that
     * fails shows its toast and stops without sending a request.
     */
    public void bindPhone() {
        if (phoneNumber.getValue() != null) {
            if (StringUtils.isPhoneNumber(phoneNumber.getValue())) {
                if (verifyCode.getValue() != null) {
                    refreshing.setValue(true);
                    UserRepository.getInstance().bindPhone(phoneNumber.getValue(), verifyCode.getValue(), new ResponseObserver<BaseEntity>(disposables) {
                        @Override
                        public void onSuccess(BaseEntity data, String msg) {
                            ToastUtils.showNonErrorToast(msg);
                            // Only when an in-memory user exists does it get the new phone and get
                            // saved whole as JSON under sp_user_info. A null user skips the save,
                            // but the event and success flag still fire.
                            UserEntity userEntity = BaseApplication.getInstance().getUserEntity();
                            if (userEntity != null) {
                                userEntity.phone = phoneNumber.getValue();
                                PrefCache.getInstance().putString("sp_user_info", new Gson().toJson(userEntity));
                            }
                            // Code event 1 is posted before bindSucceeded is set, which makes the
                            // activity finish.
                            EventPoster.getInstance().postCodeEvent(1);
                            bindSucceeded.setValue(true);
                        }

                        @Override
                        public void onFailure(String msg, int code) {
                            ToastUtils.showNonErrorToast(msg);
                        }

                        @Override
                        public void onFinally() {
                            finishLoading();
                        }
                    });
                } else {
                    ToastUtils.showNonErrorToast("请输入验证码");
                }
            } else {
                ToastUtils.showNonErrorToast("请输入11位手机号");
            }
        } else {
            ToastUtils.showNonErrorToast("请输入手机号");
        }
    }
}
