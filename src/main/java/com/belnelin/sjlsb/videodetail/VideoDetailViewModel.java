/*
 * Holds the paging state and loading logic for a video list screen and publishes results through
 * LiveData. Videos come from a search query, a keyword section, or a page of local database
 * records whose ids are then sent to the remote section endpoint. Each local loader runs its query
 * in an AsyncTask that refills videoIdStrings and appends to videoIds. Its onPostExecute then
 * calls syncVideoIds on the main thread, which fetches the matching remote videos. When a user is
 * logged in, each successful remote list goes through markSavedAndPost, which flags saved videos
 * before videoList is set; callers set pageIndex and modeLiveData before loading.
 */
package com.belnelin.sjlsb.videodetail;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import androidx.lifecycle.MutableLiveData;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.ShareEntity;
import com.belnelin.common_dear.bean.VideoEntity;

import app.database.entity.VideoSave;
import app.database.entity.VideoSaveRepository;
import app.database.entity.VideoSet;
import app.database.entity.TaskRepository;
import app.util.ToastUtils;
import app.util.ScreenUtils;
import app.http.ResponseObserver;
import app.net.api.VideoRepository;
import app.promo.ApiRepository;

import java.util.ArrayList;
import java.util.List;

public class VideoDetailViewModel extends BaseModel {


    /**
     * The list the screen observes; syncVideoIds sets it to null, not an empty list, when a local
     * page yields no ids.
     */
    public MutableLiveData<List<VideoEntity>> videoList = new MutableLiveData<>();
    public MutableLiveData<String> keywordLiveData = new MutableLiveData<>();
    public MutableLiveData<String> searchLiveData = new MutableLiveData<>();
    public MutableLiveData<ShareEntity> shareLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> countLiveData = new MutableLiveData<>();
    /**
     * Grows with every loaded local page and is never trimmed here, so its last element is always
     * the newest page's last record id, the cursor for the next page.
     */
    public List<Long> videoIds = new ArrayList<>();
    /**
     * Holds only the current page's ids as strings; syncVideoIds joins them with
     * ScreenUtils.listToString for the remote request.
     */
    public List<String> videoIdStrings = new ArrayList<>();
    /**
     * Chooses the task query in loadFilteredPage and the flag cleared in removeVideoRecord: 1, 2,
     * or any other value.
     */
    public MutableLiveData<Integer> modeLiveData = new MutableLiveData<>();
    /**
     * Page size used for both the local queries and the remote requests: the lists' size, since
     * the detail pages on from the list it is handed.
     */
    public int pageSize8 = 20;
    /**
     * A value of 0 loads the first page with the plain queries, and any other value uses the
     * lastId cursor queries; it is also passed as the page number in every remote request.
     */
    public int pageIndex = 0;
    public long lastId = 0;

    /**
     * Has an empty body, so calling it changes no paging state.
     */
    public void reset() {


    }



    /**
     * * 请求搜索
     */
    public void searchVideos() {
        // With no query set, no request is sent, but finishLoading still runs so the loading state
        // ends.
        if (searchLiveData.getValue() != null) {
            VideoRepository.getInstance().searchVideos(pageIndex, pageSize8, searchLiveData.getValue(), new ResponseObserver<List<VideoEntity>>(disposables) {
                @Override
                public void onSuccess(List<VideoEntity> data, String msg) {
                    // Saved flags need a user id, so only a logged-in user with user info gets
                    // them; otherwise the list is posted as received, with isSave left untouched.
                    if(BaseApplication.getInstance().isLoggedIn()&&BaseApplication.getInstance().getUserInfo() != null){
                    dispatchVideos(VideoDetailViewModel.this, data, BaseApplication.getInstance().getUserInfo().userId);
                    }else {
                        videoList.setValue(data);

                    }
                }

                @Override
                public void onFailure(String message, int code) {
                    // On failure only a toast is shown and videoList keeps its previous value.
                    ToastUtils.showNonErrorToast(message);
                }

                @Override
                public void onFinally() {
                    // Runs after either success or failure, so the loading state always ends once
                    // a request has been sent.
                    finishLoading();
                }
            });
        } else {
            finishLoading();
        }
    }


