package com.belnelin.sjlsb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;
import android.webkit.WebView;

import com.belnelin.sjlsb.activity.TuiaWebViewActivity;
import com.belnelin.sjlsb.bind.BindActivity;
import com.belnelin.sjlsb.bind.AddAlipayFragment;
import com.belnelin.sjlsb.shanyansms.ShanYanCenterActivity;
import com.belnelin.sjlsb.webview.HelpActivity;
import com.belnelin.sjlsb.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSubscriptionManager;

import java.util.ArrayList;
import java.util.List;

import app.cpa.task.JumpHelper;
import app.cpa.task.SytaRexInitializer;
import app.dialog3.TwoButtonDialog;
import app.dialog4.CashRewardDialog;
import app.model.FlaggedStrings;

/** Pages reached from the shell's entries: the Alipay payee, the lottery page, the one-key login center, WeChat Pay's answer. */
@RunWith(AppRun.WithBackend.class)
public class PagesAndEntriesTest {
    AppDriver app;
    final List<FlaggedStrings> payAnswers = new ArrayList<>();

    @After
    public void closeTheApp() {
        app.closeAll();
    }

    @Test
    public void anAlipayPayeeIsBoundAfterTheConfirmDialogAndThenShownLocked() throws Exception {
        app = AppStartTest.launchLoggedIn("wx-alipay");
        JumpHelper.getInstance().openBind(app.screen);
        AddAlipayFragment form = ((BindActivity) app.settle().screen).addAlipayFragment;
        assertEquals(View.VISIBLE, form.binding.layoutForm.getVisibility());
        form.binding.editAccount.setText("13900000000");
        form.binding.editTxt.setText("13900000000");
        form.binding.editName.setText("张三");
        form.binding.textTip.performClick();
        TwoButtonDialog confirm = (TwoButtonDialog) ShadowDialog.getLatestDialog();
        // Its message, the dialog's only text, reads on its card.
        assertTrue(AppDriver.contrast(confirm.data.tvCenter, confirm.data.getRoot()) >= 4.5);
        confirm.data.tvOk.performClick();
        app.settle();
        assertEquals(View.GONE, form.binding.layoutForm.getVisibility());
        assertEquals("已绑定", form.binding.textTip.getText().toString());
    }

    @Test
    public void theLotteryPageCountsItsDrawsAndPaysOnceTheyAreDone() throws Exception {
        app = AppStartTest.launchLoggedIn("wx-tuia");
        JumpHelper.getInstance().openTuia(app.screen);
        TuiaWebViewActivity tuia = (TuiaWebViewActivity) app.settle().screen;
        WebView web = tuia.binding.webView;
        String page = shadowOf(web).getLastLoadedUrl();
        assertTrue(page, page.endsWith("tuia/turntable"));
        // Each draw on the page loads its draw address; draws come seconds apart.
        for (int i = 0; i < 3; i++) {
            tuia.lastRewardTime -= 3000;
            shadowOf(web).getWebViewClient().onLoadResource(web, page.replace("turntable", "draw?n=" + i));
        }
        assertEquals("3/3", tuia.binding.textRight.getText().toString());
        tuia.binding.actionText.performClick();
        app.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CashRewardDialog);
    }

    @Test
    public void afterAFailedOneKeyLoginTheCenterOpensSupportAndRetriesTheLoginToTheEnd() throws Exception {
        app = AppStartTest.launchLoggedIn("wx-shanyan");
        // What the app's start does once consent is stored (the Application here started before it was).
        SytaRexInitializer.getInstance().init2(app.app);
        JumpHelper.getInstance().openShanYanCenter(app.screen, "", 1023, "请关闭wifi，打开数据网络后重试", "bindPhone");
        ShanYanCenterActivity center = (ShanYanCenterActivity) app.settle().screen;
        assertTrue(center.binding.firstTextView.getText().toString().contains("错误码1023"));
        center.binding.noDoubleClickTextView2.performClick();
        assertEquals(HelpActivity.class, app.settle().screen.getClass());

        // Mobile data on for the default data SIM.
        TelephonyManager phone = (TelephonyManager) app.app.getSystemService(Context.TELEPHONY_SERVICE);
        ShadowSubscriptionManager.setDefaultDataSubscriptionId(1);
        shadowOf(phone).setTelephonyManagerForSubscriptionId(1, phone);
        shadowOf(phone).setDataEnabled(true);
        app.screen = center;
        center.binding.shanYanCenterRootLayout.performClick();
        app.settle();
        assertTrue(center.isFinishing());
    }

    @Test
    public void weChatPaysUnpaidAnswerIsPostedToTheAppAndItsPageCloses() throws Exception {
        app = AppStartTest.launchLoggedIn("wx-pay");
        EventBus.getDefault().register(this);
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        assertTrue(app.answerWeChat(resp, WXPayEntryActivity.class).isFinishing());
        EventBus.getDefault().unregister(this);
        assertEquals(1, payAnswers.size());
    }

    @Subscribe
    public void onPayAnswer(FlaggedStrings answer) {
        payAnswers.add(answer);
    }
}
