/*
 * Loads the current user's saved videos in pages. It first reads the saved rows from the local
 * database on a background thread, then fetches the matching video details from the server.
 * loadSaveVideos fills videoKeys with one page of video ids and appends the row ids to savedIds.
 * Its onPostExecute then calls syncSaveVideos on the main thread, which publishes the server's
 * list through savedVideos. The fragment reads and advances page and pageSize5 directly.
 */
package com.belnelin.sjlsb.savevideo;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import androidx.lifecycle.MutableLiveData;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.VideoEntity;

import app.database.entity.VideoSave;
import app.database.entity.VideoSaveRepository;
import app.util.ScreenUtils;
import app.util.ToastUtils;
import app.http.ResponseObserver;
import app.net.api.VideoRepository;

import java.util.ArrayList;
import java.util.List;

public class SaveVideoViewModel extends BaseModel {

    public MutableLiveData<List<VideoEntity>> savedVideos = new MutableLiveData<>();
    /**
     * Holds the local row ids of every saved entry read so far. Its last element is the cursor for
     * the next page.
     */
    public List<Long> savedIds = new ArrayList<>();
    /**
     * Holds the video ids of the page most recently read from the database, as strings, sent to
     * the server in a single request.
     */
    public List<String> videoKeys = new ArrayList<>();

    public int page = 1;
    public int pageSize5 = 20;
    /**
     * The row id used as the cursor in the latest listBeforeId query.
     */
    public long lastId = 0l;

    @Override
    public void setLoading(boolean loading) {
        super.setLoading(loading);
        // Restarting at page 1 makes loadSaveVideos take its first-page branch.
        currentPage = 1;
        page = 1;
        loadSaveVideos();
    }

    /**
     * 第一次加载收藏 必须先从本地数据库加载收藏
     */
    public void loadSaveVideos() {
        new AsyncTask<Void, Void, Void>() {

            @Override
            @SuppressLint("StaticFieldLeak")
            protected Void doInBackground(Void... voids) {
                // Nothing is read when no user info is present, but syncSaveVideos still runs from
                // onPostExecute.
                if (BaseApplication.getInstance().getUserInfo() != null) {
                    // The first page reads the user's saved rows with no cursor. Later pages
                    // continue from the last id collected in savedIds.
                    if (page == 1) {
                        List<VideoSave> videoSaveList = VideoSaveRepository.getInstance().listByUser(BaseApplication.getInstance().getUserInfo().userId, pageSize5);
                        if (videoKeys != null) {
                            if (videoKeys.size() > 0) {
                                // videoKeys is cleared before each page is read, so it only ever
                                // holds the latest page, while savedIds keeps growing.
                                videoKeys.clear();
                            }
                            for (VideoSave videoSave : videoSaveList) {
                                videoKeys.add(videoSave.getVideoId() + "");
                            }
                        }
                        if (savedIds != null) {
                            for (VideoSave videoSave : videoSaveList) {
                                savedIds.add(videoSave.getId());
                            }
                        }
                    } else {
                        // If savedIds is empty there is no cursor, so this branch reads nothing.
                        if (savedIds != null && savedIds.size() > 0) {
                            // For example, after a first page whose row ids end in 41, lastId is
                            // 41 and listBeforeId is queried with that id and pageSize5.
                            lastId = savedIds.get(savedIds.size() - 1);
                            List<VideoSave> videoSaveList = VideoSaveRepository.getInstance().listBeforeId(BaseApplication.getInstance().getUserInfo().userId, lastId, pageSize5);
                            if (videoKeys != null) {
                                if (videoKeys.size() > 0) {
                                    videoKeys.clear();
                                }
                                for (VideoSave videoSave : videoSaveList) {
                                    videoKeys.add(videoSave.getVideoId() + "");
                                }
                            }

                            if (savedIds != null) {
                                for (VideoSave videoSave : videoSaveList) {
                                    savedIds.add(videoSave.getId());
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
                // 从服务器同步，更新状态内容
                syncSaveVideos();
            }
        }.execute();
    }

    /**
     * 从服务器加载视频
     */
    public void syncSaveVideos() {
        // An empty key list skips the server call and publishes null. The fragment shows null as
        // no data on page 1, or as the end of paging on later pages.
        if (videoKeys != null && videoKeys.size() > 0) {
            String videoIds = ScreenUtils.listToString(videoKeys);
            // The server gets the current page, pageSize5, a fixed section string and the video
            // ids joined by ScreenUtils.listToString.
            VideoRepository.getInstance().getVideosBySection(page, pageSize5, "88888888", videoIds, new ResponseObserver<List<VideoEntity>>(disposables) {
                @Override
                public void onFailure(String error, int code) {
                    ToastUtils.showNonErrorToast(error);
                }

                @Override
                public void onFinally() {
                    // onFinally clears the loading state whether the request succeeded or failed.
                    finishLoading();
                }

                @Override
                public void onSuccess(List<VideoEntity> list, String message) {
                    // Every returned video is flagged isSave before it is published, since all of
                    // them were requested from the saved list.
                    for (VideoEntity video : list) {
                        video.isSave = true;
                    }
                    savedVideos.setValue(list);
                }
            });

        } else {
            savedVideos.setValue(null);
            finishLoading();
        }
    }

    public void init() {

    }

}
