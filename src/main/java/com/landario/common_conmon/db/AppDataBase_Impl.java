/*
 * Concrete database class that Room instantiates for AppDataBase; it supplies the open helper, the
 * invalidation tracker, a full table wipe and the seven DAO getters. On open, RoomOpenHelper
 * drives the delegate built in createOpenHelper: a new file gets all tables plus room_master_table
 * holding the identity hash, and an existing file is checked column by column in onValidateSchema.
 * The hash written by createAllTables is the same string passed to RoomOpenHelper, so the two must
 * change together. Each DAO is created on first request with this instance, then cached in a
 * volatile field guarded by a lock on this object.
 */
package com.landario.common_conmon.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.landario.common_conmon.db.ring.RingSaveDao;
import com.landario.common_conmon.db.ring.RingSaveDao_Impl;
import com.landario.common_conmon.db.ring.RingSearchHistoryDao;
import com.landario.common_conmon.db.ring.RingSearchHistoryDao_Impl;
import com.landario.common_conmon.db.ring.RingSetDao;
import com.landario.common_conmon.db.ring.RingSetDao_Impl;
import com.landario.common_conmon.db.video.VideoSaveDao;
import com.landario.common_conmon.db.video.VideoSaveDao_Impl;
import com.landario.common_conmon.db.video.VideoSearchHistoryDao;
import com.landario.common_conmon.db.video.VideoSearchHistoryDao_Impl;
import com.landario.common_conmon.db.video.VideoSetDao;
import com.landario.common_conmon.db.video.VideoSetDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room.databaseBuilder, as called by AppDataBaseManager, finds this class by adding the _Impl
 * suffix to AppDataBase's name and creates it through the implicit no-argument constructor, so the
 * name must stay as it is.
 */
@SuppressWarnings("unchecked")
public final class AppDataBase_Impl extends AppDataBase {
    /**
     * Each cached DAO field stays null until its getter first runs and is reused afterwards;
     * volatile lets the unlocked fast path in the getters see a fully constructed object.
     */
    private volatile TaskDownloadApkRoomDao _taskDownloadApkRoomDao;

    private volatile RingSearchHistoryDao _ringSearchHistoryDao;

    private volatile RingSaveDao _ringSaveDao;

    private volatile RingSetDao _ringSetDao;

    private volatile VideoSearchHistoryDao _videoSearchHistoryDao;

    private volatile VideoSaveDao _videoSaveDao;

    private volatile VideoSetDao _videoSetDao;

