/*
 * Implements RingSetDao on a RoomDatabase. Insert and update adapters turn each RingSet into
 * positional parameters, with the three use flags stored as 1 or 0, and a shared statement serves
 * the delete by user and ring. Every write runs in a transaction closed in finally so an exception
 * rolls the batch back, while the count uses a pooled query released after its cursor is closed.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RingSetDaoImpl implements RingSetDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<RingSet> __insertionAdapterOfRingSet;

    public final EntityDeletionOrUpdateAdapter<RingSet> __updateAdapterOfRingSet;

    /**
     * Shared compiled DELETE by userId and ringId; each use must be followed by release so later
     * calls can reuse it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDelete;

    public RingSetDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRingSet = new EntityInsertionAdapter<RingSet>(__db) {
            @Override
            public String createQuery() {
                // Eight parameters in the order id, userId, ringId, the three flags, filePath,
                // fileName; bind must fill positions 1 to 8 in exactly this order, and OR ABORT
                // fails on a duplicate id.
                return "INSERT OR ABORT INTO `sjlsb_ring_set` (`id`,`userId`,`ringId`,`isUseForComing`,`isUseForAlarm`,`isUseForNotification`,`filePath`,`fileName`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RingSet value) {
                // A null id binds NULL, letting SQLite assign the key for a new row.
                if (value.getRingSetId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getRingSetId());
                }
                stmt.bindLong(2, value.getUserId());
                if (value.getRingId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getRingId());
                }
                final int _tmp;
                // Each flag becomes an integer column: a ring set only for alarms binds 0, 1, 0
                // into positions 4, 5 and 6.
                _tmp = value.isUseForComing() ? 1 : 0;
                stmt.bindLong(4, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isUseForAlarm() ? 1 : 0;
                stmt.bindLong(5, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.isUseForNotification() ? 1 : 0;
                stmt.bindLong(6, _tmp_2);
                // A null path or name is stored as NULL rather than an empty string.
                if (value.getFilePath() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getFilePath());
                }
                if (value.getFileName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getFileName());
                }
            }
        };
        this.__updateAdapterOfRingSet = new EntityDeletionOrUpdateAdapter<RingSet>(__db) {
            @Override
            public String createQuery() {
                // Overwrites all eight columns of the row matched by the ninth parameter, the
                // current id.
                return "UPDATE OR ABORT `sjlsb_ring_set` SET `id` = ?,`userId` = ?,`ringId` = ?,`isUseForComing` = ?,`isUseForAlarm` = ?,`isUseForNotification` = ?,`filePath` = ?,`fileName` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RingSet value) {
                if (value.getRingSetId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getRingSetId());
                }
                stmt.bindLong(2, value.getUserId());
                if (value.getRingId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getRingId());
                }
                final int _tmp;
                _tmp = value.isUseForComing() ? 1 : 0;
                stmt.bindLong(4, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isUseForAlarm() ? 1 : 0;
                stmt.bindLong(5, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.isUseForNotification() ? 1 : 0;
                stmt.bindLong(6, _tmp_2);
                if (value.getFilePath() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getFilePath());
                }
                if (value.getFileName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getFileName());
                }
                // Parameter 9 is the WHERE key; a null id binds NULL, which matches no row, so the
                // update changes nothing.
                if (value.getRingSetId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getRingSetId());
                }
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM sjlsb_ring_set WHERE userId= ? and ringId= ?";
                return _query;
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE sjlsb_ring_set set isUseForComing=0 WHERE userId= ?";
                return _query;
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE sjlsb_ring_set set isUseForAlarm=0 WHERE userId= ?";
                return _query;
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE sjlsb_ring_set set isUseForNotification=0 WHERE userId= ?";
                return _query;
            }
        };
    }

    @Override
    public int countByUserId(int userId) {
        final String _sql = "SELECT count(*) FROM sjlsb_ring_set WHERE userId= ?";
        // Pooled query with room for one argument; returned to the pool in finally once the cursor
        // is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        __db.assertNotSuspendingTransaction();
        // Plain query: no cursor copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // count(*) always returns one row, so a user with two set rings reads 2 and one with
            // none reads 0; the 0 fallback only guards an empty cursor.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(RingSet... ringSets) {
        __db.assertNotSuspendingTransaction();
        // The whole batch shares one transaction, so a row failing under OR ABORT leaves none of
        // the batch stored.
        __db.beginTransaction();
        try {
            __insertionAdapterOfRingSet.insert(ringSets);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(RingSet... ringSets) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the UPDATE once per RingSet; the adapter returns the number of rows changed,
            // but it is ignored here.
            __updateAdapterOfRingSet.handleMultiple(ringSets);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(int userId, String ringId) {
        // Throws if called inside a suspending coroutine transaction, where this blocking call is
        // not allowed.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 2;
        // A null ringId binds NULL, and ringId = NULL is never true, so the delete then removes
        // nothing.
        if (ringId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, ringId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after the transaction ends, even on failure, so the shared statement is
            // free for the next delete.
            __preparedStmtOfDelete.release(_stmt);
        }
    }
}
