/*
 * Holds the disciple list's paging and search state and makes three repository calls: invite info,
 * one page of disciples, and a confirm-flag update. Results reach the fragment through the
 * inviteRecom and discipleList LiveData. setLoading clears the search and starts a chain: the
 * invite request, then from its onFinally page 1 of the list. page is reset here but advanced by
 * the fragment after each full page. Every request is tied to the inherited disposables.
 */
package com.belnelin.sjlsb.prironex.totaldisciple;

import androidx.lifecycle.MutableLiveData;

import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.sjlsb.entity.InviteRecomEntity;

import app.callback.ResultCallback;
import app.util.ToastUtils;
import app.http.ResponseObserver;
import app.net.api.DiscipleRepository;

import java.util.List;

public class TotalDiscipleViewModel extends BaseModel {

    /**
     * null after a failed invite request. The fragment then shows an invite count of 0.
     */
    public MutableLiveData<InviteRecomEntity> inviteRecom = new MutableLiveData<>();
    public MutableLiveData<List<TotalDiscipleEntity>> discipleList = new MutableLiveData<>();

    /**
     * 1-based page to request next. It is set to 1 by loadInviteInfo and by the fragment's search,
     * and raised by the fragment after a full page.
     */
    public int page = 1;
    /**
     * Sent as the page size and also used by the fragment as the threshold for the last page.
     */
    public int pageSize2 = 20;

    public String keyword;
    /**
     * True after a search and false after a refresh. It picks the footer or the no-data row for an
     * empty first page.
     */
    public boolean searching;

    @Override
    public void setLoading(boolean show) {
        super.setLoading(show);
        this.currentPage = 2;
        // Clears the filter so the reload returns the whole list.
        this.keyword = "";
        this.searching = false;
        loadInviteInfo();
    }

    public void loadInviteInfo() {
        DiscipleRepository.getInstance().getInviteRecom(new ResponseObserver<InviteRecomEntity>(disposables) {
            @Override
            public void onFailure(String msg, int status) {
                ToastUtils.showNonErrorToast(msg);
                inviteRecom.setValue(null);
            }

            @Override
            public void onFinally() {
                // The disciple list is only requested here, with page reset to 1, so on a refresh
                // it always comes after the invite request.
                finishLoading();
                page = 1;
                loadDisciples();
            }

            @Override
            public void onSuccess(InviteRecomEntity result, String msg) {
                inviteRecom.setValue(result);
            }
        });
    }

    public void loadDisciples() {
        DiscipleRepository.getInstance().getPriroNex(page, pageSize2, keyword, new ResponseObserver<TotalDiscipleOutEntity>(disposables) {
            @Override
            public void onFailure(String msg, int status) {
                ToastUtils.showNonErrorToast(msg);
            }

            @Override
            public void onFinally() {
                finishLoading();
            }

            @Override
            public void onSuccess(TotalDiscipleOutEntity result, String msg) {
                // A null result posts nothing, so the list stays as it is. A null result.list is
                // posted and handled as an empty page.
                if (result != null) {
                    discipleList.setValue(result.list);
                }
            }
        });
    }

    /**
     * Sends the user id and flag through getBaseInfo. On success it calls callback.onSuccess and
     * then shows the server message. On failure it shows the message and skips the callback.
     */
    public void updateConfirmFlag(int userId, int confirmFlag, ResultCallback callback) {
        DiscipleRepository.getInstance().getBaseInfo(userId, confirmFlag, new ResponseObserver<BaseEntity>(disposables) {
            @Override
            public void onFailure(String msg, int status) {
                ToastUtils.showNonErrorToast(msg);
            }

            @Override
            public void onFinally() {
                finishLoading();
            }

            @Override
            public void onSuccess(BaseEntity result, String msg) {
                if (callback != null) {
                    callback.onSuccess();
                }
                ToastUtils.showNonErrorToast(msg);
            }
        });
    }

    public void init() {

    }
}
