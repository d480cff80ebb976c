package com.belnelin.sjlsb.cash.activity;

import static com.belnelin.sjlsb.Idle.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.widget.TextView;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.sjlsb.AppDriver;
import com.belnelin.sjlsb.AppStartTest;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.bind.BindActivity;
import com.belnelin.sjlsb.bind.BindPhoneActivity;
import com.belnelin.sjlsb.main.TabsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import app.config.ApiConfig;
import app.dialog3.AskBindDialog;
import app.http.client.RetrofitClient;
import app.net.api.UserApi;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubs.server.BackendServer;

/** Withdraw: the chosen amount is confirmed against the balance, the device goes up, then the withdrawal; short of it, the go-earn dialog; without a payee or phone, the ask-to-bind dialog. */
@RunWith(RobolectricTestRunner.class)
public class CashActivityTest {

    @Test
    public void aConfirmedAmountWithinTheBalanceIsWithdrawn() throws Exception {
        BackendServer.ensureRunning();
        UserApi users = RetrofitClient.getInstance().create(UserApi.class);
        BaseApplication.getInstance().setUserInfo(users.loginByWx("wx-cash", 0).blockingFirst().getData());
        users.openAllHongbao().blockingFirst();
        users.bindAlipay("pay@example.com", "张三").blockingFirst();
        users.sendPhoneCode("13800000001").blockingFirst();
        String code = get("stand-in/sms?phone=13800000001").replaceAll(".*\"data\":\"(\\d+)\".*", "$1");
        users.bindPhone("13800000001", code).blockingFirst();
        // The day's sign-in, lottery and Alipay red envelopes take the balance past the first amount, ¥1.
        UserEntity me = BaseApplication.getInstance().getUserInfo();
        for (String path : new String[]{"taskSign/sign/one?id=1", "user/getTuiaReward", "user/getTuiaReward", "user/getTuiaReward",
                "user/userWatchVideoAndAlipayCash", "user/userWatchVideoAndAlipayCash", "user/userWatchVideoAndAlipayCash",
                "user/userWatchVideoAndAlipayCash", "user/userWatchVideoAndAlipayCash"}) {
            get(path + (path.contains("?") ? "&" : "?") + "userId=" + me.userId + "&acc_sign=" + me.sign);
        }

        AppDriver app = new AppDriver();
        try {
            CashActivity screen = (CashActivity) app.start(new Intent(app.app, CashActivity.class)).screen;
            for (int i = 0; i < 100 && (screen.viewModel.accountInfo.getValue() == null || screen.viewModel.selectedChoice.getValue() == null); i++) idle();
            float balance = screen.viewModel.accountInfo.getValue().hulubi;
            assertTrue(balance >= 1f);
            // The amounts read as they are confirmed.
            assertTrue(app.visibleTexts().containsAll(Arrays.asList("¥1", "¥5", "¥20")));
            app.tapText("立即提现");
            assertEquals("你确定要提现1元？将消耗1.00零钱！", screen.confirmDialog.data.tvCenter.getText().toString());
            app.tapText("确定");
            for (int i = 0; i < 100 && screen.alertDialog == null; i++) idle();

            assertEquals("提现申请已提交，预计24小时内到账", screen.alertDialog.amount);
            app.tapText("我知道了");
            assertNull(screen.alertDialog);
            for (int i = 0; i < 100 && screen.viewModel.accountInfo.getValue().hulubi > balance - 1f + 0.001f; i++) idle();
            assertEquals("1元", users.getCashRecords("0", "1", "10", "2").blockingFirst().getData().get(0).cashTitle);
            assertEquals(balance - 1f, screen.viewModel.accountInfo.getValue().hulubi, 0.001f);
        } finally {
            app.closeAll();
        }
    }

    /** A new user's 0.30 is short of ¥1: the dialog says so and cancels, or goes to earn (the screen closes for the task tab). */
    @Test
    public void anAmountBeyondTheBalanceOffersToGoEarn() throws Exception {
        BackendServer.ensureRunning();
        UserApi users = RetrofitClient.getInstance().create(UserApi.class);
        BaseApplication.getInstance().setUserInfo(users.loginByWx("wx-cash-short", 0).blockingFirst().getData());
        users.openAllHongbao().blockingFirst();
        AppDriver app = new AppDriver();
        try {
            CashActivity screen = (CashActivity) app.start(new Intent(app.app, CashActivity.class)).screen;
            app.tapText("立即提现");
            assertTrue(app.visibleTexts().containsAll(Arrays.asList("0.30", "零钱不足", "完成任务可赚取更多零钱")));
            app.tapText("取消");
            assertNull(screen.tipDialog);
            app.tapText("立即提现").tapText("去赚钱");
            assertTrue(screen.isFinishing());
        } finally {
            app.closeAll();
        }
    }

    /** A WeChat user without an Alipay payee, from 我的's 去提现: the withdrawal asks on a card to bind one; 取消 closes, 去绑定 opens the binding (the phone's, once a payee is bound). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the message takes its real room, as on a phone
    public void withoutAPayeeTheWithdrawalAsksToBindOne() throws Exception {
        BackendServer.ensureRunning();
        AppDriver app = AppStartTest.launchLoggedIn("wx-cash-nopay");
        try {
            UserApi users = RetrofitClient.getInstance().create(UserApi.class);
            users.openAllHongbao().blockingFirst();
            // 0.30, the sign-in's 0.30, three lottery rewards of 0.10 or more, three videos' 0.10: ¥1 or more.
            UserEntity me = BaseApplication.getInstance().getUserInfo();
            for (String path : new String[]{"taskSign/sign/one?id=1", "user/getTuiaReward", "user/getTuiaReward", "user/getTuiaReward",
                    "user/watchVideo/reward", "user/watchVideo/reward", "user/watchVideo/reward", "task/rewardDailyTask?type=2"}) {
                get(path + (path.contains("?") ? "&" : "?") + "userId=" + me.userId + "&acc_sign=" + me.sign);
            }
            app.tap(R.id.tabMine);
            ((TabsActivity) app.screen).mineFragment.binding.imageView2.performClick(); // 去提现
            app.settle().tapText("微信提现").tapText("立即提现").tapText("确定");
            AskBindDialog ask = (AskBindDialog) ShadowDialog.getLatestDialog();
            assertTrue(app.visibleTexts().containsAll(Arrays.asList("提示", "请先绑定支付宝账户", "取消", "去绑定")));
            Rect card = new Rect(), view = new Rect();
            ask.data.getRoot().getGlobalVisibleRect(card);
            for (TextView text : new TextView[]{ask.data.tipText, ask.data.cancelText, ask.data.sureText}) {
                assertTrue(text.getGlobalVisibleRect(view) && card.contains(view) && AppDriver.showsWhole(text));
            }
            app.tapText("取消");
            assertFalse(ask.isShowing());
            app.tapText("立即提现").tapText("确定").tapText("去绑定");
            assertEquals(BindActivity.class, app.screen.getClass());

            users.bindAlipay("pay@example.com", "张三").blockingFirst();
            app.start(new Intent(app.app, CashActivity.class)).tapText("立即提现").tapText("确定");
            assertTrue(app.visibleTexts().contains("请先绑定手机号"));
            app.tapText("去绑定");
            assertEquals(BindPhoneActivity.class, app.screen.getClass());
        } finally {
            app.closeAll();
        }
    }

    private static String get(String path) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(ApiConfig.baseUrl + path).build()).execute().body().string();
    }
}
