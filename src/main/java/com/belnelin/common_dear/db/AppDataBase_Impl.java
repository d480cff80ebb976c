/*
 * Defines and opens the app's local SQLite store through Room, version 1, with seven tables: one
 * for download tasks, plus search history, saved items and applied settings for both rings and
 * videos. createOpenHelper wires a RoomOpenHelper delegate that creates, drops and checks those
 * tables, and forwards lifecycle events to any callbacks registered on the base class. The
 * invalidation tracker and clearAllTables name the same seven tables, so every table added to the
 * schema must be added in all these places. DAO objects are built lazily, once per database
 * instance, and cached in volatile fields.
 */
package com.belnelin.common_dear.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.DownloadApkDao;
import app.database.DownloadApkDaoImpl;
import app.database.dao.RingSaveDao;
import app.database.dao.RingSaveDaoImpl;
import app.database.dao.RingSetDao;
import app.database.dao.RingSetDaoImpl;
import app.database.entity.SearchHistoryDao;
import app.database.entity.SearchHistoryDao_Impl;
import app.database.entity.VideoSaveDao;
import app.database.entity.VideoSaveDao_Impl;
import app.database.entity.VideoSetDao;
import app.database.entity.VideoSetDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete Room database: supplies the schema, the invalidation tracker, a full wipe, and the six
 * DAO accessors declared on AppDataBase.
 */
public final class AppDataBase_Impl extends AppDataBase {
  /**
   * Each DAO field starts null and is filled at most once by its accessor; volatile makes the
   * unlocked first read in the accessor see a fully built object published by another thread.
   */
  public volatile DownloadApkDao _downloadApkDao;

  public volatile RingSaveDao _ringSaveDao;

  public volatile RingSetDao _ringSetDao;

  public volatile SearchHistoryDao _searchHistoryDao;

  public volatile VideoSaveDao _videoSaveDao;

