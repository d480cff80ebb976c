/*
 * Backs the ringtone search screen by holding LiveData for ring detail, search results, the
 * keyword, share data and the user's stored search history, and filling them from network requests
 * and the local database. Each request is tied to the base model's disposables and calls
 * finishLoading in its finish callback. While a user is logged in, search results go through
 * markSavedRings, which sets each ring's isSave flag from the local saved-ring table before the
 * list is published; otherwise the raw list is published at once.
 */
package com.cyrilia.module_ring.searchring;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.conmon_request.http.CommonRequestUtil;
import com.landario.common_conmon.db.AppDataBaseManager;
import com.landario.common_conmon.db.ring.RingSaveManager;
import com.landario.common_conmon.db.ring.RingSearchHistoryBean;
import com.landario.common_conmon.db.ring.RingSearchHistoryManager;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseModel;

import com.belnelin.common_dear.bean.ShareEntity;
import app.util.ToastUtils;
import app.ring.core.request.RingRequestUtil;
import app.ring.core.bean.RingBean;
import shared.module.ring.result.CallRingResult;

import java.util.List;

/**
 * 搜索铃声
 */

public class SearchRingViewModel extends BaseModel {
    public MutableLiveData<CallRingResult> ringDetail;

    /**
     * Read from the database once, in the constructor; it is the DAO's LiveData and is never set
     * or rebuilt elsewhere in this class.
     */
    public  LiveData<List<RingSearchHistoryBean>> searchHistory;

    public MutableLiveData<List<RingBean>> ringList;

    public MutableLiveData<String> keyword;

    public MutableLiveData<ShareEntity> shareData;

    /**
     * Sent with every search request; nothing in this class changes them, so with the defaults a
     * search asks for page 1 with 20 items.
     */
    public int pageIndex = 1, pageSize = 20;

    @Override
    public void setLoading(boolean isToFirst) {
        super.setLoading(isToFirst);
        // Resets the inherited page counter before reloading; the refresh re-runs the ring detail
        // request only.
        currentPage = 1;
        loadRingDetail();
    }

    public SearchRingViewModel() {
        ringDetail = new MutableLiveData<>();
        ringList = new MutableLiveData<>();
        keyword = new MutableLiveData<>();
        shareData = new MutableLiveData<>();
        // With no user info, history is read for user id 1, so searchHistory is assigned in both
        // branches.
        if (BaseApplication.getInstance().getUserInfo() != null)
            searchHistory = AppDataBaseManager.getInstance().getRingSearchHistoryDao().selectByUserId(BaseApplication.getInstance().getUserInfo().userId);
        else
            searchHistory = AppDataBaseManager.getInstance().getRingSearchHistoryDao().selectByUserId(1);
    }

    /**
     * 清空搜索记录
     */
    public void clearSearchHistory() {
        // Deletes only when user info exists; with no user the call does nothing.
        if (BaseApplication.getInstance().getUserInfo() != null) {
            RingSearchHistoryManager.getInstance().deleteByUserId(BaseApplication.getInstance().getUserInfo().userId);
        }
    }

    public void loadRingDetail() {
        RingRequestUtil.getInstance().requestRingDetail(new BaseObserver<CallRingResult>(disposables) {
            @Override
            public void onSuccess(CallRingResult data, String msg) {
                ringDetail.setValue(data);
            }

            @Override
            public void onFailed(String msg, int code) {
                ToastUtils.show(msg);
            }

            @Override
            public void onFinish() {
                SearchRingViewModel.this.finishLoading();
            }
        });
    }

    //搜索铃声
    public void searchRings() {
        // A null keyword skips the request but still ends the loading state; an empty string is
        // still sent.
        if (keyword.getValue() != null) {
            RingRequestUtil.getInstance().searchRings(pageIndex, pageSize, keyword.getValue(), new BaseObserver<List<RingBean>>(disposables) {
                @Override
                public void onFailed(String msg, int code) {
                    ToastUtils.show(msg);
                }

                @Override
                public void onFinish() {
                    SearchRingViewModel.this.finishLoading();
                }

                @Override
                public void onSuccess(List<RingBean> data, String msg) {
                    // Saved flags are looked up only for a logged-in user with user info; other
                    // users get the list unmarked.
                    if (BaseApplication.getInstance().isLogin() && BaseApplication.getInstance().getUserInfo() != null)
                        markSavedRings(data, BaseApplication.getInstance().getUserInfo().userId);
                    else
                        ringList.setValue(data);
                }
            });
        } else {
            finishLoading();
        }
    }

    //加载分享数据
    public void loadShareData() {
        CommonRequestUtil.getInstance().getShareData(0, new BaseObserver<ShareEntity>(disposables) {
            @Override
            public void onSuccess(ShareEntity data, String msg) {
                // A null payload is ignored, leaving any earlier share data in place.
                if (data != null) {
                    shareData.setValue(data);
                }
            }

            @Override
            public void onFailed(String msg, int code) {
                ToastUtils.show(msg);
            }

            @Override
            public void onFinish() {
                SearchRingViewModel.this.finishLoading();
            }
        });
    }

    //标记保存的铃声
    public final void markSavedRings(List<RingBean> datas, int userId) {
        new AsyncTask<Void, Void,Void >() {
            @Override
            public Void doInBackground(Void... voids) {
                // Runs on a background thread with one database lookup per ring, setting isSave on
                // the same RingBean objects the server returned; an id above 0 means a saved row
                // exists, so a result of 7 gives true and 0 gives false.
                if (datas != null && datas.size() > 0) {
                    for (int i = 0; i < datas.size(); i++) {
                        long id = RingSaveManager.getInstance().selectByUserIdAndRingId(userId, datas.get(i).id);
                        datas.get(i).isSave = id > 0;
                    }
                }
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Runs on the main thread after the loop, so setValue is allowed here; a null or
                // empty list is published unchanged.
                ringList.setValue(datas);
            }
        }.execute();
    }

    public void release() {}

}
