/*
 * Builds a paged list of videos that the signed-in user has set for one of three uses, chosen by
 * videoType (1, 2, or any other value). setLoading resets to page 1 and calls loadVideos, which
 * reads local set records off the main thread and fills videoIdStrings and videoIds.
 * loadRemoteVideos then sends that batch of ids to VideoApi. On success, markVideoStates sets
 * saved and in-use flags on each returned entity before videoList is published. videoIdStrings
 * holds only the latest batch, while videoIds keeps growing across pages and its last element is
 * the cursor for later pages.
 */
package com.cyrilia.module_video.typevideo;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import androidx.lifecycle.MutableLiveData;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.db.video.VideoSaveManager;
import com.landario.common_conmon.db.video.VideoSetBean;
import com.landario.common_conmon.db.video.VideoSetManager;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.VideoEntity;

import app.util.ScreenUtils;
import app.util.ToastUtils;
import app.module.video.api.VideoApi;

import java.util.ArrayList;
import java.util.List;

public class TypeVideoViewModel extends BaseModel {

    public MutableLiveData<List<VideoEntity>> videoList;
    /**
     * Record ids from bean.getId(), appended on every load and not cleared here; the last element
     * becomes lastId when page is above 1.
     */
    public List<Long> videoIds;
    /**
     * Video ids of the latest batch only, as strings, ready to be joined for the remote request;
     * if it is empty, no request is sent.
     */
    public List<String> videoIdStrings;
    public int page;
    public int pageSize;
    /**
     * 1 and 2 pick their own query and flag, any other non-null value picks the third; null skips
     * both the query and the use flags.
     */
    public MutableLiveData<Integer> videoType;
    public long lastId;

    public TypeVideoViewModel() {
        videoList = new MutableLiveData<>();
        videoIds = new ArrayList<>();
        videoIdStrings = new ArrayList<>();
        videoType = new MutableLiveData<>();
        page = 1;
        pageSize = 20;
        lastId = 0;
    }


    /**
     * Starts over from the first page: both the base currentPage and the local page go back to 1
     * before loading.
     */
    @Override
    public void setLoading(boolean showLoading) {
        super.setLoading(showLoading);
        currentPage = 1;
        page = 1;
        loadVideos();
    }

