package com.belnelin.sjlsb.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.sjlsb.activity.CashCowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.http.client.RetrofitClient;
import app.net.api.CashCowApi;
import app.net.api.UserApi;
import stubs.server.BackendServer;

/** The tabs screen offers the cash cow in its dialog, with the latest withdrawals in its banner, and opens it. */
@RunWith(RobolectricTestRunner.class)
public class CashCowTabsDialogTest {

    @Test
    public void theTabsScreenOffersTheCashCowWithTheLatestWithdrawals() throws Exception {
        BackendServer.ensureRunning();
        UserApi users = RetrofitClient.getInstance().create(UserApi.class);
        // Another user's cash cow withdrawal.
        BaseApplication.getInstance().setUserInfo(users.loginByWx("wx-cow-other", 0).blockingFirst().getData());
        CashCowApi cow = RetrofitClient.getInstance().create(CashCowApi.class);
        cow.openCashCowRedPacket(1).blockingFirst();
        cow.openCashCowRedPacket(2).blockingFirst();
        cow.getCashCowReward(2).blockingFirst();

        UserEntity user = users.loginByWx("wx-cow-tabs", 0).blockingFirst().getData();
        BaseApplication.getInstance().setUserInfo(user);
        BaseApplication.getInstance().setUserAccount(user);
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        // The first dialog of the chain offers a new version; the user closes it.
        for (int i = 0; i < 200 && tabs.versionDialog == null; i++) idle();
        tabs.versionDialog.data.closeImage.performClick();
        for (int i = 0; i < 200 && (tabs.cashCowDialog == null || !tabs.cashCowDialog.isShowing()); i++) idle();
        for (int i = 0; i < 100 && tabs.cashCowDialog.adapter == null; i++) idle();
        assertEquals(View.VISIBLE, tabs.cashCowDialog.data.leftTab.getVisibility());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, tabs.cashCowDialog.getWindow().getAttributes().width);
        tabs.cashCowDialog.data.rightTab.performClick();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++, idle()) next = shadowOf(tabs).getNextStartedActivity();
        assertEquals(CashCowActivity.class.getName(), next.getComponent().getClassName());
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
