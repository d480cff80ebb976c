package app.database.dao;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "sjlsb_ring_set")
public class RingSet {

    /**
     * Null until inserted, so the database assigns it; updates locate the row by this value.
     */
    @PrimaryKey(autoGenerate = true)
    public Long id;
    public int userId;
    public String ringId;
    public boolean isUseForComing; // 是否设置为来电铃声
    public boolean isUseForAlarm; // 是否设置为闹钟铃声
    public boolean isUseForNotification; // 是否设置为通知铃声
    public String filePath; // 路径
    public String fileName; // 名称

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public Long getRingSetId() {
        return id;
    }

    public String getRingId() {
        return ringId;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isUseForAlarm() {
        return isUseForAlarm;
    }

    public boolean isUseForComing() {
        return isUseForComing;
    }

    public boolean isUseForNotification() {
        return isUseForNotification;
    }
}
