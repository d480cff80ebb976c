package app.database.dao;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Links a user to a saved ringId. Nothing in the table stops the same user and ring being saved
 * twice.
 */
@Entity(tableName = "sjlsb_ring_save")
public class RingSave {

    @PrimaryKey(autoGenerate = true)
    public Long id;
    public int userId;
    public String ringId;

    public Long getRingSaveId() {
        return id;
    }

    public String getRingId() {
        return ringId;
    }

    public int getUserId() {
        return userId;
    }
}
