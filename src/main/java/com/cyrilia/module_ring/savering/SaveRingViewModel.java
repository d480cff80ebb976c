/*
 * Loads the signed-in user's saved rings in two steps. A background task reads save records from
 * the local store for the current page and collects their ring ids and record ids. On the main
 * thread the ring ids are then joined and sent to the ring list request, whose result is published
 * through rings. setLoading starts over from page 1. The fields page, ids, ringIds and lastId are
 * the state handed between the two steps, and onPostExecute guarantees that loadRingDetails runs
 * only after loadSaveRings has filled ringIds.
 */
package com.cyrilia.module_ring.savering;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import androidx.lifecycle.MutableLiveData;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.db.ring.RingSaveBean;
import com.landario.common_conmon.db.ring.RingSaveManager;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseModel;

import app.util.ScreenUtils;
import app.util.ToastUtils;
import app.ring.core.request.RingRequestUtil;
import app.ring.core.bean.RingBean;

import java.util.ArrayList;
import java.util.List;

public class SaveRingViewModel extends BaseModel {
    //铃声列表
    public MutableLiveData<List<RingBean>> rings = new MutableLiveData<>();

    //收藏记录id
    public List<Long> ids = new ArrayList<>();

    /**
     * Ring ids of the latest page only; cleared before each fill and sent to the server as one
     * joined string.
     */
    public List<String> ringIds = new ArrayList<>();

    public int page = 1, pageSize = 20;

    /**
     * Cursor read from the tail of ids before a later page is queried.
     */
    public long lastId = 0L;

    @Override
    public void setLoading(boolean pull) {
        super.setLoading(pull);
        // Both page and the inherited currentPage go back to 1, so the load below takes the
        // first-page branch.
        page = currentPage = 1;
        loadSaveRings();
    }

    /**
     * 加载铃声id列表
     */
    public void loadSaveRings() {
        new AsyncTask<Void, Void, Void>() {
            @SuppressLint("StaticFieldLeak")
            @Override
            protected Void doInBackground(Void... voids) {
                // With no user info nothing is read and ringIds keeps its previous contents, but
                // onPostExecute still calls loadRingDetails.
                if (BaseApplication.getInstance().getUserInfo() != null) {
                    if (page == 1) {
                        // First page: up to pageSize of this user's save records, queried without
                        // a cursor.
                        List<RingSaveBean> list = RingSaveManager.getInstance().selectSaveByUserId(BaseApplication.getInstance().getUserInfo().userId, pageSize);
                        if (ringIds != null) {
                            if (ringIds.size() > 0) {
                                ringIds.clear();
                            }
                            for (RingSaveBean bean : list) {
                                ringIds.add(bean.getRingId() + "");
                            }
                        }
                        if (ids != null) {
                            for (RingSaveBean bean : list) {
                                ids.add(bean.getId());
                            }
                        }
                    } else {
                        if (ids != null && ids.size() > 0) {
                            // Later pages query relative to the last record id already held, e.g.
                            // ids [40, 35, 31] give lastId 31, then up to pageSize records are
                            // read for that cursor.
                            lastId = ids.get(ids.size() - 1).longValue();
                            List<RingSaveBean> list = RingSaveManager.getInstance().selectSaveByUserIdAndId(BaseApplication.getInstance().getUserInfo().userId, lastId, pageSize);
                            if (ringIds != null) {
                                if (ringIds.size() > 0) {
                                    ringIds.clear();
                                }
                                for (RingSaveBean bean : list) {
                                    ringIds.add(bean.getRingId() + "");
                                }
                            }
                            if (ids != null) {
                                for (RingSaveBean bean : list) {
                                    ids.add(bean.getId());
                                }
                            }
                        }
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // onPostExecute runs on the main thread, which is what allows loadRingDetails to
                // call rings.setValue.
                loadRingDetails();
            }
        }.execute();
    }

    /**
     * 加载id对应铃声详情
     */
    public void loadRingDetails() {
        // An empty ringIds skips the request entirely, publishing null and ending loading at once.
        if (ringIds != null && ringIds.size() > 0) {
            String ringIdStrs = ScreenUtils.listToString(ringIds);
            // The model's disposables are handed to the observer, and the same page and pageSize
            // are sent with the joined ids.
            RingRequestUtil.getInstance().getRingList(page, pageSize, "88888888", ringIdStrs, new BaseObserver<List<RingBean>>(this.disposables) {
                @Override
                public void onFailed(String msg, int code) {
                    ToastUtils.show(msg);
                }

                @Override
                public void onFinish() {
                    // Loading ends in onFinish rather than in onSuccess or onFailed.
                    SaveRingViewModel.this.finishLoading();
                }

                @Override
                public void onSuccess(List<RingBean> data, String msg) {
                    rings.setValue(data);
                }
            });
        } else {
            rings.setValue(null);
            finishLoading();
        }
    }

    public void onLoadMore() {

    }
}
