package com.landario.common_conmon.db;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

/**
 * Singleton wrapper over TaskDownloadApkRoomDao: writes run on an AsyncTask, the LiveData read
 * queries off the caller's thread.
 */
public class TaskDownloadApkProgressManager {
    public static TaskDownloadApkProgressManager taskDownloadApkProgressManager;

    public static TaskDownloadApkProgressManager getInstance() {
        if (taskDownloadApkProgressManager == null) {
            synchronized (TaskDownloadApkProgressManager.class) {
                if (taskDownloadApkProgressManager == null) {
                    taskDownloadApkProgressManager = new TaskDownloadApkProgressManager();
                }
            }
        }
        return taskDownloadApkProgressManager;
    }

    public LiveData<TaskDownloadApkRoomBean> selectByAdId(int adId) {
        return AppDataBaseManager.getInstance().getTaskDownloadApkRoomDao().selectByAdId(adId);
    }

    @SuppressLint("StaticFieldLeak")
    public void insert(final TaskDownloadApkRoomBean bean) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                AppDataBaseManager.getInstance().getTaskDownloadApkRoomDao().insert(bean);
                return null;
            }
        }.execute();
    }

    @SuppressLint("StaticFieldLeak")
    public void update(final TaskDownloadApkRoomBean bean) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                AppDataBaseManager.getInstance().getTaskDownloadApkRoomDao().update(bean);
                return null;
            }
        }.execute();
    }
}
