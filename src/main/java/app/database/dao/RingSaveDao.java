/*
 * Room DAO for sjlsb_ring_save: counts a user's rows, inserts and updates RingSave batches, and
 * deletes either by user and ring or by row key.
 */
package app.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

@Dao
public interface RingSaveDao {

    @Query("SELECT count(*) FROM sjlsb_ring_save WHERE userId= :userId")
    int countByUserId(int userId);

    @Insert
    void insert(RingSave... ringSave);

    @Update
    void update(RingSave... ringSave);

    @Query("DELETE FROM sjlsb_ring_save WHERE userId= :userId and ringId= :ringId")
    void delete(int userId, String ringId);

    @Query("DELETE FROM sjlsb_ring_save WHERE id= :id")
    void delete(long id);
}
