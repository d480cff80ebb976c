/*
 * Lazily builds one AppDataBase over the file named by DB_NAME, using the application context, and
 * caches it.
 */
package com.landario.common_conmon.db;

import androidx.room.Room;

import com.belnelin.common_dear.BaseApplication;

public class AppDataBaseManager {
    private static final String DB_NAME = "sjlsb_room";

    public static volatile AppDataBase appDataBase;

    /**
     * 获取AppDataBase数据库单例
     */
    public static AppDataBase getInstance() {
        if (appDataBase == null) {
            synchronized (AppDataBaseManager.class) {
                // Checked again under the lock so a thread that waited here doesn't build a second
                // instance.
                if (appDataBase == null) {
                    appDataBase = Room.databaseBuilder(BaseApplication.getContext(), AppDataBase.class, DB_NAME).build();
                }
            }
        }
        return appDataBase;
    }
}
