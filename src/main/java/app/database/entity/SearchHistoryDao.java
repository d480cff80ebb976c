/*
 * Room queries for per-user search history: listByUser is observed through LiveData,
 * countByUserAndHistory checks for an existing entry before insert, and deleteByUser clears a
 * user's history.
 */
package app.database.entity;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/**
 * 搜索历史dao
 */
@Dao
public interface SearchHistoryDao {

    /*获取用户的搜索历史 倒叙 取9条*/
    @Query("SELECT * FROM sjlsb_video_search_history WHERE userId= :userId order by id desc limit 9")
    LiveData<List<SearchHistory>> listByUser(int userId);

    /**
     * Yields 1 when a matching row exists and 0 otherwise rather than a real count, because it
     * selects the constant 1 with limit 1.
     */
    @Query("SELECT 1 FROM sjlsb_video_search_history WHERE userId= :userId and history =:history limit 1")
    int countByUserAndHistory(int userId, String history);

    /*插入数据*/
    @Insert
    void insert(SearchHistory... searchHistories);

    /*删除数据*/
    @Query("DELETE FROM sjlsb_video_search_history WHERE userId= :userId")
    void deleteByUser(int userId);
}
