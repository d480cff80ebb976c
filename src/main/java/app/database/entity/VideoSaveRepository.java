/*
 * Singleton facade over VideoSaveDao from AppDatabaseHolder. toggleVideoSave runs on an AsyncTask.
 * The count, lookup and list methods query on the calling thread and return results directly, so
 * Room rejects them on the main thread unless the database allows main-thread queries.
 */
package app.database.entity;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import app.database.AppDatabaseHolder;

import java.util.List;

public class VideoSaveRepository {
    public static VideoSaveRepository instance;

    /**
     * Double-checked locking creates the instance on first use.
     */
    public static VideoSaveRepository getInstance() {
        if (null == instance) {
            synchronized (VideoSaveRepository.class) {
                if (null == instance) {
                    instance = new VideoSaveRepository();
                }
            }
        }
        return instance;
    }

    public int countByUser(final int userId) {
        return AppDatabaseHolder.getDatabase().videoSaveDao().countByUser(userId);
    }

    /*收藏或取消收藏*/
    @SuppressLint("StaticFieldLeak")
    public void toggleVideoSave(final VideoSave videoSave) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                if (videoSave != null) {
                    long id = AppDatabaseHolder.getDatabase().videoSaveDao().findIdByUserAndVideo(videoSave.getUserId(), videoSave.getVideoId());
                    // findIdByUserAndVideo yields 0 when no save exists and generated ids start at
                    // 1, so id < 1 means not saved: the first call inserts, and a second call
                    // finds, e.g., id 7 and deletes row 7.
                    if (id < 1) {
                        AppDatabaseHolder.getDatabase().videoSaveDao().insert(videoSave);
                    } else {
                        AppDatabaseHolder.getDatabase().videoSaveDao().delete(id);
                    }
                }
                return null;
            }
        }.execute();
    }

    public long findIdByUserAndVideo(final int userId, final String videoId) {
        return AppDatabaseHolder.getDatabase().videoSaveDao().findIdByUserAndVideo(userId, videoId);
    }

    public List<VideoSave> listByUser(final int userId, int pageSize) {
        return AppDatabaseHolder.getDatabase().videoSaveDao().listByUser(userId, pageSize);
    }

    public List<VideoSave> listBeforeId(final int userId, final long id, int pageSize) {
        return AppDatabaseHolder.getDatabase().videoSaveDao().listBeforeId(userId, id, pageSize);
    }
}
