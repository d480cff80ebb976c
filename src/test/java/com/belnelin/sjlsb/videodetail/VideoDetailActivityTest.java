package com.belnelin.sjlsb.videodetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.sjlsb.Idle;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.bean.VideoEntity;
import com.belnelin.sjlsb.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import app.database.entity.VideoSaveRepository;

/** Favourite a video: the heart on the video page saves it for the user, a second tap removes it. */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailActivityTest {

    private static void drain() throws Exception {
        Idle.drainDatabase();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long savedId(String videoId) throws Exception {
        return Executors.newSingleThreadExecutor().submit(() -> VideoSaveRepository.getInstance().findIdByUserAndVideo(41, videoId)).get();
    }

    @After
    public void logOut() {
        BaseApplication.getInstance().reset();
    }

    @Test
    public void theHeartSavesTheVideoAndASecondTapRemovesIt() throws Exception {
        UserEntity user = new UserEntity();
        user.userId = 41;
        BaseApplication.getInstance().setUserInfo(user);
        ArrayList<VideoEntity> videos = new ArrayList<>();
        VideoEntity video = new VideoEntity(null, 0);
        video.id = "v1";
        video.nm = "清晨海边";
        videos.add(video);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class)
                .putParcelableArrayListExtra("videoEntityList", videos).putExtra("goType", 4).putExtra("sessionId", "1");
        VideoDetailActivity screen = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
        drain();
        int at = 0;
        while (!"v1".equals(screen.videoAdapter.getData().get(at).id)) {
            at++; // past the draw ads spliced into the list
        }
        screen.binding.videoList.scrollToPosition(at);
        drain();

        View item = screen.binding.videoList.getLayoutManager().findViewByPosition(at);
        item.findViewById(R.id.collectLayout).performClick();
        drain();
        assertTrue(savedId("v1") > 0);
        assertTrue(screen.videoAdapter.getData().get(at).isSave);

        item = screen.binding.videoList.getLayoutManager().findViewByPosition(at);
        item.findViewById(R.id.collectLayout).performClick();
        drain();
        assertEquals(0L, savedId("v1"));
        assertFalse(screen.videoAdapter.getData().get(at).isSave);
    }
}
