package com.belnelin.sjlsb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.sjlsb.activity.CallVideoActivity;
import com.belnelin.sjlsb.activity.DetailCpaAfterActivity;
import com.belnelin.sjlsb.activity.ImmersiveWebViewActivity;
import com.belnelin.sjlsb.activity.TaskDialogActivity;
import com.belnelin.sjlsb.activity.WelfareActivity;
import com.belnelin.sjlsb.bind.BindPhoneActivity;
import com.belnelin.sjlsb.fragment.WelfareFragment;
import com.belnelin.sjlsb.main.TabsActivity;
import com.belnelin.sjlsb.mine.activity.AboutUsActivity;
import com.belnelin.sjlsb.mine.activity.AccountRecordActivity;
import com.belnelin.sjlsb.mine.activity.MyHongbaoActivity;
import com.belnelin.sjlsb.mine.activity.MyTaskRecordActivity;
import com.belnelin.sjlsb.mine.activity.SettingsActivity;
import com.belnelin.sjlsb.entity.AccountRecordEntity;
import com.belnelin.sjlsb.task.adapter.TaskDoingAdapter;
import com.belnelin.sjlsb.task.fragment.AccountRecordFragment;
import com.belnelin.sjlsb.task.fragment.TaskIngFragment;
import com.belnelin.sjlsb.video.VideoFragment;
import com.belnelin.sjlsb.webview.HelpActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

