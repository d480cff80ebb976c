/*
 * Fills videoList, the list a video screen observes, from one of three sources: a category search,
 * a keyword search, or a page of the current user's saved or set videos. For the saved and set
 * pages, the video ids are first read from local storage and then fetched from the server by id.
 * The local paging methods read the database on an AsyncTask and put the page's video ids in
 * videoIds and the row ids in videoSetIds. They then call loadRecommendedVideos on the main
 * thread. When a user is logged in, server results pass through markSavedFlags, which marks each
 * video's isSave from the local saved table before publishing. Callers set page, and keyword,
 * category or setType, before calling a load method.
 */
package com.cyrilia.module_video.videodetail;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import androidx.lifecycle.MutableLiveData;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.conmon_request.http.CommonRequestUtil;
import com.landario.common_conmon.db.video.VideoSaveBean;
import com.landario.common_conmon.db.video.VideoSaveManager;
import com.landario.common_conmon.db.video.VideoSetBean;
import com.landario.common_conmon.db.video.VideoSetManager;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.VideoEntity;

import com.belnelin.common_dear.bean.ShareEntity;
import app.util.ScreenUtils;
import app.util.ToastUtils;
import app.module.video.api.VideoApi;

import java.util.ArrayList;
import java.util.List;

/**
 * The disposables and finishLoading used below are inherited, not declared here. Every load path
 * calls finishLoading once its request ends or is skipped, so the screen's loading state always
 * stops, even when nothing is fetched.
 */
public class VideoDetailViewModel extends BaseModel {

    /**
     * Holds either the fetched list or null. Null is published when a local page yields no video
     * ids, so observers must handle it.
     */
    public MutableLiveData<List<VideoEntity>> videoList = new MutableLiveData<>();
    public MutableLiveData<String> keyword = new MutableLiveData<>();
    public MutableLiveData<String> category = new MutableLiveData<>();
    public MutableLiveData<ShareEntity> shareData = new MutableLiveData<>();
    public MutableLiveData<Integer> selectedCount = new MutableLiveData<>();
    public List<Long> videoSetIds = new ArrayList<>();//收藏、设置的分页数据集合 ID
    /**
     * Holds only the current page's ids, as strings. It is cleared before each local read and is
     * the exact set loadRecommendedVideos sends to the server.
     */
    public List<String> videoIds = new ArrayList<>();//收藏、设置的分页数据集合
    /**
     * In clearSetFlag, 1, 2 and 3 select the call phone, wallpaper and lock screen flags. In
     * loadSetPageByType, any value other than 1 or 2 selects the lock screen queries.
     */
    public MutableLiveData<Integer> setType = new MutableLiveData<>();

    /**
     * Used both as the row limit for local queries and as the page size sent to the server.
     */
    public int pageSize = 20;
    /**
     * Counted from 1. Page 1 runs the first-page local queries, and any other value reads the rows
     * after lastId.
     */
    public int page = 1;
    /**
     * Written only by the paging methods, from the last entry of videoSetIds, just before the
     * next-page query.
     */
    public long lastId = 0;

    public void release()
    {

    }

    /**
     * Requests one page of pageSize videos for the current category. With no category set, no
     * request is made, but finishLoading still runs.
     */
    public void loadCategoryVideos()
    {
        if(category.getValue() != null)
        {
            VideoApi.getInstance().searchVideo(page,pageSize, category.getValue(), new BaseObserver<List<VideoEntity>>(disposables)
            {
                @Override
                public void onSuccess(List<VideoEntity> data, String successMsg) {
                    // For a logged-in user with user info, publishing is handed to markSavedFlags,
                    // which sets the list after the database check. Otherwise the list is
                    // published with isSave left as the server sent it.
                    if(BaseApplication.getInstance().isLogin()  && BaseApplication.getInstance().getUserInfo() != null)
                        markSavedFlags(data, BaseApplication.getInstance().getUserInfo().userId);
                    else
                        videoList.setValue(data);
                }

                @Override
                public void onFailed(String errorMsg, int errorCode) {
                    // A failure only shows the message, and videoList keeps whatever value it had.
                    ToastUtils.show(errorMsg);
                }

                @Override
                public void onFinish() {
                    finishLoading();
                }
            });
        }
        else
            finishLoading();
    }

