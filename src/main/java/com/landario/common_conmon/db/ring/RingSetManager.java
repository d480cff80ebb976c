package com.landario.common_conmon.db.ring;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import com.landario.common_conmon.db.AppDataBaseManager;

import java.util.List;

/**
 * Singleton wrapper over RingSetDao, the rings a user has set as ringtone. The delete runs on an
 * AsyncTask; reads run on the caller's thread, like RingSaveManager.
 */
public class RingSetManager {
    public static RingSetManager ringSetManager;

    public static RingSetManager getInstance() {
        if (ringSetManager == null) {
            synchronized (RingSetManager.class) {
                if (ringSetManager == null) {
                    ringSetManager = new RingSetManager();
                }
            }
        }
        return ringSetManager;
    }

    public int getCountByUserId(int userId) {
        return AppDataBaseManager.getInstance().getRingSetDao().getCountByUserId(userId);
    }

    @SuppressLint("StaticFieldLeak")
    public void deleteByUserIdAndRingId(final int userId, final String ringId) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                AppDataBaseManager.getInstance().getRingSetDao().delete(userId, ringId);
                return null;
            }
        }.execute();
    }

    public List<RingSetBean> selectSetByUserId(int userId, int pageSize) {
        return AppDataBaseManager.getInstance().getRingSetDao().selectSaveByUserId(userId, pageSize);
    }

    public List<RingSetBean> selectSetByUserIdAndId(int userId, long id, int pageSize) {
        return AppDataBaseManager.getInstance().getRingSetDao().selectSaveByUserIdAndId(userId, id, pageSize);
    }
}
