package com.landario.common_conmon.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The query work of the Room DAO implementations in this package, in the form Room's generated
 * code takes: arguments are bound as parameters, each write runs in its own transaction.
 */
public final class DaoQuery {

    /** Reads one entity from the current row of a cursor. */
    public interface Row<T> {
        T read(Cursor c);
    }

    private DaoQuery() {
    }

    private static RoomSQLiteQuery bind(String sql, Object... args) {
        RoomSQLiteQuery q = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            Object a = args[i];
            if (a == null) {
                q.bindNull(i + 1);
            } else if (a instanceof String) {
                q.bindString(i + 1, (String) a);
            } else if (a instanceof Boolean) {
                q.bindLong(i + 1, ((Boolean) a) ? 1 : 0);
            } else {
                q.bindLong(i + 1, ((Number) a).longValue());
            }
        }
        return q;
    }

    private static <T> List<T> read(RoomDatabase db, RoomSQLiteQuery q, Row<T> row) {
        Cursor c = DBUtil.query(db, q, false, null);
        try {
            List<T> result = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                result.add(row.read(c));
            }
            return result;
        } finally {
            c.close();
        }
    }

    public static <T> List<T> list(RoomDatabase db, Row<T> row, String sql, Object... args) {
        db.assertNotSuspendingTransaction();
        RoomSQLiteQuery q = bind(sql, args);
        try {
            return read(db, q, row);
        } finally {
            q.release();
        }
    }

    /** The first row, or null when none matches. */
    public static <T> T first(RoomDatabase db, Row<T> row, String sql, Object... args) {
        List<T> l = list(db, row, sql, args);
        return l.isEmpty() ? null : l.get(0);
    }

    /** The first column of the first row; 0 when no row matches. */
    public static long number(RoomDatabase db, String sql, Object... args) {
        Long v = first(db, new Row<Long>() {
            @Override
            public Long read(Cursor c) {
                return c.isNull(0) ? 0L : c.getLong(0);
            }
        }, sql, args);
        return v == null ? 0 : v;
    }

    public static void exec(RoomDatabase db, String sql, Object... args) {
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = db.compileStatement(sql);
        RoomSQLiteQuery q = bind(sql, args);
        q.bindTo(stmt);
        q.release();
        db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            try {
                db.endTransaction();
            } finally {
                try {
                    stmt.close();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /** A list that is read again whenever one of the tables changes. */
    public static <T> LiveData<List<T>> live(final RoomDatabase db, String table, final Row<T> row, final String sql, final Object... args) {
        return db.getInvalidationTracker().createLiveData(new String[]{table}, false, new Callable<List<T>>() {
            @Override
            public List<T> call() {
                return list(db, row, sql, args);
            }
        });
    }

    public static Long getLong(Cursor c, String column) {
        int i = c.getColumnIndexOrThrow(column);
        return c.isNull(i) ? null : c.getLong(i);
    }

    public static String getString(Cursor c, String column) {
        return c.getString(c.getColumnIndexOrThrow(column));
    }

    public static int getInt(Cursor c, String column) {
        return c.getInt(c.getColumnIndexOrThrow(column));
    }

    public static boolean getBool(Cursor c, String column) {
        return c.getInt(c.getColumnIndexOrThrow(column)) != 0;
    }
}