    /**
     * Follows the same flow as loadCategoryVideos, but calls getVideoList with the keyword and an
     * empty id string.
     */
    public void searchVideos() {
        if(keyword.getValue() != null)
        {
            // The fourth argument is the comma-joined id list. It is empty here, while
            // loadRecommendedVideos fills it from videoIds.
            VideoApi.getInstance().getVideoList(page,pageSize, keyword.getValue(), "", new BaseObserver<List<VideoEntity>>(disposables)
            {
                @Override
                public void onSuccess(List<VideoEntity> data, String successMsg) {
                    if(BaseApplication.getInstance().isLogin() && BaseApplication.getInstance().getUserInfo() != null)
                        markSavedFlags(data, BaseApplication.getInstance().getUserInfo().userId);
                    else
                        videoList.setValue(data);
                }

                @Override
                public void onFailed(String errorMsg, int errorCode) {
                    ToastUtils.show(errorMsg);
                }

                @Override
                public void onFinish() {
                    finishLoading();
                }
            });
        }
        else
            finishLoading();
    }

    public void loadShareData() {
        // A null result is ignored, so an earlier shareData value stays in place.
        CommonRequestUtil.getInstance().getShareData(0, new BaseObserver<ShareEntity>(disposables) {
            @Override
            public void onSuccess(ShareEntity data, String successMsg) {
                if (data != null) {
                    shareData.setValue(data);
                }
            }
            @Override
            public void onFailed(String errorMsg, int errorCode) {
                ToastUtils.show(errorMsg);
            }
            @Override
            public void onFinish() {
                finishLoading();
            }
        });
    }

    /**
     * Reads one page of the user's saved videos off the main thread. Page 1 reads up to pageSize
     * rows for the user, and later pages read up to pageSize rows after lastId. Whatever was read,
     * onPostExecute then calls loadRecommendedVideos.
     */
    @SuppressLint("StaticFieldLeak")
    public void loadSavedPage() {
        AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // With no user nothing is read, and no earlier page's ids are sent.
                if (videoIds != null) videoIds.clear();
                if (BaseApplication.getInstance().getUserInfo() != null){
                    List<VideoSaveBean> list;

                    if (page == 1) {
                        // Returns up to pageSize saved rows for this user. It only runs on page 1,
                        // so the cursor list plays no part here.
                        list = VideoSaveManager.getInstance().selectSaveByUserId(BaseApplication.getInstance().getUserInfo().userId, pageSize);
                        if ((videoIds != null)) {
                            if (videoIds.size() > 0)
                                videoIds.clear();
                            // Video ids are turned into strings because loadRecommendedVideos
                            // joins videoIds with ScreenUtils.listToString.
                            for (VideoSaveBean e : list) {
                                videoIds.add(e.getVideoId() + "");
                            }
                        }

                        if ((videoSetIds != null)) {
                            for (VideoSaveBean e : list) {
                                // Row ids are appended, not replaced, so the last one read becomes
                                // the next page's cursor. For example, if page 1 appends row ids
                                // 9, 7 and 4, page 2 queries with lastId 4 and appends its own
                                // rows after them.
                                videoSetIds.add(e.getId());
                            }
                        }
                    } else {
                        if ((videoSetIds != null) && (videoSetIds.size() > 0)) {
                            // This class only appends to videoSetIds, so its last element is the
                            // newest cursor. If it is empty, no query runs, videoIds stays empty,
                            // and loadRecommendedVideos still runs afterwards.
                            lastId = videoSetIds.get(videoSetIds.size() - 1);
                            // Uses the same user id as page 1, and lastId as the cursor taken from
                            // the accumulated row ids.
                            list = VideoSaveManager.getInstance().selectSaveByUserIdAndId(BaseApplication.getInstance().getUserInfo().userId, lastId, pageSize);
                            if ((videoIds != null)) {
                                if (videoIds.size() > 0)
                                    videoIds.clear();
                                for (VideoSaveBean e : list) {
                                    videoIds.add(e.getVideoId() + "");
                                }
                            }

                            if ((videoSetIds != null)) {
                                for (VideoSaveBean e : list) {
                                    videoSetIds.add(e.getId());
                                }
                            }
                        }
                    }

                }

                return null;
            }

