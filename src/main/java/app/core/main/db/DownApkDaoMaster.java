package app.core.main.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.belnelin.sjlsb.gen.DerivativeDownApkDao;
import com.belnelin.sjlsb.gen.TaskDownApkDao;

import m.b.b.g.f_2;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DownApkDaoMaster extends m.b.b.b {
    /**
     * The same value goes to the open helper and to the base class, so both see version 2.
     */
    public static final int SCHEMA_VERSION = 2;

    public static void createAllTables(m.b.b.g.a_2 db, boolean ifNotExists) {
        DerivativeDownApkDao.createTable(db, ifNotExists);
        TaskDownApkDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(m.b.b.g.a_2 db, boolean ifExists) {
        DerivativeDownApkDao.dropTable(db, ifExists);
        TaskDownApkDao.dropTable(db, ifExists);
    }

    public static abstract class DownApkOpenHelper extends m.b.b.g.b {
        public DownApkOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void j(m.b.b.g.a_2 db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    public DownApkDaoMaster(SQLiteDatabase db) {
        this(new f_2(db));
    }

    public DownApkDaoMaster(m.b.b.g.a_2 db) {
        super(db, SCHEMA_VERSION);
        // Both DAO classes must be registered here, because the session looks up each one's config
        // in the map passed to it.
        a(DerivativeDownApkDao.class);
        a(TaskDownApkDao.class);
    }

    public DownApkDaoSession newSession() {
        return new DownApkDaoSession(a, IdentityScopeType.Session, b);
    }
}
