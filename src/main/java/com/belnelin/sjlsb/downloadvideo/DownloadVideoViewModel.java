/*
 * Loads a page of the user's downloaded videos in two steps: local task records supply the video
 * ids, then a network request fetches those videos, and their saved state is looked up locally
 * before the list is posted. setLoading starts page one; the fragment calls loadVideoIds again for
 * later pages after advancing pageNum. videoIds keeps local record ids across pages and its last
 * entry anchors the next read, while videoIdStrings holds only the current page's video ids.
 * Results, or null when nothing was found or the request failed, go out through videoListLiveData.
 */
package com.belnelin.sjlsb.downloadvideo;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import androidx.lifecycle.MutableLiveData;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.VideoEntity;

import app.database.entity.TaskRepository;
import app.database.entity.VideoSaveRepository;
import app.database.entity.VideoSet;
import app.util.ScreenUtils;
import app.util.ToastUtils;
import app.net.api.VideoRepository;
import app.http.ResponseObserver;

import java.util.ArrayList;
import java.util.List;

public class DownloadVideoViewModel extends BaseModel {
    public MutableLiveData<List<VideoEntity>> videoListLiveData = new MutableLiveData<>();
    public List<Long> videoIds = new ArrayList<>();
    public List<String> videoIdStrings = new ArrayList<>();
    /**
     * Page to load; reset to 1 by setLoading and advanced by the fragment after each full page.
     */
    public int pageNum = 1;
    public int pageSize = 20;
    public long lastVideoId = 0;

    @Override
    public void setLoading(boolean loading) {
        super.setLoading(loading);
        // Both the inherited currentPage and pageNum go back to 1 before the first page is read.
        currentPage = 1;
        pageNum = 1;
        loadVideoIds();
    }

    public void initData() {
    }

    /**
     * The database reads run on a background thread. loadVideos is called from onPostExecute, back
     * on the main thread, where setValue is allowed. With no user, nothing is read and no ids are sent.
     */
    public void loadVideoIds() {
        new AsyncTask<Void, Void, Void>() {
            @SuppressLint("StaticFieldLeak")
            @Override
            public Void doInBackground(Void... voids) {
                // With no user nothing is read, and no earlier page's ids are sent.
                if (videoIdStrings != null) videoIdStrings.clear();
                if (BaseApplication.getInstance().getUserInfo() != null) {
                    List<VideoSet> videoSets;
                    if(pageNum == 1) {
                        // First page: reads up to pageSize of this user's task records, keeping
                        // their video ids as strings for the request and their record ids for
                        // paging.
                        videoSets = TaskRepository.getInstance().listTasks(BaseApplication.getInstance().getUserInfo().userId, pageSize);
                        if (videoIdStrings != null) {
                            if (videoIdStrings.size() > 0) videoIdStrings.clear();
                            for (VideoSet set : videoSets) {
                                videoIdStrings.add(set.getVideoId() + "");
                            }
                        }
                        if (videoIds != null) {
                            for (VideoSet set : videoSets) {
                                videoIds.add(set.getId());
                            }
                        }
                    } else {
                        // Next page starts after the last locally stored record id
                        if (videoIds != null && videoIds.size() > 0) {
                            // Example: with stored record ids [12, 15, 19], lastVideoId becomes 19
                            // and the new page's record ids are appended, so the page after that
                            // uses the last of those. With no stored ids nothing is read and the
                            // request is skipped.
                            lastVideoId = videoIds.get(videoIds.size()-1);
                            videoSets = TaskRepository.getInstance().listNewerTasks(
                                    BaseApplication.getInstance().getUserInfo().userId, lastVideoId, pageSize);

                            if (videoIdStrings != null) {
                                if (videoIdStrings.size() > 0) videoIdStrings.clear();
                                for (VideoSet set : videoSets) {
                                    videoIdStrings.add(set.getVideoId() + "");
                                }
                            }
                            if (videoIds != null) {
                                for (VideoSet set : videoSets) {
                                    videoIds.add(set.getId());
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
                loadVideos();
            }
        }.execute();
    }

    public void loadVideos() {
        // An empty id list, from no user, no records or no earlier ids, posts null and ends
        // loading without a request, so the fragment stops paging.
        if (videoIdStrings != null && videoIdStrings.size() > 0) {
            // The page's video ids are joined into one string for the request; the fixed section
            // value is passed as it stands.
            String videoIdStr = ScreenUtils.listToString(videoIdStrings);
            VideoRepository.getInstance().getVideosBySection(pageNum, pageSize, "88888888", videoIdStr, new ResponseObserver<List<VideoEntity>>(disposables) {
                @Override
                public void onFailure(String msg, int code) {
                    ToastUtils.showNonErrorToast(msg);
                    // Null tells the fragment to show the empty view on page one or to stop paging
                    // on a later page.
                    videoListLiveData.setValue(null);
                }

                @Override
                public void onFinally() {
                    finishLoading();
                }

                @Override
                public void onSuccess(List<VideoEntity> data, String msg) {
                    if (BaseApplication.getInstance().isLogin() && BaseApplication.getInstance().getUserInfo() != null) {
                        // With a signed-in user the list is posted only after markSavedStatus
                        // fills in each isSave flag; otherwise it goes out as received.
                        markSavedStatus(data, BaseApplication.getInstance().getUserInfo().userId);
                    } else {
                        videoListLiveData.setValue(data);
                    }
                }
            });
        } else {
            videoListLiveData.setValue(null);
            finishLoading();
        }
    }

    // Flags each video that has a saved record for this user
    public final void markSavedStatus(List<VideoEntity> videos, int userId) {
        // Looks up one saved record per video on a background thread and sets isSave when the
        // found id is above zero, changing the entities in place; onPostExecute then posts that
        // same list on the main thread. A null or empty list is posted as it is.
        new AsyncTask<Void, Void, Void>() {

            @Override
            public Void doInBackground(Void... voids) {
                if (videos != null && videos.size()>0) {
                    for(int i = 0; i<videos.size(); i++) {
                        long videoId = VideoSaveRepository.getInstance().findIdByUserAndVideo(userId, videos.get(i).id);
                        videos.get(i).isSave = videoId > 0;
                    }
                }
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                videoListLiveData.setValue(videos);
            }
        }.execute();
    }
}
