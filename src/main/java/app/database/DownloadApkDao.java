/*
 * Room DAO for the ttqw_task_download_apk table: batch insert and update of DownloadApkTask rows,
 * and a delete that empties the whole table.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

@Dao
public interface DownloadApkDao {

    @Insert
    void insert(DownloadApkTask... adTasks);

    @Update
    void update(DownloadApkTask... adTasks);

    @Query("DELETE FROM ttqw_task_download_apk ")
    void deleteAll();
}
