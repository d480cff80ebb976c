package com.landario.common_conmon.db.ring;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

/**
 * The saved-ring queries of this module on top of app.database's RingSaveDao (insert, update,
 * delete by user and ring, delete by id).
 */
@Dao
public interface RingSaveDao extends app.database.dao.RingSaveDao {

    @Query("SELECT count(*) FROM sjlsb_ring_save WHERE userId= :userId")
    int getCountByUserId(int userId);

    /** 0 when the user has not saved the ring. */
    @Query("SELECT id FROM sjlsb_ring_save WHERE userId= :userId and ringId= :ringId")
    long selectByUserIdAndRingId(int userId, String ringId);

    @Query("SELECT * FROM sjlsb_ring_save WHERE userId= :userId order by id desc limit 0,:pageSize ")
    List<RingSaveBean> selectSaveByUserId(int userId, int pageSize);

    /** The next page: rows with ids below the last one shown. */
    @Query("SELECT * FROM sjlsb_ring_save WHERE userId= :userId and id< :id order by id desc limit :pageSize ")
    List<RingSaveBean> selectSaveByUserIdAndId(int userId, long id, int pageSize);
}
