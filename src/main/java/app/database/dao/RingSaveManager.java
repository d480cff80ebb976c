/*
 * Lazily created singleton whose countByUserId fetches the ring-save DAO from the shared database
 * holder on each call and returns how many sjlsb_ring_save rows belong to a user.
 */
package app.database.dao;

import app.database.AppDatabaseHolder;

public class RingSaveManager {

    public static RingSaveManager instance = null;

    public static RingSaveManager getInstance() {

        if (instance == null) {
            synchronized (RingSaveManager.class) {
                if (instance == null) {
                    instance = new RingSaveManager();
                }
            }
        }
        return instance;
    }

    public int countByUserId(int userId) {

        RingSaveDao ringSetDao = AppDatabaseHolder.getDatabase().ringSaveDao();
        int count = ringSetDao.countByUserId(userId);

        return count;
    }
}
