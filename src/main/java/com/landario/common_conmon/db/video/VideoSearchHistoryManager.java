package com.landario.common_conmon.db.video;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.landario.common_conmon.db.AppDataBaseManager;

import java.util.List;

/**
 * Singleton wrapper. Writes go through an AsyncTask; the LiveData read returns at once and queries
 * off the caller's thread.
 */
public class VideoSearchHistoryManager {

    public static VideoSearchHistoryManager videoSearchHistoryManager;

    public static VideoSearchHistoryManager getInstance() {
        if (videoSearchHistoryManager == null) {
            synchronized (VideoSearchHistoryManager.class) {
                if (videoSearchHistoryManager == null) {
                    videoSearchHistoryManager = new VideoSearchHistoryManager();
                }
            }
        }
        return videoSearchHistoryManager;
    }

    @SuppressLint("StaticFieldLeak")
    public void deleteByUserId(final int userId) {
        // The task reads the captured userId; the argument passed to execute() is not read.
        new AsyncTask<Integer, Void, Void>() {

            @Override
            public Void doInBackground(Integer... voids) {
                AppDataBaseManager.getInstance().getVideoSearchHistoryDao().deleteByUserId(userId);
                return null;
            }
        }.execute(userId);
    }

    @SuppressLint("StaticFieldLeak")
    public void insert(final VideoSearchHistoryBean videoSearchHistoryBean) {
        new AsyncTask<Void, Void, Void>() {

            @Override
            public Void doInBackground(Void... voids) {
                // A null bean does nothing.
                if (videoSearchHistoryBean!=null) {
                    int count = AppDataBaseManager.getInstance().getVideoSearchHistoryDao().selectByUserIdAndHistory(videoSearchHistoryBean.getUserId(),videoSearchHistoryBean.getHistory());
                    // An entry the user already has is skipped. The lookup only yields 0 or 1, and
                    // a null history always yields 0, so it is inserted.
                    if (count!=1) {


                        AppDataBaseManager.getInstance().getVideoSearchHistoryDao().insert(videoSearchHistoryBean);
                    }
                }
                return null;
            }
        }.execute();
    }

    public LiveData<List<VideoSearchHistoryBean>> selectByUserId(final int userId) {
        return   AppDataBaseManager.getInstance().getVideoSearchHistoryDao().selectByUserId(userId);
    }
}
