/*
 * Singleton that runs search-history writes off the calling thread: each method starts an
 * AsyncTask whose doInBackground calls the DAO from AppDatabaseHolder. AsyncTask.execute queues
 * tasks on one serial executor, so a delete and a later insert run in the order they were issued.
 */
package app.database.entity;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import app.database.AppDatabaseHolder;

public class SearchHistoryRepository {

    public static SearchHistoryRepository instance;

    /**
     * Double-checked locking creates the single instance on the first call.
     */
    public static SearchHistoryRepository getInstance() {
        if (null == instance) {
            synchronized (SearchHistoryRepository.class) {
                if (null == instance) {
                    instance = new SearchHistoryRepository();
                }
            }
        }
        return instance;
    }

    /*清空数据*/
    @SuppressLint("StaticFieldLeak")
    public void deleteByUser(final int userId) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                AppDatabaseHolder.getDatabase().searchHistoryDao().deleteByUser(userId);
                return null;
            }
        }.execute();
    }

    /*插入数据*/
    @SuppressLint("StaticFieldLeak")
    public void insert(final SearchHistory searchHistory) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                // Skips null input and text the user already has: countByUserAndHistory returns 1
                // for an existing row, so searching the same text twice stores it once.
                if (searchHistory != null && AppDatabaseHolder.getDatabase().searchHistoryDao().countByUserAndHistory(searchHistory.getUserId(), searchHistory.getHistory()) != 1) {
                    AppDatabaseHolder.getDatabase().searchHistoryDao().insert(searchHistory);
                }
                return null;
            }
        }.execute();
    }
}
