/*
 * Room entity for the sjlsb_ring_set table. Each row ties a user to a ring with its file path and
 * name, plus three flags that mark whether the ring is used for incoming calls, alarms or
 * notifications.
 */
package com.landario.common_conmon.db.ring;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * @PrimaryKey(autoGenerate = true)如果设置了该注释，房间demo会自己生的自动生成的int防止主键冲突
 */

@Entity(tableName = "sjlsb_ring_set")
public class RingSetBean {

    @PrimaryKey(autoGenerate = true)
    private Long id;

    private int userId;

    private String ringId;

    /**
     * Room stores these booleans as 0 or 1, which the DAO's UPDATE ... = 0 statements rely on.
     */
    private boolean isUseForComing;
    private boolean isUseForAlarm;
    private boolean isUseForNotification;

    private String filePath;
    private String fileName;

    public RingSetBean(int userId, String ringId, boolean isUseForComing, boolean isUseForAlarm, boolean isUseForNotification, String filePath, String fileName) {
        this.userId = userId;
        this.ringId = ringId;
        this.isUseForComing = isUseForComing;
        this.isUseForAlarm = isUseForAlarm;
        this.isUseForNotification = isUseForNotification;
        this.filePath = filePath;
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public Long getId() {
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

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRingId(String ringId) {
        this.ringId = ringId;
    }

    public void setUseForAlarm(boolean useForAlarm) {
        isUseForAlarm = useForAlarm;
    }

    public void setUseForComing(boolean useForComing) {
        isUseForComing = useForComing;
    }

    public void setUseForNotification(boolean useForNotification) {
        isUseForNotification = useForNotification;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
