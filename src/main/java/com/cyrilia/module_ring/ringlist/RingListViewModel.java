/*
 * Backs a keyword ring search. It loads one page of rings for the current keyword, marks which
 * ones the logged-in user has saved, and publishes the list through rings; a separate call loads
 * share data into shareInfo. setLoading restarts from the first page. The caller must set keyword
 * first, because a null keyword only ends the loading state. For a logged-in user, the list
 * reaches rings only after checkSaved has looked up every item in the local database on a
 * background thread.
 */
package com.cyrilia.module_ring.ringlist;

import android.os.AsyncTask;

import androidx.lifecycle.MutableLiveData;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.conmon_request.http.CommonRequestUtil;
import com.landario.common_conmon.db.ring.RingSaveManager;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseModel;

import com.belnelin.common_dear.bean.ShareEntity;
import app.util.ToastUtils;
import app.ring.core.RingDataManager;
import app.ring.core.bean.RingBean;
import app.ring.core.request.RingRequestUtil;

import java.util.List;

public class RingListViewModel extends BaseModel {

    public MutableLiveData<List<RingBean>> rings = new MutableLiveData<>();
    public MutableLiveData<String> keyword = new MutableLiveData<>();
    public MutableLiveData<String> subtitle = new MutableLiveData<>();
    public MutableLiveData<ShareEntity> shareInfo = new MutableLiveData<>();

    /**
     * Page size and 1-based page cursor sent with each request. setLoading puts pageIndex back to
     * 1, and nothing in this class advances it.
     */
    public int pageSize = 20;
    public int pageIndex = 1;



    public void init() {
    }


    @Override
    public void setLoading(boolean showLodingEnable) {
        super.setLoading(showLodingEnable);
        page = 1;
        pageIndex = 1;
        loadRingList();
        RingDataManager.getInstance().update();
    }


    //获取彩铃列表
    public void loadRingList() {
        // With no keyword, no request is made and rings keeps its old value. finishLoading still
        // runs so the loading state ends.
        if (null != keyword.getValue()) {

            RingRequestUtil.getInstance().getRingList(pageIndex, pageSize, keyword.getValue(), "", new BaseObserver<List<RingBean>>(disposables) {
                @Override
                public void onSuccess(List<RingBean> ringBeans, String msg) {
                    // Save flags are looked up only when a user is logged in and has user info.
                    // Otherwise the list is published with whatever isSave values came back in the
                    // reply.
                    if (BaseApplication.getInstance().isLogin() && BaseApplication.getInstance().getUserInfo() != null) {
                        checkSaved(ringBeans, BaseApplication.getInstance().getUserInfo().userId);
                    } else {
                        rings.setValue(ringBeans);
                    }


                }

                @Override
                public void onFailed(String msg, int code) {
                    ToastUtils.show(msg);

                }

                @Override
                public void onFinish() {
                    finishLoading();
                }
            });
        } else {
            finishLoading();
        }
    }


    //获取彩铃支持的分享信息
    public void loadShareInfo() {
        CommonRequestUtil.getInstance().getShareData(0, new BaseObserver<ShareEntity>(disposables) {
            @Override
            public void onSuccess(ShareEntity shareDataBean, String msg) {
                // A null share reply is ignored, so shareInfo keeps its last value.
                if (null != shareDataBean) {
                    shareInfo.setValue(shareDataBean);
                }
            }

            @Override
            public void onFailed(String msg, int code) {
                ToastUtils.show(msg);

            }

            @Override
            public void onFinish() {
                finishLoading();
            }
        });
    }


    //检查彩铃是否被收藏
    public final void checkSaved(final List<RingBean> ringBeans, final int userId) {
        // The database lookups run off the main thread. The list is posted from onPostExecute,
        // which runs on the main thread as setValue requires.
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {

            @Override
            public Void doInBackground(Void... voids) {
                // A null or empty list skips the loop and is still posted unchanged.
                if (null != ringBeans && ringBeans.size() > 0) {
                    for (int i = 0; i < ringBeans.size(); i++) {
                        long aLong = RingSaveManager.getInstance().selectByUserIdAndRingId(userId, ringBeans.get(i).id);

                        // A lookup result above zero means a saved record exists; for example, 0
                        // or -1 gives isSave false. Items are changed in place, so the same list
                        // object is posted.
                        ringBeans.get(i).isSave = !(aLong <= 0);
                    }
                }
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                rings.setValue(ringBeans);
            }
        };

        task.execute();


    }


}
