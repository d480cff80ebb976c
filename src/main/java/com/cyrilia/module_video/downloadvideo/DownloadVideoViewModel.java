/*
 * Builds a paged list of the user's downloaded videos: local video-set rows supply the video ids,
 * and the server returns the matching VideoEntity records. loadVideoSets reads one page of rows on
 * an AsyncTask into videoIdStrings and appends their row ids to videoIds, then requestVideos sends
 * the joined ids to VideoApi. For a signed-in user checkSavedState sets each entity's isSave from
 * the local save table before videoList is set; otherwise the server list is posted as it is. An
 * empty page posts null.
 */
package com.cyrilia.module_video.downloadvideo;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import androidx.lifecycle.MutableLiveData;

import app.util.ScreenUtils;
import app.util.ToastUtils;
import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.db.video.VideoSaveManager;
import com.landario.common_conmon.db.video.VideoSetBean;
import com.landario.common_conmon.db.video.VideoSetManager;
import app.module.video.api.VideoApi;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.VideoEntity;

import java.util.ArrayList;
import java.util.List;

public class DownloadVideoViewModel extends BaseModel {

    public MutableLiveData<List<VideoEntity>> videoList = new MutableLiveData<>();

    //本地视频id
    public List<Long> videoIds = new ArrayList<>();

    //当前页视频id
    public List<String> videoIdStrings = new ArrayList<>();

    /**
     * Page number sent to the server; setLoading resets it to 1, and any value above 1 switches
     * loadVideoSets to the cursor query.
     */
    public int page = 1;

    /**
     * Used both as the local row limit and as the server page size, so one request carries at most
     * 20 ids.
     */
    public int pageSize = 20;

    //最后一个视频id
    public long cursorId = 0;

    @Override
    public void setLoading(boolean isForce) {
        super.setLoading(isForce);
        // Resetting page to 1 makes loadVideoSets run the first-page query rather than the cursor
        // query.
        currentPage = 1;
        page = 1;

        //获取视频列表
        loadVideoSets();
    }

    /**
     * 获取集合
     */
    public void loadVideoSets() {
        new AsyncTask<Void, Void, Void>() {
            @SuppressLint("StaticFieldLeak")
            @Override
            public Void doInBackground(Void... voids) {
                // With no user nothing is read, and no earlier page's ids are sent.
                if (videoIdStrings != null) videoIdStrings.clear();
                // Without a signed-in user videoIdStrings stays empty, and requestVideos then
                // posts a null list.
                if (BaseApplication.getInstance().getUserInfo() != null) {
                    // The first page takes the user's first pageSize rows; later pages start from
                    // the last row id collected so far.
                    if (page == 1) {
                        List<VideoSetBean> setBeanList = VideoSetManager.getInstance()
                                .selectSetByUserId(BaseApplication.getInstance().getUserInfo().userId, pageSize);
                        if (videoIdStrings != null) {
                            if (videoIdStrings.size() > 0) {
                                videoIdStrings.clear();
                            }
                            for (VideoSetBean videoSetBean : setBeanList) {
                                videoIdStrings.add(videoSetBean.getVideoId() + "");
                            }
                        }

                        if (videoIds != null) {
                            for (VideoSetBean videoSetBean : setBeanList) {
                                videoIds.add(videoSetBean.getId());
                            }
                        }
                    } else {
                        // With no ids collected yet there is no cursor, so nothing is read and the
                        // page comes back empty.
                        if (videoIds != null && videoIds.size() > 0) {
                            // The cursor is the last id appended, e.g. ids [5, 9, 14] give
                            // cursorId 14, and the query is called with 14 and pageSize 20.
                            cursorId = videoIds.get(videoIds.size() - 1);

                            List<VideoSetBean> setBeanList = VideoSetManager.getInstance()
                                    .selectSetByUserIdAndId(BaseApplication.getInstance().getUserInfo().userId, cursorId, pageSize);
                            if (videoIdStrings != null) {
                                if (videoIdStrings.size() > 0) {
                                    videoIdStrings.clear();
                                }
                                for (VideoSetBean videoSetBean : setBeanList) {
                                    videoIdStrings.add(videoSetBean.getVideoId() + "");
                                }
                            }

                            if (videoIds != null) {
                                for (VideoSetBean videoSetBean : setBeanList) {
                                    videoIds.add(videoSetBean.getId());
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
                // onPostExecute runs on the main thread after the background read finishes, so
                // requestVideos sees the filled videoIdStrings.
                requestVideos();
            }
        }.execute();
    }

    /**
     * 获取视频列表
     */
    public void requestVideos() {
        if (videoIdStrings != null && videoIdStrings.size() > 0) {
            String sets = ScreenUtils.listToString(videoIdStrings);

            VideoApi.getInstance().getVideoList(page, pageSize, "88888888", sets, new BaseObserver<List<VideoEntity>>(disposables) {
                @Override
                public void onSuccess(List<VideoEntity> data, String msg) {
                    // Only a logged-in user with user info gets the saved-state pass, and its
                    // result is posted later by another AsyncTask.
                    if (BaseApplication.getInstance().isLogin() && BaseApplication.getInstance().getUserInfo() != null) {
                        //判断本地是否保存
                        checkSavedState(data, BaseApplication.getInstance().getUserInfo().userId);
                    } else {
                        videoList.setValue(data);
                    }
                }

                @Override
                public void onFailed(String msg, int code) {
                    ToastUtils.show(msg);
                }

                @Override
                public void onFinish() {
                    DownloadVideoViewModel.this.finishLoading();
                }
            });

        } else {
            // Posting null tells observers that this page has no videos, and loading ends here
            // because no request is made.
            videoList.setValue(null);
            finishLoading();
        }

    }

    /**
     * 判断本地状态
     */
    public final void checkSavedState(List<VideoEntity> videoEntityList, int userId) {
        new AsyncTask<Void, Void, Void>() {

            @Override
            public Void doInBackground(Void... voids) {
                // A null or empty list skips the lookups and is posted unchanged.
                if (videoEntityList != null && videoEntityList.size() > 0) {
                    for (int i = 0; i < videoEntityList.size(); i++) {
                        // One local query per entity, and a result above zero marks it saved, so a
                        // list of 20 costs 20 queries on the background thread; the entities are
                        // changed in place.
                        long bean = VideoSaveManager.getInstance()
                                .selectByUserIdAndVideoId(userId, videoEntityList.get(i).id);
                        videoEntityList.get(i).isSave = bean > 0;
                    }
                }
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                videoList.setValue(videoEntityList);
            }
        }.execute();
    }

    public void reset() {

    }
}
