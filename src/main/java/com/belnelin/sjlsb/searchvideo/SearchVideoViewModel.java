/*
 * Supplies the search screen's data: hot keywords from the server, the user's stored search
 * history, and pages of results for the current keyword. search sends page, pageSize6 and the
 * keyword to the server. For a logged-in user, markSavedStatus then checks each result against the
 * local saved table on a background thread before publishing it through searchResult. The activity
 * sets keyword and page, and advances page after each full page.
 */
package com.belnelin.sjlsb.searchvideo;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.VideoEntity;

import app.database.AppDatabaseHolder;
import app.database.entity.SearchHistory;
import app.database.entity.SearchHistoryRepository;
import app.database.entity.VideoSaveRepository;
import app.util.ToastUtils;
import app.http.ResponseObserver;
import app.net.api.VideoRepository;

import java.util.List;

public class SearchVideoViewModel extends BaseModel {
    public MutableLiveData<HotSearchEntity> hotSearch = new MutableLiveData<>();

    public MutableLiveData<List<VideoEntity>> searchResult = new MutableLiveData<>();
    public MutableLiveData<String> keyword = new MutableLiveData<>();

    public int page = 0;
    public int pageSize6 = 20;

    public LiveData<List<SearchHistory>> history;

    /**
     * history is fixed at construction from the user's id, or from id 1 when no user info is
     * present. The query stays the same if the user logs in later.
     */
    public SearchVideoViewModel() {

        if (BaseApplication.getInstance().getUserInfo() != null) {
            history = AppDatabaseHolder.getDatabase().searchHistoryDao().listByUser(BaseApplication.getInstance().getUserInfo().userId);
        } else {
            history = AppDatabaseHolder.getDatabase().searchHistoryDao().listByUser(1);
        }
    }

    @Override
    public void setLoading(boolean loading) {
        super.setLoading(loading);
        // Only currentPage is reset here, because the search cursor page is reset by the activity.
        // This call loads the hot keywords.
        currentPage = 1;
        loadHotSearch();
    }

    public void clearHistory () {
        // With no user info, nothing is deleted.
        if (BaseApplication.getInstance().getUserInfo() != null) {
            SearchHistoryRepository.getInstance().deleteByUser(BaseApplication.getInstance().getUserInfo().userId);
        }
    }


    public void loadHotSearch () {
        VideoRepository.getInstance().getHotSearchKeys(new ResponseObserver<HotSearchEntity>(disposables) {
            @Override
            public void onFailure(String error, int code) {
                ToastUtils.showNonErrorToast(error);
            }

            @Override
            public void onFinally() {
                finishLoading();
            }

            @Override
            public void onSuccess(HotSearchEntity hotSearchEntity, String message) {
                hotSearch.setValue(hotSearchEntity);
            }
        });
    }

    public void search () {
        // A null keyword skips the request but still clears the loading state, so the dialog
        // opened by the activity closes.
        if (keyword.getValue() != null) {
            VideoRepository.getInstance().searchVideos(page, pageSize6, keyword.getValue(), new ResponseObserver<List<VideoEntity>>(disposables) {
                @Override
                public void onFailure(String error, int code) {
                    ToastUtils.showNonErrorToast(error);
                }

                @Override
                public void onFinally() {
                    // onFinally runs after success or failure. For a logged-in user it can clear
                    // loading before markSavedStatus has posted its results.
                    finishLoading();
                }

                @Override
                public void onSuccess(List<VideoEntity> list, String message) {
                    // Results for a user who is not logged in are published as they arrive, with
                    // isSave left unchanged.
                    if (BaseApplication.getInstance().isLogin() && BaseApplication.getInstance().getUserInfo() != null)
                        markSavedStatus(list, BaseApplication.getInstance().getUserInfo().userId);
                    else
                        searchResult.setValue(list);
                }
            });
        } else {
            finishLoading();
        }
    }

    public final void markSavedStatus(List<VideoEntity> videos, int userId) {
        new AsyncTask<Void, Void, Void> () {

            @Override
            protected Void doInBackground(Void... voids) {
                if (videos != null && videos.size() > 0) {
                    for (int i = 0; i < videos.size(); i++) {
                        // A row id above 0 means this user saved the video. Each lookup is a
                        // separate database call on the background thread.
                        long result = VideoSaveRepository.getInstance().findIdByUserAndVideo(userId, videos.get(i).id);
                        videos.get(i).isSave = result > 0l;
                    }
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // onPostExecute runs on the main thread, so setValue is used here. The same list
                // objects are published with their flags updated.
                searchResult.setValue(videos);
            }
        }.execute();
    }

    public void init() {

    }
}
