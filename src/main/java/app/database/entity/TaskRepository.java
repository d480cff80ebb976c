/*
 * A lazily created singleton that passes a user's task lookups, counts and lists straight to the
 * database's videoSetDao and returns the DAO's answer on the caller's thread. Only saveTask moves
 * its work onto a background AsyncTask. Before it inserts or updates the record, saveTask clears,
 * for that user, each of the three use flags the record has set. Each repository method keeps its
 * own name but calls the DAO query shown in its body, so isPending reads the lock-screen query,
 * for example. The paged list methods pass an id cursor and a limit through unchanged.
 */
package app.database.entity;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import app.database.AppDatabaseHolder;

import java.util.List;

public class TaskRepository {

    public static TaskRepository instance;

    /**
     * The first call creates the shared instance. The second null check inside the lock stops two
     * threads that both saw null from each building one.
     */
    public static TaskRepository getInstance() {
        if (instance == null) {
            synchronized (TaskRepository.class) {
                if (instance == null) {
                    instance = new TaskRepository();
                }
            }
        }
        return instance;
    }

    public boolean exists(int userId, String videoId) {
        return AppDatabaseHolder.getDatabase().videoSetDao().queryUseCallPhone(userId, videoId);
    }

    public boolean isPending(int userId, String videoId) {
        return AppDatabaseHolder.getDatabase().videoSetDao().queryUseLockScreen(userId, videoId);
    }

    public boolean isFinished(int userId, String videoId) {
        return AppDatabaseHolder.getDatabase().videoSetDao().queryUseWallpaper(userId, videoId);
    }

    public int countByType(int userId) {
        return AppDatabaseHolder.getDatabase().videoSetDao().countByUser(userId);
    }

    public VideoSet findTask(int userId, String videoId) {
        return AppDatabaseHolder.getDatabase().videoSetDao().findByUserAndVideo(userId, videoId);
    }

    public VideoSet findFirstTask(int userId) {
        return AppDatabaseHolder.getDatabase().videoSetDao().findUseCallPhone(userId);
    }

    public VideoSet findLatestTask(int userId) {
        return AppDatabaseHolder.getDatabase().videoSetDao().findUseLockScreen(userId);
    }

    @SuppressLint("StaticFieldLeak")
    public void saveTask(VideoSet videoSet) {
        // The caller returns at once and gets no completion signal, so a read made right after
        // saveTask may not yet see the written row.
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                // A null record makes the task do nothing.
                if (videoSet != null) {
                    // The clears run before the lookup and the write, so the saved record's own
                    // flags land after the user's other rows are cleared and are not wiped by the
                    // clear.
                    if (videoSet.isUseWallpaper()) {
                        AppDatabaseHolder.getDatabase().videoSetDao().clearUseWallpaper(videoSet.getUserId());
                    }
                    if (videoSet.isUseLockScreen()) {
                        AppDatabaseHolder.getDatabase().videoSetDao().clearUseLockScreen(videoSet.getUserId());
                    }
                    if (videoSet.isUseCallPhone()) {
                        AppDatabaseHolder.getDatabase().videoSetDao().clearUseCallPhone(videoSet.getUserId());
                    }
                    // Insert when no row exists for this user and video, otherwise update the existing row
                    long id = AppDatabaseHolder.getDatabase().videoSetDao().findIdByUserAndVideo(videoSet.getUserId(), videoSet.getVideoId());
                    // An id below 1 counts as no row. A lookup result of 0 inserts a new row; a
                    // result of 5 sets id 5 on the record and then updates it.
                    if (id < 1L) {
                        AppDatabaseHolder.getDatabase().videoSetDao().insert(videoSet);
                    } else {
                        // Copying the found id onto the record makes the update address the
                        // existing row instead of a new one.
                        videoSet.setId(id);
                        AppDatabaseHolder.getDatabase().videoSetDao().update(videoSet);
                    }
                }
                return null;
            }
        }.execute();
    }

    public List<VideoSet> listTasks(int userId, int limit) {
        return AppDatabaseHolder.getDatabase().videoSetDao().listByUser(userId, limit);
    }

    public List<VideoSet> listNewerTasks(int userId, long id, int limit) {
        // id is a paging cursor that goes unchanged into the DAO's before-id query.
        return AppDatabaseHolder.getDatabase().videoSetDao().listBeforeId(userId, id, limit);
    }

    public List<VideoSet> listActive(int userId, int limit) {
        return AppDatabaseHolder.getDatabase().videoSetDao().listEverCallPhone(userId, limit);
    }

    public List<VideoSet> listOlderTasks(int userId, long id, int limit) {
        return AppDatabaseHolder.getDatabase().videoSetDao().listEverCallPhoneBeforeId(userId, id, limit);
    }

    public List<VideoSet> listFinished(int userId, int limit) {
        return AppDatabaseHolder.getDatabase().videoSetDao().listEverLockScreen(userId, limit);
    }

    public List<VideoSet> listPendingSince(int userId, long id, int limit) {
        return AppDatabaseHolder.getDatabase().videoSetDao().listEverLockScreenBeforeId(userId, id, limit);
    }

    public List<VideoSet> listFailed(int userId, int limit) {
        return AppDatabaseHolder.getDatabase().videoSetDao().listEverWallpaper(userId, limit);
    }

    public List<VideoSet> listFailedSince(int userId, long id, int limit) {
        return AppDatabaseHolder.getDatabase().videoSetDao().listEverWallpaperBeforeId(userId, id, limit);
    }
}
