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

/**
 * Room DAO for the videos set as wallpaper, lock screen or call show (table sjlsb_video_set),
 * held in the tree like the other DAO implementations, with the queries of VideoSetDao.
 */
public final class VideoSetDaoImpl implements VideoSetDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<VideoSet> __insertionAdapterOfVideoSet;

    public final EntityDeletionOrUpdateAdapter<VideoSet> __updateAdapterOfVideoSet;
    public final SharedSQLiteStatement __preparedStmtOfClearUseLockScreen;
    public final SharedSQLiteStatement __preparedStmtOfClearUseCallPhone;
    public final SharedSQLiteStatement __preparedStmtOfClearUseWallpaper;

    public VideoSetDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfVideoSet = new EntityInsertionAdapter<VideoSet>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `sjlsb_video_set` (`id`,`userId`,`videoId`,`isUseWallpaper`,`isUseLockScreen`,`isUseCallPhone`,`isEverSetWallpaper`,`isEverSetLockScreen`,`isEverSetCallPhone`,`wallpaperPath`,`lockScreenPath`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VideoSet value) {
                bindColumns(stmt, value);
            }
        };
        this.__updateAdapterOfVideoSet = new EntityDeletionOrUpdateAdapter<VideoSet>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `sjlsb_video_set` SET `id` = ?,`userId` = ?,`videoId` = ?,`isUseWallpaper` = ?,`isUseLockScreen` = ?,`isUseCallPhone` = ?,`isEverSetWallpaper` = ?,`isEverSetLockScreen` = ?,`isEverSetCallPhone` = ?,`wallpaperPath` = ?,`lockScreenPath` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VideoSet value) {
                bindColumns(stmt, value);
                if (value.getId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getId());
                }
            }
        };
        this.__preparedStmtOfClearUseLockScreen = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE sjlsb_video_set set isUseLockScreen=0 WHERE userId= ? ";
            }
        };
        this.__preparedStmtOfClearUseCallPhone = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE sjlsb_video_set set isUseCallPhone=0 WHERE userId= ? ";
            }
        };
        this.__preparedStmtOfClearUseWallpaper = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE sjlsb_video_set set isUseWallpaper=0 WHERE userId= ? ";
            }
        };
    }

    /** Binds the eleven columns in the order of the insert and update statements. */
    private static void bindColumns(SupportSQLiteStatement stmt, VideoSet value) {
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

    @Override
    public void clearUseLockScreen(int userId) {
        clearUse(__preparedStmtOfClearUseLockScreen, userId);
    }

    @Override
    public void clearUseCallPhone(int userId) {
        clearUse(__preparedStmtOfClearUseCallPhone, userId);
    }

    @Override
    public void clearUseWallpaper(int userId) {
        clearUse(__preparedStmtOfClearUseWallpaper, userId);
    }

    private void clearUse(SharedSQLiteStatement statement, int userId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = statement.acquire();
        _stmt.bindLong(1, userId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            statement.release(_stmt);
        }
    }

    @Override
    public int countByUser(int userId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(*) FROM sjlsb_video_set WHERE userId= ?", 1);
        _statement.bindLong(1, userId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<VideoSet> listByUser(int userId, int pageSize) {
        return list("SELECT * FROM sjlsb_video_set WHERE userId= ? order by id desc limit 0,?", userId, pageSize);
    }

    @Override
    public List<VideoSet> listEverWallpaper(int userId, int pageSize) {
        return list("SELECT * FROM sjlsb_video_set WHERE userId= ? and isEverSetWallpaper order by id desc limit 0,?", userId, pageSize);
    }

    @Override
    public List<VideoSet> listEverLockScreen(int userId, int pageSize) {
        return list("SELECT * FROM sjlsb_video_set WHERE userId= ? and isEverSetLockScreen order by id desc limit 0,?", userId, pageSize);
    }

    @Override
    public List<VideoSet> listEverCallPhone(int userId, int pageSize) {
        return list("SELECT * FROM sjlsb_video_set WHERE userId= ? and isEverSetCallPhone order by id desc limit 0,?", userId, pageSize);
    }

    @Override
    public List<VideoSet> listBeforeId(int userId, long id, int pageSize) {
        return list("SELECT * FROM sjlsb_video_set WHERE userId= ? and id< ? order by id desc limit ?", userId, id, pageSize);
    }

    @Override
    public List<VideoSet> listEverWallpaperBeforeId(int userId, long id, int pageSize) {
        return list("SELECT * FROM sjlsb_video_set WHERE userId= ? and isEverSetWallpaper and id< ? order by id desc limit ?", userId, id, pageSize);
    }

    @Override
    public List<VideoSet> listEverLockScreenBeforeId(int userId, long id, int pageSize) {
        return list("SELECT * FROM sjlsb_video_set WHERE userId= ? and isEverSetLockScreen and id< ? order by id desc limit ?", userId, id, pageSize);
    }

    @Override
    public List<VideoSet> listEverCallPhoneBeforeId(int userId, long id, int pageSize) {
        return list("SELECT * FROM sjlsb_video_set WHERE userId= ? and isEverSetCallPhone and id< ? order by id desc limit ?", userId, id, pageSize);
    }

    @Override
    public VideoSet findUseLockScreen(int userId) {
        final List<VideoSet> _list = list("SELECT * FROM sjlsb_video_set WHERE userId= ? and isUseLockScreen=1", userId);
        return _list.isEmpty() ? null : _list.get(0);
    }

    @Override
    public VideoSet findUseCallPhone(int userId) {
        final List<VideoSet> _list = list("SELECT * FROM sjlsb_video_set WHERE userId= ? and isUseCallPhone=1", userId);
        return _list.isEmpty() ? null : _list.get(0);
    }

    @Override
    public long findIdByUserAndVideo(int userId, String videoId) {
        return byUserAndVideo("SELECT id FROM sjlsb_video_set WHERE userId= ? and videoId= ?", userId, videoId, _cursor -> _cursor.moveToFirst() ? _cursor.getLong(0) : 0L);
    }

    @Override
    public boolean queryUseLockScreen(int userId, String videoId) {
        return byUserAndVideo("SELECT isUseLockScreen FROM sjlsb_video_set WHERE userId= ? and videoId= ?", userId, videoId, _cursor -> _cursor.moveToFirst() && _cursor.getInt(0) != 0);
    }

    @Override
    public boolean queryUseCallPhone(int userId, String videoId) {
        return byUserAndVideo("SELECT isUseCallPhone FROM sjlsb_video_set WHERE userId= ? and videoId= ?", userId, videoId, _cursor -> _cursor.moveToFirst() && _cursor.getInt(0) != 0);
    }

    @Override
    public boolean queryUseWallpaper(int userId, String videoId) {
        return byUserAndVideo("SELECT isUseWallpaper FROM sjlsb_video_set WHERE userId= ? and videoId= ?", userId, videoId, _cursor -> _cursor.moveToFirst() && _cursor.getInt(0) != 0);
    }

    @Override
    public VideoSet findByUserAndVideo(int userId, String videoId) {
        final List<VideoSet> _list = byUserAndVideo("SELECT * FROM sjlsb_video_set WHERE userId= ? and videoId= ?", userId, videoId, VideoSetDaoImpl::readAll);
        return _list.isEmpty() ? null : _list.get(0);
    }

    private interface Read<T> {
        T from(Cursor cursor);
    }

    /** Runs a query on one user's row of one video and reads the cursor with read. */
    private <T> T byUserAndVideo(String sql, int userId, String videoId, Read<T> read) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
        _statement.bindLong(1, userId);
        if (videoId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, videoId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return read.from(_cursor);
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /** Runs a query whose arguments are all numbers, bound in order, and reads every row. */
    private List<VideoSet> list(String sql, long... args) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            _statement.bindLong(i + 1, args[i]);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return readAll(_cursor);
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    private static List<VideoSet> readAll(Cursor _cursor) {
        final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _userId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _videoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
        final int _isUseWallpaper = CursorUtil.getColumnIndexOrThrow(_cursor, "isUseWallpaper");
        final int _isUseLockScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "isUseLockScreen");
        final int _isUseCallPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "isUseCallPhone");
        final int _isEverSetWallpaper = CursorUtil.getColumnIndexOrThrow(_cursor, "isEverSetWallpaper");
        final int _isEverSetLockScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "isEverSetLockScreen");
        final int _isEverSetCallPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "isEverSetCallPhone");
        final int _wallpaperPath = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaperPath");
        final int _lockScreenPath = CursorUtil.getColumnIndexOrThrow(_cursor, "lockScreenPath");
        final List<VideoSet> _result = new ArrayList<VideoSet>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            final VideoSet _item = new VideoSet(_cursor.getInt(_userId),
                    _cursor.isNull(_videoId) ? null : _cursor.getString(_videoId),
                    _cursor.getInt(_isUseWallpaper) != 0,
                    _cursor.getInt(_isUseLockScreen) != 0,
                    _cursor.getInt(_isUseCallPhone) != 0,
                    _cursor.isNull(_wallpaperPath) ? null : _cursor.getString(_wallpaperPath),
                    _cursor.isNull(_lockScreenPath) ? null : _cursor.getString(_lockScreenPath),
                    _cursor.getInt(_isEverSetWallpaper) != 0,
                    _cursor.getInt(_isEverSetLockScreen) != 0,
                    _cursor.getInt(_isEverSetCallPhone) != 0);
            _item.setId(_cursor.isNull(_id) ? null : _cursor.getLong(_id));
            _result.add(_item);
        }
        return _result;
    }
}
