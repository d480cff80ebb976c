package app.database.entity;

import static com.belnelin.sjlsb.Idle.drainDatabase;
import static com.belnelin.sjlsb.Idle.offMain;
import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The favourites list (sjlsb_video_save) of one user, a page at a time, newest first. */
@RunWith(RobolectricTestRunner.class)
public class VideoSaveRepositoryTest {

    private static void toggle(int userId, String videoId) throws Exception {
        VideoSaveRepository.getInstance().toggleVideoSave(new VideoSave(userId, videoId));
        drainDatabase();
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
