package com.belnelin.sjlsb.typevideo;

import static com.belnelin.sjlsb.Idle.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.bean.VideoEntity;
import com.belnelin.sjlsb.AppDriver;
import com.belnelin.sjlsb.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.database.entity.TaskRepository;
import app.database.entity.VideoSet;

/** My caller-show videos: the list shows the videos set as caller show, fetched from the backend by their ids. */
@RunWith(AppRun.WithBackend.class)
public class TypeVideoActivityTest {

    @After
    public void logOut() {
        BaseApplication.getInstance().reset();
    }

    @Test
    public void theCallerShowListHoldsTheVideosSetAsCallerShow() throws Exception {
        UserEntity user = new UserEntity();
        user.userId = 31;
        BaseApplication.getInstance().setUserInfo(user);
        TaskRepository.getInstance().saveTask(new VideoSet(31, "v2", false, false, true, "/sdcard/v2.mp4", "山间云海", false, false, true));
        TaskRepository.getInstance().saveTask(new VideoSet(31, "v4", true, false, false, "/sdcard/v4.mp4", "小猫打盹", true, false, false));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TypeVideoActivity.class).putExtra("setType", 1);
        TypeVideoActivity screen = Robolectric.buildActivity(TypeVideoActivity.class, intent).setup().get();
        settle();

        List<VideoEntity> shown = screen.adapter.getData();
        assertEquals(1, shown.size());
        assertEquals("v2", shown.get(0).id);
        assertEquals("山间云海", shown.get(0).nm);

        // The back art on the title bar, touched where it shows, closes the list.
        AppDriver.touch(screen.binding.titleView.binding.imgBack);
        assertTrue(screen.isFinishing());
    }
}
