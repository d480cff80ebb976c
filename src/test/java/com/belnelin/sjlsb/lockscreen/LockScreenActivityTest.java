package com.belnelin.sjlsb.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.belnelin.sjlsb.Idle;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.sjlsb.splash.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import app.database.entity.TaskRepository;
import app.database.entity.VideoSet;

/** The lock-screen page: the lock-screen video plays under the clock, the sound toggles, a swipe dismisses, close opens the app. */
@RunWith(RobolectricTestRunner.class)
public class LockScreenActivityTest {

    private static void drain() throws Exception {
        for (int i = 0; i < 2; i++) {
            Idle.drainDatabase();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @After
    public void logOut() {
        BaseApplication.getInstance().reset();
    }

    @Test
    public void playsTheLockScreenVideoTogglesSoundAndLeaves() throws Exception {
        UserEntity user = new UserEntity();
        user.userId = 81;
        BaseApplication.getInstance().setUserInfo(user);
        TaskRepository.getInstance().saveTask(new VideoSet(81, "v3", false, true, false, "/sdcard/v3.mp4", "海边日落", false, true, false));
        drain();

        LockScreenActivity screen = Robolectric.buildActivity(LockScreenActivity.class).setup().get();
        drain();
        assertEquals("/sdcard/v3.mp4", shadowOf(screen.binding.videoView).getVideoPath());
        screen.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.viewModel.timeLiveData.getValue().matches("\\d\\d:\\d\\d"));

        AudioManager audio = screen.getSystemService(AudioManager.class);
        int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        screen.binding.actionButton.performClick();
        assertNotEquals(volume, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        long t = SystemClock.uptimeMillis();
        screen.binding.videoView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 900, 0));
        screen.binding.videoView.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 110, 200, 0));
        assertTrue(screen.isFinishing());

        LockScreenActivity again = Robolectric.buildActivity(LockScreenActivity.class).setup().get();
        again.binding.backButton.performClick();
        assertTrue(again.isFinishing());
        assertEquals(SplashActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
