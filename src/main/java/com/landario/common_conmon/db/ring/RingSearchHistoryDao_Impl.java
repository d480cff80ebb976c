/*
 * Implements the search-history DAO directly on a RoomDatabase. Inserts go through an
 * EntityInsertionAdapter inside a transaction. Deletes reuse one shared prepared statement that is
 * acquired, bound, executed in a transaction and released. Reads bind a RoomSQLiteQuery. The list
 * read is wrapped in LiveData from the invalidation tracker, so its query runs again whenever the
 * table changes.
 */
package com.landario.common_conmon.db.ring;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RingSearchHistoryDao_Impl implements RingSearchHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RingSearchHistoryBean> __insertionAdapterOfRingSearchHistoryBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  public RingSearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT makes a row that conflicts on a constraint fail the statement. The bind
    // order 1 to 3 must match the column list id, history, userId in the query.
    this.__insertionAdapterOfRingSearchHistoryBean = new EntityInsertionAdapter<RingSearchHistoryBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `sjlsb_ring_search_history` (`id`,`history`,`userId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RingSearchHistoryBean value) {
        // A null id or history is bound as SQL NULL instead of calling bindLong or bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getHistory() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHistory());
        }
        stmt.bindLong(3, value.getUserId());
      }
    };
    // One compiled DELETE is shared across calls; each call must acquire it and release it
    // afterwards.
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sjlsb_ring_search_history WHERE userId= ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(RingSearchHistoryBean... historyBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All beans go in one transaction: if any insert throws, setTransactionSuccessful is skipped
      // and endTransaction rolls every row back.
      __insertionAdapterOfRingSearchHistoryBean.insert(historyBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByUserId(int userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      // Release happens in finally, after endTransaction, so the shared statement is handed back
      // even when the delete throws.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }

  @Override
  public LiveData<List<RingSearchHistoryBean>> selectByUserId(int userId) {
    final String _sql = "SELECT * FROM sjlsb_ring_search_history WHERE userId= ? order by id desc limit 9";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // The table name array tells the tracker which table's changes rerun the query, and false
    // means the query runs outside a transaction. The same bound _statement is reused on every
    // rerun and is released only in the callable's finalize.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sjlsb_ring_search_history"}, false, new Callable<List<RingSearchHistoryBean>>() {
      @Override
      public List<RingSearchHistoryBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final List<RingSearchHistoryBean> _result = new ArrayList<RingSearchHistoryBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RingSearchHistoryBean _item;
            final String _tmpHistory;
            _tmpHistory = _cursor.getString(_cursorIndexOfHistory);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            // The bean is built from history and userId only, and the id is set afterwards. A NULL
            // id column becomes a null Long.
            _item = new RingSearchHistoryBean(_tmpHistory,_tmpUserId);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int selectByUserIdAndHistory(int userId, String history) {
    final String _sql = "SELECT 1 FROM sjlsb_ring_search_history WHERE userId= ? and history =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // A null history is bound as NULL. In SQL, history = NULL matches no row, so the result is
    // then 0.
    if (history == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, history);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // With no matching row, moveToFirst fails and 0 is returned. For userId 3 and a stored text
      // "abc" the single selected value 1 is returned.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Both the cursor and the acquired query are released even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }
}