import app.config.ApiConfig;
import app.cpa.task.JumpHelper;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The shell's secondary pages: binding a phone, account records, settings' pages, the task sheet, web pages. */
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
        field(bind.getWindow().getDecorView(), "请输入手机号").setText("13800138000");
        bind.binding.sendCodeText.performClick();
        app.settle();
        assertFalse(bind.binding.sendCodeText.isEnabled());
        assertTrue(bind.binding.sendCodeText.getText().toString().startsWith("已发送("));

        String code = new OkHttpClient().newCall(new Request.Builder().url(ApiConfig.baseUrl + "stand-in/sms?phone=13800138000").build())
                .execute().body().string().replaceAll(".*\"data\":\"(\\d+)\".*", "$1");
        field(bind.getWindow().getDecorView(), "请输入验证码").setText(code);
        bind.binding.submitButton.performClick();
        app.settle();
        assertTrue(bind.isFinishing());
        assertEquals("13800138000", BaseApplication.getInstance().getUserEntity().phone);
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
        assertTrue(terms.url.startsWith(ApiConfig.baseUrl + "page/protocol?"));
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
        assertTrue(shadowOf(help.binding.webView).getLastLoadedUrl().startsWith(ApiConfig.baseUrl + "page/help_FQA"));
        help.binding.qqLayout.performClick();
        Intent qq = null;
        for (int i = 0; i < 100 && qq == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            qq = shadowOf(app.app).getNextStartedActivity();
            Thread.sleep(20);
        }
        // 联系客服 opens the support page by its address: a phone's browser takes the view intent
        // (a bare number resolves to nothing, and the tap threw ActivityNotFoundException), and
        // the stand-in answers the page.
        assertEquals(Intent.ACTION_VIEW, qq.getAction());
        assertEquals(ApiConfig.baseUrl + "page/contactQQ_new", qq.getDataString());
        android.content.ComponentName browser = new android.content.ComponentName("com.android.browser", "com.android.browser.BrowserActivity");
        shadowOf(app.app.getPackageManager()).addActivityIfNotPresent(browser);
        android.content.IntentFilter web = new android.content.IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addCategory(Intent.CATEGORY_BROWSABLE);
        web.addDataScheme("http");
        web.addDataScheme("https");
        shadowOf(app.app.getPackageManager()).addIntentFilterForActivity(browser, web);
        android.content.pm.ResolveInfo opens = app.app.getPackageManager().resolveActivity(qq, android.content.pm.PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals("com.android.browser", opens == null ? null : opens.activityInfo.packageName);
        try (okhttp3.Response page = new OkHttpClient().newCall(new Request.Builder().url(qq.getDataString()).build()).execute()) {
            assertEquals(200, page.code());
            assertTrue(page.body().string().startsWith("在线客服"));
        }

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
    public void theRewardButtonsTaskSheetShowsRecommendedTasksInTurnAndOpensTheChosenOne() throws Exception {
        app = AppStartTest.launchLoggedIn("wx-task-sheet");
        MyTaskRecordActivity records = (MyTaskRecordActivity) open(app.screen, () -> JumpHelper.getInstance().openTaskRecord(app.screen));
        TaskDialogActivity sheet = (TaskDialogActivity) open(records, records.binding.secondaryButton);
        assertEquals("试玩答题", sheet.adTitleView.getText().toString());
        sheet.confirmText.performClick();
        app.settle();
        assertEquals("网页答题", sheet.adTitleView.getText().toString());

        sheet.extraText.performClick();
        assertTrue(sheet.isFinishing());
        shadowOf(records).receiveResult(shadowOf(records).getNextStartedActivityForResult().intent, shadowOf(sheet).getResultCode(), shadowOf(sheet).getResultIntent());
        assertEquals(106, open(records, () -> { }).getIntent().getIntExtra("com.belnelin.sjlsb.key_data", 0));
    }

    @Test
    public void theWelfareAndCallVideoEntriesOpenPagesHoldingTheirContent() throws Exception {
        app = AppStartTest.launchLoggedIn("wx-entries");
        WelfareActivity welfare = (WelfareActivity) open(app.screen, () -> JumpHelper.getInstance().handleJumpJson(app.screen, "{\"aimType\":\"inner\",\"aim\":\"welfare_activity\"}"));
        WelfareFragment modules = (WelfareFragment) welfare.getSupportFragmentManager().findFragmentByTag("welfareFragment");
        assertEquals("watch_video", modules.configAdapter.getDatas().get(0).aim);
        CallVideoActivity calls = (CallVideoActivity) open(welfare, () -> JumpHelper.getInstance().handleJumpJson(welfare, "{\"aimType\":\"inner\",\"aim\":\"call_video_activity\"}"));
        VideoFragment videos = (VideoFragment) calls.getSupportFragmentManager().findFragmentByTag("videoFragment");
        assertEquals("推荐", videos.typeAdapter.getData().get(0).name);
    }

    @Test
    public void aDownloadTaskInProgressOpensItsAfterDetailPage() throws Exception {
        app = AppStartTest.launchLoggedIn("wx-cpa-after");
        UserEntity user = BaseApplication.getInstance().getUserInfo();
        new OkHttpClient().newCall(new Request.Builder().url(ApiConfig.baseUrl + "adUser/flash/receiveAd").post(new FormBody.Builder()
                .add("userId", "" + user.userId).add("acc_sign", user.sign).add("aid", "107").build()).build()).execute().close();
        app.app.sendBroadcast(new Intent("com.belnelin.sjlsb.action_to_doing"));
        TaskIngFragment doing = ((TabsActivity) app.settle().screen).tabSelectFragment.ingFragment;
        int row = 0;
        while (doing.adapter.getDatas().get(row).adId != 107) {
            row++;
        }
        doing.binding.recyclerView.scrollToPosition(row);
        app.settle();
        TaskDoingAdapter.DataViewHolder task = (TaskDoingAdapter.DataViewHolder) doing.binding.recyclerView.findViewHolderForAdapterPosition(row);
        DetailCpaAfterActivity after = (DetailCpaAfterActivity) open(app.screen, task.container);
        assertEquals(107, after.getIntent().getIntExtra("com.belnelin.sjlsb.key_data", 0));
        assertTrue(app.visibleTexts().contains("下载体验"));
        // Taken but no step done or rewarded yet: both its steps are listed all the same.
        assertEquals(2, after.binding.stepRecycler.getAdapter().getItemCount());
    }

    /** The field that asks for this, by the hint a user reads in it. */
    private static EditText field(View view, String hint) {
        if (view instanceof EditText && hint.equals(String.valueOf(((EditText) view).getHint()))) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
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
