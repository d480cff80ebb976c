package com.landario.common_conmon.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.room.RoomDatabase;

import java.util.List;

import app.database.DownloadApkDaoImpl;
import app.database.DownloadApkTask;
import kotlin.jvm.functions.Function1;

/**
 * TaskDownloadApkRoomDao over Room: the writes go through app.database's DownloadApkDaoImpl.
 */
public final class TaskDownloadApkRoomDao_Impl implements TaskDownloadApkRoomDao {
    private final RoomDatabase __db;
    private final DownloadApkDaoImpl base;

    private static final DaoQuery.Row<TaskDownloadApkRoomBean> ROW = new DaoQuery.Row<TaskDownloadApkRoomBean>() {
        @Override
        public TaskDownloadApkRoomBean read(Cursor c) {
            TaskDownloadApkRoomBean bean = new TaskDownloadApkRoomBean(DaoQuery.getInt(c, "adId"), c.getLong(c.getColumnIndexOrThrow("contentLength")),
                    DaoQuery.getBool(c, "status"), c.getLong(c.getColumnIndexOrThrow("progress")), DaoQuery.getString(c, "adName"),
                    c.getLong(c.getColumnIndexOrThrow("currentTime")));
            bean.id = DaoQuery.getLong(c, "id");
            return bean;
        }
    };

    public TaskDownloadApkRoomDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.base = new DownloadApkDaoImpl(__db);
    }

    @Override
    public void insert(DownloadApkTask... adTasks) {
        base.insert(adTasks);
    }

    @Override
    public void update(DownloadApkTask... adTasks) {
        base.update(adTasks);
    }

    @Override
    public void deleteAll() {
        base.deleteAll();
    }

    @Override
    public LiveData<TaskDownloadApkRoomBean> selectByAdId(int adId) {
        LiveData<List<TaskDownloadApkRoomBean>> rows = DaoQuery.live(__db, "ttqw_task_download_apk", ROW,
                "SELECT * FROM ttqw_task_download_apk WHERE adId= ? order by id desc limit 1", adId);
        return Transformations.map(rows, new Function1<List<TaskDownloadApkRoomBean>, TaskDownloadApkRoomBean>() {
            @Override
            public TaskDownloadApkRoomBean invoke(List<TaskDownloadApkRoomBean> list) {
                return list.isEmpty() ? null : list.get(0);
            }
        });
    }
}
