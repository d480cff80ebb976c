package app.database.entity;

import static org.junit.Assert.assertEquals;

import android.os.AsyncTask;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The favourites list (sjlsb_video_save) of one user, a page at a time, newest first. */
@RunWith(RobolectricTestRunner.class)
public class VideoSaveRepositoryTest {

    private static <T> T offMain(Callable<T> query) throws Exception {
        return Executors.newSingleThreadExecutor().submit(query).get();
    }

    private static void toggle(int userId, String videoId) throws Exception {
        VideoSaveRepository.getInstance().toggleVideoSave(new VideoSave(userId, videoId));
        FutureTask<Void> done = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(done);
        done.get();
    }

    @Test
    public void theFavouritesOfOneUserPageNewestFirst() throws Exception {
        VideoSaveRepository repo = VideoSaveRepository.getInstance();
        toggle(3, "v1");
        toggle(4, "v2");
        toggle(3, "v3");
        assertEquals(2, (int) offMain(() -> repo.countByUser(3)));

        List<VideoSave> first = offMain(() -> repo.listByUser(3, 1));
        assertEquals("v3", first.get(0).getVideoId());
        List<VideoSave> next = offMain(() -> repo.listBeforeId(3, first.get(0).getId(), 10));
        assertEquals(1, next.size());
        assertEquals("v1", next.get(0).getVideoId());
    }
}
