package com.belnelin.sjlsb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebViewClient;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.sjlsb.activity.ImmersiveWebViewActivity;
import com.belnelin.sjlsb.activity.TuiaWebViewActivity;
import com.belnelin.sjlsb.bind.AddAlipayFragment;
import com.belnelin.sjlsb.bind.BindActivity;
import com.belnelin.sjlsb.bind.BindPhoneActivity;
import com.belnelin.sjlsb.cash.activity.CashActivity;
import com.belnelin.sjlsb.main.TabsActivity;
import com.belnelin.sjlsb.mine.activity.AboutUsActivity;
import com.belnelin.sjlsb.mine.activity.AccountRecordActivity;
import com.belnelin.sjlsb.mine.activity.MyHongbaoActivity;
import com.belnelin.sjlsb.mine.activity.SettingsActivity;
import com.belnelin.sjlsb.entity.AccountRecordEntity;
import com.belnelin.sjlsb.task.fragment.AccountRecordFragment;
import com.belnelin.sjlsb.webview.HelpActivity;
import com.belnelin.sjlsb.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.config.ApiConfig;
import app.cpa.task.JumpHelper;
import app.dialog3.TwoButtonDialog;
import app.model.FlaggedStrings;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The shell's secondary pages: binding a phone and an Alipay payee, settings' pages, records, web pages. */
@RunWith(AppRun.WithBackend.class)
public class ShellPagesTest {
    AppDriver app;

    @After
    public void closeTheApp() {
        app.closeAll();
    }

    @Test
    public void bindPhoneSendsACodeCountsDownAndBindsThePhone() throws Exception {
        app = AppStartTest.launchLoggedIn("wx-bind-phone");
        TabsActivity tabs = (TabsActivity) app.tap(R.id.tabMine).screen;
        BindPhoneActivity bind = (BindPhoneActivity) open(tabs, tabs.mineFragment.binding.layoutItem6);
        // The first field (codeEdit in the binding's names) holds the phone, the second the code.
        bind.binding.codeEdit.setText("13800138000");
        bind.binding.sendCodeText.performClick();
        app.settle();
        assertFalse(bind.binding.sendCodeText.isEnabled());
        assertTrue(bind.binding.sendCodeText.getText().toString().startsWith("已发送("));

        String code = new OkHttpClient().newCall(new Request.Builder().url(ApiConfig.baseUrl + "stand-in/sms?phone=13800138000").build())
                .execute().body().string().replaceAll(".*\"data\":\"(\\d+)\".*", "$1");
        bind.binding.phoneEdit.setText(code);
        bind.binding.submitButton.performClick();
        app.settle();
        assertTrue(bind.isFinishing());
        assertEquals("13800138000", BaseApplication.getInstance().getUserEntity().phone);
    }

    @Test
    public void anAccountWithoutPayeeOpensTheAlipayFormWhichBindsAndLocks() throws Exception {
        app = AppStartTest.launchLoggedIn("wx-bind-alipay");
        TabsActivity tabs = (TabsActivity) app.tap(R.id.tabMine).screen;
        CashActivity cash = (CashActivity) open(tabs, tabs.mineFragment.binding.imageView2);
        BindActivity bind = (BindActivity) open(cash, cash.binding.tipLabel);
        AddAlipayFragment alipay = bind.addAlipayFragment;
        assertEquals(View.VISIBLE, alipay.binding.layoutForm.getVisibility());
        alipay.binding.editAccount.setText("13900139000");
        alipay.binding.editTxt.setText("13900139000");
        alipay.binding.editName.setText("张三");
        alipay.binding.textTip.performClick();
        ((TwoButtonDialog) ShadowDialog.getLatestDialog()).data.tvOk.performClick();
        app.settle();
        assertEquals(View.GONE, alipay.binding.layoutForm.getVisibility());
        assertFalse(alipay.binding.textTip.isEnabled());
    }

    @Test
    public void redPacketMoneyShowsInTheAccountRecords() throws Exception {
        app = AppStartTest.launchLoggedIn("wx-records-money");
        TabsActivity tabs = (TabsActivity) app.tap(R.id.tabMine).screen;
        MyHongbaoActivity hongbao = (MyHongbaoActivity) open(tabs, () -> JumpHelper.getInstance().openHongbao(tabs));
        hongbao.binding.titleView.binding.tvRight.performClick();
        app.settle();
        AccountRecordActivity records = (AccountRecordActivity) open(tabs, tabs.mineFragment.binding.layerTwo);
        AccountRecordFragment list = (AccountRecordFragment) records.getSupportFragmentManager().findFragmentByTag("accountRecordFragment");
        AccountRecordEntity first = list.adapter.getDatas().get(0);
        assertEquals(0.3, first.num, 0.001);
        assertEquals(View.GONE, list.binding.listInitView.getVisibility());
    }

