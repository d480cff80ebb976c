package com.landario.common_conmon.db.video;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import com.landario.common_conmon.db.AppDataBaseManager;

import java.util.List;

/**
 * Singleton wrapper over the video-save DAO. Writes run on an AsyncTask; the read methods run on
 * the caller's thread.
 */
public class VideoSaveManager {
    public static VideoSaveManager videoSaveManager;

    public static VideoSaveManager getInstance() {
        if (videoSaveManager == null) {
            synchronized (VideoSaveManager.class) {
                if (videoSaveManager == null) {
                    videoSaveManager = new VideoSaveManager();
                }
            }
        }
        return videoSaveManager;
    }

    @SuppressLint("StaticFieldLeak")
    public void deleteByUserIdAndVideoId(final int userId, final String videoId) {
        new AsyncTask<Void, Void, Void>() {

            @Override
            public Void doInBackground(Void... voids) {
                AppDataBaseManager.getInstance().getVideoSaveDao().delete(userId, videoId);
                return null;
            }
        }.execute();
    }

    public int getCountByUserId(final int userId) {
        return AppDataBaseManager.getInstance().getVideoSaveDao().getCountByUserId(userId);
    }

    @SuppressLint("StaticFieldLeak")
    public void insertOrDelete(final VideoSaveBean videoSaveBean) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                if (videoSaveBean != null) {
                    long id = AppDataBaseManager.getInstance().getVideoSaveDao().selectByUserIdAndVideoId(videoSaveBean.getUserId(), videoSaveBean.getVideoId());
                    // The lookup must yield a value below 1 when no row matches.
                    if (id < 1) {//没找到
                        AppDataBaseManager.getInstance().getVideoSaveDao().insert(videoSaveBean);
                    } else {
                        AppDataBaseManager.getInstance().getVideoSaveDao().delete(id);
                    }
                }
                return null;
            }


        }.execute();

    }

    public long selectByUserIdAndVideoId(final int userId, final String videoId) {
        return AppDataBaseManager.getInstance().getVideoSaveDao().selectByUserIdAndVideoId(userId, videoId);
    }

    public List<VideoSaveBean> selectSaveByUserId(final int userId, final int pageSize) {
        return AppDataBaseManager.getInstance().getVideoSaveDao().selectSaveByUserId(userId, pageSize);
    }

    /**
     * The id is passed through to the DAO together with the page size.
     */
    public List<VideoSaveBean> selectSaveByUserIdAndId(final int userId, final long id, final int pageSize) {
        return AppDataBaseManager.getInstance().getVideoSaveDao().selectSaveByUserIdAndId(userId, id, pageSize);
    }

}
