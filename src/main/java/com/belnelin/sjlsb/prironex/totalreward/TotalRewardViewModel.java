/*
 * Loads invite data and then the paged reward list, posting each through its own LiveData.
 * setLoading starts the chain; when the invite call reaches onFinally it resets pageNum to 1 and
 * loads the first reward page, and later pages are requested by the fragment after it advances
 * pageNum.
 */
package com.belnelin.sjlsb.prironex.totalreward;

import androidx.lifecycle.MutableLiveData;

import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.sjlsb.entity.InviteRecomEntity;

import app.util.ToastUtils;
import app.net.api.DiscipleRepository;
import app.http.ResponseObserver;

import java.util.List;

public class TotalRewardViewModel extends BaseModel {
    public MutableLiveData<InviteRecomEntity> inviteLiveData = new MutableLiveData<>();
    public MutableLiveData<List<TotalRewardEntity>> rewardsLiveData = new MutableLiveData<>();
    public int pageNum = 1;
    public int pageSize = 20;

    @Override
    public void setLoading(boolean loading) {
        super.setLoading(loading);
        currentPage = 2;
        loadInvite();
    }

    public void initData() {
    }

    public void loadInvite() {
        DiscipleRepository.getInstance().getInviteRecom(new ResponseObserver<InviteRecomEntity>(disposables) {
            @Override
            public void onFailure(String msg, int code) {
                ToastUtils.showNonErrorToast(msg);
                inviteLiveData.setValue(null);
            }

            @Override
            public void onFinally() {
                finishLoading();
                // Resetting here makes every refresh restart the reward list at page one, which
                // the fragment treats as a full list replacement.
                pageNum = 1;
                loadRewards();
            }

            @Override
            public void onSuccess(InviteRecomEntity data, String msg) {
                inviteLiveData.setValue(data);
            }
        });
    }

    public void loadRewards() {
        DiscipleRepository.getInstance().getTotalRewards(pageNum, pageSize, new ResponseObserver<List<TotalRewardEntity>>(disposables) {
            @Override
            public void onFailure(String msg, int code) {
                ToastUtils.showNonErrorToast(msg);
                // Null makes the fragment show the no-data view on page one or end paging on a
                // later page.
                rewardsLiveData.setValue(null);
            }

            @Override
            public void onFinally() {
                finishLoading();
            }

            @Override
            public void onSuccess(List<TotalRewardEntity> data, String msg) {
                rewardsLiveData.setValue(data);
            }
        });
    }
}
