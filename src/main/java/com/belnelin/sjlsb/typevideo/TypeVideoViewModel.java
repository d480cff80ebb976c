/*
 * Loads pages of videos for the type in typeLiveData in two steps. A background query of the local
 * task repository yields video ids, and fetchVideos then requests those videos from the network.
 * For a logged-in user, loadVideoStates fills each video's saved and in-use flags from local
 * storage before the list is posted to videoList. Page 1 queries by user and pageSize, while later
 * pages continue from lastId, the last row id kept in savedIds. page itself is advanced by the
 * observer of videoList, not here.
 */
package com.belnelin.sjlsb.typevideo;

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

public class TypeVideoViewModel extends BaseModel {
    /**
     * Receives each loaded page, or null when there were no ids or the request failed.
     */
    public MutableLiveData<List<VideoEntity>> videoList = new MutableLiveData<>();

    /**
     * Row ids of the repository rows read so far, in read order; its last entry is the cursor for
     * the next page.
     */
    public List<Long> savedIds = new ArrayList<>();

    /**
     * Video ids of the latest repository batch as strings; cleared at the start of each
     * loadVideoIds.
     */
    public List<String> videoIdStrings = new ArrayList<>();

    public MutableLiveData<Integer> typeLiveData = new MutableLiveData<>();

    /**
     * 1 selects the first-page query; the activity increments it after each full page.
     */
    public int page = 1;

    public int pageSize = 20;

    /**
     * Row id that the next-page query continues from, taken from the end of savedIds.
     */
    public long lastId = 0L;

    @Override
    public void setLoading(boolean loading) {
        super.setLoading(loading);
        // Any call, whatever its argument, restarts from page 1 and reloads.
        currentPage = 1;
        page = 1;
        loadVideoIds();
    }

    public void prepare() {
    }

    public void loadVideoIds() {
        new AsyncTask<Void, Void, Void>() {
            @SuppressLint("StaticFieldLeak")
            @Override
            public Void doInBackground(Void... v) {
                // With no user or no type, nothing is queried and no ids are sent.
                if (videoIdStrings != null) {
                    videoIdStrings.clear();
                }
                if (BaseApplication.getInstance().getUserInfo() != null && typeLiveData.getValue() != null) {
                    List<VideoSet> videoSets;
                    // The first page takes pageSize rows from the query chosen by type (1, 2, or
                    // anything else) and needs no cursor.
                    if (page == 1) {
                        if (typeLiveData.getValue() == 1) {
                            videoSets = TaskRepository.getInstance().listActive(BaseApplication.getInstance().getUserInfo().userId, pageSize);
                        } else if (typeLiveData.getValue() == 2) {
                            videoSets = TaskRepository.getInstance().listFailed(BaseApplication.getInstance().getUserInfo().userId, pageSize);
                        } else {
                            videoSets = TaskRepository.getInstance().listFinished(BaseApplication.getInstance().getUserInfo().userId, pageSize);
                        }

                        if (videoIdStrings != null) {
                            if (videoIdStrings.size() > 0) {
                                videoIdStrings.clear();
                            }

                            for (VideoSet videoSet : videoSets) {
                                videoIdStrings.add(videoSet.getVideoId() + "");
                            }
                        }

                        // Row ids are kept for paging, while the video ids go to the network
                        // request.
                        if (savedIds != null) {
                            for (VideoSet videoSet : videoSets) {
                                savedIds.add(videoSet.getId());
                            }
                        }
                    } else {
                        // Later pages need a cursor. With no saved row ids nothing is queried,
                        // videoIdStrings stays empty, and fetchVideos posts null, which the
                        // activity treats as the end.
                        if (savedIds != null && savedIds.size() > 0) {
                            // The cursor is the last row id appended; for example, savedIds ending
                            // in 60 sets lastId to 60 for the type's next-page query.
                            lastId = savedIds.get(savedIds.size() - 1);
                            if (typeLiveData.getValue() == 1) {
                                videoSets = TaskRepository.getInstance().listOlderTasks(BaseApplication.getInstance().getUserInfo().userId, lastId, pageSize);
                            } else if (typeLiveData.getValue() == 2) {
                                videoSets = TaskRepository.getInstance().listFailedSince(BaseApplication.getInstance().getUserInfo().userId, lastId, pageSize);
                            } else {
                                videoSets = TaskRepository.getInstance().listPendingSince(BaseApplication.getInstance().getUserInfo().userId, lastId, pageSize);
                            }

                            if (videoIdStrings != null) {
                                if (videoIdStrings.size() > 0) {
                                    videoIdStrings.clear();
                                }

                                for (VideoSet videoSet : videoSets) {
                                    videoIdStrings.add(videoSet.getVideoId() + "");
                                }
                            }

                            if (savedIds != null) {
                                for (VideoSet videoSet : videoSets) {
                                    savedIds.add(videoSet.getId());
                                }
                            }
                        }
                    }
                }
                return null;
            }

            @Override
            public void onPostExecute(Void v) {
                super.onPostExecute(v);
                // onPostExecute runs on the main thread, so fetchVideos starts only after
                // videoIdStrings has been filled.
                fetchVideos();
            }
        }.execute();
    }