    /**
     * *请求视频
     */
    public void fetchKeywordVideos() {
        if (keywordLiveData.getValue() != null) {
            // Same flow as searchVideos, but the keyword goes to the section endpoint;
            // syncVideoIds uses the last argument to pass its joined ids.
            VideoRepository.getInstance().getVideosBySection(pageIndex, pageSize8, keywordLiveData.getValue(), "", new ResponseObserver<List<VideoEntity>>(disposables) {
                @Override
                public void onSuccess(List<VideoEntity> data, String msg) {
                    if(BaseApplication.getInstance().isLoggedIn()&&BaseApplication.getInstance().getUserInfo() != null){
                        dispatchVideos(VideoDetailViewModel.this, data, BaseApplication.getInstance().getUserInfo().userId);
                        }else {
                        videoList.setValue(data);

                    }

                }

                @Override
                public void onFailure(String message, int code) {
                    ToastUtils.showNonErrorToast(message);
                }

                @Override
                public void onFinally() {
                    finishLoading();
                }
            });
        } else {
            finishLoading();
        }
    }


    /**
     * *请求分享信息
     */
    public void fetchShareInfo() {
        // Only non-null data is posted, so observers keep the previous share value when the body
        // is empty; finishLoading runs in every case.
        ApiRepository.getInstance().getShare(0, new ResponseObserver<ShareEntity>(disposables) {
            @Override
            public void onSuccess(ShareEntity data, String msg) {
                if (data != null) {
                    shareLiveData.setValue(data);
                }
            }

            @Override
            public void onFailure(String message, int code) {
                ToastUtils.showNonErrorToast(message);
            }

            @Override
            public void onFinally() {
                finishLoading();
            }
        });
    }


    @SuppressLint("StaticFieldLeak")
    public void loadFilteredPage() {

        // The database query runs in doInBackground off the main thread, and onPostExecute runs on
        // the main thread, where syncVideoIds can call setValue.
        new AsyncTask<Void, Void, Void>() {

            @Override
            public Void doInBackground(Void... v) {
                // Without a user or a mode nothing is loaded, and no earlier page's ids are sent.
                if (videoIdStrings != null) videoIdStrings.clear();
                if (BaseApplication.getInstance().getUserInfo() == null || modeLiveData.getValue() == null) {
                    return null;
                }

                // The first page takes up to pageSize8 of the newest records for the mode: 1
                // active, 2 failed, any other value finished.
                if (pageIndex == 0) {
                    List<VideoSet> feed;
                    if (modeLiveData.getValue() == 1) {
                        feed = TaskRepository.getInstance().listActive(BaseApplication.getInstance().getUserInfo().userId, pageSize8);
                    } else if (modeLiveData.getValue() == 2) {
                        feed = TaskRepository.getInstance().listFailed(BaseApplication.getInstance().getUserInfo().userId, pageSize8);
                    } else {
                        feed = TaskRepository.getInstance().listFinished(BaseApplication.getInstance().getUserInfo().userId, pageSize8);
                    }

                    if (videoIdStrings != null) {

                        if (videoIdStrings.size() > 0) {

                            videoIdStrings.clear();
                        }


                        for (VideoSet videoSet : feed) {
                            videoIdStrings.add("" + videoSet.getLockScreenPath());
                        }

                    }

                    if (videoIds != null) {

                        for (VideoSet videoSet : feed) {
                            // Appends rather than replaces, so videoIds keeps the ids of all pages
                            // in load order.
                            videoIds.add(videoSet.getId());
                        }

                    }


                } else {

                    // With no earlier page loaded, nothing is queried and videoIdStrings stays
                    // empty.
                    if (videoIds != null && videoIds.size() > 0) {

                        // Example: with videoIds [40, 37, 31], lastId becomes 31 and the next
                        // query continues from record 31.
                        lastId = videoIds.get(videoIds.size() - 1);

                        List<VideoSet> feed;
                        // The later-page queries by mode are 1 older tasks, 2 failed since lastId,
                        // any other value pending since lastId.
                        if (modeLiveData.getValue() == 1) {
                            feed = TaskRepository.getInstance().listOlderTasks(BaseApplication.getInstance().getUserInfo().userId, lastId, pageSize8);
                        } else if (modeLiveData.getValue() == 2) {
                            feed = TaskRepository.getInstance().listFailedSince(BaseApplication.getInstance().getUserInfo().userId, lastId, pageSize8);
                        } else {
                            feed = TaskRepository.getInstance().listPendingSince(BaseApplication.getInstance().getUserInfo().userId, lastId, pageSize8);
                        }

                        if (videoIdStrings != null) {

                            if (videoIdStrings.size() > 0) {

                                videoIdStrings.clear();
                            }


                            for (VideoSet videoSet : feed) {
                                videoIdStrings.add("" + videoSet.getLockScreenPath());
                            }

                        }

                        if (videoIds != null) {

                            for (VideoSet videoSet : feed) {
                                videoIds.add(videoSet.getId());
                            }

                        }


                    }


                }
                return null;
            }

            @Override
            public void onPostExecute(Void v) {
                super.onPostExecute(v);
                // Runs even when doInBackground returned early; videoIdStrings is then empty and
                // videoList is set to null.
                syncVideoIds();
            }
        }.execute();
    }


