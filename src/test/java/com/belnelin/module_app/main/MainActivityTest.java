package com.belnelin.module_app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.sjlsb.Downloads;
import com.belnelin.sjlsb.Idle;
import com.belnelin.sjlsb.task.activity.CommonSignActivity;
import com.cyrilia.module_earn.drawredenvelope.DrawRedEnvelopeActivity;
import com.cyrilia.module_earn.sign.SignActivity;
import shared.feature.video.ui.VideoFragment;
import com.landario.common_conmon.commomn_http.util.RetrofitUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;

import app.net.api.UserApi;
import app.util.PrefCache;
import shared.core.app.my.MyFragment;
import shared.core.app.my.dialog.UpdateDialog;
import shared.core.common.event.LoginEvent;
import shared.feature.earn.ui.EarnFragment;
import shared.feature.ring.ui.RingFragment;
import stubs.server.BackendServer;

/** The main screen from its route: the four tabs, the login gate on earn and my, the daily update check. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void forgetTheUser() {
        BaseApplication.getInstance().setUserInfo(null);
        Downloads.unbind();
    }

    /** Starts the screen that /main/activity names, as the splash screen does. */
    static ActivityController<MainActivity> openMain() throws Exception {
        BackendServer.ensureRunning();
        // ARouter keeps the Application of the test that first started it: this test's starts it again.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        BaseApplication.getInstance().initComponents();
        ARouter.getInstance().build("/main/activity").navigation(RuntimeEnvironment.getApplication());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, started).setup();
    }

    @Test
    public void tabsSwitchPagesAndEarnAndMyWaitForTheLogin() throws Exception {
        PrefCache.getInstance().putBoolean("com.belnelin.ttqwsp_is_open_earn_money", true);
        PrefCache.getInstance().putString("account_version_check", "");
        PrefCache.getInstance().putBoolean("com.belnelin.ttqwsp_is_guide_draw_red_envelope", false);
        PrefCache.getInstance().putInt("com.belnelin.ttqwsp_play_video_or_ring_times", 0);
        // The user has let the app manage the storage, as the update's download needs.
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                RuntimeEnvironment.getApplication().getApplicationInfo().uid, RuntimeEnvironment.getApplication().getPackageName(), AppOpsManager.MODE_ALLOWED);
        Downloads.bind(RuntimeEnvironment.getApplication());
        ActivityController<MainActivity> main = openMain();
        MainActivity screen = main.get();
        Idle.settle();
        // Logged out, the pages kept in the pager ask the server nothing that opens the login.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(screen.fragments.get(0) instanceof VideoFragment);
        assertTrue(screen.fragments.get(1) instanceof RingFragment);
        assertTrue(screen.fragments.get(2) instanceof EarnFragment);
        assertTrue(screen.fragments.get(3) instanceof MyFragment);
        assertEquals(View.VISIBLE, screen.binding.rbEarn.getVisibility());
        // The stand-in's version 2 is newer than this build's 1: the update dialog shows, once a day.
        assertTrue(screen.updateDialog instanceof UpdateDialog && screen.updateDialog.isShowing());
        // 立即升级 downloads the version's file from the server; once it is in, the button offers to install it and the installer opens.
        screen.updateDialog.data.versionText.performClick();
        for (int i = 0; i < 300 && !"立即安装".equals(screen.updateDialog.data.versionText.getText().toString()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals("立即安装", screen.updateDialog.data.versionText.getText().toString());
        assertEquals("application/vnd.android.package-archive", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getType());
        screen.updateDialog.data.closeImage.performClick();
        main.pause().resume();
        Idle.settle();
        assertNull(screen.updateDialog);

        screen.binding.rbRing.performClick();
        assertEquals(1, screen.binding.vpMain.getCurrentItem());

        // Without a login, my opens the login screen, tagged to come back, and the radio goes back to ring.
        screen.binding.rbMy.performClick();
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.belnelin.module_app.login.LoginActivity", login.getComponent().getClassName());
        assertEquals("rb_my", login.getStringExtra("tag"));
        assertTrue(screen.binding.rbRing.isChecked());
        assertEquals(1, screen.binding.vpMain.getCurrentItem());

        // The login's event brings the user to the tab first tapped.
        BaseApplication.getInstance().setUserInfo(RetrofitUtil.getInstance().createService(UserApi.class)
                .loginByWx("wx-main-" + System.nanoTime(), 0).blockingFirst().getData());
        EventBus.getDefault().post(new LoginEvent("rb_my"));
        Idle.settle();
        assertTrue(screen.binding.rbMy.isChecked());
        assertEquals(3, screen.binding.vpMain.getCurrentItem());

        // The earn tab now fills, and the first time its guide leads to the red-envelope draw.
        screen.binding.rbEarn.performClick();
        EarnFragment earn = (EarnFragment) screen.fragments.get(2);
        Idle.settle();
        assertTrue(earn.viewModel.todayTaskInfo.getValue() != null && earn.bannerAdapter.getItemCount() > 0);
        assertTrue(earn.guideDialog != null && earn.guideDialog.isShowing());
        earn.guideDialog.findViewById(com.belnelin.module_app.R.id.tvConfirm).performClick();
        assertEquals(DrawRedEnvelopeActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The earn and ring banners whose aim is a page of the app (sign) open that page, not a web page.
        earn.bannerAdapter.getOnItemClickListener().onItemClick(earn.bannerAdapter, earn.getView(), 0);
        assertEquals(CommonSignActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        RingFragment ring = (RingFragment) screen.fragments.get(1);
        ring.bannerAdapter.getOnItemClickListener().onItemClick(ring.bannerAdapter, ring.getView(), 0);
        assertEquals(CommonSignActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // The sign page's task 2 (play a video or ring) brings the video tab.
        earn.getView().findViewById(com.cyrilia.module_earn.R.id.tvSign).performClick();
        SignActivity sign = Robolectric.buildActivity(SignActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView tasks = sign.findViewById(com.cyrilia.module_earn.R.id.rvTask);
        Idle.settle();
        tasks.measure(0, 0);
        tasks.layout(0, 0, 1080, 1920);
        int play = 0;
        while (sign.taskAdapter.getData().get(play).id != 2) {
            play++;
        }
        tasks.findViewHolderForAdapterPosition(play).itemView.findViewById(com.cyrilia.module_earn.R.id.tv_go).performClick();
        Idle.settle();
        assertTrue(screen.binding.rbVideo.isChecked());
        assertEquals(0, screen.binding.vpMain.getCurrentItem());
    }
}
