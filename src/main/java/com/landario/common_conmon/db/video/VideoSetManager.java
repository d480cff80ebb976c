/*
 * Gives app code one shared access point to VideoSetDao, fetched from AppDataBaseManager on each
 * call. Reads run directly on the calling thread and return the DAO's result unchanged.
 * insertOrUpdate instead runs on an AsyncTask and returns at once. On that task it clears the
 * purpose flags on the user's other rows, then inserts or updates the given row keyed by userId
 * and videoId. The select pairs give a first page and the pages after it.
 */
package com.landario.common_conmon.db.video;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import com.landario.common_conmon.db.AppDataBaseManager;

import java.util.List;

public class VideoSetManager {
    /**
     * Set lazily by getInstance; the class holds no other state, so every instance behaves the
     * same.
     */
    public static VideoSetManager videoSetManager;

    public static VideoSetManager getInstance() {
        if (videoSetManager == null) {
            synchronized (VideoSetManager.class) {
                if (videoSetManager == null) {
                    videoSetManager = new VideoSetManager();
                }
            }
        }
        return videoSetManager;
    }

    public boolean checkIsUseCallPhoneByUserIdAndVideoId(int userId,String videoId) {
        return AppDataBaseManager.getInstance().getVideoSetDao().checkIsUseCallPhoneByUserIdAndVideoId(userId, videoId);
    }

    public boolean checkIsUseLockScreenByUserIdAndVideoId(int userId,String videoId) {
        return AppDataBaseManager.getInstance().getVideoSetDao().checkIsUseLockScreenByUserIdAndVideoId(userId, videoId);
    }

    public boolean checkIsUseWallpaperByUserIdAndVideoId(int userId, String videoId) {
        return AppDataBaseManager.getInstance().getVideoSetDao().checkIsUseWallpaperByUserIdAndVideoId(userId, videoId);
    }

    public int getCountByUserId(int userId) {
        return AppDataBaseManager.getInstance().getVideoSetDao().getCountByUserId(userId);
    }

    public VideoSetBean getSetByUserIdAndVideoId(int userId, String videoId) {
        return AppDataBaseManager.getInstance().getVideoSetDao().getSetByUserIdAndVideoId(userId, videoId);
    }

    /**
     * Returns the row with isUseCallPhone set for this user, which saves through insertOrUpdate
     * keep to one row.
     */
    public VideoSetBean getSetByUserIdForCallPhone(int userId) {
        return AppDataBaseManager.getInstance().getVideoSetDao().getSetByUserIdForCallPhone(userId);
    }

    public VideoSetBean getSetByUserIdForLockScreen(int userId) {
        return AppDataBaseManager.getInstance().getVideoSetDao().getSetByUserIdForLockScreen(userId);
    }

    @SuppressLint("StaticFieldLeak")
    public void insertOrUpdate(VideoSetBean videoSetBean) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... params) {
                // The flags are cleared before the write. If the order were reversed, the reset
                // would also wipe the flag just saved on this row. Example: user 5 has video A
                // active for calls. Saving video B with isUseCallPhone true first sets A to 0 and
                // then writes B, so getSetByUserIdForCallPhone(5) returns B.
                if (videoSetBean != null) {
                    if (videoSetBean.isUseCallPhone()) {
                        AppDataBaseManager.getInstance().getVideoSetDao().updateAllUseZeroForCallPhone(videoSetBean.getUserId());
                    }
                    if (videoSetBean.isUseLockScreen()) {
                        AppDataBaseManager.getInstance().getVideoSetDao().updateAllUseZeroForLockScreen(videoSetBean.getUserId());
                    }
                    if (videoSetBean.isUseWallpaper()) {
                        AppDataBaseManager.getInstance().getVideoSetDao().updateAllUseZeroForWallpaper(videoSetBean.getUserId());
                    }

                    // Looks up an existing row for this user and video so that saving the same
                    // video twice updates it instead of adding a duplicate.
                    long id=AppDataBaseManager.getInstance().getVideoSetDao().selectByUserIdAndVideoId(videoSetBean.getUserId(),videoSetBean.getVideoId());
                    if(id<1){
                        // The bean's id is still null here, so Room assigns a new one.
                        AppDataBaseManager.getInstance().getVideoSetDao().insert(videoSetBean);
                    }else {
                        // Copies the found id into the caller's bean, so the bean is changed on
                        // the background thread and @Update overwrites that row.
                        videoSetBean.setId(id);
                        AppDataBaseManager.getInstance().getVideoSetDao().update(videoSetBean);
                    }

                }
                return null;
            }
        }.execute();
    }
    /**
     * First page, newest first; the smallest id in the result is the id to pass to
     * selectSetByUserIdAndId for the next page.
     */
    public List<VideoSetBean> selectSetByUserId(int userId, int pageSize) {
        return AppDataBaseManager.getInstance().getVideoSetDao().selectSetByUserId(userId,pageSize);
    }

    public List<VideoSetBean> selectSetByUserIdAndId(int userId,long id, int pageSize) {
        return AppDataBaseManager.getInstance().getVideoSetDao().selectSetByUserIdAndId(userId,id,pageSize);
    }

    public List<VideoSetBean> selectSetCallPhoneByUserId(int userId, int pageSize) {
        return AppDataBaseManager.getInstance().getVideoSetDao().selectSetCallPhoneByUserId(userId,pageSize);
    }
    /**
     * Next page of the call-phone history: rows with an id below the given id, newest first.
     */
    public List<VideoSetBean> selectSetCallPhoneByUserIdAndId(int userId,long id, int pageSize) {
        return AppDataBaseManager.getInstance().getVideoSetDao().selectSetCallPhoneByUserIdAndId(userId,id,pageSize);
    }

    public List<VideoSetBean> selectSetLockScreenByUserId(int userId, int pageSize) {
        return AppDataBaseManager.getInstance().getVideoSetDao().selectSetLockScreenByUserId(userId,pageSize);
    }
    public List<VideoSetBean> selectSetLockScreenByUserIdAndId(int userId,long id, int pageSize) {
        return AppDataBaseManager.getInstance().getVideoSetDao().selectSetLockScreenByUserIdAndId(userId,id,pageSize);
    }

    /**
     * First page of rows ever saved as wallpaper; pass its smallest id to
     * selectSetWallpaperByUserIdAndId for the next page.
     */
    public List<VideoSetBean> selectSetWallpaperByUserId(int userId, int pageSize) {
        return AppDataBaseManager.getInstance().getVideoSetDao().selectSetWallpaperByUserId(userId,pageSize);
    }
    public List<VideoSetBean> selectSetWallpaperByUserIdAndId(int userId,long id, int pageSize) {
        return AppDataBaseManager.getInstance().getVideoSetDao().selectSetWallpaperByUserIdAndId(userId,id,pageSize);
    }






}
