package app.database.entity;

import static com.belnelin.sjlsb.Idle.drainDatabase;
import static com.belnelin.sjlsb.Idle.offMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The video-set rules behind the call show, lock screen and wallpaper lists (Room). */
@RunWith(RobolectricTestRunner.class)
public class TaskRepositoryTest {

    private static void save(VideoSet set) throws Exception {
        TaskRepository.getInstance().saveTask(set);
        // saveTask runs on the serial AsyncTask executor: wait for it.
        drainDatabase();
    }

    @Test
    public void aNewCallShowReplacesTheActiveOneAndKeepsTheHistory() throws Exception {
        TaskRepository repo = TaskRepository.getInstance();
        save(new VideoSet(5, "a", false, false, true, null, null, false, false, true));
        save(new VideoSet(5, "b", false, false, true, null, null, false, false, true));
        save(new VideoSet(5, "c", true, false, false, "/w", null, true, false, false));
        save(new VideoSet(6, "a", false, false, true, null, null, false, false, true));

        assertFalse(offMain(() -> repo.exists(5, "a")));
        assertTrue(offMain(() -> repo.exists(5, "b")));
        assertTrue(offMain(() -> repo.isFinished(5, "c")));
        assertEquals("b", offMain(() -> repo.findFirstTask(5)).getVideoId());
        assertEquals(3, (int) offMain(() -> repo.countByType(5)));

        List<VideoSet> callShows = offMain(() -> repo.listActive(5, 10));
        assertEquals(2, callShows.size());
        assertEquals("b", callShows.get(0).getVideoId());
        List<VideoSet> older = offMain(() -> repo.listOlderTasks(5, callShows.get(0).getId(), 10));
        assertEquals("a", older.get(0).getVideoId());
        assertEquals("/w", offMain(() -> repo.listFailed(5, 10)).get(0).getWallpaperPath());

        // Saving the same video again updates its row instead of adding one.
        save(new VideoSet(5, "a", false, true, false, null, "/l", false, true, true));
        assertEquals(3, (int) offMain(() -> repo.countByType(5)));
        assertEquals("/l", offMain(() -> repo.findLatestTask(5)).getLockScreenPath());
    }
}
