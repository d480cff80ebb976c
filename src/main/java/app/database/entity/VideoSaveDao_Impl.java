/*
 * Implements VideoSaveDao on one RoomDatabase. Writes use cached adapters or shared statements
 * inside a transaction ended in finally, so a failure rolls the whole call back. Reads bind
 * parameters into a pooled RoomSQLiteQuery, read the cursor on the calling thread, and close the
 * cursor and release the query in finally. Row mapping builds each VideoSave from userId and
 * videoId, then sets id, keeping a NULL id column as a null Long.
 */
package app.database.entity;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoSaveDao_Impl implements VideoSaveDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<VideoSave> __insertionAdapterOfVideoSave;

  public final EntityDeletionOrUpdateAdapter<VideoSave> __updateAdapterOfVideoSave;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByUserAndVideo;

  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public VideoSaveDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds id, userId and videoId in column order; a null id binds NULL so SQLite assigns a new
    // key, and INSERT OR ABORT turns a constraint conflict into an exception.
    this.__insertionAdapterOfVideoSave = new EntityInsertionAdapter<VideoSave>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `sjlsb_video_save` (`id`,`userId`,`videoId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoSave value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // userId is a primitive int, so it is always bound as a number, never NULL.
        stmt.bindLong(2, value.getUserId());
        if (value.getVideoId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVideoId());
        }
      }
    };
    // Four placeholders: the first three rewrite every column and the fourth, bound from the same
    // id, selects the row, so an entity with a null id matches no row under WHERE id = NULL.
    this.__updateAdapterOfVideoSave = new EntityDeletionOrUpdateAdapter<VideoSave>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `sjlsb_video_save` SET `id` = ?,`userId` = ?,`videoId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoSave value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getUserId());
        if (value.getVideoId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVideoId());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
      }
    };
    // Shared DELETE statements are compiled once and handed out by acquire; each call must release
    // its statement, which both delete methods do in finally.
    this.__preparedStmtOfDeleteByUserAndVideo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sjlsb_video_save WHERE userId= ? and videoId= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sjlsb_video_save WHERE id= ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(VideoSave... videoSaves) {
    // Room's check that this is not called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // One transaction covers every entity passed; if any insert throws, endTransaction rolls back
    // all of them.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoSave.insert(videoSaves);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(VideoSave... videoSaves) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity; its affected-row count is not returned to
      // the caller.
      __updateAdapterOfVideoSave.handleMultiple(videoSaves);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int countByUser(int userId) {
    final String _sql = "SELECT count(*) FROM sjlsb_video_save WHERE userId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields one row, so the 0 branch covers only an empty cursor.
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

  @Override
  public void delete(int userId, String videoId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserAndVideo.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    // A null videoId binds NULL, and videoId = NULL matches no row in SQL, so nothing is deleted.
    if (videoId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, videoId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Release follows endTransaction so the shared statement goes back to the pool whether or
      // not the delete succeeded.
      __db.endTransaction();
      __preparedStmtOfDeleteByUserAndVideo.release(_stmt);
    }
  }

  @Override
  public void delete(long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<VideoSave> listByUser(int userId, int pageSize) {
    // limit 0,? means offset 0 and pageSize rows, so this is always the first page; SQLite treats
    // a negative pageSize as no limit.
    final String _sql = "SELECT * FROM sjlsb_video_save WHERE userId= ? order by id desc limit 0,? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      // getCount sizes the list to the number of returned rows, at most pageSize.
      final List<VideoSave> _result = new ArrayList<VideoSave>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpVideoId;
        _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        final VideoSave _item = new VideoSave(_tmpUserId,_tmpVideoId);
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
      _statement.release();
    }
  }

  @Override
  public List<VideoSave> listBeforeId(int userId, long id, int pageSize) {
    // Keyset paging: id < ? with descending order starts just below the last id shown, so passing
    // the previous page's smallest id, e.g. 41, returns rows from 40 downward.
    final String _sql = "SELECT * FROM sjlsb_video_save WHERE userId= ? and id< ? order by id desc limit ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name, so the column order of SELECT * does not matter.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final List<VideoSave> _result = new ArrayList<VideoSave>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpVideoId;
        _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        final VideoSave _item = new VideoSave(_tmpUserId,_tmpVideoId);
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
      _statement.release();
    }
  }

  @Override
  public long findIdByUserAndVideo(int userId, String videoId) {
    // There is no ORDER BY, so if the same user saved a video more than once, whichever row the
    // cursor yields first supplies the id.
    final String _sql = "SELECT id FROM sjlsb_video_save WHERE userId= ? and videoId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    if (videoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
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
