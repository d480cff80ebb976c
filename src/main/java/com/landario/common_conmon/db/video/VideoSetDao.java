/*
 * Declares the Room queries on sjlsb_video_set, all scoped to one userId. There are single-row
 * lookups by video, lookups of the active video for a purpose, bulk resets of an isUse flag, and
 * newest-first page queries. The page queries come in pairs: the ones without an id fetch the
 * first page, and the ones taking id fetch each later page below the last id already shown.
 */
package com.landario.common_conmon.db.video;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface VideoSetDao {

    /**
     * No conflict strategy is given, and the schema has no unique key on userId and videoId, so
     * callers check with selectByUserIdAndVideoId first to avoid duplicate rows.
     */
    @Insert()
    void insert(VideoSetBean... beans);

    /**
     * Matches rows by primary key only, so each bean must carry the id of an existing row; every
     * column is overwritten with the bean's values.
     */
    @Update
    void update(VideoSetBean... beans);


    /**
     * Returns a primitive long; VideoSetManager treats any value below 1 as no matching row.
     */
    @Query("SELECT id FROM sjlsb_video_set WHERE userId= :userId and videoId= :videoId")
    long selectByUserIdAndVideoId(int userId,String videoId);


    /**
     * Returns one bean; VideoSetManager.insertOrUpdate clears the flag on the user's other rows
     * before setting it, so saves through it leave one match.
     */
    @Query("SELECT * FROM sjlsb_video_set WHERE userId= :userId and isUseCallPhone=1")
    VideoSetBean getSetByUserIdForCallPhone(int userId);

    @Query("SELECT * FROM sjlsb_video_set WHERE userId= :userId and isUseLockScreen=1")
    VideoSetBean getSetByUserIdForLockScreen(int userId);

    @Query("SELECT count(*) FROM sjlsb_video_set WHERE userId= :userId")
    int getCountByUserId(int userId);

    /**
     * Clears the flag on every row of the user, including the row about to be saved, which is why
     * callers write that row afterwards.
     */
    @Query("UPDATE sjlsb_video_set set isUseCallPhone=0 WHERE userId= :userId ")
    void updateAllUseZeroForCallPhone(int userId);

    @Query("UPDATE sjlsb_video_set set isUseLockScreen=0 WHERE userId= :userId ")
    void updateAllUseZeroForLockScreen(int userId);

    @Query("UPDATE sjlsb_video_set set isUseWallpaper=0 WHERE userId= :userId ")
    void updateAllUseZeroForWallpaper(int userId);

    @Query("SELECT * FROM sjlsb_video_set WHERE userId= :userId and videoId= :videoId")
    VideoSetBean getSetByUserIdAndVideoId(int userId,String videoId);

    /**
     * Reads the stored 0/1 column as a boolean.
     */
    @Query("SELECT isUseCallPhone FROM sjlsb_video_set WHERE userId= :userId and videoId= :videoId")
    boolean checkIsUseCallPhoneByUserIdAndVideoId(int userId,String videoId);

    @Query("SELECT isUseLockScreen FROM sjlsb_video_set WHERE userId= :userId and videoId= :videoId")
    boolean checkIsUseLockScreenByUserIdAndVideoId(int userId,String videoId);

    @Query("SELECT isUseWallpaper FROM sjlsb_video_set WHERE userId= :userId and videoId= :videoId")
    boolean checkIsUseWallpaperByUserIdAndVideoId(int userId,String videoId);

    /**
     * LIMIT 0,:pageSize means offset 0 and at most pageSize rows, so this is the first page,
     * newest id first.
     */
    @Query("SELECT * FROM sjlsb_video_set WHERE userId= :userId order by id desc limit 0,:pageSize")
    List<VideoSetBean> selectSetByUserId(int userId, int pageSize);

    /**
     * The bare flag column acts as the condition, because SQLite counts any nonzero value as true.
     */
    @Query("SELECT * FROM sjlsb_video_set WHERE userId= :userId and isEverSetCallPhone order by id desc limit 0,:pageSize")
    List<VideoSetBean> selectSetCallPhoneByUserId(int userId, int pageSize);
    @Query("SELECT * FROM sjlsb_video_set WHERE userId= :userId and isEverSetLockScreen order by id desc limit 0,:pageSize")
    List<VideoSetBean> selectSetLockScreenByUserId(int userId, int pageSize);
    @Query("SELECT * FROM sjlsb_video_set WHERE userId= :userId and isEverSetWallpaper order by id desc limit 0,:pageSize")
    List<VideoSetBean> selectSetWallpaperByUserId(int userId, int pageSize);

    /**
     * Keyset paging: pass the smallest id of the previous page. If the first page of 10 held ids
     * 20 down to 11, passing 11 returns ids 10 down to 1.
     */
    @Query("SELECT * FROM sjlsb_video_set WHERE userId= :userId and id< :id order by id desc limit :pageSize")
    List<VideoSetBean> selectSetByUserIdAndId(int userId, long id, int pageSize);

    /**
     * Same paging as selectSetByUserIdAndId, but limited to rows ever saved for the call phone.
     */
    @Query("SELECT * FROM sjlsb_video_set WHERE userId= :userId and isEverSetCallPhone and id< :id order by id desc limit :pageSize")
    List<VideoSetBean> selectSetCallPhoneByUserIdAndId(int userId, long id, int pageSize);
    @Query("SELECT * FROM sjlsb_video_set WHERE userId= :userId and isEverSetLockScreen and id< :id order by id desc limit :pageSize")
    List<VideoSetBean> selectSetLockScreenByUserIdAndId(int userId, long id, int pageSize);
    /**
     * Same paging as selectSetByUserIdAndId, but limited to rows ever saved as wallpaper.
     */
    @Query("SELECT * FROM sjlsb_video_set WHERE userId= :userId and isEverSetWallpaper and id< :id order by id desc limit :pageSize")
    List<VideoSetBean> selectSetWallpaperByUserIdAndId(int userId, long id, int pageSize);




}
