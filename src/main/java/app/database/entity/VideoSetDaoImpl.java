package app.database.entity;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of VideoSetDao, over the columns of VideoSet. Each write runs in its own
 * transaction; each read releases its cursor and statement in finally.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoSetDaoImpl implements VideoSetDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<VideoSet> __insertionAdapterOfVideoSet;

  public final EntityDeletionOrUpdateAdapter<VideoSet> __updateAdapterOfVideoSet;

  public VideoSetDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoSet = new EntityInsertionAdapter<VideoSet>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `sjlsb_video_set` (`id`,`userId`,`videoId`,`isUseWallpaper`,`isUseLockScreen`,`isUseCallPhone`,`isEverSetWallpaper`,`isEverSetLockScreen`,`isEverSetCallPhone`,`wallpaperPath`,`lockScreenPath`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoSet value) {
        bindVideoSet(stmt, value);
      }
    };
    this.__updateAdapterOfVideoSet = new EntityDeletionOrUpdateAdapter<VideoSet>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `sjlsb_video_set` SET `id` = ?,`userId` = ?,`videoId` = ?,`isUseWallpaper` = ?,`isUseLockScreen` = ?,`isUseCallPhone` = ?,`isEverSetWallpaper` = ?,`isEverSetLockScreen` = ?,`isEverSetCallPhone` = ?,`wallpaperPath` = ?,`lockScreenPath` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoSet value) {
        bindVideoSet(stmt, value);
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getId());
        }
      }
    };
  }

  private static void bindVideoSet(SupportSQLiteStatement stmt, VideoSet value) {
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getId());
    }
    stmt.bindLong(2, value.getUserId());
    bindString(stmt, 3, value.getVideoId());
    stmt.bindLong(4, value.isUseWallpaper() ? 1 : 0);
    stmt.bindLong(5, value.isUseLockScreen() ? 1 : 0);
    stmt.bindLong(6, value.isUseCallPhone() ? 1 : 0);
    stmt.bindLong(7, value.isEverSetWallpaper() ? 1 : 0);
    stmt.bindLong(8, value.isEverSetLockScreen() ? 1 : 0);
    stmt.bindLong(9, value.isEverSetCallPhone() ? 1 : 0);
    bindString(stmt, 10, value.getWallpaperPath());
    bindString(stmt, 11, value.getLockScreenPath());
  }

  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insert(VideoSet... videoSets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoSet.insert(videoSets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(VideoSet... videoSets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVideoSet.handleMultiple(videoSets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A query with its arguments bound in order: Integer and Long as integers, anything else as
   * text.
   */
  private RoomSQLiteQuery statement(String sql, Object... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      if (args[i] == null) {
        _statement.bindNull(i + 1);
      } else if (args[i] instanceof Number) {
        _statement.bindLong(i + 1, ((Number) args[i]).longValue());
      } else {
        _statement.bindString(i + 1, args[i].toString());
      }
    }
    return _statement;
  }

  private List<VideoSet> queryList(String sql, Object... args) {
    final RoomSQLiteQuery _statement = statement(sql, args);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<VideoSet> _result = new ArrayList<VideoSet>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readVideoSet(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The first row read, or null when none matches.
   */
  private VideoSet queryOne(String sql, Object... args) {
    List<VideoSet> list = queryList(sql, args);
    return list.isEmpty() ? null : list.get(0);
  }

  /**
   * The first column of the first row, or 0 when no row matches.
   */
  private long queryLong(String sql, Object... args) {
    final RoomSQLiteQuery _statement = statement(sql, args);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getLong(0) : 0L;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private void execute(String sql, int userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(sql);
    _stmt.bindLong(1, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  private static VideoSet readVideoSet(Cursor _cursor) {
    final VideoSet _item = new VideoSet(
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "userId")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "videoId")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isUseWallpaper")) != 0,
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isUseLockScreen")) != 0,
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isUseCallPhone")) != 0,
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaperPath")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "lockScreenPath")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isEverSetWallpaper")) != 0,
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isEverSetLockScreen")) != 0,
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isEverSetCallPhone")) != 0);
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
    return _item;
  }

  @Override
  public int countByUser(int userId) {
    return (int) queryLong("SELECT count(*) FROM sjlsb_video_set WHERE userId= ?", userId);
  }

  @Override
  public List<VideoSet> listByUser(int userId, int pageSize) {
    return queryList("SELECT * FROM sjlsb_video_set WHERE userId= ? order by id desc limit 0,?", userId, pageSize);
  }

  @Override
  public List<VideoSet> listEverWallpaper(int userId, int pageSize) {
    return queryList("SELECT * FROM sjlsb_video_set WHERE userId= ? and isEverSetWallpaper order by id desc limit 0,?", userId, pageSize);
  }

  @Override
  public List<VideoSet> listEverLockScreen(int userId, int pageSize) {
    return queryList("SELECT * FROM sjlsb_video_set WHERE userId= ? and isEverSetLockScreen order by id desc limit 0,?", userId, pageSize);
  }

  @Override
  public List<VideoSet> listEverCallPhone(int userId, int pageSize) {
    return queryList("SELECT * FROM sjlsb_video_set WHERE userId= ? and isEverSetCallPhone order by id desc limit 0,?", userId, pageSize);
  }

  @Override
  public List<VideoSet> listBeforeId(int userId, long id, int pageSize) {
    return queryList("SELECT * FROM sjlsb_video_set WHERE userId= ? and id< ? order by id desc limit ?", userId, id, pageSize);
  }

  @Override
  public List<VideoSet> listEverWallpaperBeforeId(int userId, long id, int pageSize) {
    return queryList("SELECT * FROM sjlsb_video_set WHERE userId= ? and isEverSetWallpaper and id< ? order by id desc limit ?", userId, id, pageSize);
  }

  @Override
  public List<VideoSet> listEverLockScreenBeforeId(int userId, long id, int pageSize) {
    return queryList("SELECT * FROM sjlsb_video_set WHERE userId= ? and isEverSetLockScreen and id< ? order by id desc limit ?", userId, id, pageSize);
  }

  @Override
  public List<VideoSet> listEverCallPhoneBeforeId(int userId, long id, int pageSize) {
    return queryList("SELECT * FROM sjlsb_video_set WHERE userId= ? and isEverSetCallPhone and id< ? order by id desc limit ?", userId, id, pageSize);
  }

  @Override
  public VideoSet findUseLockScreen(int userId) {
    return queryOne("SELECT * FROM sjlsb_video_set WHERE userId= ? and isUseLockScreen=1", userId);
  }

  @Override
  public VideoSet findUseCallPhone(int userId) {
    return queryOne("SELECT * FROM sjlsb_video_set WHERE userId= ? and isUseCallPhone=1", userId);
  }

  @Override
  public long findIdByUserAndVideo(int userId, String videoId) {
    return queryLong("SELECT id FROM sjlsb_video_set WHERE userId= ? and videoId= ?", userId, videoId);
  }

  @Override
  public boolean queryUseLockScreen(int userId, String videoId) {
    return queryLong("SELECT isUseLockScreen FROM sjlsb_video_set WHERE userId= ? and videoId= ?", userId, videoId) != 0;
  }

  @Override
  public boolean queryUseCallPhone(int userId, String videoId) {
    return queryLong("SELECT isUseCallPhone FROM sjlsb_video_set WHERE userId= ? and videoId= ?", userId, videoId) != 0;
  }

  @Override
  public boolean queryUseWallpaper(int userId, String videoId) {
    return queryLong("SELECT isUseWallpaper FROM sjlsb_video_set WHERE userId= ? and videoId= ?", userId, videoId) != 0;
  }

  @Override
  public VideoSet findByUserAndVideo(int userId, String videoId) {
    return queryOne("SELECT * FROM sjlsb_video_set WHERE userId= ? and videoId= ?", userId, videoId);
  }

  @Override
  public void clearUseLockScreen(int userId) {
    execute("UPDATE sjlsb_video_set set isUseLockScreen=0 WHERE userId= ?", userId);
  }

  @Override
  public void clearUseCallPhone(int userId) {
    execute("UPDATE sjlsb_video_set set isUseCallPhone=0 WHERE userId= ?", userId);
  }

  @Override
  public void clearUseWallpaper(int userId) {
    execute("UPDATE sjlsb_video_set set isUseWallpaper=0 WHERE userId= ?", userId);
  }
}
