package com.belnelin.sjlsb.myvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.belnelin.sjlsb.AppDriver;
import com.belnelin.sjlsb.Idle;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.sjlsb.typevideo.TypeVideoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.database.entity.TaskRepository;
import app.database.entity.VideoSave;
import app.database.entity.VideoSaveRepository;
import app.database.entity.VideoSet;

/** My video hub: favourites and downloads with their counts; each entry opens its list. */
@RunWith(RobolectricTestRunner.class)
public class MyVideoActivityTest {

    private static void drain() throws Exception {
        for (int i = 0; i < 3; i++) {
            Idle.drainDatabase();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @After
    public void logOut() {
        BaseApplication.getInstance().reset();
    }

    @Test
    public void theHubCountsFavouritesAndDownloadsAndOpensTheCallerShowList() throws Exception {
        UserEntity user = new UserEntity();
        user.userId = 71;
        BaseApplication.getInstance().setUserInfo(user);
        VideoSaveRepository.getInstance().toggleVideoSave(new VideoSave(71, "v1"));
        TaskRepository.getInstance().saveTask(new VideoSet(71, "v2", false, false, true, "/sdcard/v2.mp4", "山间云海", false, false, true));
        TaskRepository.getInstance().saveTask(new VideoSet(71, "v4", true, false, false, "/sdcard/v4.mp4", "小猫打盹", true, false, false));
        drain();

        MyVideoActivity screen = Robolectric.buildActivity(MyVideoActivity.class).setup().get();
        drain();
        MyVideoFragment hub = (MyVideoFragment) screen.getSupportFragmentManager().getFragments().get(0);
        List<MyVideoMenuEntity> menu = hub.menuAdapter.getData();
        assertEquals("我的收藏", menu.get(0).name);
        assertEquals(1, menu.get(0).num);
        assertEquals("我的下载", menu.get(1).name);
        assertEquals(2, menu.get(1).num);

        hub.binding.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent list = shadowOf(screen).getNextStartedActivity();
        assertEquals(TypeVideoActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(1, list.getIntExtra("setType", 0));

        // The back art on the title bar, touched where it shows, closes the screen.
        AppDriver.touch(hub.binding.titleView.binding.imgBack);
        assertTrue(screen.isFinishing());
    }
}
