package com.cyrilia.module_earn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.belnelin.common_dear.BaseApplication;
import com.cyrilia.module_earn.ninelottery.NineLotteryActivity;
import com.cyrilia.module_earn.sign.SignActivity;
import com.cyrilia.module_earn.sign.SignViewModel;
import com.landario.common_conmon.commomn_http.util.RetrofitUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import lib.earn.module.dialog.SignDialog;
import shared.feature.earn.ui.EarnFragment;

import app.net.api.UserApi;
import stubs.server.BackendServer;

/** Sign-in and the nine-grid lottery of the earn module, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EarnJobsTest {

    @Before
    public void login() throws Exception {
        BackendServer.ensureRunning();
        BaseApplication.getInstance().setUserInfo(RetrofitUtil.getInstance().createService(UserApi.class)
                .loginByWx("wx-earn-" + System.nanoTime(), 0).blockingFirst().getData());
    }

    @After
    public void forgetTheUser() {
        BaseApplication.getInstance().setUserInfo(null);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void signingGivesTheDaysCoinsAndADrawCostsFiveOfThem() throws Exception {
        // The lottery page: a draw costs 5 coins, so a new user is sent to sign in first.
        NineLotteryActivity poor = Robolectric.buildActivity(NineLotteryActivity.class).setup().get();
        await(() -> poor.viewModel.accountPrize.getValue() != null && poor.luckyItem != null);
        poor.luckyItem.clickListener.onClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SignDialog);

        // The sign page as GotoManager.toSignActivity opens it: the sign button claims the day's coins.
        SignActivity screen = Robolectric.buildActivity(SignActivity.class).setup().get();
        SignViewModel sign = screen.viewModel;
        await(() -> sign.signTaskData.getValue() != null && sign.daysData.getValue() != null && sign.prizeData.getValue() != null);
        assertEquals(0, sign.prizeData.getValue().huludou);
        assertEquals(7, screen.dayAdapter.getItemCount());
        int coins = sign.signTaskData.getValue().goldNum;
        TextView button = screen.findViewById(R.id.tvSign);
        assertEquals("签到+" + coins, button.getText().toString());
        button.performClick();
        await(() -> "已签到".equals(button.getText().toString()));
        await(() -> sign.prizeData.getValue().huludou == coins);

        NineLotteryActivity lottery = Robolectric.buildActivity(NineLotteryActivity.class).setup().get();
        await(() -> lottery.viewModel.accountPrize.getValue() != null && lottery.luckyItem != null);
        lottery.luckyItem.clickListener.onClick();
        await(() -> lottery.viewModel.rewardResult.getValue() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        await(() -> lottery.viewModel.accountPrize.getValue().huludou != coins);
        assertEquals(coins - 5 + lottery.viewModel.rewardResult.getValue().reward.num, lottery.viewModel.accountPrize.getValue().huludou);
    }

    @Test
    public void theEarnTabClocksInAndThenClaimsTheClockInReward() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EarnFragment tab = new EarnFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        TextView clockIn = tab.getView().findViewById(R.id.tvClockIn);
        await(() -> tab.viewModel.todayTaskInfo.getValue() != null);
        assertEquals("打卡", clockIn.getText().toString());
        clockIn.performClick();
        await(() -> "领打卡奖励".equals(clockIn.getText().toString()));
        clockIn.performClick();
        await(() -> "已打卡".equals(clockIn.getText().toString()));
        await(() -> tab.viewModel.accountPrize.getValue().hulubi > 0);
    }
}