    /**
     * Room calls this once while building the database. The returned helper does not open the file
     * yet; its callback runs the create, validate and open steps below when a connection is first
     * requested.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 here is the schema version, which RoomOpenHelper compares with the file's stored
        // version to choose between create, upgrade and plain open. It then compares the hash in
        // room_master_table with the first hash string passed at the end of this call, and falls
        // back to the second.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Every statement uses IF NOT EXISTS, so rerunning it on a file that already has
                // some of these tables leaves them and their rows untouched. AUTOINCREMENT makes
                // SQLite hand out ever-rising ids that are never reused after a delete.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ttqw_task_download_apk` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `adId` INTEGER NOT NULL, `contentLength` INTEGER NOT NULL, `status` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `adName` TEXT, `currentTime` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sjlsb_ring_search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `history` TEXT, `userId` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sjlsb_ring_save` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` INTEGER NOT NULL, `ringId` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sjlsb_ring_set` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` INTEGER NOT NULL, `ringId` TEXT, `isUseForComing` INTEGER NOT NULL, `isUseForAlarm` INTEGER NOT NULL, `isUseForNotification` INTEGER NOT NULL, `filePath` TEXT, `fileName` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sjlsb_video_search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `history` TEXT, `userId` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sjlsb_video_save` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` INTEGER NOT NULL, `videoId` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sjlsb_video_set` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` INTEGER NOT NULL, `videoId` TEXT, `isUseCallPhone` INTEGER NOT NULL, `isUseLockScreen` INTEGER NOT NULL, `isUseWallpaper` INTEGER NOT NULL, `wallpaperPath` TEXT, `lockScreenPath` TEXT, `isEverSetCallPhone` INTEGER NOT NULL, `isEverSetLockScreen` INTEGER NOT NULL, `isEverSetWallpaper` INTEGER NOT NULL)");
                // room_master_table holds the identity hash that RoomOpenHelper reads on each
                // open. INSERT OR REPLACE on a fixed primary key keeps it to one row, so writing
                // the hash again overwrites it instead of adding a row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f663ea8b3b1e9a7ed0e4cd855ace1b67')");
            }

            // Used when Room may rebuild instead of migrating. It drops all seven tables, Room
            // then recreates them through createAllTables, and every stored row is lost.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `ttqw_task_download_apk`");
                _db.execSQL("DROP TABLE IF EXISTS `sjlsb_ring_search_history`");
                _db.execSQL("DROP TABLE IF EXISTS `sjlsb_ring_save`");
                _db.execSQL("DROP TABLE IF EXISTS `sjlsb_ring_set`");
                _db.execSQL("DROP TABLE IF EXISTS `sjlsb_video_search_history`");
                _db.execSQL("DROP TABLE IF EXISTS `sjlsb_video_save`");
                _db.execSQL("DROP TABLE IF EXISTS `sjlsb_video_set`");
                // mCallbacks holds the callbacks added on the Room builder and is null when none
                // were added; each one is told about the destructive rebuild in the order it was
                // registered.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Runs once a brand-new file has had its tables created, so builder callbacks can act
            // on the fresh database.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs on every open once the schema has been created or checked.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The connection is stored so the base RoomDatabase can report and use it. The
                // invalidation tracker is then bound to the same connection before builder
                // callbacks run.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Before a migration this removes the content-sync triggers Room keeps for FTS tables;
            // none of the tables declared here are FTS tables.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Nothing is restored after a migration because this schema has no FTS tables or
            // views.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Builds the expected shape of each table and compares it with what TableInfo.read
            // finds in the file, one table at a time in a fixed order. The first mismatch returns
            // a failure carrying both descriptions, and Room refuses to open with that message.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsTtqwTaskDownloadApk = new HashMap<String, TableInfo.Column>(7);
                // The Column arguments are name, SQLite type, not-null flag, position in the
                // primary key and default value. id has position 1 as the only key column and
                // not-null false, which matches the CREATE statement lacking NOT NULL on id. The
                // other columns use position 0, meaning they are outside the key.
                _columnsTtqwTaskDownloadApk.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTtqwTaskDownloadApk.put("adId", new TableInfo.Column("adId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTtqwTaskDownloadApk.put("contentLength", new TableInfo.Column("contentLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTtqwTaskDownloadApk.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTtqwTaskDownloadApk.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTtqwTaskDownloadApk.put("adName", new TableInfo.Column("adName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTtqwTaskDownloadApk.put("currentTime", new TableInfo.Column("currentTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // These sets are empty because the table has no foreign keys or indices, so an
                // extra foreign key or index found in the file makes the comparison fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeysTtqwTaskDownloadApk = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTtqwTaskDownloadApk = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTtqwTaskDownloadApk = new TableInfo("ttqw_task_download_apk", _columnsTtqwTaskDownloadApk, _foreignKeysTtqwTaskDownloadApk, _indicesTtqwTaskDownloadApk);
                // Reads the live columns, foreign keys and indices from the open file. A missing
                // table comes back with no columns and so fails the equality check.
                final TableInfo _existingTtqwTaskDownloadApk = TableInfo.read(_db, "ttqw_task_download_apk");
                if (!_infoTtqwTaskDownloadApk.equals(_existingTtqwTaskDownloadApk)) {
                    return new RoomOpenHelper.ValidationResult(false, "ttqw_task_download_apk(com.landario.common_conmon.db.TaskDownloadApkRoomBean).\n"
                            + " Expected:\n" + _infoTtqwTaskDownloadApk + "\n"
                            + " Found:\n" + _existingTtqwTaskDownloadApk);
                }
                // history is expected as nullable TEXT, matching createAllTables, while userId
                // must be not-null. The map capacity of 3 equals the column count.
                final HashMap<String, TableInfo.Column> _columnsSjlsbRingSearchHistory = new HashMap<String, TableInfo.Column>(3);
                _columnsSjlsbRingSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSjlsbRingSearchHistory.put("history", new TableInfo.Column("history", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSjlsbRingSearchHistory.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSjlsbRingSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSjlsbRingSearchHistory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSjlsbRingSearchHistory = new TableInfo("sjlsb_ring_search_history", _columnsSjlsbRingSearchHistory, _foreignKeysSjlsbRingSearchHistory, _indicesSjlsbRingSearchHistory);
                final TableInfo _existingSjlsbRingSearchHistory = TableInfo.read(_db, "sjlsb_ring_search_history");
                if (!_infoSjlsbRingSearchHistory.equals(_existingSjlsbRingSearchHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "sjlsb_ring_search_history(com.landario.common_conmon.db.ring.RingSearchHistoryBean).\n"
                            + " Expected:\n" + _infoSjlsbRingSearchHistory + "\n"
                            + " Found:\n" + _existingSjlsbRingSearchHistory);
                }
                // ringId is nullable TEXT and userId is a not-null INTEGER. Any change to
                // RingSaveBean's fields must show up identically in the file.
                final HashMap<String, TableInfo.Column> _columnsSjlsbRingSave = new HashMap<String, TableInfo.Column>(3);
                _columnsSjlsbRingSave.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSjlsbRingSave.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSjlsbRingSave.put("ringId", new TableInfo.Column("ringId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSjlsbRingSave = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSjlsbRingSave = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSjlsbRingSave = new TableInfo("sjlsb_ring_save", _columnsSjlsbRingSave, _foreignKeysSjlsbRingSave, _indicesSjlsbRingSave);
                final TableInfo _existingSjlsbRingSave = TableInfo.read(_db, "sjlsb_ring_save");
                if (!_infoSjlsbRingSave.equals(_existingSjlsbRingSave)) {
                    return new RoomOpenHelper.ValidationResult(false, "sjlsb_ring_save(com.landario.common_conmon.db.ring.RingSaveBean).\n"
                            + " Expected:\n" + _infoSjlsbRingSave + "\n"
                            + " Found:\n" + _existingSjlsbRingSave);
                }
                // The three isUseFor columns are INTEGER NOT NULL, while filePath and fileName are
                // nullable TEXT. All eight columns must match exactly, not-null flags included.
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
                if (!_infoSjlsbRingSet.equals(_existingSjlsbRingSet)) {
                    return new RoomOpenHelper.ValidationResult(false, "sjlsb_ring_set(com.landario.common_conmon.db.ring.RingSetBean).\n"
                            + " Expected:\n" + _infoSjlsbRingSet + "\n"
                            + " Found:\n" + _existingSjlsbRingSet);
                }
                // Same shape as the ring search history table: nullable history text and a
                // not-null userId.
                final HashMap<String, TableInfo.Column> _columnsSjlsbVideoSearchHistory = new HashMap<String, TableInfo.Column>(3);
                _columnsSjlsbVideoSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSjlsbVideoSearchHistory.put("history", new TableInfo.Column("history", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSjlsbVideoSearchHistory.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSjlsbVideoSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSjlsbVideoSearchHistory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSjlsbVideoSearchHistory = new TableInfo("sjlsb_video_search_history", _columnsSjlsbVideoSearchHistory, _foreignKeysSjlsbVideoSearchHistory, _indicesSjlsbVideoSearchHistory);
                final TableInfo _existingSjlsbVideoSearchHistory = TableInfo.read(_db, "sjlsb_video_search_history");
                if (!_infoSjlsbVideoSearchHistory.equals(_existingSjlsbVideoSearchHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "sjlsb_video_search_history(com.landario.common_conmon.db.video.VideoSearchHistoryBean).\n"
                            + " Expected:\n" + _infoSjlsbVideoSearchHistory + "\n"
                            + " Found:\n" + _existingSjlsbVideoSearchHistory);
                }
                // videoId is nullable TEXT and userId a not-null INTEGER, mirroring the ring save
                // table.
                final HashMap<String, TableInfo.Column> _columnsSjlsbVideoSave = new HashMap<String, TableInfo.Column>(3);
                _columnsSjlsbVideoSave.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSjlsbVideoSave.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSjlsbVideoSave.put("videoId", new TableInfo.Column("videoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSjlsbVideoSave = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSjlsbVideoSave = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSjlsbVideoSave = new TableInfo("sjlsb_video_save", _columnsSjlsbVideoSave, _foreignKeysSjlsbVideoSave, _indicesSjlsbVideoSave);
                final TableInfo _existingSjlsbVideoSave = TableInfo.read(_db, "sjlsb_video_save");
                if (!_infoSjlsbVideoSave.equals(_existingSjlsbVideoSave)) {
                    return new RoomOpenHelper.ValidationResult(false, "sjlsb_video_save(com.landario.common_conmon.db.video.VideoSaveBean).\n"
                            + " Expected:\n" + _infoSjlsbVideoSave + "\n"
                            + " Found:\n" + _existingSjlsbVideoSave);
                }
                // Eleven columns. Every flag column is not-null, and only videoId, wallpaperPath
                // and lockScreenPath may hold null.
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
                if (!_infoSjlsbVideoSet.equals(_existingSjlsbVideoSet)) {
                    return new RoomOpenHelper.ValidationResult(false, "sjlsb_video_set(com.landario.common_conmon.db.video.VideoSetBean).\n"
                            + " Expected:\n" + _infoSjlsbVideoSet + "\n"
                            + " Found:\n" + _existingSjlsbVideoSet);
                }
                // Reached only when all seven tables matched; the null message marks success.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "f663ea8b3b1e9a7ed0e4cd855ace1b67", "a7b3b3247be1e1ec69991c60707f4024");
        // The file name comes from the builder, which AppDataBaseManager passes as DB_NAME.
        // Handing _openCallback to the helper is what routes create, upgrade and open events into
        // the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // Uses the factory the Room builder was given, or Room's default framework SQLite factory
        // when none was set, as in AppDataBaseManager.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Tells Room which tables to watch, so observable queries rerun after writes to them. Every
     * entity table must be listed here, and the empty maps mean there are no FTS shadow tables or
     * views.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ttqw_task_download_apk","sjlsb_ring_search_history","sjlsb_ring_save","sjlsb_ring_set","sjlsb_video_search_history","sjlsb_video_save","sjlsb_video_set");
    }

    /**
     * Deletes every row from all seven tables in one transaction, then compacts the file.
     */
    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries, because
        // everything below is blocking disk work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction makes the seven deletes commit together. If any execSQL throws,
            // setTransactionSuccessful is skipped and endTransaction rolls all of them back.
            // DELETE does not reset AUTOINCREMENT counters, so if a table's last id was 10, the
            // next insert after clearing still gets 11.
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
            super.endTransaction();
            // Runs after endTransaction, so it sees the committed deletes. The full WAL checkpoint
            // copies logged pages into the main file, and the cursor is closed at once because
            // only the side effect is needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds
            // an outer transaction that this endTransaction did not finish.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * After the first call, the unlocked read returns the cached DAO. On the first call, the lock
     * on this database makes concurrent callers build a single TaskDownloadApkRoomDao_Impl, and
     * every caller gets that same object.
     */
    @Override
    public TaskDownloadApkRoomDao getTaskDownloadApkRoomDao() {
        if (_taskDownloadApkRoomDao != null) {
            return _taskDownloadApkRoomDao;
        } else {
            synchronized(this) {
                // Checked again inside the lock because another thread may have created the DAO
                // while this one waited.
                if(_taskDownloadApkRoomDao == null) {
                    _taskDownloadApkRoomDao = new TaskDownloadApkRoomDao_Impl(this);
                }
                return _taskDownloadApkRoomDao;
            }
        }
    }

