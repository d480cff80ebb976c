/*
 * Room DAO for the sjlsb_ring_search_history table: it inserts entries, clears all entries of a
 * user, observes that user's nine entries with the highest ids as LiveData, and checks for an
 * existing user and text pair.
 */
package com.landario.common_conmon.db.ring;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface RingSearchHistoryDao {

    @Insert
    void insert(RingSearchHistoryBean... historyBeans);

    @Query("DELETE FROM sjlsb_ring_search_history WHERE userId= :userId")
    void deleteByUserId(int userId);

    @Query("SELECT * FROM sjlsb_ring_search_history WHERE userId= :userId order by id desc limit 9")
    LiveData<List<RingSearchHistoryBean>> selectByUserId(int userId);

    /**
     * Yields 1 when a matching row exists; the implementation returns 0 when none does.
     */
    @Query("SELECT 1 FROM sjlsb_ring_search_history WHERE userId= :userId and history =:history limit 1")
    int selectByUserIdAndHistory(int userId, String history);

}
