package com.belnelin.sjlsb.videodetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telecom.TelecomManager;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.VideoEntity;
import com.belnelin.sjlsb.AppDriver;
import com.belnelin.sjlsb.AppRun;
import com.belnelin.sjlsb.Downloads;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.callphone.CallPhoneService;
import com.cyrilia.module_video.wallpaper.VideoWallPaperService;
import com.landario.common_conmon.commomn_http.util.RetrofitUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.database.entity.TaskRepository;
import app.database.entity.VideoSet;
import app.net.api.UserApi;
import app.net.api.VideoRepository;

/** A video's page: set it as caller show or wallpaper (unlock, reward ad, download, record), turn it off, share it. */
@RunWith(AppRun.WithBackend.class)
public class VideoSetAsTest {

    Application app;
    int user;
    VideoDetailActivity screen;
    ActivityController<VideoDetailActivity> page;

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    private VideoSet record() {
        try {
            return Executors.newSingleThreadExecutor().submit(() -> TaskRepository.getInstance().findTask(user, "v5")).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Before
    public void logIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        BaseApplication.getInstance().setUserInfo(RetrofitUtil.getInstance().createService(UserApi.class)
                .loginByWx("wx-video-" + System.nanoTime(), 0).blockingFirst().getData());
        user = BaseApplication.getInstance().getUserInfo().userId;
        // the user grants what the chain asks for, and the app is the phone app (needed for caller shows)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE);
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf((TelecomManager) app.getSystemService(Context.TELECOM_SERVICE)).setDefaultDialerPackage(app.getPackageName());
        Downloads.bind(app);
    }

    @After
    public void logOut() {
        Downloads.unbind();
        BaseApplication.getInstance().reset();
    }

    /** The video page as a list opens it (goType 1-3: my caller, wallpaper, lock-screen videos), on the video v5 of the backend. */
    private void open(int goType) throws Exception {
        ArrayList<VideoEntity> videos = new ArrayList<>(VideoRepository.getInstance().api.getVideosBySection(0, 20, "", "v5").blockingFirst().getData());
        videos.get(0).isUseCallPhone = goType == 1;
        Intent intent = new Intent(app, VideoDetailActivity.class).putParcelableArrayListExtra("videoEntityList", videos).putExtra("goType", goType).putExtra("sessionId", "1");
        page = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup();
        screen = page.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(int button) {
        int at = 0;
        while (!"v5".equals(screen.videoAdapter.getData().get(at).id)) {
            at++; // past the draw ads spliced into the list
        }
        screen.binding.videoList.scrollToPosition(at);
        shadowOf(Looper.getMainLooper()).idle();
        screen.binding.videoList.getLayoutManager().findViewByPosition(at).findViewById(button).performClick();
    }

    private void setAs(int button) throws Exception {
        open(4);
        apply(button);
    }

    private void apply(int button) throws Exception {
        tap(button);
        assertTrue(screen.floatWindow.rewardDialog.isShowing());
        screen.floatWindow.rewardDialog.data.closeButton.performClick();
        await(() -> screen.floatWindow.popupDialog != null && screen.floatWindow.popupDialog.isShowing() && record() != null);
        // each event of the reward ad runs the chain again: let those end within this test
        Thread.sleep(500);
        await(() -> !screen.floatWindow.downloading);
    }

    @Test
    public void setAsCallerShowDownloadsTheVideoAndStartsTheCallService() throws Exception {
        setAs(R.id.lookVideo);
        VideoSet set = record();
        assertTrue(set.isUseCallPhone());
        assertTrue(new File(set.getWallpaperPath()).isFile());
        assertTrue(shadowOf(app).getAllStartedServices().stream().anyMatch(i -> i.getComponent().getClassName().equals(CallPhoneService.class.getName())));
    }

    @Test
    public void setAsWallpaperDownloadsTheVideoAndOpensTheLiveWallpaperPicker() throws Exception {
        setAs(R.id.wallpaperLayout);
        VideoSet set = record();
        assertTrue(set.isUseWallpaper());
        Intent picker = shadowOf(app).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
        assertEquals(new ComponentName(app, VideoWallPaperService.class), picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        // the path the wallpaper engine plays once picked
        assertEquals(set.getWallpaperPath(), PreferenceManager.getDefaultSharedPreferences(app).getString("action_video_path", null));
    }

    @Test
    public void aVideoPageDestroyedAfterTheNextOneOpensLeavesItsAdPopup() throws Exception {
        open(4);
        ActivityController<VideoDetailActivity> previous = page;
        open(4);
        // Android destroys the page left behind only after the next one has been created.
        previous.pause().stop().destroy();
        apply(R.id.lookVideo);
        assertTrue(record().isUseCallPhone());
    }

    @Test
    public void turningOffTheCallerShowClearsItAndStopsTheCallService() throws Exception {
        TaskRepository.getInstance().saveTask(new VideoSet(user, "v5", true, false, true, "/sdcard/v5.mp4", "小狗奔跑", true, false, true));
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, CallPhoneService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        open(1);
        tap(R.id.shareClose);
        await(() -> !record().isUseCallPhone());
        assertTrue(record().isUseWallpaper());
        assertEquals(CallPhoneService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void shareOpensTheShareSheetAndSharesToMoments() throws Exception {
        new AppDriver(); // WeChat is installed
        open(4);
        tap(R.id.shareOpen);
        await(() -> screen.shareDialog != null && screen.shareDialog.isShowing());
        screen.shareDialog.data.firstLayout.performClick();
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mm", sent.getPackage());
        assertEquals("WEIXIN_CIRCLE", sent.getStringExtra("platform"));
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("http"));
    }
}