    @SuppressLint("StaticFieldLeak")
    public void loadRecordPage() {

        new AsyncTask<Void, Void, Void>() {

            @Override
            public Void doInBackground(Void... v) {
                // With no user nothing is read, and no earlier page's ids are sent.
                if (videoIdStrings != null) videoIdStrings.clear();
                if (BaseApplication.getInstance().getUserInfo() == null) {
                    return null;
                }

                if (pageIndex == 0) {

                    // Uses a single task query whatever the mode, limited to pageSize8 rows.
                    List<VideoSet> feed  = TaskRepository.getInstance().listTasks(BaseApplication.getInstance().getUserInfo().userId, pageSize8);

                    if (videoIdStrings != null) {

                        if (videoIdStrings.size() > 0) {

                            videoIdStrings.clear();
                        }


                        for (VideoSet videoSet : feed) {
                            videoIdStrings.add("" + videoSet.getLockScreenPath());
                        }

                    }

                    if (videoIds != null) {

                        for (VideoSet videoSet : feed) {
                            videoIds.add(videoSet.getId());
                        }

                    }


                } else {

                    if (videoIds != null && videoIds.size() > 0) {

                        lastId = videoIds.get(videoIds.size() - 1);

                        // Continues from lastId with the newer-task query, so each page follows on
                        // from the last row of the previous one.
                        List<VideoSet> feed = TaskRepository.getInstance().listNewerTasks(BaseApplication.getInstance().getUserInfo().userId, lastId, pageSize8);

                        if (videoIdStrings != null) {

                            if (videoIdStrings.size() > 0) {

                                videoIdStrings.clear();
                            }


                            for (VideoSet videoSet : feed) {
                                videoIdStrings.add("" + videoSet.getLockScreenPath());
                            }

                        }

                        if (videoIds != null) {

                            for (VideoSet videoSet : feed) {
                                videoIds.add(videoSet.getId());
                            }

                        }


                    }


                }
                return null;
            }

            @Override
            public void onPostExecute(Void v) {
                super.onPostExecute(v);
                syncVideoIds();
            }
        }.execute();
    }


    @SuppressLint("StaticFieldLeak")
    public void loadCachedPage() {

        new AsyncTask<Void, Void, Void>() {

            @Override
            public Void doInBackground(Void... v) {
                // With no user nothing is read, and no earlier page's ids are sent.
                if (videoIdStrings != null) videoIdStrings.clear();
                if (BaseApplication.getInstance().getUserInfo() == null) {
                    return null;
                }

                if (pageIndex == 0) {

                    // Saved-video records are paged here; the video ids go to videoIdStrings for
                    // the remote request, while the row ids from getId go to videoIds as the
                    // paging cursor.
                    List<VideoSave> feed  = VideoSaveRepository.getInstance().listByUser(BaseApplication.getInstance().getUserInfo().userId, pageSize8);

                    if (videoIdStrings != null) {

                        if (videoIdStrings.size() > 0) {

                            videoIdStrings.clear();
                        }


                        for (VideoSave videoSet : feed) {
                            videoIdStrings.add("" + videoSet.getVideoId());
                        }

                    }

                    if (videoIds != null) {

                        for (VideoSave videoSet : feed) {
                            videoIds.add(videoSet.getId());
                        }

                    }


                } else {

                    if (videoIds != null && videoIds.size() > 0) {

                        lastId = videoIds.get(videoIds.size() - 1);

                        // Fetches up to pageSize8 of the user's saved rows before lastId.
                        List<VideoSave> feed = VideoSaveRepository.getInstance().listBeforeId(BaseApplication.getInstance().getUserInfo().userId, lastId, pageSize8);

                        if (videoIdStrings != null) {

                            if (videoIdStrings.size() > 0) {

                                videoIdStrings.clear();
                            }


                            for (VideoSave videoSet : feed) {
                                videoIdStrings.add("" + videoSet.getVideoId());
                            }

                        }

                        if (videoIds != null) {

                            for (VideoSave videoSet : feed) {
                                videoIds.add(videoSet.getId());
                            }

                        }


                    }


                }
                return null;
            }

            @Override
            public void onPostExecute(Void v) {
                super.onPostExecute(v);
                syncVideoIds();
            }
        }.execute();
    }


