package app.database.entity;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import app.database.AppDatabaseHolder;

import java.util.List;

/**
 * Process-wide singleton over the video save DAO. The read methods run their query on the calling
 * thread and block it.
 */
public class VideoSaveRepository {
    public static VideoSaveRepository instance;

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
        return AppDatabaseHolder.getDatabase().getVideoSaveDao().countByUser(userId);
    }

    /*收藏或取消收藏*/
    @SuppressLint("StaticFieldLeak")
    public void toggleVideoSave(final VideoSave videoSave) {
        // This runs in the background and reports no result. An id below 1 means not saved, so the
        // object is inserted; otherwise that row is deleted.
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                // A null argument does nothing.
                if (videoSave != null) {
                    long id = AppDatabaseHolder.getDatabase().getVideoSaveDao().findIdByUserAndVideo(videoSave.getUserId(), videoSave.getVideoId());
                    if (id < 1) {
                        AppDatabaseHolder.getDatabase().getVideoSaveDao().insert(videoSave);
                    } else {
                        AppDatabaseHolder.getDatabase().getVideoSaveDao().delete(id);
                    }
                }
                return null;
            }
        }.execute();
    }

    public long findIdByUserAndVideo(final int userId, final String videoId) {
        return AppDatabaseHolder.getDatabase().getVideoSaveDao().findIdByUserAndVideo(userId, videoId);
    }

    public List<VideoSave> listByUser(final int userId, int pageSize) {
        return AppDatabaseHolder.getDatabase().getVideoSaveDao().listByUser(userId, pageSize);
    }

    public List<VideoSave> listBeforeId(final int userId, final long id, int pageSize) {
        return AppDatabaseHolder.getDatabase().getVideoSaveDao().listBeforeId(userId, id, pageSize);
    }
}
