/*
 * Backs the invite screen: setLoading starts three loads, the recommendation entity, five config
 * strings and the invited count, each ending in finishLoading, and every result is posted to its
 * own LiveData. loadShare and loadUser are called on demand, and loadShare also reports its
 * outcome through an optional callback.
 */
package com.belnelin.sjlsb.model;

import androidx.lifecycle.MutableLiveData;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.ShareEntity;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.sjlsb.entity.InviteRecomEntity;

import app.callback.ResultCallback;
import app.util.ToastUtils;
import app.util.StringUtils;
import app.http.ResponseObserver;
import app.net.api.DiscipleRepository;
import app.promo.ConfigManager2;
import app.promo.ApiRepository;

import java.util.List;

/**
 * 简要说明:邀请好友
 */
public class InviteViewModel extends BaseModel {
    //推荐码
    public MutableLiveData<InviteRecomEntity> inviteRecomLiveData = new MutableLiveData<>();
    //用户信息
    public MutableLiveData<UserEntity> userLiveData = new MutableLiveData<>();
    //规则
    public MutableLiveData<String> ruleLiveData = new MutableLiveData<>();
    //图片
    public MutableLiveData<String> imgTopLiveData = new MutableLiveData<>();
    //规则说明
    public MutableLiveData<String> ruleTipsLiveData = new MutableLiveData<>();
    public MutableLiveData<ShareEntity> shareLiveData = new MutableLiveData<>();
    public MutableLiveData<String> activityLiveData = new MutableLiveData<>();
    public MutableLiveData<String> activityIconLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> shareCountLiveData = new MutableLiveData<>();

    @Override
    public void setLoading(boolean loading) {
        super.setLoading(loading);
        // 3 matches the three loads below that each end in finishLoading.
        currentPage = 3;
        loadRecommend();
        loadConfig();
        loadShareCount();
    }

    public void loadShareCount() {
        DiscipleRepository.getInstance().getDiscipleCount(new ResponseObserver<Integer>(disposables) {

            @Override
            public void onSuccess(Integer result, String msg) {
                // The count is posted as received, null included.
                shareCountLiveData.setValue(result);
            }

            @Override
            public void onFailure(String msg, int code) {
                // A failure posts 0, so the count shows zero rather than a stale value.
                shareCountLiveData.setValue(0);
                ToastUtils.showNonErrorToast(msg);
            }

            @Override
            public void onFinally() {
                finishLoading();
            }
        });
    }

    public void loadConfig() {
        // The order of these keys fixes the indexes read in onConfigLoaded: 0 top image, 1 rule, 2
        // rule tips, 3 activity, 4 activity icon.
        ConfigManager2.getInstance().fetchConfigs(activity, new String[]{"imgInviteTopV3New", "cdy_invite_rule", "invite_rule_tips", "inviteActivity01", "invite_activity_icon"}, strings -> {
            onConfigLoaded(strings);
        });
    }

    /**
     * Reads indexes 0 to 4 by position, so a non-empty list is expected to hold all five values. A
     * blank value is skipped and its LiveData keeps what it had; finishLoading runs even when the
     * list is null or empty.
     */
    private void onConfigLoaded(List<String> strings) {
        if (strings != null && strings.size() > 0) {
            if (StringUtils.isNotBlank(strings.get(0)))
                imgTopLiveData.setValue(strings.get(0));
            if (StringUtils.isNotBlank(strings.get(1)))
                ruleLiveData.setValue(strings.get(1));
            if (StringUtils.isNotBlank(strings.get(2)))
                ruleTipsLiveData.setValue(strings.get(2));
            if (StringUtils.isNotBlank(strings.get(3)))
                activityLiveData.setValue(strings.get(3));
            if (StringUtils.isNotBlank(strings.get(4)))
                activityIconLiveData.setValue(strings.get(4));
        }
        finishLoading();
    }

    public void loadRecommend() {
        DiscipleRepository.getInstance().getInviteRecom(new ResponseObserver<InviteRecomEntity>(disposables) {

            @Override
            public void onSuccess(InviteRecomEntity entity, String msg) {
                if(entity!=null)
                    inviteRecomLiveData.setValue(entity);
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
    }

    public void loadShare(ResultCallback callback) {
        // Requests share data with argument 0. The callback's onSuccess fires even when the entity
        // is null and nothing is posted; on failure onResult gets the message and code. A null
        // callback is allowed.
        ApiRepository.getInstance().getShare(0, new ResponseObserver<ShareEntity>(disposables) {
            @Override
            public void onSuccess(ShareEntity entity, String msg) {
                if (entity != null)
                    shareLiveData.setValue(entity);
                if (callback != null)
                    callback.onSuccess();
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtils.showNonErrorToast(msg);
                if (callback != null)
                    callback.onResult(msg, code);
            }

            @Override
            public void onFinally() {
                finishLoading();
            }
        });
    }

    public void loadUser() {
        // Reads the user held by the application synchronously; no request is made.
        userLiveData.setValue(BaseApplication.getInstance().getUserInfo());
    }
}
