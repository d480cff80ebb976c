package com.landario.common_conmon.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import app.database.DownloadApkDao;

/**
 * The apk download progress lookup on top of app.database's DownloadApkDao.
 */
@Dao
public interface TaskDownloadApkRoomDao extends DownloadApkDao {

    /** The newest row of the task, null when there is none; read again when the table changes. */
    @Query("SELECT * FROM ttqw_task_download_apk WHERE adId= :adId order by id desc limit 1")
    LiveData<TaskDownloadApkRoomBean> selectByAdId(int adId);
}
