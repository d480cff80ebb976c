/*
 * Room queries over a user's applied videos. The list methods page newest first by id: the plain
 * ones return the first pageSize rows, and the BeforeId ones continue below the smallest id
 * already shown. The Ever variants keep only rows whose matching isEverSet flag is nonzero, giving
 * a history for each target.
 */
package app.database.entity;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface VideoSetDao {

    /*插入数据*/
    @Insert
    void insert(VideoSet... videoSets);

    /*查询用户设置的数据总数*/
    @Query("SELECT count(*) FROM sjlsb_video_set WHERE userId= :userId")
    int countByUser(int userId);

    /*获取用户的数据*/
    @Query("SELECT * FROM sjlsb_video_set WHERE userId= :userId order by id desc limit 0,:pageSize")
    List<VideoSet> listByUser(int userId, int pageSize);

    /**
     * A bare column in WHERE is true when nonzero, so this keeps rows with isEverSetWallpaper = 1.
     */
    @Query("SELECT * FROM sjlsb_video_set WHERE userId= :userId and isEverSetWallpaper order by id desc limit 0,:pageSize")
    List<VideoSet> listEverWallpaper(int userId, int pageSize);

    @Query("SELECT * FROM sjlsb_video_set WHERE userId= :userId and isEverSetLockScreen order by id desc limit 0,:pageSize")
    List<VideoSet> listEverLockScreen(int userId, int pageSize);

    @Query("SELECT * FROM sjlsb_video_set WHERE userId= :userId and isEverSetCallPhone order by id desc limit 0,:pageSize")
    List<VideoSet> listEverCallPhone(int userId, int pageSize);

    /*滑动加载更多*/
    @Query("SELECT * FROM sjlsb_video_set WHERE userId= :userId and id< :id order by id desc limit :pageSize")
    List<VideoSet> listBeforeId(int userId, long id, int pageSize);

    /**
     * Same filter as listEverWallpaper plus id < :id; pass the last page's smallest id, e.g. 41,
     * to get rows from 40 down.
     */
    @Query("SELECT * FROM sjlsb_video_set WHERE userId= :userId and isEverSetWallpaper and id< :id order by id desc limit :pageSize")
    List<VideoSet> listEverWallpaperBeforeId(int userId, long id, int pageSize);

    @Query("SELECT * FROM sjlsb_video_set WHERE userId= :userId and isEverSetLockScreen and id< :id order by id desc limit :pageSize")
    List<VideoSet> listEverLockScreenBeforeId(int userId, long id, int pageSize);

    @Query("SELECT * FROM sjlsb_video_set WHERE userId= :userId and isEverSetCallPhone and id< :id order by id desc limit :pageSize")
    List<VideoSet> listEverCallPhoneBeforeId(int userId, long id, int pageSize);

    /**
     * Room maps a single-entity return to the first matching row, or null when no row matches.
     */
    @Query("SELECT * FROM sjlsb_video_set WHERE userId= :userId and isUseLockScreen=1")
    VideoSet findUseLockScreen(int userId);

    @Query("SELECT * FROM sjlsb_video_set WHERE userId= :userId and isUseCallPhone=1")
    VideoSet findUseCallPhone(int userId);

    @Query("SELECT id FROM sjlsb_video_set WHERE userId= :userId and videoId= :videoId")
    long findIdByUserAndVideo(int userId, String videoId);

    @Query("SELECT isUseLockScreen FROM sjlsb_video_set WHERE userId= :userId and videoId= :videoId")
    boolean queryUseLockScreen(int userId, String videoId);

    @Query("SELECT isUseCallPhone FROM sjlsb_video_set WHERE userId= :userId and videoId= :videoId")
    boolean queryUseCallPhone(int userId, String videoId);

    @Query("SELECT isUseWallpaper FROM sjlsb_video_set WHERE userId= :userId and videoId= :videoId")
    boolean queryUseWallpaper(int userId, String videoId);

    /**
     * Returns the row for this user and video, or null when the user never applied this video.
     */
    @Query("SELECT * FROM sjlsb_video_set WHERE userId= :userId and videoId= :videoId")
    VideoSet findByUserAndVideo(int userId, String videoId);

    /*更新数据*/
    @Update
    void update(VideoSet... videoSets);

    /**
     * Zeroes isUseLockScreen on every row of the user; clearing before marking the chosen row
     * active leaves that row as findUseLockScreen's only match.
     */
    @Query("UPDATE sjlsb_video_set set isUseLockScreen=0 WHERE userId= :userId ")
    void clearUseLockScreen(int userId);

    /**
     * Same for isUseCallPhone, which findUseCallPhone reads.
     */
    @Query("UPDATE sjlsb_video_set set isUseCallPhone=0 WHERE userId= :userId ")
    void clearUseCallPhone(int userId);

    /**
     * Zeroes isUseWallpaper on every row of the user, so no row reports as the active wallpaper
     * until one is set again.
     */
    @Query("UPDATE sjlsb_video_set set isUseWallpaper=0 WHERE userId= :userId ")
    void clearUseWallpaper(int userId);
}
