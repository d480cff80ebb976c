/*
 * Room DAO for the sjlsb_ring_set table. It inserts and updates beans, clears each of the three
 * use flags across all of a user's rows, reads one row, one flag or the id for a user and ring
 * pair, deletes by that pair, and pages through a user's rows by descending id.
 */
package com.landario.common_conmon.db.ring;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface RingSetDao {

    @Insert
    void insert(RingSetBean... ringBeans);

    /**
     * Each of these clears one flag on every row belonging to the user and leaves the other two
     * flags untouched.
     */
    @Query("UPDATE sjlsb_ring_set set isUseForComing=0 WHERE userId= :userId")
    void updateAllUseZeroForComing(int userId);
    @Query("UPDATE sjlsb_ring_set set isUseForAlarm=0 WHERE userId= :userId")
    void updateAllUseZeroForAlarm(int userId);
    @Query("UPDATE sjlsb_ring_set set isUseForNotification=0 WHERE userId= :userId")
    void updateAllUseZeroForNotification(int userId);

    /**
     * Update matches rows by primary key, so the beans passed in need their id set.
     */
    @Update
    void update(RingSetBean... ringBeans);

    @Query("SELECT * FROM sjlsb_ring_set WHERE userId= :userId and ringId= :ringId")
    RingSetBean getSetByUserIdAndRingId(int userId, String ringId);

    @Query("SELECT count(*) FROM sjlsb_ring_set WHERE userId= :userId")
    int getCountByUserId(int userId);

    @Query("SELECT isUseForComing FROM sjlsb_ring_set WHERE userId= :userId and ringId= :ringId")
    boolean getIsUseByUserIdAndRingIdForComing(int userId, String ringId);
    @Query("SELECT isUseForAlarm FROM sjlsb_ring_set WHERE userId= :userId and ringId= :ringId")
    boolean getIsUseByUserIdAndRingIdForAlarm(int userId, String ringId);
    @Query("SELECT isUseForNotification FROM sjlsb_ring_set WHERE userId= :userId and ringId= :ringId")
    boolean getIsUseByUserIdAndRingIdForNotification(int userId, String ringId);

    @Query("SELECT id FROM sjlsb_ring_set WHERE userId= :userId and ringId= :ringId")
    long selectByUserIdAndRingId(int userId, String ringId);

    @Query("DELETE FROM sjlsb_ring_set WHERE userId= :userId and ringId= :ringId")
    void delete(int userId, String ringId);

    /**
     * limit 0,:pageSize takes the first pageSize rows, newest id first.
     */
    @Query("SELECT * FROM sjlsb_ring_set WHERE userId= :userId order by id desc limit 0,:pageSize ")
    List<RingSetBean> selectSaveByUserId(int userId, int pageSize);

    /**
     * Paging by key: pass the smallest id from the previous page. With ids 10 to 6 already shown
     * and pageSize 5, passing 6 returns ids 5 down to 1.
     */
    @Query("SELECT * FROM sjlsb_ring_set WHERE userId= :userId and id< :id order by id desc limit :pageSize  ")
    List<RingSetBean> selectSaveByUserIdAndId(int userId, long id, int pageSize);
}
