package com.belnelin.sjlsb.activity;

import static com.belnelin.sjlsb.Idle.idle;
import static org.junit.Assert.assertEquals;

import com.belnelin.common_dear.BaseApplication;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.belnelin.sjlsb.databinding.ActivityCashCowBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.http.client.RetrofitClient;
import app.net.api.UserApi;
import app.util.PrefCache;
import stubs.server.BackendServer;

/** Cash cow: each red packet opens after its video, and the claim pays the order out as a withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class CashCowActivityTest {

    @Test
    public void redPacketsOpenAfterTheirVideosAndTheClaimIsWithdrawn() throws Exception {
        BackendServer.ensureRunning();
        UserApi users = RetrofitClient.getInstance().create(UserApi.class);
        BaseApplication.getInstance().setUserInfo(users.loginByWx("wx-cow", 0).blockingFirst().getData());
        CashCowActivity screen = Robolectric.buildActivity(CashCowActivity.class).setup().get();
        ActivityCashCowBinding views = (ActivityCashCowBinding) screen.binding;
        for (int i = 0; i < 100 && screen.cowDialog == null; i++) idle();

        // The first packet: its video (the user taps the ad's bar, which the reward asks for), then its claim.
        TTRewardVideoAd.barTapped = true;
        screen.cowDialog.data.imageOne.performClick();
        for (int i = 0; i < 100 && videos() == 0; i++) idle();
        screen.cowDialog.data.clickLayout.performClick();
        for (int i = 0; i < 100 && screen.cashCowModel.cowLiveData.getValue().getSort() == 1; i++) idle();
        // The opening animation closes by itself (its picture can't load here) and hands on to the claim.
        for (int i = 0; i < 100 && screen.openDialog == null; i++) idle();
        screen.openDialog.data.imageView.performClick();
        for (int i = 0; i < 100 && screen.autoOpenDialog != null; i++) idle();

        // The last packet: the bubble plays its video, the shake opens it.
        TTRewardVideoAd.barTapped = true;
        views.noticeTv.performClick();
        for (int i = 0; i < 100 && videos() == 0; i++) idle();
        views.shakeButton.performClick();
        for (int i = 0; i < 100 && screen.cashCowModel.cowLiveData.getValue().getStatus() != 2; i++) idle();

        views.claimButton.performClick();
        for (int i = 0; i < 100 && screen.successDialog == null; i++) idle();
        assertEquals("0.5元提现申请已提交，预计24小时内到账", screen.successDialog.amount);
        assertEquals(0.5f, users.getCashRecords("0", "1", "10", "2").blockingFirst().getData().get(0).needLingqian, 0.001f);
    }

    private static int videos() {
        return PrefCache.getInstance().getInt("sp_cash_cow_watch_video", 0);
    }
}
