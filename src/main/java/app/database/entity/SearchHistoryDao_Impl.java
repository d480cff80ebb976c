/*
 * Implements SearchHistoryDao over one RoomDatabase. Writes go through a cached insertion adapter
 * or a shared delete statement, each inside a transaction. Reads bind parameters into a
 * RoomSQLiteQuery and map cursor rows to SearchHistory objects by column name. listByUser returns
 * LiveData that reruns its query whenever the invalidation tracker reports a write to
 * sjlsb_video_search_history, so inserts and deletes through this class refresh its observers.
 */
package app.database.entity;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SearchHistory> __insertionAdapterOfSearchHistory;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByUser;

  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds id, history and userId to the three placeholders in column order; a null id binds NULL
    // so SQLite assigns the key, and INSERT OR ABORT makes a constraint conflict throw instead of
    // replacing the row.
    this.__insertionAdapterOfSearchHistory = new EntityInsertionAdapter<SearchHistory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `sjlsb_video_search_history` (`id`,`history`,`userId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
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
    // Compiled once and handed out by acquire; every acquire must be paired with release so the
    // statement can be reused.
    this.__preparedStmtOfDeleteByUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sjlsb_video_search_history WHERE userId= ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(SearchHistory... searchHistories) {
    // Room's check that this is not called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole varargs batch: if any row throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back every row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchHistory.insert(searchHistories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByUser(int userId) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the
    // statement returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUser.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUser.release(_stmt);
    }
  }

  @Override
  public LiveData<List<SearchHistory>> listByUser(int userId) {
    final String _sql = "SELECT * FROM sjlsb_video_search_history WHERE userId= ? order by id desc limit 9";
    // Acquired and bound once per call; the LiveData reruns this same statement on every
    // invalidation, so it is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // false runs the query outside a transaction; the table list tells the tracker which writes
    // invalidate the result.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sjlsb_video_search_history"}, false, new Callable<List<SearchHistory>>() {
      @Override
      public List<SearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpHistory;
            _tmpHistory = _cursor.getString(_cursorIndexOfHistory);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final SearchHistory _item = new SearchHistory(_tmpHistory,_tmpUserId);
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

      // Releases the query when the callable is garbage-collected, because it may rerun any number
      // of times before then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int countByUserAndHistory(int userId, String history) {
    final String _sql = "SELECT 1 FROM sjlsb_video_search_history WHERE userId= ? and history =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // A null history binds NULL, and history = NULL is never true in SQL, so the result is then 0.
    if (history == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, history);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An empty cursor means no match and gives 0; a match reads the selected constant 1.
      if(_cursor.moveToFirst()) {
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
}