    /**
     * Same pattern as getTaskDownloadApkRoomDao. All seven getters lock on this object, so first
     * calls for different DAOs also wait on each other.
     */
    @Override
    public RingSearchHistoryDao getRingSearchHistoryDao() {
        if (_ringSearchHistoryDao != null) {
            return _ringSearchHistoryDao;
        } else {
            synchronized(this) {
                if(_ringSearchHistoryDao == null) {
                    _ringSearchHistoryDao = new RingSearchHistoryDao_Impl(this);
                }
                return _ringSearchHistoryDao;
            }
        }
    }

    /**
     * Both the fast path and the locked path return the same field, so every caller gets one
     * RingSaveDao_Impl per database object.
     */
    @Override
    public RingSaveDao getRingSaveDao() {
        if (_ringSaveDao != null) {
            return _ringSaveDao;
        } else {
            synchronized(this) {
                if(_ringSaveDao == null) {
                    _ringSaveDao = new RingSaveDao_Impl(this);
                }
                return _ringSaveDao;
            }
        }
    }

    /**
     * The ring set DAO is built on first use with this database and then reused.
     */
    @Override
    public RingSetDao getRingSetDao() {
        if (_ringSetDao != null) {
            return _ringSetDao;
        } else {
            synchronized(this) {
                if(_ringSetDao == null) {
                    _ringSetDao = new RingSetDao_Impl(this);
                }
                return _ringSetDao;
            }
        }
    }

    /**
     * The video search history DAO is created under the shared lock once and returned without
     * locking afterwards.
     */
    @Override
    public VideoSearchHistoryDao getVideoSearchHistoryDao() {
        if (_videoSearchHistoryDao != null) {
            return _videoSearchHistoryDao;
        } else {
            synchronized(this) {
                if(_videoSearchHistoryDao == null) {
                    _videoSearchHistoryDao = new VideoSearchHistoryDao_Impl(this);
                }
                return _videoSearchHistoryDao;
            }
        }
    }

    /**
     * The video save DAO follows the same lazy creation; it stays null until a caller first asks
     * for it.
     */
    @Override
    public VideoSaveDao getVideoSaveDao() {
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
     * The video set DAO is the last lazily cached DAO; like the others, it holds this database
     * instance for all its queries.
     */
    @Override
    public VideoSetDao getVideoSetDao() {
        if (_videoSetDao != null) {
            return _videoSetDao;
        } else {
            synchronized(this) {
                if(_videoSetDao == null) {
                    _videoSetDao = new VideoSetDao_Impl(this);
                }
                return _videoSetDao;
            }
        }
    }
}
