package com.belnelin.sjlsb.payredenvelope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.sjlsb.R;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.pay.PayAuthorizeDialog;
import app.dialog.pay.PayOpenDialog;
import app.http.client.RetrofitClient;
import app.net.api.UserApi;
import stubs.server.BackendServer;

/** Alipay red envelopes: a picked envelope plays its video, the unbound user authorises Alipay, and the envelope opens. */
@RunWith(RobolectricTestRunner.class)
public class PayRedEnvelopeActivityTest {

    @Test
    public void aWatchedEnvelopeIsPaidAfterTheAlipayAuthorisation() throws Exception {
        BackendServer.ensureRunning();
        UserApi users = RetrofitClient.getInstance().create(UserApi.class);
        UserEntity user = users.loginByWx("wx-alipay-red", 0).blockingFirst().getData();
        BaseApplication.getInstance().setUserInfo(user);
        BaseApplication.getInstance().setUserAccount(user);
        PayRedEnvelopeActivity screen = Robolectric.buildActivity(PayRedEnvelopeActivity.class).setup().get();
        RecyclerView list = screen.binding.recyclerView;
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) idle();
        idle();
        // The envelope as the screen lays it out takes room, so the user can tap it.
        View envelope = list.getChildAt(0).findViewById(R.id.image);
        assertTrue(envelope.getHeight() > 0);
        // A first visit shows the guide over the list: its envelope picks the newest one.
        android.view.ViewGroup content = screen.findViewById(android.R.id.content);
        content.getChildAt(content.getChildCount() - 1).findViewById(R.id.layout).performClick();
        idle();

        // The user taps the ad's bar while the video plays, which the reward asks for.
        TTRewardVideoAd.barTapped = true;
        ((PayOpenDialog) ShadowDialog.getLatestDialog()).binding.secondImage.performClick();
        for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() instanceof PayAuthorizeDialog); i++) idle();
        ((PayAuthorizeDialog) ShadowDialog.getLatestDialog()).binding.secondaryText.performClick();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++, idle()) next = shadowOf(screen).getNextStartedActivity();

        PayRedEnvelopeOpenActivity opened = Robolectric.buildActivity(PayRedEnvelopeOpenActivity.class, next).setup().get();
        for (int i = 0; i < 100 && opened.detailAdapter.getDatas().isEmpty(); i++) idle();
        assertEquals(opened.redEnvelopePrice, opened.detailAdapter.getDatas().get(0).reward, 0.001f);
        assertEquals(opened.redEnvelopePrice, Float.parseFloat(screen.binding.dinText.getText().toString()), 0.001f);
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
