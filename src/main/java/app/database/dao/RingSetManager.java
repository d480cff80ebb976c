/*
 * Lazily created singleton whose countByUserId fetches the ring-set DAO from the shared database
 * holder on each call and returns how many sjlsb_ring_set rows belong to a user.
 */
package app.database.dao;

import app.database.AppDatabaseHolder;

public class RingSetManager {

    public static RingSetManager instance = null;

    public static RingSetManager getInstance() {

        if (instance == null) {
            synchronized (RingSetManager.class) {
                if (instance == null) {
                    instance = new RingSetManager();
                }
            }
        }
        return instance;
    }

    public int countByUserId(int userId) {

        RingSetDao ringSetDao = AppDatabaseHolder.getDatabase().ringSetDao();
        int count = ringSetDao.countByUserId(userId);

        return count;
    }
}