    @Test
    public void settingsOpenTheTermsAndAboutPagesAndOfferTheNewerVersion() throws Exception {
        app = AppStartTest.launchLoggedIn("wx-settings-pages");
        SettingsActivity settings = (SettingsActivity) open(app.screen, () -> JumpHelper.getInstance().openSettings(app.screen));
        HelpActivity terms = (HelpActivity) open(settings, settings.binding.itemFive);
        assertEquals("App服务条例", terms.binding.titleView.binding.tvTitle.getText().toString());
        assertTrue(terms.url.startsWith("用户协议"));
        AboutUsActivity about = (AboutUsActivity) open(settings, settings.binding.itemOne);
        assertEquals("V 1.0.0", about.binding.contactText.getText().toString());

        // The stand-in knows version code 2; this build is 1.
        settings.binding.itemSix.performClick();
        app.settle();
        assertTrue(settings.updateDialog.isShowing());
    }

    @Test
    public void theHelpPageOpensSupportAndItsBridgeOpensAnImmersivePageThatClearsItsTitleBar() throws Exception {
        app = AppStartTest.launchLoggedIn("wx-help");
        TabsActivity tabs = (TabsActivity) app.tap(R.id.tabMine).screen;
        HelpActivity help = (HelpActivity) open(tabs, tabs.mineFragment.binding.layoutItem4);
        assertEquals("客服中心", help.binding.titleView.binding.tvTitle.getText().toString());
        help.binding.qqLayout.performClick();
        Intent qq = null;
        for (int i = 0; i < 100 && qq == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            qq = shadowOf(app.app).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertEquals(Intent.ACTION_VIEW, qq.getAction());
        assertEquals("10000", qq.getDataString());

        // What the page's script calls on window.android.
        HelpActivity.JsBridge js = (HelpActivity.JsBridge) shadowOf(help.binding.webView).getJavascriptInterface("android");
        ImmersiveWebViewActivity page = (ImmersiveWebViewActivity) open(help, () -> js.jumpTo(
                "{\"aimType\":\"outer\",\"aim\":\"http://127.0.0.1/lottery\",\"title\":\"活动\",\"statusBarBool\":true,\"isVisTitle\":true}"));
        assertTrue(help.isFinishing());
        assertEquals("活动", page.binding.titleView.binding.tvTitle.getText().toString());
        assertTrue(page.url.startsWith("http://127.0.0.1/lottery?"));
        ((ImmersiveWebViewActivity.JavaScriptBridge) shadowOf(page.binding.webView).getJavascriptInterface("android")).gotoStatusBar(true);
        app.settle();
        assertEquals(0, page.binding.titleView.binding.layout.getBackground().getAlpha());
    }

    @Test
    public void theLotteryPageCountsDrawsByTheirRequestsAndThenPaysItsReward() throws Exception {
        app = AppStartTest.launchLoggedIn("wx-tuia");
        TuiaWebViewActivity tuia = (TuiaWebViewActivity) open(app.screen, () -> JumpHelper.getInstance().handleJumpJson(app.screen, "{\"aimType\":\"inner\",\"aim\":\"tuia_activity\"}"));
        assertEquals("https://tuia.stand-in/turntable", shadowOf(tuia.binding.webView).getLastLoadedUrl());
        assertEquals("0/3", tuia.binding.textRight.getText().toString());
        // The page's requests as the web engine reports them; a draw is counted at most every 2 s.
        WebViewClient engine = shadowOf(tuia.binding.webView).getWebViewClient();
        for (String request : new String[]{"https://tuia.stand-in/turntable/draw?n=1", "https://tuia.stand-in/logo.png", "https://tuia.stand-in/turntable/draw?n=2", "https://tuia.stand-in/turntable/prize?n=3"}) {
            engine.onLoadResource(tuia.binding.webView, request);
            engine.onLoadResource(tuia.binding.webView, request);
            app.settle();
        }
        assertEquals("3/3", tuia.binding.textRight.getText().toString());
        assertEquals("完成抽奖", tuia.binding.actionText.getText().toString());
        tuia.binding.actionText.performClick();
        app.settle();
        assertTrue(tuia.rewardDialog.isShowing());
    }

    @Test
    public void weChatPaysAnswerClosesThePayScreenAndIsPosted() throws Exception {
        app = AppStartTest.launchLoggedIn("wx-pay");
        PayListener listener = new PayListener();
        EventBus.getDefault().register(listener);
        // What the WeChat app sends back to the pay screen: unpaid (the user left the payment).
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://pay?errCode=" + resp.errCode;
        Intent answer = new Intent(app.app, WXPayEntryActivity.class).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_wxapi_command_type", resp.getType())
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0x27000D00)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0x27000D00, "com.tencent.mm"));
        WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get();
        EventBus.getDefault().unregister(listener);
        assertTrue(pay.isFinishing());
        assertEquals(1, listener.posted.size());
    }

    public static class PayListener {
        final List<FlaggedStrings> posted = new ArrayList<>();

        @Subscribe
        public void onPay(FlaggedStrings event) {
            posted.add(event);
        }
    }

    private Activity open(Activity from, View tile) throws Exception {
        return open(from, tile::performClick);
    }

    private Activity open(Activity from, Runnable action) throws Exception {
        app.screen = from;
        action.run();
        return app.settle().screen;
    }
}
