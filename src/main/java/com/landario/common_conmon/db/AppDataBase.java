/*
 * Declares the Room database for the app: seven entity classes, one table each, and an abstract
 * DAO getter per table that AppDataBase_Impl implements with lazily created, cached DAOs.
 * AppDataBaseManager builds the single shared instance from this class. A static migration from
 * version 1 to version 2 is declared alongside.
 */
package com.landario.common_conmon.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.landario.common_conmon.db.ring.RingSaveBean;
import com.landario.common_conmon.db.ring.RingSaveDao;
import com.landario.common_conmon.db.ring.RingSearchHistoryBean;
import com.landario.common_conmon.db.ring.RingSearchHistoryDao;
import com.landario.common_conmon.db.ring.RingSetBean;
import com.landario.common_conmon.db.ring.RingSetDao;
import com.landario.common_conmon.db.video.VideoSaveBean;
import com.landario.common_conmon.db.video.VideoSaveDao;
import com.landario.common_conmon.db.video.VideoSearchHistoryBean;
import com.landario.common_conmon.db.video.VideoSearchHistoryDao;
import com.landario.common_conmon.db.video.VideoSetBean;
import com.landario.common_conmon.db.video.VideoSetDao;

/**
 * Changing any entity's columns without raising version leaves the stored identity hash out of
 * date, and Room then refuses to open the file.
 */
@Database(
        entities = {TaskDownloadApkRoomBean.class, RingSearchHistoryBean.class, RingSaveBean.class, RingSetBean.class, VideoSearchHistoryBean.class, VideoSaveBean.class, VideoSetBean.class},
        version = 1,
        exportSchema = true)
public abstract class AppDataBase extends RoomDatabase {
    // Each getter below is implemented in AppDataBase_Impl and returns the same DAO object on
    // every call for a given database instance.
    public abstract TaskDownloadApkRoomDao getTaskDownloadApkRoomDao();

    public abstract RingSearchHistoryDao getRingSearchHistoryDao();

    public abstract RingSaveDao getRingSaveDao();

    public abstract RingSetDao getRingSetDao();

    public abstract VideoSearchHistoryDao getVideoSearchHistoryDao();

    public abstract VideoSaveDao getVideoSaveDao();

    public abstract VideoSetDao getVideoSetDao();

    // Migration object for moving a version 1 file to version 2; its single step is one CREATE
    // TABLE statement for the ring search history table.
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Create a new table
            database.execSQL("CREATE TABLE `sjlsb_ring_search_history` (`history` TEXT NOT NULL , `userId` INTEGER NOT NULL,`id` LONG PRIMARY KEY AUTOINCREMENT NOT NULL)");
        }
    };
}