    public void fetchVideos() {
        // With no ids the network call is skipped; posting null and calling finishLoading still
        // end the load for observers.
        if (videoIdStrings != null && videoIdStrings.size() > 0) {
            // The ids are joined by ScreenUtils.listToString and sent as one string along with
            // page and pageSize.
            String watched = ScreenUtils.listToString(videoIdStrings);

            VideoRepository.getInstance().getVideosBySection(page, pageSize, "88888888", watched, new ResponseObserver<List<VideoEntity>>(disposables) {
                @Override
                public void onSuccess(List<VideoEntity> entities, String message) {
                    // 检查是否登录，如果已登录尝试请求当前用户是否是被选中状态
                    if (!BaseApplication.getInstance().isLogin() || BaseApplication.getInstance().getUserInfo() == null) {
                        // When not logged in, the list is posted as received, without filling the
                        // saved or in-use flags.
                        videoList.setValue(entities);
                    } else {
                        loadVideoStates(entities, BaseApplication.getInstance().getUserInfo().userId);
                    }
                }

                @Override
                public void onFailure(String message, int code) {
                    ToastUtils.showNonErrorToast(message);
                    // Posting null lets the activity end paging or show its empty view.
                    videoList.setValue(null);
                }

                @Override
                public void onFinally() {
                    // Runs after both success and failure; on the logged-in path, the list is
                    // posted later by loadVideoStates.
                    TypeVideoViewModel.this.finishLoading();
                }
            });
        } else {
            videoList.setValue(null);
            finishLoading();
        }
    }

    /**
     * Runs one save lookup and one type-specific task lookup per video on a background thread,
     * writing the results into the given entities, then posts the same list on the main thread.
     * isSave is true when the save row id is positive, and isUsing mirrors the flag for the
     * current type.
     */
    public final void loadVideoStates(List<VideoEntity> videos, int uId) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... v) {
                if (videos != null && videos.size() > 0) {
                    for (int i = 0; i < videos.size(); i++) {
                        long Id = VideoSaveRepository.getInstance().findIdByUserAndVideo(uId, videos.get(i).id);
                        videos.get(i).isSave = Id > 0L;
                        // With no type, only isSave is filled; types 1 and 2 pick their own flag,
                        // and any other value uses the lock-screen flag.
                        if (typeLiveData.getValue() != null) {
                            if (typeLiveData.getValue() == 1) {
                                videos.get(i).isUseCallPhone = TaskRepository.getInstance().exists(uId, videos.get(i).id);
                                videos.get(i).isUsing = videos.get(i).isUseCallPhone;
                            } else if (typeLiveData.getValue() == 2) {
                                videos.get(i).isUseWallpaper = TaskRepository.getInstance().isFinished(uId, videos.get(i).id);
                                videos.get(i).isUsing = videos.get(i).isUseWallpaper;
                            } else {
                                videos.get(i).isUseLockScreen = TaskRepository.getInstance().isPending(uId, videos.get(i).id);
                                videos.get(i).isUsing = videos.get(i).isUseLockScreen;
                            }
                        }
                    }
                }
                return null;
            }

            @Override
            public void onPostExecute(Void v) {
                super.onPostExecute(v);
                videoList.setValue(videos);
            }
        }.execute();
    }
}
