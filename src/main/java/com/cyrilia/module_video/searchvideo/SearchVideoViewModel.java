/*
 * Holds the search screen's state and calls the video API and the local database: suggestions, a
 * user-scoped history LiveData, the current keyword and the result pages. searchVideos requests
 * page and pageSize for the current keyword. For a logged-in user, the returned rows are first
 * checked against local save records on a background thread and published afterwards; otherwise
 * they are published at once. page is shared with the activity, which resets it for each new
 * search and advances it after a full page.
 */
package com.cyrilia.module_video.searchvideo;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.db.AppDataBaseManager;
import com.landario.common_conmon.db.video.VideoSaveManager;
import com.landario.common_conmon.db.video.VideoSearchHistoryBean;
import com.landario.common_conmon.db.video.VideoSearchHistoryManager;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.VideoEntity;

import app.util.ToastUtils;
import app.module.video.api.VideoApi;
import app.video.module.search.SuggestResponse;

import java.util.List;

/**
 * 搜索模块视图模型：提供建议词、历史记录与分页视频搜索结果。
 * 构造阶段依据当前用户信息选择历史查询的 userId；搜索结果按本地保存记录标记保存状态后再更新列表。
 */
public class SearchVideoViewModel extends BaseModel {
    public MutableLiveData<SuggestResponse> suggestions = new MutableLiveData<>();
    /**
     * Chosen once in the constructor and never reassigned, so it stays tied to the user known when
     * the view model was built.
     */
    public LiveData<List<VideoSearchHistoryBean>> searchHistory;
    public MutableLiveData<List<VideoEntity>> searchResults = new MutableLiveData<>();
    public MutableLiveData<String> keyword = new MutableLiveData<>();
    /**
     * The page to request next; this class only reads it, while the activity sets it to 1 and
     * increments it.
     */
    public int page = 1;
    /**
     * A result shorter than this tells the activity that there are no more pages.
     */
    public int pageSize = 20;

    /**
     * 清空当前用户的搜索历史。
     * 无用户信息时不操作。
     */
    public void clearHistory() {
        if (BaseApplication.getInstance().getUserInfo()!=null){
            VideoSearchHistoryManager.getInstance().deleteByUserId(BaseApplication.getInstance().getUserInfo().userId);
        }
    }

    /**
     * Without user info, the history query falls back to user id 1. clearHistory has no such
     * fallback, so with no user info it clears nothing.
     */
    public SearchVideoViewModel() {
        if (BaseApplication.getInstance().getUserInfo()!=null){
            searchHistory = AppDataBaseManager.getInstance().getVideoSearchHistoryDao().selectByUserId(BaseApplication.getInstance().getUserInfo().userId);
        }else {
            searchHistory = AppDataBaseManager.getInstance().getVideoSearchHistoryDao().selectByUserId(1);
        }

    }
    public void initData(){
    }


    @Override
    public void setLoading(boolean isUpdate) {
        super.setLoading(isUpdate);
        // Only currentPage is reset here. page, which searchVideos reads, is left to the activity.
        currentPage = 1;
        loadSuggestions();
    }

    /**
     * Fetches the suggestion list: success publishes it to suggestions, failure shows the server
     * message as a toast, and onFinish calls finishLoading.
     */
    public void loadSuggestions() {
        VideoApi.getInstance().getSuggestions(new BaseObserver<SuggestResponse>(disposables) {
            @Override
            public void onSuccess(SuggestResponse response, String msg) {
                suggestions.setValue(response);
            }

            @Override
            public void onFailed(String msg, int code) {
                ToastUtils.show(msg);
            }

            @Override
            public void onFinish() {
                finishLoading();
            }
        });
    }

    /**
     * Sends page, pageSize and keyword to the search API. A null keyword sends nothing and only
     * calls finishLoading. A failure shows a toast and publishes no value, so the activity's
     * paging state stays as it was.
     */
    public void searchVideos() {
        if (keyword.getValue() != null) {
            VideoApi.getInstance().searchVideo(page, pageSize, keyword.getValue(), new BaseObserver<List<VideoEntity>>(disposables) {
                @Override
                public void onSuccess(List<VideoEntity> data, String msg) {
                    // For a logged-in user, markSavedVideos publishes the list later; otherwise
                    // the list is published directly, with isSave as the server sent it.
                    if (BaseApplication.getInstance().isLogin()&& BaseApplication.getInstance().getUserInfo() != null){
                        markSavedVideos(data,BaseApplication.getInstance().getUserInfo().userId);
                    }else {
                        searchResults.setValue(data);
                    }
                }

                @Override
                public void onFailed(String msg, int code) {
                    ToastUtils.show(msg);
                }

                @Override
                public void onFinish() {
                    finishLoading();
                }
            });
        } else {
            finishLoading();
        }
    }

    /**
     * 依据本地保存记录标记视频是否已保存，然后更新列表。
     * @param videos 服务器返回的视频列表
     * @param userId 当前登录用户 id
     */
    public final void markSavedVideos(List<VideoEntity> videos, int userId) {
        // The database lookups run in doInBackground, off the main thread. searchResults.setValue
        // sits in onPostExecute because LiveData.setValue must be called on the main thread. Each
        // entity is changed in place, and a lookup result above 0 marks it saved. A null or empty
        // list skips the loop and is still published.
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... params) {
                if (videos != null && videos.size()>0){
                    for (int i = 0; i < videos.size(); i++) {
                        long l = VideoSaveManager.getInstance().selectByUserIdAndVideoId(userId, videos.get(i).id);
                        videos.get(i).isSave = l > 0;
                    }
                }
                return null;
            }

            @Override
            public void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                searchResults.setValue(videos);
            }
        }.execute();
    }

}
