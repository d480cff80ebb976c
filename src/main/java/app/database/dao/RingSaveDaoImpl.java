/*
 * Implements RingSaveDao on a RoomDatabase. The constructor prepares the insert and update
 * adapters and two reusable delete statements, while countByUserId builds a fresh pooled query per
 * call. Each write wraps its statement in a transaction that ends in finally, so a thrown error
 * rolls it back, and each pooled or shared statement is released after use.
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

public final class RingSaveDaoImpl implements RingSaveDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<RingSave> __insertionAdapterOfRingSave;

    public final EntityDeletionOrUpdateAdapter<RingSave> __updateAdapterOfRingSave;

    public final SharedSQLiteStatement __preparedStmtOfDelete;

    /**
     * Separate shared statement for the delete-by-key overload, since its SQL differs from the
     * delete by user and ring.
     */
    public final SharedSQLiteStatement __preparedStmtOfDelete_1;

    public RingSaveDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRingSave = new EntityInsertionAdapter<RingSave>(__db) {
            @Override
            public String createQuery() {
                // Column order id, userId, ringId matches bind positions 1 to 3; a null id leaves
                // key assignment to SQLite, and OR ABORT fails the batch on a duplicate id.
                return "INSERT OR ABORT INTO `sjlsb_ring_save` (`id`,`userId`,`ringId`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RingSave value) {
                if (value.getRingSaveId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getRingSaveId());
                }
                stmt.bindLong(2, value.getUserId());
                if (value.getRingId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getRingId());
                }
            }
        };
        this.__updateAdapterOfRingSave = new EntityDeletionOrUpdateAdapter<RingSave>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `sjlsb_ring_save` SET `id` = ?,`userId` = ?,`ringId` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RingSave value) {
                if (value.getRingSaveId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getRingSaveId());
                }
                stmt.bindLong(2, value.getUserId());
                if (value.getRingId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getRingId());
                }
                // Parameter 4 is the WHERE key; a RingSave with null id binds NULL there and,
                // since id = NULL is never true, updates nothing.
                if (value.getRingSaveId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getRingSaveId());
                }
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM sjlsb_ring_save WHERE userId= ? and ringId= ?";
                return _query;
            }
        };
        this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM sjlsb_ring_save WHERE id= ?";
                return _query;
            }
        };
    }

    @Override
    public int countByUserId(int userId) {
        final String _sql = "SELECT count(*) FROM sjlsb_ring_save WHERE userId= ?";
        // Takes a pooled query sized for one argument; it goes back to the pool in finally after
        // the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        __db.assertNotSuspendingTransaction();
        // Runs the count without copying the cursor and with no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // count(*) yields one row even when the user has none, so user 7 with three saved
            // rings reads 3 and with none reads 0; the else branch only covers an empty cursor.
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
    public void insert(RingSave... ringSaves) {
        __db.assertNotSuspendingTransaction();
        // One transaction for the whole batch: a failing row leaves none of the batch in the
        // table.
        __db.beginTransaction();
        try {
            __insertionAdapterOfRingSave.insert(ringSaves);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(RingSave... ringSaves) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfRingSave.handleMultiple(ringSaves);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(int userId, String ringId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 2;
        // A null ringId binds NULL, and ringId = NULL never matches in SQL, so this call then
        // deletes nothing.
        if (ringId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, ringId);
        }
        // Binding happens before the transaction begins; release in finally returns the shared
        // statement even if the delete throws.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public void delete(long id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
        int _argIndex = 1;
        // Removes at most one row, since id is the primary key.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete_1.release(_stmt);
        }
    }
}
