/*
 * Builds the paged list of rings a user has set, in two steps. A background task reads set records
 * from the local database and fills ringIds and setIds. Then, on the main thread, fetchRings sends
 * those ids to the server and posts the returned rings. For a logged-in user, loadUseFlags first
 * reads three in-use flags per ring and then posts. pageIndex is shared with the activity, which
 * advances it after a full page, while setIds persists across pages and supplies the cursor for
 * the next one. deleteRingFile removes a ring's stored file in the background.
 */
package com.cyrilia.module_ring.ringtone;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import androidx.lifecycle.MutableLiveData;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.db.AppDataBaseManager;
import com.landario.common_conmon.db.ring.RingSetBean;
import com.landario.common_conmon.db.ring.RingSetManager;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseModel;

import app.util.ScreenUtils;
import app.common.core.util.FileUtil;
import app.util.ToastUtils;
import app.ring.core.bean.RingBean;
import app.ring.core.request.RingRequestUtil;

import java.util.ArrayList;
import java.util.List;

public class RingtoneViewModel extends BaseModel {

    public MutableLiveData<List<RingBean>> rings = new MutableLiveData<>();
    /**
     * Record ids of every set row loaded so far, in load order. Its last entry is the cursor for
     * the next page.
     */
    public List<Long> setIds = new ArrayList<>();
    /**
     * Ring ids for the page being fetched only; every loadRings call rebuilds it.
     */
    public List<String> ringIds = new ArrayList<>();

    public int pageIndex = 1;
    public int pageSize = 20;
    /**
     * Record id used as the cursor for a later page, copied from the end of setIds.
     */
    public long lastSetId = 0;


    public void init() {
    }

    @Override
    public void setLoading(boolean showLodingEnable) {
        super.setLoading(showLodingEnable);
        page = 1;
        pageIndex = 1;
        loadRings();
    }

    public void fetchRings() {
        if (null != ringIds && ringIds.size() > 0) {
            // The ids are joined into one string by ScreenUtils.listToString and sent together
            // with a fixed keyword argument.
            String ids = ScreenUtils.listToString(ringIds);
            RingRequestUtil.getInstance().getRingList(pageIndex, pageSize, "88888888", ids, new BaseObserver<List<RingBean>>(disposables) {
                @Override
                public void onSuccess(List<RingBean> ringBeans, String msg) {
                    // Use flags are added only when a user is logged in and has user info.
                    // Otherwise the rings are posted as returned.
                    if (BaseApplication.getInstance().isLogin() && BaseApplication.getInstance().getUserInfo() != null) {
                        loadUseFlags(ringBeans, BaseApplication.getInstance().getUserInfo().userId);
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
            // No ids means there is nothing to fetch. Null is posted, so the activity shows the
            // empty view on page 1 or ends paging on later pages.
            rings.setValue(null);
            finishLoading();
        }
    }

    public void loadRings() {
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            @SuppressLint("StaticFieldLeak")
            @Override
            public Void doInBackground(Void... voids) {
                // With no user, nothing is queried and no ring ids are sent.
                if (null != ringIds) ringIds.clear();
                if (null != BaseApplication.getInstance().getUserInfo()) {
                    // Page 1 reads the first pageSize records and replaces setIds. Later pages
                    // continue from the last id in setIds and append to it.
                    if (pageIndex == 1) {
                        List<RingSetBean> ringSetBeans = RingSetManager.getInstance().selectSetByUserId(BaseApplication.getInstance().getUserInfo().userId, pageSize);
                        if (null != ringIds) {
                            if (ringIds.size() > 0) {
                                // ringIds is cleared each page so the request carries only this
                                // page's ids. setIds starts over only on page 1.
                                ringIds.clear();
                            }
                            for (RingSetBean ringSetBean : ringSetBeans) {
                                ringIds.add("" + ringSetBean.getRingId());
                            }
                        }
                        if (null != setIds) {
                            setIds.clear();
                            for (RingSetBean ringSetBean : ringSetBeans) {
                                setIds.add(ringSetBean.getId());
                            }
                        }
                    } else {
                        // If setIds is empty on a later page, no query runs, ringIds stays empty,
                        // and fetchRings then posts null.
                        if (null != setIds && setIds.size() > 0) {
                            // For example, setIds [41, 38, 12] gives lastSetId 12, which is passed
                            // with pageSize 20 to select this user's next records.
                            lastSetId = setIds.get(setIds.size() - 1);
                            List<RingSetBean> ringSetBeans = RingSetManager.getInstance().selectSetByUserIdAndId(BaseApplication.getInstance().getUserInfo().userId, lastSetId, pageSize);
                            if (null != ringIds) {
                                if (ringIds.size() > 0) {
                                    ringIds.clear();
                                }
                                for (RingSetBean ringSetBean : ringSetBeans) {
                                    ringIds.add("" + ringSetBean.getRingId());
                                }
                            }
                            if (null != setIds) {
                                for (RingSetBean ringSetBean : ringSetBeans) {
                                    setIds.add(ringSetBean.getId());
                                }

                            }
                        }
                    }
                }
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // fetchRings runs here on the main thread, after ringIds has been rebuilt for this
                // page.
                fetchRings();

            }
        };

        task.execute();

    }

    public void deleteRingFile(final int userId, final String ringId) {
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                // If the record is missing, the null reference or a failed delete throws inside
                // the try block. The exception is only printed, so the task still ends normally.
                RingSetBean ringSetBean = AppDataBaseManager.getInstance().getRingSetDao().getSetByUserIdAndRingId(userId, ringId);
                try {
                    FileUtil.deleteFile(ringSetBean.getFilePath(), false);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        task.execute();


    }


    public final void loadUseFlags(List<RingBean> ringBeans, int userId) {
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                // Each ring gets three flags from separate queries by user and ring id. The
                // objects are changed in place, and the same list is posted on the main thread. A
                // null or empty list is posted as is.
                if (null != ringBeans && ringBeans.size() > 0) {
                    for (int i = 0; i < ringBeans.size(); i++) {
                        ringBeans.get(i).isUseForComing = AppDataBaseManager.getInstance().getRingSetDao().getIsUseByUserIdAndRingIdForComing(userId, ringBeans.get(i).id);
                        ringBeans.get(i).isUseForAlarm = AppDataBaseManager.getInstance().getRingSetDao().getIsUseByUserIdAndRingIdForAlarm(userId, ringBeans.get(i).id);
                        ringBeans.get(i).isUseForNotification = AppDataBaseManager.getInstance().getRingSetDao().getIsUseByUserIdAndRingIdForNotification(userId, ringBeans.get(i).id);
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