            @Override
            protected void onPostExecute(Void video) {
                super.onPostExecute(video);
                // onPostExecute runs on the main thread, which lets loadRecommendedVideos and its
                // callbacks publish with setValue.
                loadRecommendedVideos();
            }
        };
        asyncTask.execute();
    }

    /**
     * Works like loadSavedPage, but on the set table, across all set types. It fills videoIds and
     * videoSetIds the same way, then calls loadRecommendedVideos.
     */
    @SuppressLint("StaticFieldLeak")
    public void loadSetPage(){
        AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // With no user nothing is read, and no earlier page's ids are sent.
                if (videoIds != null) videoIds.clear();
                if (BaseApplication.getInstance().getUserInfo() != null){
                    List<VideoSetBean> list;

                    if (page == 1) {
                        list = VideoSetManager.getInstance().selectSetByUserId(BaseApplication.getInstance().getUserInfo().userId, pageSize);
                        if ((videoIds != null)) {
                            if (videoIds.size() > 0)
                                videoIds.clear();
                            for (VideoSetBean e : list) {
                                videoIds.add(e.getVideoId() + "");
                            }
                        }

                        if ((videoSetIds != null)) {
                            for (VideoSetBean e : list) {
                                videoSetIds.add(e.getId());
                            }
                        }
                    } else {
                        if ((videoSetIds != null) && (videoSetIds.size() > 0)) {
                            // The cursor comes from the last appended row id, the same rule as in
                            // loadSavedPage.
                            lastId = videoSetIds.get(videoSetIds.size() - 1);
                            list = VideoSetManager.getInstance().selectSetByUserIdAndId(BaseApplication.getInstance().getUserInfo().userId, lastId, pageSize);
                            if ((videoIds != null)) {
                                if (videoIds.size() > 0)
                                    videoIds.clear();
                                for (VideoSetBean e : list) {
                                    videoIds.add(e.getVideoId() + "");
                                }
                            }

                            if ((videoSetIds != null)) {
                                for (VideoSetBean e : list) {
                                    videoSetIds.add(e.getId());
                                }
                            }
                        }
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void video) {
                super.onPostExecute(video);
                loadRecommendedVideos();

            }
        };
        asyncTask.execute();
    }

    /**
     * Turns off, in the background, the single use flag that setType picks on the user's set row
     * for this video. Nothing is published afterwards. A null setType, a null video or a missing
     * user returns without starting the task.
     */
    public void clearSetFlag(VideoEntity video){
        if(setType.getValue() != null && video != null ){
            if(BaseApplication.getInstance().getUserInfo() == null) return;
            AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {

                    // The row is looked up by user id and video id, so the change touches only
                    // this user's entry.
                    VideoSetBean videoSet = VideoSetManager.getInstance().getSetByUserIdAndVideoId(BaseApplication.getInstance().getUserInfo().userId, video.id);
                    // A setType other than 1, 2 or 3 changes no flag, but the row is still written
                    // back.
                    if(setType.getValue() == 1) videoSet.setUseCallPhone(false);
                    else if(setType.getValue() == 2) videoSet.setUseWallpaper(false);
                    else if(setType.getValue() == 3) videoSet.setUseLockScreen(false);
                    // The whole bean is written back, so the flags not chosen keep their stored
                    // values.
                    VideoSetManager.getInstance().insertOrUpdate(videoSet);
                    return null;
                }

                @Override
                protected void onPostExecute(Void video) {
                    super.onPostExecute(video);
                }
            };
            asyncTask.execute();
        }
    }

    /**
     * Pages through set rows of the one kind setType names, using the same page and cursor rules
     * as loadSetPage, then calls loadRecommendedVideos.
     */
    @SuppressLint("StaticFieldLeak")
    public void loadSetPageByType(){
        AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // A null setType or a missing user loads nothing, and no earlier page's ids are sent.
                if (videoIds != null) videoIds.clear();
                if (BaseApplication.getInstance().getUserInfo() != null && setType.getValue() != null){
                    List<VideoSetBean> list;

                    if (page == 1) {
                        // Page 1 picks the first-page query for the type: 1 selects call phone, 2
                        // selects wallpaper, and any other value selects lock screen.
                        if (setType.getValue() == 1){
                            list = VideoSetManager.getInstance().selectSetCallPhoneByUserId(BaseApplication.getInstance().getUserInfo().userId, pageSize);
                        } else if (setType.getValue() == 2){
                            list = VideoSetManager.getInstance().selectSetWallpaperByUserId(BaseApplication.getInstance().getUserInfo().userId, pageSize);
                        } else {
                            list = VideoSetManager.getInstance().selectSetLockScreenByUserId(BaseApplication.getInstance().getUserInfo().userId, pageSize);
                        }
                        if ((videoIds != null)) {
                            if (videoIds.size() > 0)
                                videoIds.clear();
                            for (VideoSetBean e : list) {
                                videoIds.add(e.getVideoId() + "");
                            }
                        }

                        if ((videoSetIds != null)) {
                            for (VideoSetBean e : list) {
                                videoSetIds.add(e.getId());
                            }
                        }
                    } else {
                        if ((videoSetIds != null) && (videoSetIds.size() > 0)) {
                            // The cursor is taken as in loadSetPage. The type branch that follows
                            // mirrors the page 1 choice, using the queries that take lastId.
                            lastId = videoSetIds.get(videoSetIds.size() - 1);
                            if (setType.getValue() == 1){
                                list = VideoSetManager.getInstance().selectSetCallPhoneByUserIdAndId(BaseApplication.getInstance().getUserInfo().userId, lastId, pageSize);
                            } else if (setType.getValue() == 2){
                                list = VideoSetManager.getInstance().selectSetWallpaperByUserIdAndId(BaseApplication.getInstance().getUserInfo().userId, lastId, pageSize);
                            } else {
                                list = VideoSetManager.getInstance().selectSetLockScreenByUserIdAndId(BaseApplication.getInstance().getUserInfo().userId, lastId, pageSize);
                            }

                            if ((videoIds != null)) {
                                if (videoIds.size() > 0)
                                    videoIds.clear();
                                for (VideoSetBean e : list) {
                                    // Replaces the current page's ids with this page's, keeping
                                    // the rule that videoIds holds one page only.
                                    videoIds.add(e.getVideoId() + "");
                                }
                            }

                            if ((videoSetIds != null)) {
                                for (VideoSetBean e : list) {
                                    videoSetIds.add(e.getId());
                                }
                            }
                        }
                    }
                }
                return null;

            }

            @Override
            protected void onPostExecute(Void video) {
                super.onPostExecute(video);
                loadRecommendedVideos();
            }
        };
        asyncTask.execute();
    }
    /**
     * Turns the current page of local ids into server results. With no ids it publishes null and
     * stops loading, so an empty page or a missing user shows no list instead of keeping the old
     * one.
     */
    public void loadRecommendedVideos() {
        if ((videoIds != null) && (videoIds.size() > 0)) {
            String ids = ScreenUtils.listToString(videoIds);
            // The keyword argument is a fixed literal here, and the ids string carries the
            // selection. page and pageSize are sent as well.
            VideoApi.getInstance().getVideoList(page, pageSize, "88888888", ids, new BaseObserver<List<VideoEntity>>(disposables) {
                @Override
                public void onSuccess(List<VideoEntity> data, String successMsg) {
                    // The same delivery rule as the searches applies, so these results also get
                    // their isSave flags from the local table.
                    if(BaseApplication.getInstance().isLogin() && BaseApplication.getInstance().getUserInfo() != null)
                        markSavedFlags(data, BaseApplication.getInstance().getUserInfo().userId);
                    else
                        videoList.setValue(data);
                }
                @Override
                public void onFailed(String errorMsg, int errorCode) {
                    ToastUtils.show(errorMsg);
                }
                @Override
                public void onFinish() {
                    finishLoading();
                }
            });
        }else {
            videoList.setValue(null);
            finishLoading();
        }
    }

    @SuppressLint("StaticFieldLeak")
    public final void markSavedFlags(List<VideoEntity> videos, int userId) {
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                if (videos != null && videos.size() > 0) {
                    for (int i = 0; i < videos.size(); i++) {
                        // Runs one database query per video, so a full page of 20 videos means 20
                        // lookups on the background thread.
                        long runCount = VideoSaveManager.getInstance().selectByUserIdAndVideoId(userId, videos.get(i).id);
                        videos.get(i).isSave = runCount > 0;
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void videoGroupBean) {
                super.onPostExecute(videoGroupBean);
                // The list is published only after every flag is set, so observers never see a
                // partly marked list.
                videoList.setValue(videos);
            }
        };
        task.execute();
    }

}