    /**
     * Turns the current local page into a remote fetch and is also the common final step for all
     * three local loaders.
     */
    public void syncVideoIds() {


        if (videoIdStrings != null) {

            if (videoIdStrings.size() > 0) {
                String ids = ScreenUtils.listToString(videoIdStrings);
                // Sends the joined ids together with a fixed section value; pageIndex and
                // pageSize8 go along unchanged from the local query.
                VideoRepository.getInstance().getVideosBySection(pageIndex, pageSize8, "88888888", ids, new ResponseObserver<List<VideoEntity>>(disposables) {
                    @Override
                    public void onSuccess(List<VideoEntity> data, String msg) {
                        if(BaseApplication.getInstance().isLoggedIn()&&BaseApplication.getInstance().getUserInfo() != null){
                            dispatchVideos(VideoDetailViewModel.this, data, BaseApplication.getInstance().getUserInfo().userId);
                        }else {
                            videoList.setValue(data);

                        }

                    }

                    @Override
                    public void onFailure(String message, int code) {
                        ToastUtils.showNonErrorToast(message);
                    }

                    @Override
                    public void onFinally() {
                        finishLoading();
                    }
                });

            } else {

                // An empty page posts null and ends loading without any network call.
                videoList.setValue(null);
                finishLoading();

            }

        } else {

            videoList.setValue(null);
            finishLoading();
        }
    }

    public void removeVideoRecord(VideoEntity videoEntity) {
        // Without a mode there is no flag to clear, and without a video there is no record to look
        // up, so nothing is started.
        if (modeLiveData.getValue() == null || videoEntity == null) {
            return;
        }
        if (BaseApplication.getInstance().getUserInfo() == null) {
            return;
        }
        new AsyncTask<Void, Void, Void>() {

            @Override
            public Void doInBackground(Void... v) {
                // Looks up the task record by the current user and the video's id on the
                // background thread, before one of its flags is cleared.
                VideoSet taskRecord = TaskRepository.getInstance().findTask(BaseApplication.getInstance().getUserInfo().userId, videoEntity.id);
                // Mode 1 (来电) clears the call-phone flag, 2 (壁纸) the wallpaper flag and 3 (锁屏)
                // the lock-screen flag. For any other mode the record is saved unchanged.
                if (modeLiveData.getValue() == 1) {
                    taskRecord.setUseCallPhone(false);
                } else if (modeLiveData.getValue() == 2) {
                    taskRecord.setUseWallpaper(false);
                } else if (modeLiveData.getValue() == 3) {
                    taskRecord.setUseLockScreen(false);
                }
                // The changed record is written back; the list in videoList is not updated here.
                TaskRepository.getInstance().saveTask(taskRecord);
                return null;
            }

            @Override
            public void onPostExecute(Void v) {
                super.onPostExecute(v);
            }
        }.execute();
    }

    /**
     * Static entry point the response callbacks use to reach markSavedAndPost on the given view
     * model.
     */
    public static void dispatchVideos(VideoDetailViewModel viewModel, List<VideoEntity> videos, int userId) {
        viewModel.markSavedAndPost(videos, userId);
    }

    @SuppressLint("StaticFieldLeak")
    public final void markSavedAndPost(List<VideoEntity> videos, int userId) {
        new AsyncTask<Void, Void, Void>() {

            @Override
            public Void doInBackground(Void... v) {
                // A null or empty list skips the lookups and is still posted, null included.
                if (videos != null && videos.size() > 0) {
                    for (int i = 0; i < videos.size(); i++) {
                        // A stored id above zero counts as saved; a result of 0 or below leaves
                        // isSave false.
                        long id = VideoSaveRepository.getInstance().findIdByUserAndVideo(userId, videos.get(i).id);
                        videos.get(i).isSave = id > 0;

                    }
                }
                return null;
            }

            @Override
            public void onPostExecute(Void v) {
                super.onPostExecute(v);
                // Posts the same list object whose entries were just changed, on the main thread,
                // after all lookups have finished.
                VideoDetailViewModel.this.videoList.setValue(videos);
            }
        }.execute();
    }
}
