package com.belnelin.sjlsb.cash.activity;

import static com.belnelin.sjlsb.Idle.idle;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.sjlsb.cash.fragment.CashRecordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.http.client.RetrofitClient;
import app.net.api.CashCowApi;
import app.net.api.UserApi;
import stubs.server.BackendServer;

/** Withdrawal records: each tab lists the withdrawals made its way (WeChat, Alipay). */
@RunWith(RobolectricTestRunner.class)
public class CashRecordActivityTest {

    @Test
    public void eachTabListsTheWithdrawalsOfItsWay() throws Exception {
        BackendServer.ensureRunning();
        BaseApplication.getInstance().setUserInfo(RetrofitClient.getInstance().create(UserApi.class).loginByWx("wx-records", 0).blockingFirst().getData());
        CashCowApi cow = RetrofitClient.getInstance().create(CashCowApi.class);
        cow.openCashCowRedPacket(1).blockingFirst();
        cow.openCashCowRedPacket(2).blockingFirst();
        cow.getCashCowReward(2).blockingFirst();

        CashRecordActivity screen = Robolectric.buildActivity(CashRecordActivity.class, new Intent().putExtra("index", 1)).setup().get();
        CashRecordFragment weChat = null, alipay = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof CashRecordFragment && ((CashRecordFragment) f).keyType == 2) weChat = (CashRecordFragment) f;
            if (f instanceof CashRecordFragment && ((CashRecordFragment) f).keyType == 1) alipay = (CashRecordFragment) f;
        }
        for (int i = 0; i < 100 && weChat.recordAdapter.getData().isEmpty(); i++) idle();

        assertEquals(1, screen.binding.viewPager.getCurrentItem());
        assertEquals(1, weChat.recordAdapter.getData().size());
        assertEquals(0.5f, weChat.recordAdapter.getData().get(0).needLingqian, 0.001f);
        assertEquals(0, alipay.recordAdapter.getData().size());
    }
}
