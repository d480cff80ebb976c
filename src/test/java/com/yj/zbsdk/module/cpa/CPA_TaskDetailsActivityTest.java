package com.yj.zbsdk.module.cpa;

import static com.belnelin.sjlsb.Idle.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import com.yj.zbsdk.SDKManager;
import com.yj.zbsdk.core.manager.ConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubs.server.BackendServer;
import zbsdk.lib.internal.constant.OrderType;

/** A CPA task without review: apply, the app is installed from its download page, and coming back submits it and pays. */
@RunWith(RobolectricTestRunner.class)
public class CPA_TaskDetailsActivityTest {

    @Test
    public void applyInstallAndReturnSubmitsTheTask() throws Exception {
        System.setProperty("zbsdk.baseUrl", BackendServer.ensureRunning());
        String before = ConfigManager.getInstance().token;
        SDKManager.get().startSDk("3003", "dev-5");
        for (int i = 0; i < 100 && before.equals(ConfigManager.getInstance().token); i++) idle();
        for (int i = 0; i < 100 && shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null; i++) idle(); // the task hall that the login opens

        SDKManager.get().startCpaTaskDetailsWithUI("4", OrderType.ORDER.getValue());
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<CPA_TaskDetailsActivity> controller = Robolectric.buildActivity(CPA_TaskDetailsActivity.class, start).setup();
        CPA_TaskDetailsActivity screen = controller.get();
        for (int i = 0; i < 100 && !"注册体验".contentEquals(screen.getTv_title().getText()); i++) idle();
        assertEquals(View.VISIBLE, screen.getBtnApply().getVisibility());

        screen.getBtnApply().performClick();
        for (int i = 0; i < 100 && !"继续任务".contentEquals(screen.getTvDownProgress().getText()); i++) idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent download = shadowOf(screen).getNextStartedActivity();
        assertEquals("https://download.example/com.goods.street", download.getDataString());

        PackageInfo app = new PackageInfo();
        app.packageName = "com.goods.street";
        shadowOf(screen.getPackageManager()).installPackage(app);
        controller.pause().resume();
        for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog); i++) idle();

        assertTrue(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString().contains("3.00元"));
    }
}
