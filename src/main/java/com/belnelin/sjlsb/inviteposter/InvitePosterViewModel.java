/*
 * Loads the share poster contents and exposes them as LiveData together with the currently
 * selected item. setLoading resets currentPage to 1 and fetches. A non-empty result marks its
 * first entry selected, publishes that entry as selectedContent, then publishes the list.
 * onFinally ends the loading state whether the request succeeded or failed.
 */
package com.belnelin.sjlsb.inviteposter;

import androidx.lifecycle.MutableLiveData;

import com.belnelin.common_dear.base.BaseModel;

import app.net.api.DiscipleRepository;
import app.http.ResponseObserver;
import app.util.ToastUtils;

import java.util.List;

public class InvitePosterViewModel extends BaseModel {

    public MutableLiveData<List<ShareContentEntity>> shareContentList = new MutableLiveData<>();
    public MutableLiveData<ShareContentEntity> selectedContent = new MutableLiveData<>();

    @Override
    public void setLoading(boolean loading) {
        super.setLoading(loading);
        // currentPage is reset even though the request below always asks with 0.
        currentPage = 1;
        loadShareContents();
    }

    public void loadShareContents() {
        // Giving the observer the model's disposables ties the request's subscription to this view
        // model.
        DiscipleRepository.getInstance().getShareContents(0, new ResponseObserver<List<ShareContentEntity>>(disposables) {
            @Override
            public void onFailure(String msg, int errorCode) {
                ToastUtils.showNonErrorToast(msg);
            }

            @Override
            public void onFinally() {
                finishLoading();
            }

            @Override
            public void onSuccess(List<ShareContentEntity> list, String msg) {
                // On a null or empty result both LiveData values stay unchanged, so the activity's
                // observers are not triggered.
                if (list == null || list.size() <= 0) {
                    return;
                }

                list.get(0).setSelected(true);
                // selectedContent is set before the list, so the first poster is already selected
                // by the time the activity builds the pager.
                selectedContent.setValue(list.get(0));
                shareContentList.setValue(list);
            }
        });
    }

    public void onCreate() {

    }
}
