/*
 * Wraps the ring-save DAO from AppDataBaseManager behind a lazily created shared instance. The two
 * write methods run their DAO call on an AsyncTask background thread and return at once, with no
 * callback, so callers cannot tell when the row has changed. The read methods call the DAO
 * directly on the caller's thread and return its result unchanged. insertOrDelete is a toggle: it
 * looks up the row id for the user and ring pair, inserts when none is found and deletes that row
 * otherwise.
 */
package com.landario.common_conmon.db.ring;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import com.landario.common_conmon.db.AppDataBaseManager;

import java.util.List;

public class RingSaveManager {
    public static RingSaveManager ringSaveManager;

    /**
     * Checks for null once without the lock and again inside it, so two threads that race past the
     * first check still create only one instance.
     */
    public static RingSaveManager getInstance() {
        if (ringSaveManager == null) {
            synchronized (RingSaveManager.class) {
                if (ringSaveManager == null) {
                    ringSaveManager = new RingSaveManager();
                }
            }
        }
        return ringSaveManager;
    }

    @SuppressLint("StaticFieldLeak")
    public void deleteByUserIdAndRingId(final int userId, final String ringId) {
        // Fire-and-forget: the method returns before the delete runs, so a read made straight
        // afterwards may still see the row.
        new AsyncTask<Void, Void, Void>() {

            @Override
            public Void doInBackground(Void... voids) {
                AppDataBaseManager.getInstance().getRingSaveDao().delete(userId, ringId);
                return null;
            }
        }.execute();
    }

    /**
     * Synchronous, unlike the writes above: the DAO is queried on whatever thread calls this.
     */
    public int getCountByUserId(final int userId) {
        return AppDataBaseManager.getInstance().getRingSaveDao().getCountByUserId(userId);
    }

    @SuppressLint("StaticFieldLeak")
    public void insertOrDelete(final RingSaveBean ringSaveBean) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                if (ringSaveBean != null) {
                    // The lookup result decides the branch: 0 (no row) leads to an insert of the
                    // bean, while for example 5 deletes the row whose id is 5, so calling twice
                    // with the same pair adds and then removes the save.
                    long id = AppDataBaseManager.getInstance().getRingSaveDao().selectByUserIdAndRingId(ringSaveBean.getUserId(), ringSaveBean.getRingId());
                    if (id < 1) {//没找到
                        AppDataBaseManager.getInstance().getRingSaveDao().insert(ringSaveBean);
                    } else {
                        AppDataBaseManager.getInstance().getRingSaveDao().delete(id);
                    }
                }
                return null;
            }


        }.execute();

    }

    public long selectByUserIdAndRingId(final int userId, final String ringId) {
        return AppDataBaseManager.getInstance().getRingSaveDao().selectByUserIdAndRingId(userId, ringId);
    }

    public List<RingSaveBean> selectSaveByUserId(final int userId, final int pageSize) {
        return AppDataBaseManager.getInstance().getRingSaveDao().selectSaveByUserId(userId, pageSize);
    }

    /**
     * Passes the id bound straight through to the DAO along with the page size.
     */
    public List<RingSaveBean> selectSaveByUserIdAndId(final int userId, final long id, final int pageSize) {
        return AppDataBaseManager.getInstance().getRingSaveDao().selectSaveByUserIdAndId(userId, id, pageSize);
    }

}
