package com.belnelin.sjlsb.cash.activity;

import static com.belnelin.sjlsb.Idle.idle;
import static org.junit.Assert.assertEquals;

import com.belnelin.common_dear.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config.ApiConfig;
import app.http.client.RetrofitClient;
import app.net.api.UserApi;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubs.server.BackendServer;

/** Withdraw: the chosen amount is confirmed against the balance, the device goes up, then the withdrawal. */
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
        String code = new OkHttpClient().newCall(new Request.Builder().url(ApiConfig.baseUrl + "stand-in/sms?phone=13800000001").build())
                .execute().body().string().replaceAll(".*\"data\":\"(\\d+)\".*", "$1");
        users.bindPhone("13800000001", code).blockingFirst();

        CashActivity screen = Robolectric.buildActivity(CashActivity.class).setup().get();
        for (int i = 0; i < 100 && (screen.viewModel.accountInfo.getValue() == null || screen.viewModel.selectedChoice.getValue() == null); i++) idle();
        assertEquals(0.3f, screen.viewModel.accountInfo.getValue().hulubi, 0.001f);
        screen.binding.cashButton.performClick();
        screen.confirmDialog.data.tvOk.performClick();
        for (int i = 0; i < 100 && screen.alertDialog == null; i++) idle();

        assertEquals("提现申请已提交，预计24小时内到账", screen.alertDialog.amount);
        for (int i = 0; i < 100 && screen.viewModel.accountInfo.getValue().hulubi > 0f; i++) idle();
        assertEquals("0.3元", users.getCashRecords("0", "1", "10", "2").blockingFirst().getData().get(0).cashTitle);
        assertEquals(0f, screen.viewModel.accountInfo.getValue().hulubi, 0.001f);
    }
}
