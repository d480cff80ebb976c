/*
 * Holds the paging state and the published video list for the list screen. requestVideos fetches
 * the page at pageIndex for the current keyword. For a logged-in user, the saved flags of the
 * results are first filled from the local store on a background task; then videoList is set and
 * the fragment consumes it.
 */
package com.belnelin.sjlsb.videolist;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import androidx.lifecycle.MutableLiveData;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.VideoEntity;

import app.database.entity.VideoSaveRepository;
import app.util.ToastUtils;
import app.http.ResponseObserver;
import app.net.api.VideoRepository;

import java.util.List;

public class VideoListViewModel extends BaseModel {

    public MutableLiveData<List<VideoEntity>> videoList = new MutableLiveData<>();
    public MutableLiveData<String> keyword = new MutableLiveData<>();
    public MutableLiveData<String> name = new MutableLiveData<>();
    /**
     * pageIndex is the zero-based page to request next. setLoading resets it, and the fragment
     * advances it after a full page.
     */
    public int pageSize = 20, pageIndex = 0;

    public void requestVideos() {
        if (keyword.getValue() != null) {
            VideoRepository.getInstance().getVideosBySection(pageIndex, pageSize, keyword.getValue(), "", new ResponseObserver<List<VideoEntity>>(disposables) {

                @Override
                public void onFinally() {
                    // Clears the base model's loading state once the request has ended.
                    finishLoading();
                }

                @Override
                public void onSuccess(List<VideoEntity> videoEntities, String s) {
                    // Both login and a non-null user are needed to look up saved records;
                    // otherwise the list is published without them.
                    if (BaseApplication.getInstance().isLogin() && BaseApplication.getInstance().getUserInfo() != null) {
                        fillSaveState(VideoListViewModel.this, videoEntities, BaseApplication.getInstance().getUserInfo().userId);
                    } else {
                        videoList.setValue(videoEntities);
                    }
                }

                @Override
                public void onFailure(String msg, int code) {
                    ToastUtils.showNonErrorToast(msg);
                    // Null is published on failure, which the fragment treats as the end of data.
                    videoList.setValue(null);
                }
            });
        } else {
            // Without a keyword no request is made, but loading still finishes.
            finishLoading();
        }
    }

    @Override
    public void setLoading(boolean isShowAlert) {
        super.setLoading(isShowAlert);
        // Resets both the inherited currentPage and pageIndex, so the next response replaces the
        // list instead of being appended.
        currentPage = 1;
        pageIndex = 0;
        requestVideos();
    }

    public static void fillSaveState(VideoListViewModel viewModel, List<VideoEntity> videoEntityCases, int userId) {
        viewModel.checkSaveStatus(videoEntityCases, userId);
    }

    // marks each video as saved if the user has a stored record of it, then publishes the list
    @SuppressLint("StaticFieldLeak")
    public final void checkSaveStatus(List<VideoEntity> videoEntityCases, int userId) {
        // Database lookups run off the main thread and change the list in place. setValue runs in
        // onPostExecute on the main thread, as MutableLiveData requires. A lookup id above 0
        // counts as saved.
        new AsyncTask<Void, Void, Void>() {

            @Override
            public Void doInBackground(Void... voids) {
                if (videoEntityCases != null && videoEntityCases.size() > 0) {
                    for (int i = 0; i < videoEntityCases.size(); i++) {
                        long id = VideoSaveRepository.getInstance().findIdByUserAndVideo(userId, videoEntityCases.get(i).id);
                        videoEntityCases.get(i).isSave = id > 0;
                    }
                }
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                videoList.setValue(videoEntityCases);
            }
        }.execute();
    }

    public void init() {

    }

}
