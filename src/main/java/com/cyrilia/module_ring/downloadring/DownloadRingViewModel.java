/*
 * Loads the current user's locally saved ring records one page at a time, then fetches the
 * matching rings from the server and publishes them through ringSetsLiveData. setLoading resets
 * paging and calls loadRingSets, which reads the database on an AsyncTask and afterwards calls
 * loadRingsFromServer on the main thread. The two id lists carry state between these steps:
 * ringIdStrings holds the ring ids to request, and ringIds supplies lastId for later pages.
 * deleteLocalFile separately removes the stored file of one ring.
 */
package com.cyrilia.module_ring.downloadring;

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
import app.util.LogUtil;
import app.util.ToastUtils;
import app.ring.core.request.RingRequestUtil;
import app.ring.core.bean.RingBean;

import java.util.ArrayList;
import java.util.List;

public class DownloadRingViewModel extends BaseModel {

    /**
     * Receives the server's list, or null when there were no local ids to request. It is written
     * with setValue, which LiveData requires on the main thread.
     */
    public MutableLiveData<List<RingBean>> ringSetsLiveData = new MutableLiveData<>();

    /**
     * Local record row ids, appended for each page read; its last element becomes lastId for pages
     * after the first.
     */
    public List<Long> ringIds = new ArrayList<>();
    /**
     * Ring ids of the page just read, cleared and refilled on each read; this is what gets sent to
     * the server.
     */
    public List<String> ringIdStrings = new ArrayList<>();

    public int pageIndex = 1;
    public int pageSize = 20;

    public long lastId = 0;

    @Override
    public void setLoading(boolean isRefresh) {
        super.setLoading(isRefresh);
        // page is reset along with pageIndex, so both counters start at the first page before the
        // reload.
        page = 1;
        pageIndex = 1;
        loadRingSets();
    }

    public void clearState() {

    }

    public void loadRingsFromServer() {
        if (ringIdStrings != null && ringIdStrings.size() > 0) {
            // The ids are joined into one string by ScreenUtils.listToString and sent as a single
            // request parameter.
            String ringIds = ScreenUtils.listToString(ringIdStrings);
            RingRequestUtil.getInstance().getRingList(pageIndex, pageSize, "88888888", ringIds, new BaseObserver<List<RingBean>>(disposables) {
                @Override
                public void onFailed(String failed, int errorCode) {
                    ToastUtils.show(failed);
                }

                @Override
                public void onFinish() {
                    DownloadRingViewModel.this.finishLoading();
                }

                @Override
                public void onSuccess(List<RingBean> datas, String msg) {
                    ringSetsLiveData.setValue(datas);
                }
            });
        } else {
            // With no ids there is nothing to request, so observers receive null and loading ends
            // at once.
            ringSetsLiveData.setValue(null);
            finishLoading();
        }
    }

    // Reads the locally saved ring ids for the current page, then queries the server for them.
    public void loadRingSets() {
        // The database reads run off the main thread in doInBackground. onPostExecute then runs on
        // the main thread, where loadRingsFromServer may call setValue.
        new AsyncTask<Void, Void, Void>() {
            @SuppressLint("StaticFieldLeak")
            @Override
            public Void doInBackground(Void... voids) {
                // Without user info nothing is read, and loadRingsFromServer still runs afterwards
                // with whatever ringIdStrings already held.
                if (BaseApplication.getInstance().getUserInfo() != null) {
                    LogUtil.debug("pageINdex===", "" + pageIndex);
                    if (pageIndex == 1) {
                        // The first page is queried by user id and pageSize alone.
                        List<RingSetBean> ringSetBeans = RingSetManager.getInstance().selectSetByUserId(BaseApplication.getInstance().getUserInfo().userId, pageSize);
                        if (ringIdStrings != null) {
                            if (ringIdStrings.size() > 0) {
                                ringIdStrings.clear();
                            }
                            for (RingSetBean ringSetBean : ringSetBeans) {
                                ringIdStrings.add("" + ringSetBean.getRingId());
                            }
                        }
                        if (ringIds != null) {
                            for (RingSetBean ringSetBean : ringSetBeans) {
                                ringIds.add(ringSetBean.getId());
                            }
                        }
                    } else {
                        if (ringIds != null && ringIds.size() > 0) {
                            // Later pages pass the row id of the last stored record to the query
                            // along with the user id and pageSize. If ringIds is empty, this
                            // branch is skipped and ringIdStrings keeps its old contents.
                            lastId = ringIds.get(ringIds.size() - 1);
                            List<RingSetBean> ringSetBeans = RingSetManager.getInstance().selectSetByUserIdAndId(BaseApplication.getInstance().getUserInfo().userId, lastId, pageSize);
                            if (ringIdStrings != null) {
                                if (ringIdStrings.size() > 0) {
                                    ringIdStrings.clear();
                                }
                                for (RingSetBean ringSetBean : ringSetBeans) {
                                    ringIdStrings.add("" + ringSetBean.getRingId());
                                }
                            }
                            if (ringIds != null) {
                                for (RingSetBean ringSetBean : ringSetBeans) {
                                    ringIds.add(ringSetBean.getId());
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
                loadRingsFromServer();
            }
        }.execute();
    }

    public void deleteLocalFile(final int userId, final String ringId) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                // The lookup sits outside the try. A null record makes getFilePath throw, and the
                // catch below swallows that exception just as it does a failed delete.
                RingSetBean setBean = AppDataBaseManager.getInstance().getRingSetDao().getSetByUserIdAndRingId(userId, ringId);
                try {
                    FileUtil.deleteFile(setBean.getFilePath(), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }.execute();
    }
}
