package com.yj.zbsdk.module.cpa;

import static com.belnelin.sjlsb.Idle.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.belnelin.sjlsb.AppDriver;
import com.yj.zbsdk.SDKManager;
import com.yj.zbsdk.core.manager.ConfigManager;
import com.yj.zbsdk.data.cpa_taskdetails.TaskValidateSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.BackendServer;

/**
 * A new user's CPA orders to do, opened from 我的订单: one without review, whose app is installed
 * from its download page, and coming back submits it and pays; one with a screenshot to hand in,
 * which after the app is tried takes the screenshot and goes to review.
 */
@RunWith(RobolectricTestRunner.class)
public class CPA_TaskDetailsActivityTest {

    @Test
    public void orderFromMyOrdersInstallAndReturnSubmitsTheTask() throws Exception {
        AppDriver driver = new AppDriver();
        tryOrderFromMyOrders(driver, "3003", "dev-5", "注册体验", "com.goods.street");
        for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog); i++) idle();

        assertTrue(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString().contains("3.00元"));
        driver.closeAll();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text takes its real room, as on a phone
    public void screenshotOrderFromMyOrdersGoesToReview() throws Exception {
        AppDriver driver = new AppDriver();
        // the task's app is tried, and the user comes back to the submit button
        CPA_TaskDetailsActivity screen = tryOrderFromMyOrders(driver, "3023", "dev-23", "试用截图", "com.video.look");
        for (int i = 0; i < 100 && !screen.getBtnApply().isShown(); i++) idle();
        assertEquals("立即提交", screen.getTvNormalTips().getText().toString());

        // the screenshot step, scrolled to, is touched where its box reads 点击上传截图; a picture is picked and uploaded
        NestedScrollView page = (NestedScrollView) screen.getMTaskValidateRecyclerView().getParent().getParent().getParent();
        page.scrollTo(0, page.getChildAt(0).getHeight());
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = driver.visibleTexts();
        assertTrue(texts.toString(), texts.contains("步骤1：个人中心页截图") && texts.contains("点击上传截图") && texts.contains("立即提交"));
        ArrayList<View> hint = new ArrayList<>();
        screen.getMTaskValidateRecyclerView().findViewsWithText(hint, "点击上传截图", View.FIND_VIEWS_WITH_TEXT);
        AppDriver.touch(hint.get(0));
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("image/*", pick.getType());
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cpa-shot.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(600, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        TaskValidateSteps step = screen.getMTaskValidateStepAdapter().getDatas().get(0);
        for (int i = 0; i < 200 && step.answer.isEmpty(); i++) idle();
        assertTrue(step.answer, step.answer.startsWith(BackendServer.ensureRunning() + "files/"));

        driver.tapText("立即提交");
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("提交成功", String.valueOf(shadowOf(done).getTitle()));
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());

        // the order, opened again from 我的订单, is under review
        driver.back().tapText("试用截图");
        CPA_TaskDetailsActivity again = (CPA_TaskDetailsActivity) driver.screen;
        assertTrue(again.getTvNormalTips().isShown());
        assertEquals("审核中", again.getTvNormalTips().getText().toString());
        driver.closeAll();
    }

    @Test
    public void detailsOfAnotherTaskLeaveTheFirstScreenOnItsOwnTask() throws Exception {
        signIn("3024", "dev-24");
        CPA_TaskDetailsActivity first = openDetails("4");
        openDetails("5"); // as the unfinished-task dialog's 继续 opens the other task

        first.getBtnCopy().performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("C0004", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void detailsOfATaskNotAppliedForLeaveTheAppliedScreensProofsOpen() throws Exception {
        signIn("3025", "dev-25");
        CPA_TaskDetailsActivity first = openDetails("5"); // the new user's order of it is under way
        openDetails("6"); // not applied for

        // the first screen's proof rows are drawn again, as a picked screenshot does
        first.getMTaskValidateStepAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup row = (ViewGroup) first.getMTaskValidateRecyclerView().getChildAt(0);
        assertTrue(row.getChildAt(row.getChildCount() - 1).isEnabled());
    }

    private static void signIn(String user, String device) throws Exception {
        System.setProperty("zbsdk.baseUrl", BackendServer.ensureRunning());
        String before = ConfigManager.getInstance().token;
        SDKManager.get().startSDk(user, device);
        for (int i = 0; i < 100 && before.equals(ConfigManager.getInstance().token); i++) idle();
    }

    private static CPA_TaskDetailsActivity openDetails(String id) throws Exception {
        CPA_TaskDetailsActivity screen = Robolectric.buildActivity(CPA_TaskDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CPA_TaskDetailsActivity.class).putExtra("id", id)).setup().get();
        for (int i = 0; i < 100 && !screen.getTv_desc().getText().toString().contains("编号"); i++) idle();
        return screen;
    }

    /**
     * A new SDK user's order, opened from 我的订单 in the hall that the login opens, reads 继续任务;
     * its app's download page opens, the app is installed and the user comes back to the screen.
     */
    private static CPA_TaskDetailsActivity tryOrderFromMyOrders(AppDriver driver, String user, String device, String order, String packageName) throws Exception {
        signIn(user, device);
        driver.settle();
        driver.tapText("我的订单");
        driver.tapText(order);
        CPA_TaskDetailsActivity screen = (CPA_TaskDetailsActivity) driver.screen;
        assertEquals("继续任务", screen.getTvDownProgress().getText().toString());

        screen.getBoxDownProgress().performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("https://download.example/" + packageName, shadowOf(screen).getNextStartedActivity().getDataString());
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        shadowOf(screen.getPackageManager()).installPackage(app);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        return screen;
    }
}
