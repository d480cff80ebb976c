/*
 * Defines the Room entity for table sjlsb_video_set, with one row per user and video saved for use
 * as call screen, lock screen or wallpaper. Each purpose has two flags. The isUse flag marks the
 * video currently chosen for that purpose. The isEverSet flag records that the video was saved for
 * that purpose at least once. VideoSetDao reads and writes these rows, and VideoSetManager keeps
 * at most one active video per purpose and user.
 */
package com.landario.common_conmon.db.video;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "sjlsb_video_set")
public class VideoSetBean {
    /**
     * Boxed Long so a new bean has a null id, which Room treats as unset and fills in on insert;
     * the constructor never sets it.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    /**
     * Together with videoId this identifies the row that VideoSetManager updates instead of
     * inserting a second one.
     */
    private int userId;
    private String videoId;//视频id

    /**
     * Stored as 0/1; the DAO filters on isUseCallPhone=1, and a save with this true clears it on
     * the user's other rows.
     */
    private boolean isUseCallPhone;
    private boolean isUseLockScreen;
    private boolean isUseWallpaper;

    private String filePath;//视频文件路径
    private String fileName;//视频文件名称

    /**
     * Unlike isUseCallPhone, no shown code resets this, so the video stays in the call-phone
     * history list after another is chosen.
     */
    private boolean isEverSetCallPhone;
    private boolean isEverSetLockScreen;
    private boolean isEverSetWallpaper;//是否曾经被设置过保存


    /**
     * Leaves id null, so a bean built here is inserted as a new row unless VideoSetManager finds
     * an existing row and copies its id in first.
     */
    public VideoSetBean(int userId, String videoId, boolean isUseCallPhone, boolean isUseLockScreen, boolean isUseWallpaper, String filePath, String fileName, boolean isEverSetCallPhone, boolean isEverSetLockScreen, boolean isEverSetWallpaper) {
        this.userId = userId;
        this.videoId = videoId;
        this.isUseCallPhone = isUseCallPhone;
        this.isUseLockScreen = isUseLockScreen;
        this.isUseWallpaper = isUseWallpaper;
        this.filePath = filePath;
        this.fileName = fileName;
        this.isEverSetCallPhone = isEverSetCallPhone;
        this.isEverSetLockScreen = isEverSetLockScreen;
        this.isEverSetWallpaper = isEverSetWallpaper;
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

    public int getUserId() {
        return userId;
    }

    public String getVideoId() {
        return videoId;
    }

    public boolean isEverSetCallPhone() {
        return isEverSetCallPhone;
    }

    public boolean isEverSetLockScreen() {
        return isEverSetLockScreen;
    }

    public boolean isEverSetWallpaper() {
        return isEverSetWallpaper;
    }

    public boolean isUseCallPhone() {
        return isUseCallPhone;
    }

    public boolean isUseLockScreen() {
        return isUseLockScreen;
    }

    public boolean isUseWallpaper() {
        return isUseWallpaper;
    }

    public void setEverSetCallPhone(boolean everSetCallPhone) {
        isEverSetCallPhone = everSetCallPhone;
    }

    public void setEverSetLockScreen(boolean everSetLockScreen) {
        isEverSetLockScreen = everSetLockScreen;
    }

    public void setEverSetWallpaper(boolean everSetWallpaper) {
        isEverSetWallpaper = everSetWallpaper;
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

    public void setUseCallPhone(boolean useCallPhone) {
        isUseCallPhone = useCallPhone;
    }

    public void setUseLockScreen(boolean useLockScreen) {
        isUseLockScreen = useLockScreen;
    }

    public void setUseWallpaper(boolean useWallpaper) {
        isUseWallpaper = useWallpaper;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