    public void loadVideos(){
        // The database reads run in doInBackground, off the main thread; onPostExecute then
        // continues on the main thread.
        new AsyncTask<Void,Void,Void>(){
            @Override
            @SuppressLint("StaticFieldLeak")
            protected Void doInBackground(Void... voids) {

                // Without a user or a type, nothing is queried, no ids are sent and videoIds keeps
                // its current contents.
                if (videoIdStrings != null){
                    // Clearing first means a skipped query leaves the list empty, so
                    // loadRemoteVideos publishes null rather than resending the previous batch.
                    videoIdStrings.clear();
                }
                if (BaseApplication.getInstance().getUserInfo() != null && videoType.getValue() != null){

                    // Page 1 takes up to pageSize records for the user with no cursor, for example
                    // the first 20.
                    if (page == 1){
                        List<VideoSetBean> beans;
                        if (videoType.getValue() == 1){
                            beans = VideoSetManager.getInstance().selectSetCallPhoneByUserId(BaseApplication.getInstance().getUserInfo().userId,pageSize);
                        }else if (videoType.getValue() == 2){
                            beans = VideoSetManager.getInstance().selectSetWallpaperByUserId(BaseApplication.getInstance().getUserInfo().userId,pageSize);
                        }else {
                            beans = VideoSetManager.getInstance().selectSetLockScreenByUserId(BaseApplication.getInstance().getUserInfo().userId,pageSize);
                        }

                        if (videoIdStrings != null){
                            if (videoIdStrings.size() > 0){
                                videoIdStrings.clear();
                            }
                            for (VideoSetBean bean:beans){
                                videoIdStrings.add(bean.getVideoId() + "");
                            }
                        }

                        if (videoIds != null){
                            for (VideoSetBean bean:beans){
                                videoIds.add(bean.getId());
                            }
                        }
                    }else{
                        // With no earlier record ids there is no cursor, so later pages load
                        // nothing and null is published.
                        if (videoIds != null && videoIds.size() > 0){
                            // The last record id seen is the cursor; for videoIds [5, 9, 12], 12
                            // is passed along with pageSize.
                            lastId = videoIds.get(videoIds.size() - 1);
                            List<VideoSetBean> beans;
                            if (videoType.getValue() == 1){
                                beans = VideoSetManager.getInstance().selectSetCallPhoneByUserIdAndId(BaseApplication.getInstance().getUserInfo().userId,lastId,pageSize);
                            }else if (videoType.getValue() == 2){
                                beans = VideoSetManager.getInstance().selectSetWallpaperByUserIdAndId(BaseApplication.getInstance().getUserInfo().userId,lastId,pageSize);
                            }else {
                                beans = VideoSetManager.getInstance().selectSetLockScreenByUserIdAndId(BaseApplication.getInstance().getUserInfo().userId,lastId,pageSize);
                            }

                            if (videoIdStrings != null){
                                if (videoIdStrings.size() > 0){
                                    videoIdStrings.clear();
                                }
                                for (VideoSetBean bean:beans){
                                    videoIdStrings.add(bean.getVideoId() + "");
                                }
                            }

                            if (videoIds != null){
                                for (VideoSetBean bean:beans){
                                    videoIds.add(bean.getId());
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

                // Runs only after the background query has filled videoIdStrings, so the remote
                // call sees the new batch.
                loadRemoteVideos();
            }
        }.execute();

    }

    public void loadRemoteVideos(){



        // An empty batch publishes null and ends loading without any network call.
        if (videoIdStrings != null && videoIdStrings.size() > 0){
            String ids = ScreenUtils.listToString(videoIdStrings);
            // Page, pageSize, the fixed string argument and the joined ids go to VideoApi; the
            // observer is added to the model's disposables.
            VideoApi.getInstance().getVideoList(page, pageSize, "88888888", ids, new BaseObserver<List<VideoEntity>>(disposables) {
                @Override
                public void onFailed(String msg, int code) {
                    ToastUtils.show(msg);
                    // A failure publishes null, just as an empty batch does, so observers get the
                    // same value in both cases.
                    videoList.setValue(null);
                }

                @Override
                public void onFinish() {
                    TypeVideoViewModel.this.finishLoading();
                }

                @Override
                public void onSuccess(List<VideoEntity> data, String desc) {
                    // Flags are marked only when the user is logged in and user info exists;
                    // otherwise the list is published as it came back.
                    if (BaseApplication.getInstance().isLogin() && BaseApplication.getInstance().getUserInfo() != null){
                        //注册 标记本地  收藏 和 使用状态
                        markVideoStates(data,BaseApplication.getInstance().getUserInfo().userId);
                    }else{
                        videoList.setValue(data);
                    }
                }
            });
        }else{
            videoList.setValue(null);
            finishLoading();
        }

    }

    /**
     * Changes the given entities in place in the background, then publishes the same list object
     * in onPostExecute, on the main thread where setValue is allowed.
     */
    public final void markVideoStates(List<VideoEntity> data,int userId) {
        new AsyncTask<Void,Void,Void>(){
            @Override
            protected Void doInBackground(Void... voids) {

                if (data != null && data.size() > 0){
                    for (int i = 0;i < data.size(); i++){
                        //查找 收藏
                        long id = VideoSaveManager.getInstance().selectByUserIdAndVideoId(userId,data.get(i).id);
                        // The lookup returns a positive id when a saved record exists; a result of
                        // 0 or below leaves isSave false.
                        data.get(i).isSave = id > 0;

                        // A null type still sets isSave but leaves every use flag and isUsing
                        // unchanged.
                        if (videoType.getValue() != null){
                            if (videoType.getValue() == 1){
                                data.get(i).isUseCallPhone = VideoSetManager.getInstance().checkIsUseCallPhoneByUserIdAndVideoId(userId,data.get(i).id);
                                // isUsing copies whichever type-specific flag was just checked, so
                                // readers need only this one field, whatever the type.
                                data.get(i).isUsing = data.get(i).isUseCallPhone;
                            }else if (videoType.getValue() == 2){
                                data.get(i).isUseWallpaper = VideoSetManager.getInstance().checkIsUseWallpaperByUserIdAndVideoId(userId,data.get(i).id);
                                data.get(i).isUsing = data.get(i).isUseWallpaper;
                            }else{
                                data.get(i).isUseLockScreen = VideoSetManager.getInstance().checkIsUseLockScreenByUserIdAndVideoId(userId,data.get(i).id);
                                data.get(i).isUsing = data.get(i).isUseLockScreen;
                            }
                        }


                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                videoList.setValue(data);
            }
        }.execute();
    }

    public void reload() {
    }
}
