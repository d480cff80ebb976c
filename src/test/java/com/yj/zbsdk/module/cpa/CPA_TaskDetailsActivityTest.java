package com.yj.zbsdk.module.cpa;

import static com.belnelin.sjlsb.Idle.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import com.belnelin.sjlsb.AppDriver;
import com.yj.zbsdk.SDKManager;
import com.yj.zbsdk.core.manager.ConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubs.server.BackendServer;

/** A new user's CPA order to do, without review: opened from 我的订单, its app is installed from its download page, and coming back submits it and pays. */
@RunWith(RobolectricTestRunner.class)
public class CPA_TaskDetailsActivityTest {

    @Test
    public void orderFromMyOrdersInstallAndReturnSubmitsTheTask() throws Exception {
        System.setProperty("zbsdk.baseUrl", BackendServer.ensureRunning());
        String before = ConfigManager.getInstance().token;
        AppDriver driver = new AppDriver();
        SDKManager.get().startSDk("3003", "dev-5");
        for (int i = 0; i < 100 && before.equals(ConfigManager.getInstance().token); i++) idle();
        driver.settle(); // the task hall that the login opens
        driver.tapText("我的订单");
        driver.tapText("注册体验");
        CPA_TaskDetailsActivity screen = (CPA_TaskDetailsActivity) driver.screen;
        assertEquals("继续任务", screen.getTvDownProgress().getText().toString());

        screen.getBoxDownProgress().performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent download = shadowOf(screen).getNextStartedActivity();
        assertEquals("https://download.example/com.goods.street", download.getDataString());

        PackageInfo app = new PackageInfo();
        app.packageName = "com.goods.street";
        shadowOf(screen.getPackageManager()).installPackage(app);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog); i++) idle();

        assertTrue(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString().contains("3.00元"));
        driver.closeAll();
    }
}
