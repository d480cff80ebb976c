/*
 * Holds one process-wide greenDAO session over bqg.db. initDatabase must run before getDatabase,
 * which returns null until then; CpaDownTaskManager reads its download records through this
 * session.
 */
package app.cpa.task;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.core.main.db.DownApkDaoMaster;
import app.core.main.db.DownApkDaoSession;
import app.db.DbOpenHelper;

/**
 * 数据库持有者
 * 功能：
 * 1. 提供全局数据库访问
 * 2. 管理数据库初始化
 */
public class DatabaseHolder {
    public static DownApkDaoSession database;

    /**
     * Gets database instance
     */
    public static DownApkDaoSession getDatabase() {
        return database;
    }

    /**
     * Initializes database
     */
    public static void initDatabase(Context context) {
        SQLiteDatabase db = new DbOpenHelper(context, "bqg.db").getWritableDatabase();
        database = new DownApkDaoMaster(db).newSession();
    }
}
