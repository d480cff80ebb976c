package com.belnelin.sjlsb.typevideo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.bean.VideoEntity;
import com.belnelin.sjlsb.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.FutureTask;

import app.database.entity.TaskRepository;
import app.database.entity.VideoSet;

/** My caller-show videos: the list shows the videos set as caller show, fetched from the backend by their ids. */
@RunWith(AppRun.WithBackend.class)
public class TypeVideoActivityTest {

    private static void settle() throws Exception {
        for (int i = 0; i < 30; i++) {
            FutureTask<Void> done = new FutureTask<>(() -> null);
            AsyncTask.SERIAL_EXECUTOR.execute(done);
            done.get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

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
    }
}
