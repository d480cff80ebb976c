/*
 * Defines a greenDAO schema at version 2 made of two tables, one for DerivativeDownApkDao and one
 * for TaskDownApkDao. The master wraps an open database and registers both DAO classes, so their
 * configurations land in daoConfigMap. It passes that map to each new DownApkDaoSession. The
 * nested open helper builds both tables when the database file is first created.
 */
package app.core.main.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.belnelin.sjlsb.gen.DerivativeDownApkDao;
import com.belnelin.sjlsb.gen.TaskDownApkDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DownApkDaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 2;

    /**
     * Creates the two tables in a fixed order; with ifNotExists true, a table that already exists
     * is left as is instead of causing an error.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        DerivativeDownApkDao.createTable(db, ifNotExists);
        TaskDownApkDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        DerivativeDownApkDao.dropTable(db, ifExists);
        TaskDownApkDao.dropTable(db, ifExists);
    }

    /**
     * Abstract, so a subclass must supply onUpgrade for when the stored version differs from
     * SCHEMA_VERSION.
     */
    public static abstract class DownApkOpenHelper extends DatabaseOpenHelper {
        public DownApkOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passing false means a table that already exists makes creation fail; onCreate only
            // runs for a brand-new database file.
            createAllTables(db, false);
        }
    }

    public DownApkDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Registering both DAO classes fills daoConfigMap, which every session later clones its DAO
     * configurations from.
     */
    public DownApkDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(DerivativeDownApkDao.class);
        registerDaoClass(TaskDownApkDao.class);
    }

    public DownApkDaoSession newSession() {
        return new DownApkDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * The identity scope type decides how entity objects are cached inside the returned session.
     */
    public DownApkDaoSession newSession(IdentityScopeType type) {
        return new DownApkDaoSession(db, type, daoConfigMap);
    }
}
