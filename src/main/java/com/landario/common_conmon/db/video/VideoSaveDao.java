package com.landario.common_conmon.db.video;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

/**
 * The saved-video queries of this module on top of app.database's VideoSaveDao.
 */
@Dao
public interface VideoSaveDao extends app.database.entity.VideoSaveDao {

    @Query("SELECT count(*) FROM sjlsb_video_save WHERE userId= :userId")
    int getCountByUserId(int userId);

    /** 0 when the user has not saved the video. */
    @Query("SELECT id FROM sjlsb_video_save WHERE userId= :userId and videoId= :videoId")
    long selectByUserIdAndVideoId(int userId, String videoId);

    @Query("SELECT * FROM sjlsb_video_save WHERE userId= :userId order by id desc limit 0,:pageSize ")
    List<VideoSaveBean> selectSaveByUserId(int userId, int pageSize);

    @Query("SELECT * FROM sjlsb_video_save WHERE userId= :userId and id< :id order by id desc limit :pageSize ")
    List<VideoSaveBean> selectSaveByUserIdAndId(int userId, long id, int pageSize);
}