  public volatile VideoSetDao _videoSetDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is created with version 1, and RoomOpenHelper decides which of its hooks to
    // call when the file is created, opened or upgraded; the two strings after the delegate are
    // the identity hashes it checks against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each table uses IF NOT EXISTS so the call does nothing on a file that already has the
        // table; column names, types and NOT NULL flags here must match the TableInfo built in
        // onValidateSchema or validation fails on the next open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ttqw_task_download_apk` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `adId` INTEGER NOT NULL, `contentLength` INTEGER NOT NULL, `status` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `adName` TEXT, `currentTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sjlsb_ring_search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `history` TEXT, `userId` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sjlsb_ring_save` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` INTEGER NOT NULL, `ringId` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sjlsb_ring_set` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` INTEGER NOT NULL, `ringId` TEXT, `isUseForComing` INTEGER NOT NULL, `isUseForAlarm` INTEGER NOT NULL, `isUseForNotification` INTEGER NOT NULL, `filePath` TEXT, `fileName` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sjlsb_video_search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `history` TEXT, `userId` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sjlsb_video_save` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` INTEGER NOT NULL, `videoId` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sjlsb_video_set` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` INTEGER NOT NULL, `videoId` TEXT, `isUseCallPhone` INTEGER NOT NULL, `isUseLockScreen` INTEGER NOT NULL, `isUseWallpaper` INTEGER NOT NULL, `wallpaperPath` TEXT, `lockScreenPath` TEXT, `isEverSetCallPhone` INTEGER NOT NULL, `isEverSetLockScreen` INTEGER NOT NULL, `isEverSetWallpaper` INTEGER NOT NULL)");
        // room_master_table holds the schema hash Room reads on later opens; the fixed id 42 with
        // INSERT OR REPLACE keeps it to a single row however often this runs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here is the same literal passed to RoomOpenHelper below; changing one
        // without the other makes the stored and expected hashes differ on open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f663ea8b3b1e9a7ed0e4cd855ace1b67')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the same seven tables createAllTables makes; room_master_table is not dropped
        // here.
        _db.execSQL("DROP TABLE IF EXISTS `ttqw_task_download_apk`");
        _db.execSQL("DROP TABLE IF EXISTS `sjlsb_ring_search_history`");
        _db.execSQL("DROP TABLE IF EXISTS `sjlsb_ring_save`");
        _db.execSQL("DROP TABLE IF EXISTS `sjlsb_ring_set`");
        _db.execSQL("DROP TABLE IF EXISTS `sjlsb_video_search_history`");
        _db.execSQL("DROP TABLE IF EXISTS `sjlsb_video_save`");
        _db.execSQL("DROP TABLE IF EXISTS `sjlsb_video_set`");
        // Registered callbacks are told of the destructive migration only after all seven drops,
        // so they see the database with no app tables; mCallbacks may be null when none were
        // added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after the tables are created, giving registered callbacks a chance to seed data on
        // a fresh file.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is stored before the tracker is set up and before callbacks run, so anything
        // they do through the base class already finds an open database.
        mDatabase = _db;
        // Sets up change tracking on this connection; the tracker was built by
        // createInvalidationTracker with the seven table names.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers ahead of a migration; no table in this schema is
        // declared as an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected shape of each table, reads the real one with TableInfo.read, and
      // returns failure at the first table that differs; the message names the table and entity
      // class and prints both shapes, so only one mismatch is reported per open.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 7 equals the number of columns put below.
        final HashMap<String, TableInfo.Column> _columnsTtqwTaskDownloadApk = new HashMap<String, TableInfo.Column>(7);
        // Column arguments are name, SQL type, not-null flag, position in the primary key (1 for
        // id, 0 for other columns), default value, and origin; id is not marked NOT NULL because
        // the CREATE statement declares it only as INTEGER PRIMARY KEY AUTOINCREMENT.
        _columnsTtqwTaskDownloadApk.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtqwTaskDownloadApk.put("adId", new TableInfo.Column("adId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtqwTaskDownloadApk.put("contentLength", new TableInfo.Column("contentLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtqwTaskDownloadApk.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtqwTaskDownloadApk.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // adName is TEXT and nullable, matching the CREATE statement; every INTEGER column other
        // than id is NOT NULL.
        _columnsTtqwTaskDownloadApk.put("adName", new TableInfo.Column("adName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTtqwTaskDownloadApk.put("currentTime", new TableInfo.Column("currentTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so an index added to the table by hand would
        // make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTtqwTaskDownloadApk = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTtqwTaskDownloadApk = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTtqwTaskDownloadApk = new TableInfo("ttqw_task_download_apk", _columnsTtqwTaskDownloadApk, _foreignKeysTtqwTaskDownloadApk, _indicesTtqwTaskDownloadApk);
        final TableInfo _existingTtqwTaskDownloadApk = TableInfo.read(_db, "ttqw_task_download_apk");
        // equals compares the column map, foreign keys and indices; a missing table reads as a
        // TableInfo with no columns and so fails here too.
        if (! _infoTtqwTaskDownloadApk.equals(_existingTtqwTaskDownloadApk)) {
          return new RoomOpenHelper.ValidationResult(false, "ttqw_task_download_apk(com.belnelin.common_dear.db.TaskDownloadApkRoomBean).\n"
                  + " Expected:\n" + _infoTtqwTaskDownloadApk + "\n"
                  + " Found:\n" + _existingTtqwTaskDownloadApk);
        }
        // Same check for ring search history: three columns, with history nullable and userId
        // required.
        final HashMap<String, TableInfo.Column> _columnsSjlsbRingSearchHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsSjlsbRingSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSjlsbRingSearchHistory.put("history", new TableInfo.Column("history", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSjlsbRingSearchHistory.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSjlsbRingSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSjlsbRingSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSjlsbRingSearchHistory = new TableInfo("sjlsb_ring_search_history", _columnsSjlsbRingSearchHistory, _foreignKeysSjlsbRingSearchHistory, _indicesSjlsbRingSearchHistory);
        final TableInfo _existingSjlsbRingSearchHistory = TableInfo.read(_db, "sjlsb_ring_search_history");
        if (! _infoSjlsbRingSearchHistory.equals(_existingSjlsbRingSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "sjlsb_ring_search_history(com.belnelin.common_dear.db.ring.RingSearchHistoryBean).\n"
                  + " Expected:\n" + _infoSjlsbRingSearchHistory + "\n"
                  + " Found:\n" + _existingSjlsbRingSearchHistory);
        }
        // Ring saves pair a required userId with a nullable ringId.
        final HashMap<String, TableInfo.Column> _columnsSjlsbRingSave = new HashMap<String, TableInfo.Column>(3);
        _columnsSjlsbRingSave.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSjlsbRingSave.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSjlsbRingSave.put("ringId", new TableInfo.Column("ringId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSjlsbRingSave = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSjlsbRingSave = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSjlsbRingSave = new TableInfo("sjlsb_ring_save", _columnsSjlsbRingSave, _foreignKeysSjlsbRingSave, _indicesSjlsbRingSave);
        final TableInfo _existingSjlsbRingSave = TableInfo.read(_db, "sjlsb_ring_save");
        if (! _infoSjlsbRingSave.equals(_existingSjlsbRingSave)) {
          return new RoomOpenHelper.ValidationResult(false, "sjlsb_ring_save(com.belnelin.common_dear.db.ring.RingSaveBean).\n"
                  + " Expected:\n" + _infoSjlsbRingSave + "\n"
                  + " Found:\n" + _existingSjlsbRingSave);
        }
        // Ring settings hold three required INTEGER flags plus a nullable file path and file name;
        // capacity 8 matches the eight columns.
        final HashMap<String, TableInfo.Column> _columnsSjlsbRingSet = new HashMap<String, TableInfo.Column>(8);
        _columnsSjlsbRingSet.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSjlsbRingSet.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSjlsbRingSet.put("ringId", new TableInfo.Column("ringId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSjlsbRingSet.put("isUseForComing", new TableInfo.Column("isUseForComing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSjlsbRingSet.put("isUseForAlarm", new TableInfo.Column("isUseForAlarm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSjlsbRingSet.put("isUseForNotification", new TableInfo.Column("isUseForNotification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSjlsbRingSet.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSjlsbRingSet.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSjlsbRingSet = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSjlsbRingSet = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSjlsbRingSet = new TableInfo("sjlsb_ring_set", _columnsSjlsbRingSet, _foreignKeysSjlsbRingSet, _indicesSjlsbRingSet);
        final TableInfo _existingSjlsbRingSet = TableInfo.read(_db, "sjlsb_ring_set");
        if (! _infoSjlsbRingSet.equals(_existingSjlsbRingSet)) {
          return new RoomOpenHelper.ValidationResult(false, "sjlsb_ring_set(com.belnelin.common_dear.db.ring.RingSetBean).\n"
                  + " Expected:\n" + _infoSjlsbRingSet + "\n"
                  + " Found:\n" + _existingSjlsbRingSet);
        }
        // Video search history has the same three columns as the ring search history table, under
        // its own table name.
        final HashMap<String, TableInfo.Column> _columnsSjlsbVideoSearchHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsSjlsbVideoSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSjlsbVideoSearchHistory.put("history", new TableInfo.Column("history", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSjlsbVideoSearchHistory.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSjlsbVideoSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSjlsbVideoSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSjlsbVideoSearchHistory = new TableInfo("sjlsb_video_search_history", _columnsSjlsbVideoSearchHistory, _foreignKeysSjlsbVideoSearchHistory, _indicesSjlsbVideoSearchHistory);
        final TableInfo _existingSjlsbVideoSearchHistory = TableInfo.read(_db, "sjlsb_video_search_history");
        if (! _infoSjlsbVideoSearchHistory.equals(_existingSjlsbVideoSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "sjlsb_video_search_history(com.belnelin.common_dear.db.video.VideoSearchHistoryBean).\n"
                  + " Expected:\n" + _infoSjlsbVideoSearchHistory + "\n"
                  + " Found:\n" + _existingSjlsbVideoSearchHistory);
        }
        // Video saves pair a required userId with a nullable videoId.
        final HashMap<String, TableInfo.Column> _columnsSjlsbVideoSave = new HashMap<String, TableInfo.Column>(3);
        _columnsSjlsbVideoSave.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSjlsbVideoSave.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSjlsbVideoSave.put("videoId", new TableInfo.Column("videoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSjlsbVideoSave = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSjlsbVideoSave = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSjlsbVideoSave = new TableInfo("sjlsb_video_save", _columnsSjlsbVideoSave, _foreignKeysSjlsbVideoSave, _indicesSjlsbVideoSave);
        final TableInfo _existingSjlsbVideoSave = TableInfo.read(_db, "sjlsb_video_save");
        if (! _infoSjlsbVideoSave.equals(_existingSjlsbVideoSave)) {
          return new RoomOpenHelper.ValidationResult(false, "sjlsb_video_save(com.belnelin.common_dear.db.video.VideoSaveBean).\n"
                  + " Expected:\n" + _infoSjlsbVideoSave + "\n"
                  + " Found:\n" + _existingSjlsbVideoSave);
        }
        // Video settings have eleven columns: six required INTEGER flags and three nullable TEXT
        // columns besides id and userId.
        final HashMap<String, TableInfo.Column> _columnsSjlsbVideoSet = new HashMap<String, TableInfo.Column>(11);
        _columnsSjlsbVideoSet.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSjlsbVideoSet.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSjlsbVideoSet.put("videoId", new TableInfo.Column("videoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSjlsbVideoSet.put("isUseCallPhone", new TableInfo.Column("isUseCallPhone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSjlsbVideoSet.put("isUseLockScreen", new TableInfo.Column("isUseLockScreen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSjlsbVideoSet.put("isUseWallpaper", new TableInfo.Column("isUseWallpaper", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSjlsbVideoSet.put("wallpaperPath", new TableInfo.Column("wallpaperPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSjlsbVideoSet.put("lockScreenPath", new TableInfo.Column("lockScreenPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSjlsbVideoSet.put("isEverSetCallPhone", new TableInfo.Column("isEverSetCallPhone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSjlsbVideoSet.put("isEverSetLockScreen", new TableInfo.Column("isEverSetLockScreen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSjlsbVideoSet.put("isEverSetWallpaper", new TableInfo.Column("isEverSetWallpaper", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSjlsbVideoSet = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSjlsbVideoSet = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSjlsbVideoSet = new TableInfo("sjlsb_video_set", _columnsSjlsbVideoSet, _foreignKeysSjlsbVideoSet, _indicesSjlsbVideoSet);
        final TableInfo _existingSjlsbVideoSet = TableInfo.read(_db, "sjlsb_video_set");
        if (! _infoSjlsbVideoSet.equals(_existingSjlsbVideoSet)) {
          return new RoomOpenHelper.ValidationResult(false, "sjlsb_video_set(com.belnelin.common_dear.db.video.VideoSetBean).\n"
                  + " Expected:\n" + _infoSjlsbVideoSet + "\n"
                  + " Found:\n" + _existingSjlsbVideoSet);
        }
        // Reached only when all seven tables match, which lets the open go on.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f663ea8b3b1e9a7ed0e4cd855ace1b67", "a7b3b3247be1e1ec69991c60707f4024");
    // The database file name and context come from the caller's DatabaseConfiguration; the
    // callback built above is what runs the create, open and migrate hooks.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the actual helper; the file is not opened until a
    // readable or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These are the tables whose changes the tracker watches; a table left out here would not
    // notify observers when its rows change.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ttqw_task_download_apk","sjlsb_ring_search_history","sjlsb_ring_save","sjlsb_ring_set","sjlsb_video_search_history","sjlsb_video_save","sjlsb_video_set");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes and VACUUM below can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven DELETEs run in one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ttqw_task_download_apk`");
      _db.execSQL("DELETE FROM `sjlsb_ring_search_history`");
      _db.execSQL("DELETE FROM `sjlsb_ring_save`");
      _db.execSQL("DELETE FROM `sjlsb_ring_set`");
      _db.execSQL("DELETE FROM `sjlsb_video_search_history`");
      _db.execSQL("DELETE FROM `sjlsb_video_save`");
      _db.execSQL("DELETE FROM `sjlsb_video_set`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached, otherwise it rolls
      // back; it runs before the cleanup steps so they act on a finished transaction.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint; the cursor is closed at once because only the
      // side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when this thread is no longer
      // in one, for example when clearAllTables was called from inside an outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked locking: the first read skips the lock once the DAO exists; the second check
   * inside the lock stops two threads from each building one.
   */
  @Override
  public DownloadApkDao downloadApkDao() {
    if (_downloadApkDao != null) {
      return _downloadApkDao;
    } else {
      synchronized(this) {
        if(_downloadApkDao == null) {
          _downloadApkDao = new DownloadApkDaoImpl(this);
        }
        return _downloadApkDao;
      }
    }
  }

  /**
   * Same lazy, once-per-instance pattern, building a RingSetDaoImpl bound to this database.
   */
  @Override
  public RingSetDao ringSetDao() {
    if (_ringSetDao != null) {
      return _ringSetDao;
    } else {
      synchronized(this) {
        if(_ringSetDao == null) {
          _ringSetDao = new RingSetDaoImpl(this);
        }
        return _ringSetDao;
      }
    }
  }

  /**
   * Same pattern for RingSaveDao; every caller after the first gets the same cached object.
   */
  @Override
  public RingSaveDao ringSaveDao() {
    if (_ringSaveDao != null) {
      return _ringSaveDao;
    } else {
      synchronized(this) {
        if(_ringSaveDao == null) {
          _ringSaveDao = new RingSaveDaoImpl(this);
        }
        return _ringSaveDao;
      }
    }
  }

  /**
   * Same pattern for VideoSaveDao, using VideoSaveDao_Impl.
   */
  @Override
  public VideoSaveDao videoSaveDao() {
    if (_videoSaveDao != null) {
      return _videoSaveDao;
    } else {
      synchronized(this) {
        if(_videoSaveDao == null) {
          _videoSaveDao = new VideoSaveDao_Impl(this);
        }
        return _videoSaveDao;
      }
    }
  }

  /**
   * Same pattern for SearchHistoryDao, using SearchHistoryDao_Impl.
   */
  @Override
  public SearchHistoryDao searchHistoryDao() {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }

  /**
   * Same pattern for VideoSetDao, using VideoSetDaoImpl.
   */
  @Override
  public VideoSetDao videoSetDao() {
    if (_videoSetDao != null) {
      return _videoSetDao;
    } else {
      synchronized(this) {
        if(_videoSetDao == null) {
          _videoSetDao = new VideoSetDaoImpl(this);
        }
        return _videoSetDao;
      }
    }
  }
}
