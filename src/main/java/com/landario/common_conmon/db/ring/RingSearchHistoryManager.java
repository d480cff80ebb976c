/*
 * Gives one shared access point to the search-history DAO. Deletes and inserts run on AsyncTask
 * background threads and return before the database changes. insert first asks the DAO whether the
 * user already has the same text and adds the entry only when that check does not return 1, so a
 * user's history holds no repeated text. selectByUserId hands back the DAO's LiveData, which
 * updates itself after those background writes.
 */
package com.landario.common_conmon.db.ring;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.landario.common_conmon.db.AppDataBaseManager;

import java.util.List;

public class RingSearchHistoryManager {

    public static RingSearchHistoryManager ringSearchHistoryManager;

    public static RingSearchHistoryManager getInstance() {
        if (ringSearchHistoryManager == null) {
            synchronized (RingSearchHistoryManager.class) {
                if (ringSearchHistoryManager == null) {
                    ringSearchHistoryManager = new RingSearchHistoryManager();
                }
            }
        }
        return ringSearchHistoryManager;
    }

    @SuppressLint("StaticFieldLeak")
    public void deleteByUserId(final int userId) {
        // userId is passed to execute, but the body reads the captured final parameter instead of
        // the varargs.
        new AsyncTask<Integer, Void, Void>() {

            @Override
            public Void doInBackground(Integer... voids) {
                AppDataBaseManager.getInstance().getRingSearchHistoryDao().deleteByUserId(userId);
                return null;
            }
        }.execute(userId);
    }

    @SuppressLint("StaticFieldLeak")
    public void insert(final RingSearchHistoryBean ringSearchHistoryBean) {
        new AsyncTask<Void, Void, Void>() {

            @Override
            public Void doInBackground(Void... voids) {
                if (ringSearchHistoryBean!=null) {
                    int count = AppDataBaseManager.getInstance().getRingSearchHistoryDao().selectByUserIdAndHistory(ringSearchHistoryBean.getUserId(),ringSearchHistoryBean.getHistory());
                    // The check yields 1 for an existing pair and 0 otherwise. For example,
                    // searching "abc" twice for user 7 stores it only once.
                    if (count!=1) {


                        AppDataBaseManager.getInstance().getRingSearchHistoryDao().insert(ringSearchHistoryBean);
                    }
                }
                return null;
            }
        }.execute();
    }

    public LiveData<List<RingSearchHistoryBean>> selectByUserId(final int userId) {
        return   AppDataBaseManager.getInstance().getRingSearchHistoryDao().selectByUserId(userId);
    }
}
