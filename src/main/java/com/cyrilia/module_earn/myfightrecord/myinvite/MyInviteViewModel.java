/*
 * Fetches one page of invited users from the shared task repository and publishes it through
 * inviteList. setLoading sets currentPage to 1 and starts the request. Failures show a toast and
 * onFinish ends loading.
 */
package com.cyrilia.module_earn.myfightrecord.myinvite;

import androidx.lifecycle.MutableLiveData;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.belnelin.common_dear.base.BaseModel;

import com.belnelin.common_dear.bean.UserEntity;
import app.util.ToastUtils;
import app.earn.module.repository.TaskRepository;

import java.util.List;

public class MyInviteViewModel extends BaseModel {


    public MutableLiveData<List<UserEntity>> inviteList = new MutableLiveData<>();
    /**
     * The page number and size sent with each invite request. Nothing here changes them, so each
     * load asks for page 1 with 20 entries unless a caller edits these fields.
     */
    public int pageIndex = 1;
    public int pageSize = 20;



    @Override
    public void setLoading(boolean refresh) {
        super.setLoading(refresh);
        currentPage = 1;
        loadInviteList();
    }

    public void clearInviteList(){

    }

    public void loadInviteList(){
        TaskRepository.getInstance().getInviteList(pageIndex, pageSize, new BaseObserver<List<UserEntity>>(disposables) {
            @Override
            public void onSuccess(List<UserEntity> data,String msg ) {
                // The list is published as received, including null or an empty page.
                inviteList.setValue(data);
            }

            @Override
            public void onFailed(String showMsg, int showType) {
                ToastUtils.show(showMsg);
            }

            @Override
            public void onFinish() {
                finishLoading();
            }
        });
    }

}
