/*
 * Implements DownloadApkDao on a RoomDatabase, preparing its insert, update and delete-all
 * statements once in the constructor and reusing them on each call. Every write runs in its own
 * transaction: begin, execute, mark successful, then end in finally, so an exception skips the
 * success mark and the batch is rolled back. Entity fields are bound by position in the column
 * order the SQL text lists.
 */
package app.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DownloadApkDaoImpl implements DownloadApkDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<DownloadApkTask> __insertionAdapterOfDownloadApkTask;

    public final EntityDeletionOrUpdateAdapter<DownloadApkTask> __updateAdapterOfDownloadApkTask;

    /**
     * Shared compiled DELETE; each acquire must be paired with a release so later calls can reuse
     * it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public DownloadApkDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDownloadApkTask = new EntityInsertionAdapter<DownloadApkTask>(__db) {
            @Override
            public String createQuery() {
                // Parameter order is id, adId, contentLength, status, progress, adName,
                // currentTime, and bind below must fill the same positions; OR ABORT makes a
                // duplicate id fail the statement.
                return "INSERT OR ABORT INTO `ttqw_task_download_apk` (`id`,`adId`,`contentLength`,`status`,`progress`,`adName`,`currentTime`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DownloadApkTask value) {
                if (value.getTaskId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getTaskId());
                }
                stmt.bindLong(2, value.getAdId());
                stmt.bindLong(3, value.getContentLength());
                final int _tmp;
                // SQLite has no boolean type, so status is stored as 1 for true and 0 for false.
                _tmp = value.isStatus() ? 1 : 0;
                stmt.bindLong(4, _tmp);
                stmt.bindLong(5, value.getProgress());
                if (value.getAdName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAdName());
                }
                stmt.bindLong(7, value.getCurrentTime());
            }
        };
        this.__updateAdapterOfDownloadApkTask = new EntityDeletionOrUpdateAdapter<DownloadApkTask>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `ttqw_task_download_apk` SET `id` = ?,`adId` = ?,`contentLength` = ?,`status` = ?,`progress` = ?,`adName` = ?,`currentTime` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DownloadApkTask value) {
                if (value.getTaskId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getTaskId());
                }
                stmt.bindLong(2, value.getAdId());
                stmt.bindLong(3, value.getContentLength());
                final int _tmp;
                _tmp = value.isStatus() ? 1 : 0;
                stmt.bindLong(4, _tmp);
                stmt.bindLong(5, value.getProgress());
                if (value.getAdName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAdName());
                }
                stmt.bindLong(7, value.getCurrentTime());
                // Parameter 8 is the WHERE key; a null id binds NULL, and since id = NULL is never
                // true in SQL, such a task updates no row.
                if (value.getTaskId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getTaskId());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM ttqw_task_download_apk ";
                return _query;
            }
        };
    }

    @Override
    public void insert(DownloadApkTask... downloadAppTasks) {
        // Fails fast if this thread is inside a suspending coroutine transaction, where a blocking
        // DAO call is not allowed.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All tasks share one transaction: if any row fails, for example on a duplicate id,
            // none of the batch is kept.
            __insertionAdapterOfDownloadApkTask.insert(downloadAppTasks);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(DownloadApkTask... downloadAppTasks) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfDownloadApkTask.handleMultiple(downloadAppTasks);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after it ends, so the statement
        // returns to the shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }
}
