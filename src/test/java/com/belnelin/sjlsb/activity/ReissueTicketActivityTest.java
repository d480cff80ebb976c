package com.belnelin.sjlsb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.http.client.RetrofitClient;
import app.net.api.UserApi;
import stubs.server.BackendServer;

/** Make-up cards: a card whose tasks are not done yet opens the dialog that suggests tasks, each one opening. */
@RunWith(RobolectricTestRunner.class)
public class ReissueTicketActivityTest {

    @Test
    public void aCardNotYetEarnedSuggestsTasks() throws Exception {
        BackendServer.ensureRunning();
        UserEntity user = RetrofitClient.getInstance().create(UserApi.class).loginByWx("wx-reissue", 0).blockingFirst().getData();
        BaseApplication.getInstance().setUserInfo(user);
        BaseApplication.getInstance().setUserAccount(user);
        ReissueTicketActivity screen = Robolectric.buildActivity(ReissueTicketActivity.class).setup().get();
        for (int i = 0; i < 100 && screen.ticketAdapter.getData().isEmpty(); i++) idle();
        assertEquals(-1, screen.ticketAdapter.getData().get(0).getStatus());

        screen.binding.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        screen.binding.recyclerView.layout(0, 0, 1080, 2000);
        screen.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        for (int i = 0; i < 100 && screen.ticketDialog == null; i++) idle();
        assertEquals("完成4个金/银牌任务即可领补签卡", screen.ticketDialog.data.priceText.getText().toString());
        assertTrue(screen.ticketDialog.currentTask != null);

        // "Go" opens the suggested task through its jump data.
        screen.ticketDialog.data.confirmButton.performClick();
        Intent next = null;
        for (int i = 0; i < 100 && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) == null; i++) idle();
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().endsWith("DetailActivity"));
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
