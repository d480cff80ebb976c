package com.landario.common_conmon.db;

import app.database.DownloadApkTask;

/**
 * Download progress of a task's apk: the row of ttqw_task_download_apk, the same entity as
 * app.database.DownloadApkTask under the name TaskDownloadManager uses.
 */
public class TaskDownloadApkRoomBean extends DownloadApkTask {

    public TaskDownloadApkRoomBean(int adId, long contentLength, boolean status, long progress, String adName, long currentTime) {
        this.adId = adId;
        this.contentLength = contentLength;
        this.status = status;
        this.progress = progress;
        this.adName = adName;
        this.currentTime = currentTime;
    }
}
