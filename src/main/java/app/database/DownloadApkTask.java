/*
 * Room entity for the ttqw_task_download_apk table; each public field is one column, and these
 * getters are what DownloadApkDaoImpl reads when binding a row.
 */
package app.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "ttqw_task_download_apk")
public class DownloadApkTask {

    /**
     * Left null on a new task so the database assigns the key at insert; updates then match rows
     * by it.
     */
    @PrimaryKey(autoGenerate = true)
    public Long id;

    public int adId;

    public long contentLength;
    public boolean status;//下载状态
    public long progress;//下载进度

    public String adName;
    public long currentTime;

    public int getAdId() {
        return adId;
    }

    public String getAdName() {
        return adName;
    }

    public long getContentLength() {
        return contentLength;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public Long getTaskId() {
        return id;
    }

    public long getProgress() {
        return progress;
    }

    public boolean isStatus() {
        return status;
    }
}
