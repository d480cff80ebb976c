/*
 * Loads one page of videos for the current keyword and publishes it through videoList. setLoading
 * restarts paging at the first page and calls loadVideos. On success, if a user is logged in,
 * checkSavedStatus sets each entity's isSave flag on a background thread before posting the list;
 * otherwise the list is posted as received. finishLoading runs from the observer's onFinish, or at
 * once when there is no keyword.
 */
package com.cyrilia.module_video.videolist;

import android.os.AsyncTask;

import androidx.lifecycle.MutableLiveData;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.db.video.VideoSaveManager;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.VideoEntity;

import app.util.ToastUtils;
import app.module.video.api.VideoApi;

import java.util.List;

public class VideoListViewModel extends BaseModel {

    /**
     * The page most recently loaded. It is always set with setValue, so the callbacks that set it
     * must run on the main thread.
     */
    public MutableLiveData<List<VideoEntity>> videoList = new MutableLiveData<>();

    public MutableLiveData<String> keyword = new MutableLiveData<>();

    public MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public int pageSize = 20;

    /**
     * Page number sent to getVideoList. It starts at 1 and is reset to 1 by setLoading, together
     * with the pageSize of 20.
     */
    public int pageIndex = 1;

    @Override
    public void setLoading(boolean isShowLoading) {
        super.setLoading(isShowLoading);
        // Both page counters go back to 1 before loading, so a refresh always requests the first
        // page.
        currentPage = 1;
        pageIndex = 1;
        loadVideos();
    }

    public void loadVideos() {
        // A null keyword skips the request and only ends loading; an empty string still sends a
        // request.
        if (keyword.getValue() != null) {
            // The empty fourth argument is passed as is, and the observer receives the model's
            // disposables.
            VideoApi.getInstance().getVideoList(pageIndex, pageSize, keyword.getValue(), "",new BaseObserver<List<VideoEntity>>(disposables) {
                @Override
                public void onFailed(String error, int code) {
                    // A failure only shows a toast and leaves videoList with its previous value.
                    ToastUtils.show(error);
                }

                @Override
                public void onSuccess(List<VideoEntity> result, String successMsg) {
                    // The logged-in flag and non-null user info are both required, because the
                    // userId comes from the user info.
                    if (BaseApplication.getInstance().isLogin() && BaseApplication.getInstance().getUserInfo() != null) {
                        checkSavedStatus(result, BaseApplication.getInstance().getUserInfo().userId);
                    } else {
                        videoList.setValue(result);
                    }
                }

                @Override
                public void onFinish() {
                    VideoListViewModel.this.finishLoading();
                }
            });
        } else {
            finishLoading();
        }

    }


    // 在后台线程标记已收藏的视频，然后发布列表
    public final void checkSavedStatus(final List<VideoEntity> result, final int userId) {
        // doInBackground runs the database lookups off the main thread, and onPostExecute runs on
        // the main thread, where setValue is allowed.
        new AsyncTask<Void, Void, Void>(){

            @Override
            public Void doInBackground(Void... params) {
                // A null or empty list skips the lookups but is still posted as is.
                if(result != null && result.size() > 0){
                    for(int i=0;i<result.size();i++){
                        long value = VideoSaveManager.getInstance().selectByUserIdAndVideoId(userId, result.get(i).id);
                        // Any count above zero marks the video as saved; for example, 0 leaves
                        // isSave false. The entities in result are changed in place.
                        result.get(i).isSave = value > 0;
                    }
                }
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                videoList.setValue(result);
            }
        }.execute();
    }

    public void reset() {

    }
}
