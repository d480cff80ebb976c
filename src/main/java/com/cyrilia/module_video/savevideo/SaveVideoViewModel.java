/*
 * Loads the user's saved videos one page at a time. A background task reads saved records from the
 * local database. It collects their database ids as a paging cursor and their video ids for the
 * current page. fetchVideoInfo then asks VideoApi for details of those ids and publishes the list,
 * with each entry marked saved, to videoList. setLoading(true) goes back to page 1, and any other
 * page value uses the last collected id as the cursor.
 */
package com.cyrilia.module_video.savevideo;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import androidx.lifecycle.MutableLiveData;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.db.video.VideoSaveBean;
import com.landario.common_conmon.db.video.VideoSaveManager;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.VideoEntity;

import app.util.ScreenUtils;
import app.util.ToastUtils;
import app.module.video.api.VideoApi;

import java.util.ArrayList;
import java.util.List;

public class SaveVideoViewModel extends BaseModel {

    public MutableLiveData<List<VideoEntity>> videoList = new MutableLiveData<>();
    /**
     * Only ever appended to here. Its last element is the cursor for the next page's query.
     */
    public List<Long> saveIds = new ArrayList<>();
    /**
     * Holds the video ids of the latest page only. It is cleared before each fill and stored as
     * strings for listToString.
     */
    public List<String> saveVideoIds = new ArrayList<>();
    public int page = 1, pageSize = 20;
    public long lastId = 0L;

    @Override
    public void setLoading(boolean isRefresh) {
        super.setLoading(isRefresh);
        currentPage = 1;
        page = 1;
        loadSaveVideos();
    }

    @SuppressLint("StaticFieldLeak")
    public void loadSaveVideos() {
        new AsyncTask<Void, Void, Void>() {

            @SuppressLint("StaticFieldLeak")
            @Override
            public Void doInBackground(Void... voids) {
                if (BaseApplication.getInstance().getUserInfo() != null) {
                    // Page 1 reads the first pageSize records. A later page continues after the
                    // last saved id. For example, if saveIds ends in 57, it calls
                    // selectSaveByUserIdAndId(userId, 57, 20).
                    if (page == 1) {
                        List<VideoSaveBean> saveBeanList = VideoSaveManager.getInstance().selectSaveByUserId(BaseApplication.getInstance().getUserInfo().userId, pageSize);
                        if (null != saveVideoIds) {
                            if (saveVideoIds.size() > 0) {
                                saveVideoIds.clear();
                            }
                            for (VideoSaveBean bean : saveBeanList) {
                                saveVideoIds.add("" + bean.getVideoId());
                            }
                        }
                        if (saveIds != null) {
                            for (VideoSaveBean bean : saveBeanList) {
                                saveIds.add(bean.getId());
                            }
                        }
                    } else {
                        // With no cursor collected yet, no query runs for this page.
                        if (saveIds != null && saveIds.size() > 0) {
                            lastId = saveIds.get(saveIds.size() - 1);
                            List<VideoSaveBean> saveBeanList = VideoSaveManager.getInstance().selectSaveByUserIdAndId(BaseApplication.getInstance().getUserInfo().userId, lastId, pageSize);
                            if (null != saveVideoIds) {
                                if (saveVideoIds.size() > 0) {
                                    saveVideoIds.clear();
                                }
                                for (VideoSaveBean bean : saveBeanList) {
                                    saveVideoIds.add("" + bean.getVideoId());
                                }
                            }
                            if (saveIds != null) {
                                for (VideoSaveBean bean : saveBeanList) {
                                    saveIds.add(bean.getId());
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
                // onPostExecute runs on the main thread, so the setValue calls in fetchVideoInfo
                // are allowed.
                fetchVideoInfo();
            }
        }.execute();
    }

    public void fetchVideoInfo() {
        if (saveVideoIds != null && saveVideoIds.size() > 0) {
            String ids = ScreenUtils.listToString(saveVideoIds);
            // Sends the current page, pageSize and the joined video ids. The failure callback
            // shows its message as a toast.
            VideoApi.getInstance().getVideoList(page, pageSize, "88888888", ids, new BaseObserver<List<VideoEntity>>(disposables) {
                @Override
                public void onFailed(String failed, int code) {
                    ToastUtils.show(failed);
                }

                @Override
                public void onFinish() {
                    SaveVideoViewModel.this.finishLoading();
                }

                @Override
                public void onSuccess(List<VideoEntity> response, String info) {
                    // Every entity came from the saved list, so each one is flagged as saved
                    // before it is published.
                    for (VideoEntity entity : response) {
                        entity.isSave = true;
                    }
                    videoList.setValue(response);
                }
            });
        } else {
            // An empty page publishes null, not an empty list, so observers must handle null.
            // Loading ends here because no request is made.
            videoList.setValue(null);
            finishLoading();
        }
    }

    public void init() {
    }
}
