package com.landario.common_conmon.db.video;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

/**
 * The video search history queries of this module on top of app.database's SearchHistoryDao.
 */
@Dao
public interface VideoSearchHistoryDao extends app.database.entity.SearchHistoryDao {

    /** The nine newest keywords, newest first, read again whenever the table changes. */
    @Query("SELECT * FROM sjlsb_video_search_history WHERE userId= :userId order by id desc limit 9")
    LiveData<List<VideoSearchHistoryBean>> selectByUserId(int userId);

    /** 1 when the user already has this keyword, else 0. */
    @Query("SELECT 1 FROM sjlsb_video_search_history WHERE userId= :userId and history =:history limit 1")
    int selectByUserIdAndHistory(int userId, String history);

    @Query("DELETE FROM sjlsb_video_search_history WHERE userId= :userId")
    void deleteByUserId(int userId);
}
