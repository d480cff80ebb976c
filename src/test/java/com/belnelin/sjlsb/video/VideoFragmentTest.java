package com.belnelin.sjlsb.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.belnelin.common_dear.bean.VideoEntity;
import com.belnelin.sjlsb.AppRun;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.videodetail.VideoDetailActivity;
import com.belnelin.sjlsb.videolist.VideoListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Browsing channels: the backend's channels as tabs, each a 2-column grid that loads more, a tap opens the video page. */
@RunWith(AppRun.WithBackend.class)
public class VideoFragmentTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void channelsShowTheirVideosLoadMoreAndOpenTheVideoPage() throws Exception {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = controller.get();
        VideoFragment videos = new VideoFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, videos).commitNow();
        await(() -> videos.typeAdapter.getData().size() == 3);
        assertEquals("推荐", videos.typeAdapter.getData().get(0).name);

        VideoListFragment first = (VideoListFragment) videos.fragments.get(0);
        await(() -> first.adapter != null && first.adapter.getData().size() == 20);
        // scrolling to the end of the grid loads the next page
        first.binding.recyclerView.scrollToPosition(first.adapter.getItemCount() - 1);
        await(() -> first.adapter.getData().size() == 22);

        View pets = videos.binding.recyclerView.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("萌宠", ((TextView) pets.findViewById(R.id.title)).getText().toString());
        pets.performClick();
        assertEquals(2, videos.binding.viewPager.getCurrentItem());
        assertTrue(videos.typeAdapter.getData().get(2).isSelect);
        VideoListFragment petVideos = (VideoListFragment) videos.fragments.get(2);
        await(() -> petVideos.adapter != null && petVideos.adapter.getData().size() == 1);
        assertEquals("小猫打盹", petVideos.adapter.getData().get(0).nm);

        petVideos.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), detail.getComponent().getClassName());
        List<VideoEntity> handed = detail.getParcelableArrayListExtra("videoEntityList");
        assertEquals("v4", handed.get(0).id);
        controller.destroy(); // the pages leave the event bus
    }
}
