/*
 * Room DAO for sjlsb_ring_set: counts a user's rows, inserts and updates RingSet batches, and
 * deletes one user's rows for a given ring.
 */
package app.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

@Dao
public interface RingSetDao {

    @Query("SELECT count(*) FROM sjlsb_ring_set WHERE userId= :userId")
    int countByUserId(int userId);

    @Insert
    void insert(RingSet... ringSet);

    @Update
    void update(RingSet... ringSet);

    @Query("DELETE FROM sjlsb_ring_set WHERE userId= :userId and ringId= :ringId")
    void delete(int userId, String ringId);
}
