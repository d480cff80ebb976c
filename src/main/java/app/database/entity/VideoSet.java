/*
 * Room entity for a video a user has applied as wallpaper, lock screen or call screen. Each of the
 * three targets has two flags: isUse marks the current choice, and isEverSet records that the
 * video was ever applied there. Room stores each boolean as 0 or 1, which the DAO's isUse...=1
 * filters and bare isEverSet conditions rely on.
 */
package app.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/*设置视频到 壁纸 锁屏 来电*/
@Entity(tableName = "sjlsb_video_set")
public class VideoSet {

    /**
     * Null until SQLite assigns it on insert; update matches rows by this primary key, so a
     * VideoSet should come from a query before it is updated.
     */
    @PrimaryKey(autoGenerate = true)
    public Long id;
    public int userId;
    public String videoId;

    /*是否当前启用*/
    public boolean isUseWallpaper;
    public boolean isUseLockScreen;
    public boolean isUseCallPhone;

    /*是否曾经设置过*/
    public boolean isEverSetWallpaper;
    public boolean isEverSetLockScreen;
    public boolean isEverSetCallPhone;

    /*设置成壁纸后本地的壁纸地址*/
    public String wallpaperPath;

    /*设置为锁屏的本地视频地址*/
    public String lockScreenPath;

    /**
     * Parameter order differs from field order: the two paths sit between the isUse and isEverSet
     * flags, so swapped boolean arguments still compile.
     */
    public VideoSet(int userId, String videoId, boolean isUseWallpaper, boolean isUseLockScreen, boolean isUseCallPhone, String wallpaperPath, String lockScreenPath, boolean isEverSetWallpaper, boolean isEverSetLockScreen, boolean isEverSetCallPhone) {
        this.userId = userId;
        this.videoId = videoId;
        this.isUseWallpaper = isUseWallpaper;
        this.isUseLockScreen = isUseLockScreen;
        this.isUseCallPhone = isUseCallPhone;
        this.wallpaperPath = wallpaperPath;
        this.lockScreenPath = lockScreenPath;
        this.isEverSetWallpaper = isEverSetWallpaper;
        this.isEverSetLockScreen = isEverSetLockScreen;
        this.isEverSetCallPhone = isEverSetCallPhone;
    }

    public String getLockScreenPath() {
        return lockScreenPath;
    }

    public String getWallpaperPath() {
        return wallpaperPath;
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

    public boolean isEverSetWallpaper() {
        return isEverSetWallpaper;
    }

    public boolean isEverSetLockScreen() {
        return isEverSetLockScreen;
    }

    public boolean isEverSetCallPhone() {
        return isEverSetCallPhone;
    }

    public boolean isUseWallpaper() {
        return isUseWallpaper;
    }

    public boolean isUseLockScreen() {
        return isUseLockScreen;
    }

    public boolean isUseCallPhone() {
        return isUseCallPhone;
    }

    /**
     * Setters change only this object; the change is stored only when it is passed to
     * VideoSetDao.update.
     */
    public void setEverSetWallpaper(boolean everSetWallpaper) {
        isEverSetWallpaper = everSetWallpaper;
    }

    public void setEverSetLockScreen(boolean everSetLockScreen) {
        isEverSetLockScreen = everSetLockScreen;
    }

    public void setEverSetCallPhone(boolean everSetCallPhone) {
        isEverSetCallPhone = everSetCallPhone;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Marking a row active here leaves the flag set on the user's other rows; VideoSetDao's
     * clearUse methods reset those.
     */
    public void setUseWallpaper(boolean useWallpaper) {
        isUseWallpaper = useWallpaper;
    }

    public void setUseLockScreen(boolean useLockScreen) {
        isUseLockScreen = useLockScreen;
    }

    public void setUseCallPhone(boolean useCallPhone) {
        isUseCallPhone = useCallPhone;
    }
}
