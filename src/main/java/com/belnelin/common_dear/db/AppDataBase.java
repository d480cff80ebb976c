/*
 * Declares the Room database at schema version 1, with seven entity tables for APK downloads,
 * ringtone and video saves and sets, and search history. It exposes six abstract DAO accessors.
 * Room generates the concrete subclass and each DAO implementation from these declarations.
 */
package com.belnelin.common_dear.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.database.DownloadApkDao;
import app.database.DownloadApkTask;
import app.database.dao.RingSaveDao;
import app.database.dao.RingSearchHistory;
import app.database.dao.RingSave;
import app.database.dao.RingSet;
import app.database.dao.RingSetDao;
import app.database.entity.SearchHistory;
import app.database.entity.SearchHistoryDao;
import app.database.entity.VideoSave;
import app.database.entity.VideoSaveDao;
import app.database.entity.VideoSet;
import app.database.entity.VideoSetDao;

@Database(entities = {DownloadApkTask.class,RingSearchHistory.class,RingSave.class,RingSet.class,SearchHistory.class, VideoSave.class, VideoSet.class}, version = 1, exportSchema = true)
public abstract class AppDataBase extends RoomDatabase {
    public abstract DownloadApkDao downloadApkDao();
    public abstract RingSaveDao ringSaveDao();
    public abstract RingSetDao ringSetDao();
    public abstract SearchHistoryDao searchHistoryDao();
    public abstract VideoSaveDao videoSaveDao();
    public abstract VideoSetDao videoSetDao();

    // Migration 1 -> 2 adding the ring search history table; the instance is not kept
    static {
        new Migration(1,2) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                // Creates the ring search history table with a text history column, an integer
                // userId and an auto-incrementing id primary key.
                database.execSQL("CREATE TABLE `sjlsb_ring_search_history` (`history` TEXT NOT NULL , `userId` INTEGER NOT NULL,`id` LONG PRIMARY KEY AUTOINCREMENT NOT NULL)");
            }
        };
    }
}
