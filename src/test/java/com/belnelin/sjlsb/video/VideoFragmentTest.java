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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

import app.http.ResponseObserver;
import app.net.api.VideoRepository;

import java.net.ConnectException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Browsing channels: the backend's channels as tabs, each a 2-column grid that loads more, a tap opens the video page, which pages on. */
@RunWith(AppRun.WithBackend.class)
public class VideoFragmentTest {

    /**
     * Runs the main looper until done, then one more turn: a page that lands schedules the grid's
     * layout and, 50 ms later, the load-more module's full-page check, which arms the next load;
     * a scroll before that check binds the last row with loading disarmed and never loads. While
     * nothing is due, it waits for the backend's answer to be posted.
     */
    private static void await(BooleanSupplier done) {
        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        boolean was = false;
        for (int i = 0; i < 200 && !was; i++) {
            was = done.getAsBoolean();
            main.idleFor(Duration.ofMillis(100));
            if (!was && !done.getAsBoolean()) {
                main.poll(1000);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    /** The videos of the video page, past the draw ads spliced in (they have no id). */
    private static List<String> videoIds(VideoDetailActivity page) {
        List<String> ids = new ArrayList<>();
        for (VideoEntity video : page.videoAdapter.getData()) {
            if (video.id != null) {
                ids.add(video.id);
            }
        }
        return ids;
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
        // a cell opens the video page, which pages on from the grid's next page: each video once
        first.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        ActivityController<VideoDetailActivity> page = Robolectric.buildActivity(VideoDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        await(() -> videoIds(page.get()).size() == 20);
        page.get().binding.videoList.scrollToPosition(page.get().videoAdapter.getItemCount() - 1);
        await(() -> videoIds(page.get()).size() >= 22);
        assertEquals(22, new HashSet<>(videoIds(page.get())).size());
        assertEquals(22, videoIds(page.get()).size());
        page.destroy();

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

    @Test
    public void aNextPageThatFailsTakesTheLoadingFooterAway() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        VideoListFragment grid = new VideoListFragment("1", "推荐");
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, grid).commitNow();
        await(() -> grid.adapter != null && grid.adapter.getData().size() == 20);
        // the network is gone when the grid asks for its next page
        VideoRepository online = VideoRepository.getInstance();
        boolean[] asked = {false};
        VideoRepository.instance = new VideoRepository() {
            @Override
            public void getVideosBySection(int pageIndex, int pageSize, String sectionId, String videoIds, ResponseObserver<List<VideoEntity>> observer) {
                asked[0] = true;
                observer.onError(new ConnectException("Connection refused"));
            }
        };
        try {
            grid.binding.recyclerView.scrollToPosition(grid.adapter.getItemCount() - 1);
            await(() -> asked[0]);
        } finally {
            VideoRepository.instance = online;
        }
        // the 20 videos and no footer row left loading
        assertEquals(20, grid.adapter.getItemCount());
        controller.destroy();
    }
}
