package com.belnelin.sjlsb.cash.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.sjlsb.AppDriver;
import com.belnelin.sjlsb.activity.TaskDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.cpa.task.JumpHelper;
import app.http.client.RetrofitClient;
import app.net.api.CashCowApi;
import app.net.api.UserApi;
import stubs.server.BackendServer;

/** One-yuan withdrawal: locked until a cash cow is done, then each step is withdrawn and a video leads to the success dialog. */
@RunWith(RobolectricTestRunner.class)
public class OneCashActivityTest {

    @Test
    public void theUnlockedScreenWithdrawsAStepAndShowsTheSuccessDialog() throws Exception {
        BackendServer.ensureRunning();
        UserApi users = RetrofitClient.getInstance().create(UserApi.class);
        UserEntity user = users.loginByWx("wx-onecash", 0).blockingFirst().getData();
        BaseApplication.getInstance().setUserInfo(user);
        BaseApplication.getInstance().setUserAccount(user);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpHelper.getInstance().openCashOneYuan(host);
        for (int i = 0; i < 100 && JumpHelper.getInstance().progressDialog == null; i++) idle();
        assertTrue(JumpHelper.getInstance().progressDialog.isShowing());
        JumpHelper.getInstance().progressDialog.dismiss();

        CashCowApi cow = RetrofitClient.getInstance().create(CashCowApi.class);
        cow.openCashCowRedPacket(1).blockingFirst();
        cow.openCashCowRedPacket(2).blockingFirst();
        cow.getCashCowReward(2).blockingFirst();
        JumpHelper.getInstance().openCashOneYuan(host);
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++, idle()) next = shadowOf(host).getNextStartedActivity();

        OneCashActivity screen = Robolectric.buildActivity(OneCashActivity.class, next).setup().get();
        for (int i = 0; i < 100 && screen.viewModel.cashInfo.getValue() == null; i++) idle();
        screen.binding.primaryText.performClick();
        for (int i = 0; i < 100 && screen.dialog == null; i++) idle();

        assertEquals("微信账户", screen.dialog.subtitle);
        assertEquals(0.3f, users.getCashRecords("0", "1", "10", "2").blockingFirst().getData().get(0).needLingqian, 0.001f);
        for (int i = 0; i < 100 && screen.viewModel.itemList.getValue().get(0).status == 0; i++) idle();
        assertEquals(1, screen.viewModel.itemList.getValue().get(0).status);
        // The success dialog goes on to the task dialog by its word.
        AppDriver app = new AppDriver();
        app.screen = screen;
        try {
            assertEquals(TaskDialogActivity.class, app.tapText("去做任务赚更多").screen.getClass());
            assertNull(screen.dialog);
        } finally {
            app.closeAll();
        }

        // The recommended task's card opens that task.
        for (int i = 0; i < 100 && screen.viewModel.firstTask.getValue() == null; i++) idle();
        shadowOf(screen).clearNextStartedActivities();
        screen.binding.contentLayout.performClick();
        next = null;
        for (int i = 0; i < 100 && next == null; i++, idle()) next = shadowOf(screen).getNextStartedActivity();
        assertTrue(next != null && next.getComponent() != null);
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
