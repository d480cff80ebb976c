package app.db;

import android.content.Context;

import app.core.main.db.DownApkDaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * 下载记录数据库的打开助手 (greenDAO)。升级时重建全部表。
 */
public class DbOpenHelper extends DownApkDaoMaster.DownApkOpenHelper {

    public DbOpenHelper(Context context, String name) {
        super(context, name, null);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        DownApkDaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
