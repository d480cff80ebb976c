package com.belnelin.sjlsb.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.sjlsb.AppDriver;
import com.belnelin.sjlsb.Downloads;
import com.belnelin.sjlsb.Idle;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.cpl.CplGameActivity;
import com.belnelin.sjlsb.cpl.CplTaskDetailActivity;
import com.belnelin.sjlsb.cpl.entity.CplGameBangItemEntity;
import com.belnelin.sjlsb.cpl.GongLueActivity;
import com.belnelin.sjlsb.danka.DanKaTaskDetailActivity;
import com.belnelin.sjlsb.databinding.ActivityCplTaskDetailBinding;
import com.belnelin.sjlsb.entity.TaskEntity;
import com.belnelin.sjlsb.main.TabsActivity;
import com.belnelin.sjlsb.activity.ReissueTicketActivity;
import com.belnelin.sjlsb.adapter.SignHongbaoApadter;
import com.belnelin.sjlsb.task.activity.CommonSignActivity;
import com.belnelin.sjlsb.task.activity.TaskSignActivity;
import com.belnelin.sjlsb.task.activity.TaskSignFiveActivity;
import com.belnelin.sjlsb.task.activity.TodayTaskActivity;
import com.belnelin.sjlsb.task.activity.UploadOneStepDetailActivity;
import com.belnelin.sjlsb.task.fragment.TabSelectFragment;
import com.belnelin.sjlsb.task.fragment.TaskCplFragment;
import com.belnelin.sjlsb.task.fragment.TaskIngFragment;
import com.belnelin.sjlsb.task.fragment.TaskUploadFragment;
import com.belnelin.sjlsb.task.fragment.ToDayTaskFragment;
import com.belnelin.sjlsb.tasknotdone.TaskNotDoneActivity;
import com.belnelin.sjlsb.tasknotdone.TaskNotDoneAdapter;
import com.belnelin.sjlsb.zalrelia.activity.ZalreLiaTaskDetailActivity;
import com.belnelin.sjlsb.zalrelia.activity.ZalreliaWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import androidx.test.platform.app.InstrumentationRegistry;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.config.ApiConfig;
import app.cpa.task.JumpHelper;
import app.dialog4.SignDialog;
import app.dialog4.SignFiveDialog;
import app.dialog4.SignFiveGiveUpDialog;
import app.dialog4.SignWebViewDialog;
import app.dialog4.WithdrawResultDialog;
import app.util.PrefCache;
import com.belnelin.sjlsb.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import app.net.api.UserApi;
import com.belnelin.common_dear.bean.SignHongbaoEntity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.landario.common_conmon.common_router.RouterUrl;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.server.BackendServer;
import stubs.server.ConfigValues;
import stubs.server.SignDays;

/** The task tabs, a game task's detail and the game walls' details, started as a logged-in user would. */
@RunWith(RobolectricTestRunner.class)
public class TaskListScreensTest {

    @Before
    public void logIn() throws Exception {
        BackendServer.ensureRunning();
        UserEntity user = new Retrofit.Builder().baseUrl(ApiConfig.baseUrl).addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build().create(UserApi.class)
                .loginByWx("wx-tasks-" + System.nanoTime(), 0).blockingFirst().getData();
        BaseApplication.getInstance().setUserInfo(user);
        BaseApplication.getInstance().setUserAccount(user);
    }

    @After
    public void logOut() {
        // a test that bound FileDownloader's service (AppDriver) leaves it to the next one unbound, as a new process would
        Downloads.unbind();
        BaseApplication.getInstance().setUserInfo(null);
        BaseApplication.getInstance().setUserAccount(null);
        PrefCache.instance = null;
    }

    /** A call to the stand-in as the logged-in user, as the screens of other parts make it; answers its body. */
    static String post(String path, String... params) throws IOException {
        UserEntity user = BaseApplication.getInstance().getUserInfo();
        FormBody.Builder form = new FormBody.Builder().add("userId", String.valueOf(user.userId)).add("acc_sign", user.sign);
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        try (Response answer = new OkHttpClient().newCall(new Request.Builder().url(ApiConfig.baseUrl + path).post(form.build()).build()).execute()) {
            return answer.body().string();
        }
    }

    /** Opens the game, then claims its steps in order, each a task done today (the game's detail screen does it). */
    static void playGameSteps(int count) throws IOException {
        post("adUser/cpl/account/get", "adId", "201", "phone", "13800001234");
        post("adUserAction/action", "aid", "201", "actionType", "3", "extraInt", "5");
        for (int i = 0; i < count; i++) {
            post("experience/cpl/reward/get", "adId", "201", "stepId", String.valueOf(2011 + i));
        }
    }

    /** Answers an answer task's questions right, as its detail screen does: one more task done today. */
    static void answerTask(int adId) throws IOException {
        post("adUser/flash/receiveAd", "aid", String.valueOf(adId));
        post("experience/flash/datiSubmit", "adId", String.valueOf(adId), "stepId", adId + "1", "questionId", "1", "aContent", "四个");
        post("experience/flash/datiSubmit", "adId", String.valueOf(adId), "stepId", adId + "1", "questionId", "2", "aContent", "七天");
    }

    /** A sign screen as the sign page opens it for one day, after the user did the tasks it asks for. */
    static Activity openSign(Class<? extends Activity> screen, String signType) throws InterruptedException {
        SignHongbaoEntity day = new SignHongbaoEntity();
        day.id = 1;
        day.costTask = 3;
        Activity sign = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("com.belnelin.sjlsb.key_sign_type", signType).putExtra("com.belnelin.sjlsb.key_data", day)).setup().get();
        settleUntil(() -> !text(sign, R.id.tv_progress).isEmpty());
        return sign;
    }

    /** Taps the claim button, then the sign dialog's button that plays the video; answers whether the day is signed. */
    static boolean claim(Activity sign, int button) throws Exception {
        sign.findViewById(button).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.day2).performClick();
        settle();
        return post("taskSign/userIsSignToday").contains("\"signToday\":true");
    }

    static String text(Activity screen, int id) {
        return ((android.widget.TextView) screen.findViewById(id)).getText().toString();
    }

    static <T extends Fragment> T show(T page) throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        settle();
        return page;
    }

    static List<String> titles(List<TaskEntity> tasks) {
        List<String> titles = new ArrayList<>();
        for (TaskEntity task : tasks) {
            titles.add(task.title);
        }
        return titles;
    }

    /** Lets the requests to the stand-in answer and their callbacks run. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Lets the stand-in answer until the screen shows what is awaited (at most ten seconds). */
    static void settleUntil(java.util.function.BooleanSupplier shown) throws InterruptedException {
        for (int i = 0; i < 100 && !shown.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    static <T extends Activity> T start(Class<T> screen, String key, int id) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, id);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** What the package installer leaves: the app and its launcher activity. */
    public static void install(AppDriver driver, String pkg) {
        PackageInfo app = new PackageInfo();
        app.packageName = pkg;
        shadowOf(driver.app.getPackageManager()).installPackage(app);
        ResolveInfo main = new ResolveInfo();
        main.activityInfo = new ActivityInfo();
        main.activityInfo.packageName = pkg;
        main.activityInfo.name = pkg + ".Main";
        shadowOf(driver.app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg), main);
    }

    /** Waits (at most a minute) for the app to start another app's activity: the installer or the game. */
    static Intent nextOtherApp(AppDriver driver) throws InterruptedException {
        Intent next = null;
        for (long end = System.nanoTime() + 60_000_000_000L; next == null && System.nanoTime() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            next = shadowOf(driver.app).getNextStartedActivity();
        }
        return next;
    }

    /** Back from the installer and the game: the screen comes to the front again and reloads. */
    static void comeBack(AppDriver driver, java.util.function.BooleanSupplier shown) throws Exception {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(driver.screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(driver.screen);
        settleUntil(shown);
    }

    /** WeChat's side of a mini program's launch: the SDK hands WeChat's provider the request. */
    public static class WeChatProvider extends ContentProvider {
        static List<String> launched;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            if (uri.getPath().equals("/launchWXMiniprogram")) {
                launched = Arrays.asList(args);
            }
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void theThreeTaskTabsEachOpenTheirPage() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TabSelectFragment tabs = new TabSelectFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs).commitNow();
        settle();
        assertEquals(3, tabs.binding.tabContainer.getChildCount());
        tabs.binding.tabContainer.getChildAt(2).performClick();
        settle();
        assertEquals(2, tabs.binding.viewPager.getCurrentItem());
        assertTrue(tabs.binding.tabContainer.getChildAt(2).isSelected());
    }

    @Test
    public void aGameTaskShowsItsGame() throws Exception {
        // From the start (the tabs screen of a logged-in user): the task tab, its high-reward page; the user taps the game.
        PrefCache.getInstance().putBoolean("sp_key_splash_user_si", true);
        AppDriver driver = new AppDriver().launch();
        TabsActivity tabs = (TabsActivity) driver.tap(R.id.tabTask).screen;
        tabs.tabSelectFragment.binding.tabContainer.getChildAt(0).performClick();
        driver.settle();
        TaskCplFragment games = tabs.tabSelectFragment.cplFragment;
        // The game contest's icon shows the stand-in's picture (a bare file name drew nothing), clear of
        // the tabs' help button, and a touch on it opens the contest.
        for (int i = 0; i < 200 && !(games.binding.imageView.getDrawable() instanceof android.graphics.drawable.BitmapDrawable); i++) {
            Idle.idle();
        }
        assertTrue(String.valueOf(games.binding.imageView.getDrawable()), games.binding.imageView.isShown()
                && games.binding.imageView.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        android.graphics.Rect icon = new android.graphics.Rect(), help = new android.graphics.Rect();
        assertTrue(games.binding.relativeLayout.getGlobalVisibleRect(icon) && tabs.binding.imageIcon.getGlobalVisibleRect(help));
        assertFalse(icon + " under the help button " + help, android.graphics.Rect.intersects(icon, help));
        AppDriver.touch(games.binding.relativeLayout);
        assertEquals(CplGameActivity.class, driver.settle().screen.getClass());
        driver.screen.finish();
        driver.back();
        assertEquals("休闲", ((android.widget.TextView) games.binding.firstRecyclerView.getChildAt(0).findViewById(R.id.titleText8)).getText().toString());
        games.binding.secondRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        driver.settle();
        CplTaskDetailActivity detail = (CplTaskDetailActivity) driver.screen;
        ActivityCplTaskDetailBinding page = (ActivityCplTaskDetailBinding) detail.binding;
        String title = page.topLayout.titleText.getText().toString();
        assertTrue(title, title.startsWith("消除乐园"));
        assertEquals("+4.3", page.topLayout.incomeText.getText().toString());

        // A first visit shows the strategy guide over the page; a tap beside its 攻略 moves on to the steps.
        driver.tapText("点攻略看玩法，点其他地方继续");
        // The step guide's 我知道了 (or its countdown) downloads the game; the install guide's button hands it to the installer.
        Intent installer = null;
        for (int i = 0; i < 600 && installer == null; i++) {
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.linearLayoutB) != null) {
                dialog.findViewById(R.id.linearLayoutB).performClick();
            }
            if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tv_ok) != null) {
                dialog.findViewById(R.id.tv_ok).performClick();
            }
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Idle.idle();
            installer = org.robolectric.Shadows.shadowOf(driver.app).getNextStartedActivity();
        }
        assertEquals("installer; toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), "application/vnd.android.package-archive", installer == null ? null : installer.getType());
        // Installed: Android tells the app, and the page asks the user to play the game, which its button opens.
        android.content.pm.PackageInfo game = new android.content.pm.PackageInfo();
        game.packageName = "com.example.xiaochu";
        org.robolectric.Shadows.shadowOf(driver.app.getPackageManager()).installPackage(game);
        android.content.pm.ResolveInfo launcher = new android.content.pm.ResolveInfo();
        launcher.activityInfo = new android.content.pm.ActivityInfo();
        launcher.activityInfo.packageName = game.packageName;
        launcher.activityInfo.name = game.packageName + ".Main";
        org.robolectric.Shadows.shadowOf(driver.app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(game.packageName), launcher);
        driver.app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, android.net.Uri.parse("package:" + game.packageName)));
        settleUntil(() -> "请按要求试玩".equals(page.bottomLayout.firstTextView.getText().toString()));
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(detail);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(detail);
        settleUntil(() -> "打开".equals(page.bottomLayout.firstClickableTextView.getText().toString()));
        assertEquals("请按要求试玩", page.bottomLayout.firstTextView.getText().toString());
        page.bottomLayout.firstClickableTextView.performClick();
        assertEquals(game.packageName, org.robolectric.Shadows.shadowOf(driver.app).getNextStartedActivity().getPackage());
        driver.closeAll();
    }

    @Test
    public void aGamesAccountShowsOnceTheGameIsOpenedAndTooManyRefreshesExplain() throws Exception {
        CplTaskDetailActivity detail = start(CplTaskDetailActivity.class, "adId", 201);
        ActivityCplTaskDetailBinding page = (ActivityCplTaskDetailBinding) detail.binding;
        page.infoLayout.refreshButton.performClick();
        settleUntil(() -> detail.clickCount == 1);
        assertTrue(page.infoLayout.accountText.getText().toString().startsWith("下载>注册>返回这里刷新"));
        // The page reports the game opened (its 打开 button); the user registers there and refreshes.
        post("adUserAction/action", "aid", "201", "actionType", "3", "extraInt", "5");
        page.infoLayout.refreshButton.performClick();
        settleUntil(() -> detail.trial);
        assertEquals("已绑定游戏账号：玩家" + BaseApplication.getInstance().getUserInfo().userId, page.infoLayout.accountText.getText().toString());
        // A fifth refresh within five minutes explains what to check instead.
        for (int i = 3; i <= 4; i++) {
            int count = i;
            page.infoLayout.refreshButton.performClick();
            settleUntil(() -> detail.clickCount == count);
        }
        page.infoLayout.refreshButton.performClick();
        assertEquals("试玩信息没更新？", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.titleText)).getText().toString());
    }

    @Test
    public void aGamesStepIsClaimedWithTheRewardCardItEarns() throws Exception {
        // The game's account is bound to the phone, and the game installed but not opened yet.
        post("adUser/cpl/account/get", "adId", "201", "phone", "13800001234");
        AppDriver driver = new AppDriver();
        install(driver, "com.example.xiaochu");
        CplTaskDetailActivity detail = start(CplTaskDetailActivity.class, "adId", 201);
        ActivityCplTaskDetailBinding page = (ActivityCplTaskDetailBinding) detail.binding;
        settleUntil(() -> detail.trial && detail.experienceAdapter.getItemCount() == 3);
        assertEquals("领取", ((android.widget.TextView) page.recyclerFour.getChildAt(0).findViewById(R.id.timeText)).getText().toString());
        page.recyclerFour.getChildAt(0).performClick();
        settleUntil(() -> "请先绑定游戏账号".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请先绑定游戏账号", ShadowToast.getTextOfLatestToast());
        // 打开 opens the game; back on the page, the step is claimed.
        settleUntil(() -> "打开".equals(page.bottomLayout.firstClickableTextView.getText().toString()));
        page.bottomLayout.firstClickableTextView.performClick();
        assertEquals("com.example.xiaochu", shadowOf(driver.app).getNextStartedActivity().getPackage());
        // the app keeps that its report of the game's opening reached the server
        settleUntil(() -> PrefCache.getInstance().getBoolean("com.belnelin.sjlsbsp_upload_action_count_success201", false));
        page.recyclerFour.getChildAt(0).performClick();
        settleUntil(() -> ShadowDialog.getLatestDialog() instanceof ui.dialog.task.RewardFinishDialog);
        android.app.Dialog card = ShadowDialog.getLatestDialog();
        assertEquals("恭喜你获得0.4元", ((android.widget.TextView) card.findViewById(R.id.tv_hint)).getText().toString());
        assertEquals("奖励卡已+0.1", ((android.widget.TextView) card.findViewById(R.id.tv_title)).getText().toString());
        // The card earned heads the dialog; the slogan sits on the button that closes it.
        assertEquals("恭喜获得1张0.1元的奖励卡", ((android.widget.TextView) card.findViewById(R.id.tv_congratulation)).getText().toString());
        assertEquals("乘胜追击，继续赚更多", ((android.widget.TextView) card.findViewById(R.id.tv_mission_content)).getText().toString());
        // A second later the page reloads: the step is among those earned, the next ones remain.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        settleUntil(() -> detail.experienceAdapter.getItemCount() == 2);
        assertEquals("已获得任务奖励：0.3元", page.titleText.getText().toString());
    }

    @Test
    public void theGameWallsShowTheirGame() throws Exception {
        ZalreLiaTaskDetailActivity h5 = start(ZalreLiaTaskDetailActivity.class, "adId", 9101);
        assertEquals("星海征途", h5.binding.layoutHeader.tvName.getText().toString());
        assertEquals("VIP号：XW" + BaseApplication.getInstance().getUserInfo().userId, h5.binding.layoutDetail.tvVipId.getText().toString());
        // a game the user may not take: limit 1 and no button; the bar says so
        h5.baseResult.ADInfo.baseInfo.limit = 1;
        h5.baseResult.ADInfo.butInfo = null;
        h5.updateViews();
        assertEquals("您无法体验这个任务", h5.binding.layoutPlay.thirdTextView.getText().toString());

        AppDriver driver = new AppDriver();
        DanKaTaskDetailActivity sdk = start(DanKaTaskDetailActivity.class, "com.belnelin.sjlsb.key_data", 9101);
        assertEquals("星海征途1期", sdk.binding.adInfoBinding.nameText.getText().toString());
        assertTrue(sdk.binding.adInfoBinding.timeText.getText().toString().matches("任务时间：\\d{4}-\\d{2}-\\d{2}至\\d{4}-\\d{2}-\\d{2}"));
        assertEquals("请先下载注册", sdk.binding.cplInfoBinding.statusTitleText.getText().toString());

        // 立即试玩 binds the account on the wall and downloads the game for the installer; once the
        // user has registered in it, the screen shows the account and the first step done.
        driver.screen = sdk;
        assertTrue(sdk.binding.bottomLayoutBinding.firstClickableTextView.isShown());
        sdk.binding.bottomLayoutBinding.firstClickableTextView.performClick();
        assertEquals("application/vnd.android.package-archive", nextOtherApp(driver).getType());
        install(driver, "com.example.xinghai");
        comeBack(driver, () -> driver.visibleTexts().contains("已完成"));
        assertTrue(driver.visibleTexts().contains("已完成"));
        assertTrue(sdk.binding.cplInfoBinding.contentText.getText().toString().startsWith("试玩信息（账号ID：XW"));
        driver.closeAll();
    }

    @Test
    public void theWallsWebPageKeepsItsOwnLinksAndOpensOthersOutside() throws Exception {
        String page = zalrelia.url.ZalreliaUrls.buildServiceUrl(RuntimeEnvironment.getApplication(), 9101, 1);
        ZalreliaWebViewActivity web = Robolectric.buildActivity(ZalreliaWebViewActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ZalreliaWebViewActivity.class).putExtra("com.belnelin.sjlsb.key_url", page)).setup().get();
        assertEquals(page, shadowOf(web.binding.webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(web.binding.webView).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(web.binding.webView, zalrelia.url.ZalreliaUrls.buildAwardUrl(web, 9101)));
        assertNull(shadowOf(web).getNextStartedActivity());
        assertTrue(client.shouldOverrideUrlLoading(web.binding.webView, "https://example.com/news.html"));
        assertEquals(Uri.parse("https://example.com/news.html"), shadowOf(web).getNextStartedActivity().getData());
    }

    @Test
    public void aWallGameFromTheGameListIsDownloadedAndItsFirstStepDone() throws Exception {
        // From the start: the task tab's game list, its role-play category; the user taps the wall's game.
        PrefCache.getInstance().putBoolean("sp_key_splash_user_si", true);
        AppDriver driver = new AppDriver().launch();
        TabsActivity tabs = (TabsActivity) driver.tap(R.id.tabTask).screen;
        tabs.tabSelectFragment.binding.tabContainer.getChildAt(0).performClick();
        driver.settle().tapText("角色扮演").tapText("星海征途");
        ZalreLiaTaskDetailActivity detail = (ZalreLiaTaskDetailActivity) driver.screen;
        assertTrue(driver.visibleTexts().contains("待完成"));
        assertFalse(driver.visibleTexts().contains("已完成"));

        // 立即试玩 starts the game on the wall and downloads it for the installer; the button changes on the main thread only.
        AtomicBoolean offMain = new AtomicBoolean();
        detail.binding.layoutPlay.firstClickableTextView.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                offMain.compareAndSet(false, Looper.myLooper() != Looper.getMainLooper());
            }
            public void afterTextChanged(Editable s) {}
        });
        assertTrue(detail.binding.layoutPlay.firstClickableTextView.isShown());
        detail.binding.layoutPlay.firstClickableTextView.performClick();
        assertEquals("application/vnd.android.package-archive", nextOtherApp(driver).getType());
        // the download ends completed, the button named again
        settleUntil(() -> FileDownloadStatus.isOver(detail.downloadTask.getStatus()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FileDownloadStatus.completed, detail.downloadTask.getStatus());
        assertEquals("立即试玩", detail.binding.layoutPlay.firstClickableTextView.getText().toString());
        assertFalse(offMain.get());
        install(driver, "com.example.xinghai");
        comeBack(driver, () -> driver.visibleTexts().contains("已完成"));
        assertTrue(driver.visibleTexts().contains("已完成"));
        // Installed, the same button opens the game.
        detail.binding.layoutPlay.firstClickableTextView.performClick();
        assertEquals("com.example.xinghai", nextOtherApp(driver).getComponent().getPackageName());
        driver.closeAll();
    }

    @Test
    public void aMiniProgramTaskOpensItsMiniProgramInWeChat() throws Exception {
        // WeChat installed as on a phone: signed with the certificate that the WeChat SDK checks.
        AppDriver driver = new AppDriver();
        java.lang.reflect.Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        certificate.setAccessible(true);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature((String) certificate.get(null))};
        shadowOf(driver.app.getPackageManager()).installPackage(wechat);
        Robolectric.setupContentProvider(WeChatProvider.class, "com.tencent.mm.sdk.comm.provider");
        WeChatProvider.launched = null;

        // From the start: the task tab's easy tasks; the user taps the mini-program task.
        PrefCache.getInstance().putBoolean("sp_key_splash_user_si", true);
        driver.launch();
        TabsActivity tabs = (TabsActivity) driver.tap(R.id.tabTask).screen;
        tabs.tabSelectFragment.binding.tabContainer.getChildAt(1).performClick();
        TaskUploadFragment easy = tabs.tabSelectFragment.uploadFragment;
        driver.settle();
        easy.binding.rvTask.scrollToPosition(easy.taskList.size() - 1);
        driver.settle().tapText("小程序体验");
        settleUntil(() -> WeChatProvider.launched != null);
        // the app id of the config that the start cached, the mini program's original id, its page with the user and the task, the release build
        int user = BaseApplication.getInstance().getUserInfo().userId;
        assertEquals(Arrays.asList("WECHAT_APP_ID_PLACEHOLDER", "gh_0000000000a1", "pages/task/index?userId=" + user + "&adId=110", "0"), WeChatProvider.launched.subList(0, 4));
        // WeChat's answer when the user comes back from the mini program closes the app's entry screen.
        WXLaunchMiniProgram.Resp back = new WXLaunchMiniProgram.Resp();
        back.extMsg = "done";
        assertTrue(driver.answerWeChat(back, WXEntryActivity.class).isFinishing());
        driver.closeAll();
    }

    @Test
    public void theEasyTaskFiltersAskForTheirKindOfTask() throws Exception {
        TaskUploadFragment upload = show(new TaskUploadFragment());
        settleUntil(() -> !upload.taskList.isEmpty());
        assertEquals(11, upload.taskList.size());

        upload.binding.layoutType.bMiashen.performClick();
        settleUntil(() -> upload.taskList.size() != 11);
        assertEquals(Arrays.asList("试玩答题", "网页答题", "下载体验", "链接体验", "答题赚钱", "注册体验"), titles(upload.taskList));

        upload.binding.layoutType.bHight.performClick();
        settleUntil(() -> upload.taskList.size() != 6);
        assertTrue(upload.binding.layoutType.tvHight.isSelected());
        assertEquals(Arrays.asList("下载体验", "下载试玩"), titles(upload.taskList).subList(0, 2));
        assertEquals(1.4f, upload.taskList.get(0).incomeAll, 0.001f);
        assertTrue(upload.taskList.get(0).remainderNum > 0);
    }

    @Test
    public void aTakenTaskShowsInProgressAndAmongTheUnfinished() throws Exception {
        post("adUser/flash/receiveAd", "aid", "101");
        TaskIngFragment doing = show(new TaskIngFragment());
        // Today's task heads the list, with its prize from the config.
        assertEquals(23, doing.adapter.getDatas().get(0).viewType);
        assertEquals("0.5", doing.adapter.getDatas().get(0).todayTaskPrize);
        assertEquals(Arrays.asList(null, "关注公众号"), titles(doing.adapter.getDatas()));
        // Its row reads what its next step pays, and so does the easy tab's strip of tasks in progress.
        AppDriver driver = new AppDriver();
        driver.screen = doing.requireActivity();
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("0.50"));
        driver.screen = show(new TaskUploadFragment()).requireActivity();
        settleUntil(() -> driver.visibleTexts().contains("+0.50元"));
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("+0.50元"));

        PrefCache.getInstance().putBoolean("account_SIM_OUT", true);
        TaskNotDoneActivity notDone = start(TaskNotDoneActivity.class, "unused", 0);
        RecyclerView list = notDone.binding.recyclerView;
        assertEquals(1, list.getAdapter().getItemCount());
        ((TaskNotDoneAdapter.DataViewHolder) list.findViewHolderForAdapterPosition(0)).binding.baseLayout.performClick();
        driver.settle();
        assertEquals(UploadOneStepDetailActivity.class, driver.screen.getClass());
        // Given up, the task leaves the unfinished list when it is pulled to refresh.
        post("adUser/flash/giveUpAd", "aid", "101");
        notDone.onRefresh();
        settleUntil(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void todaysTaskOpensByItsRouteWithItsTasksExtraRewardAndDailyList() throws Exception {
        AppDriver driver = new AppDriver();
        // As GotoManager.toTodayTaskActivity opens it; the context is named since ARouter keeps the first
        // test's application.
        ARouter.getInstance().build(RouterUrl.TODAY_TASK_ACTIVITY).navigation(driver.app);
        driver.settle();
        TodayTaskActivity today = (TodayTaskActivity) driver.screen;
        ToDayTaskFragment page = today.todayTaskFragment;
        assertEquals(Arrays.asList("关注公众号", "下载试玩"), titles(page.tasks));
        driver.tapText("再领取额外奖励0.5元");
        assertEquals("你还未完成今日指定的任务哦～", ShadowToast.getTextOfLatestToast());

        // Trying a task opens its detail.
        driver.tapText("下载试玩");
        assertEquals(UploadOneStepDetailActivity.class, driver.screen.getClass());
        assertEquals(103, driver.screen.getIntent().getIntExtra("com.belnelin.sjlsb.key_data", 0));
        // The sample picture beside 上传试玩截图 opens full screen, where the stand-in's picture shows
        // (its address was empty: a blank page).
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("上传试玩截图"));
        driver.tap(R.id.img_demo);
        com.belnelin.sjlsb.activity.AnswerPhotoActivity photo = (com.belnelin.sjlsb.activity.AnswerPhotoActivity) driver.screen;
        for (int i = 0; i < 200 && !(photo.photoView.getDrawable() instanceof android.graphics.drawable.BitmapDrawable); i++) {
            Idle.idle();
        }
        assertTrue(String.valueOf(photo.photoView.getDrawable()), photo.photoView.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        assertTrue(((android.graphics.drawable.BitmapDrawable) photo.photoView.getDrawable()).getBitmap().getWidth() > 0);
        photo.finish();
        driver.back();
        driver.screen.finish();
        driver.back();

        // Three reward videos, then the tasks done: the extra reward is paid.
        for (int i = 0; i < 3; i++) {
            driver.tapText("去观看");
        }
        finishTodaysTasks(101, 103);
        page.onRefresh();
        settleUntil(() -> page.taskDone && page.binding.ivTaskFinished.isShown());
        assertEquals("再领取额外奖励0.5元", page.binding.tvReceive.getText().toString());
        driver.tapText("再领取额外奖励0.5元");
        assertEquals("已领取", page.binding.tvReceive.getText().toString());
        assertTrue(post("task/getTodayTaskHaveDone").contains("\"getReward\":true"));

        // The daily page: a task done today earns its reward and a make-up card; three videos watched, theirs.
        for (int i = 0; i < 3; i++) {
            post("user/watchVideo/reward", "isDownload", "0");
        }
        driver.tapText("每日任务 >");
        today.dailyFragment.onRefresh();
        for (int row = 0; row < 2; row++) {
            int at = row;
            settleUntil(() -> "领取".equals(dailyStatus(today, at)));
            assertEquals("领取", dailyStatus(today, row));
            today.dailyFragment.binding.recyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.v_root).performClick();
            settleUntil(() -> "已领取".equals(dailyStatus(today, at)));
            assertEquals("已领取", dailyStatus(today, row));
        }
        assertTrue(post("taskSign/ticket").contains("\"ticket\":1"));
    }

    @Test
    public void todaysTaskIsSwappedOnLeavingAndGivenUpWithAReason() throws Exception {
        AppDriver driver = new AppDriver();
        ARouter.getInstance().build(RouterUrl.TODAY_TASK_ACTIVITY).navigation(driver.app);
        driver.settle();
        TodayTaskActivity today = (TodayTaskActivity) driver.screen;
        // Leaving with the rewards unclaimed offers another kind of task.
        today.onBackPressed();
        driver.settle();
        assertTrue(driver.visibleTexts().contains("今日任务还有2.20元奖励未领取"));
        driver.tapText("换个任务");
        assertEquals("已反馈！更改需较长时间，请尽量先尝试完成当前的哦～", ShadowToast.getTextOfLatestToast());
        today.todayTaskFragment.onRefresh();
        driver.settle();
        assertEquals(Arrays.asList("体验小程序"), titles(today.todayTaskFragment.tasks));

        // The menu's give-up asks for a reason, then closes the page; today's task is gone.
        today.todayTaskFragment.binding.titleBar.getRightView().performClick();
        driver.settle();
        tapIn(org.robolectric.Shadows.shadowOf(driver.app).getLatestPopupWindow().getContentView(), "放弃任务");
        driver.settle();
        driver.tapText("奖励太少");
        driver.tapText("确认放弃");
        assertTrue(today.isFinishing());
        assertTrue(post("task/getTodayTaskOneForJune").contains("\"data\":[]"));
    }

    @Test
    public void todaysTaskInLotteryModeCountsItsDrawsBeforeTheExtraReward() throws Exception {
        String videoMode = ConfigValues.set("toDayDailyTask_switch", "0");
        try {
            AppDriver driver = new AppDriver();
            ARouter.getInstance().build(RouterUrl.TODAY_TASK_ACTIVITY).navigation(driver.app);
            driver.settle();
            ToDayTaskFragment page = ((TodayTaskActivity) driver.screen).todayTaskFragment;
            assertEquals("0/5", page.binding.tvProgress.getText().toString());
            finishTodaysTasks(101, 103);
            page.onRefresh();
            settleUntil(() -> page.taskDone);
            driver.tapText("再领取额外奖励0.5元");
            assertEquals("请完成抽奖后再来领取额外奖励哦～", ShadowToast.getTextOfLatestToast());
            // Five draws (each a reward video) on the button beside the progress, then the extra reward is paid.
            assertEquals("去抽奖", page.binding.tvGo.getText().toString());
            for (int i = 0; i < 5; i++) {
                page.binding.layoutGoTask.performClick();
                driver.settle();
            }
            page.onRefresh();
            settleUntil(() -> page.binding.ivTaskFinished.isShown());
            driver.tapText("再领取额外奖励0.5元");
            assertEquals("已领取", page.binding.tvReceive.getText().toString());
        } finally {
            ConfigValues.set("toDayDailyTask_switch", videoMode);
        }
    }

    @Test
    public void todaysTaskWithoutTheDailyPagesSwitchShowsTodaysPageAlone() throws Exception {
        String pages = ConfigValues.set("toDayDailyTask", "{\"desc\":\"完成每日任务领奖励，还送补签卡\"}");
        try {
            AppDriver driver = new AppDriver();
            ARouter.getInstance().build(RouterUrl.TODAY_TASK_ACTIVITY).navigation(driver.app);
            driver.settle();
            TodayTaskActivity today = (TodayTaskActivity) driver.screen;
            assertTrue(today.todayTaskFragment.isAdded());
            assertNull(today.dailyFragment);
        } finally {
            ConfigValues.set("toDayDailyTask", pages);
        }
    }

    /** Today's tasks done as their detail screens do them: taken, a screenshot (and a nickname) handed in, reviewed. */
    static void finishTodaysTasks(int... adIds) throws Exception {
        UserEntity user = BaseApplication.getInstance().getUserInfo();
        okhttp3.RequestBody body = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("userId", String.valueOf(user.userId)).addFormDataPart("acc_sign", user.sign)
                .addFormDataPart("file", "shot.png", okhttp3.RequestBody.create(new byte[]{1}, okhttp3.MediaType.parse("image/png"))).build();
        String fileId;
        try (Response answer = new OkHttpClient().newCall(new Request.Builder().url(ApiConfig.baseUrl + "file/upload").post(body).build()).execute()) {
            fileId = com.google.gson.JsonParser.parseString(answer.body().string()).getAsJsonObject().getAsJsonObject("data").get("fileId").getAsString();
        }
        for (int adId : adIds) {
            post("adUser/flash/receiveAd", "aid", String.valueOf(adId));
            post("experience/flash/submit", "adExperienceVO", "{\"adId\":" + adId + ",\"stepId\":" + adId + "1,\"adExDetails\":["
                    + "{\"stepDetailId\":1,\"content\":\"nick\"},{\"stepDetailId\":2,\"fileId\":" + fileId + "},{\"stepDetailId\":5,\"fileId\":" + fileId + "}]}");
        }
        settleUntil(() -> {
            try {
                return post("task/getTodayTaskHaveDone").contains("\"done\":true");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** What a row of the daily page offers (领取, 已领取 or 前往), or null while the page has no such row. */
    static String dailyStatus(TodayTaskActivity today, int row) {
        RecyclerView.ViewHolder task = today.dailyFragment.binding.recyclerView.findViewHolderForAdapterPosition(row);
        return task == null ? null : ((android.widget.TextView) task.itemView.findViewById(R.id.tv_status)).getText().toString();
    }

    /** Taps the row of a popup that shows this word. */
    static void tapIn(android.view.View root, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        android.view.View view = found.get(0);
        while (!view.isClickable()) {
            view = (android.view.View) view.getParent();
        }
        view.performClick();
    }

    @Test
    public void theTasksDoneTodaySignTheDayOrMakeItUp() throws Exception {
        playGameSteps(3);
        Activity sign = openSign(TaskSignActivity.class, "签到");
        assertEquals("3/3", text(sign, R.id.tv_progress));
        assertTrue(claim(sign, R.id.tv_sign));

        // The make-up page asks for five tasks.
        Activity makeUp = openSign(TaskSignFiveActivity.class, "补签");
        assertEquals("3/5", text(makeUp, R.id.tv_progress));
        assertEquals("未满足条件，去做任务", text(makeUp, R.id.tv_btn));
        answerTask(105);
        answerTask(106);
        makeUp = openSign(TaskSignFiveActivity.class, "补签");
        assertEquals("5/5", text(makeUp, R.id.tv_progress));
        assertEquals("领取签到奖励", text(makeUp, R.id.tv_btn));
    }

    /** The sign page as its entries open it (JumpHelper.openCommonSign), past the guide that a first visit shows. */
    static CommonSignActivity openSignPage(AppDriver driver) throws Exception {
        PrefCache.getInstance().putBoolean("account_guide_commen_sign", true);
        CommonSignActivity page = (CommonSignActivity) driver.start(new Intent(driver.app, CommonSignActivity.class)).screen;
        settleUntil(() -> ((RecyclerView) page.findViewById(R.id.recyclerview)).getChildCount() > 0);
        return page;
    }

    /** Taps the page's day once the page shows it in the awaited status (1 sign, 2 make up with a card). */
    static void awaitDay(CommonSignActivity page, int day, int status) throws InterruptedException {
        RecyclerView days = page.findViewById(R.id.recyclerview);
        settleUntil(() -> ((SignHongbaoApadter) days.getAdapter()).getDatas().get(day - 1).signStatus == status);
        assertEquals(status, ((SignHongbaoApadter) days.getAdapter()).getDatas().get(day - 1).signStatus);
        days.findViewHolderForAdapterPosition(day - 1).itemView.findViewById(R.id.layout_row).performClick();
    }

    @Test
    public void missedDaysAreMadeUpWithACardAndAVideoOrWithFiveTasks() throws Exception {
        // The round began three days ago: days 1 to 3 were missed, today is day 4.
        SignDays.roundBegan(BaseApplication.getInstance().getUserInfo().userId, 3);
        AppDriver driver = new AppDriver();
        // A first visit shows the sign guide, whose tap signs: who never signed signs day 1 with the first-sign video.
        CommonSignActivity page = (CommonSignActivity) driver.start(new Intent(driver.app, CommonSignActivity.class)).screen;
        driver.tapText("每天签到领红包，点击屏幕领取今天的");
        settleUntil(() -> ShadowDialog.getLatestDialog() instanceof SignWebViewDialog);
        ((SignWebViewDialog) ShadowDialog.getLatestDialog()).data.signAnimLayout.imageView3.performClick();
        settleUntil(() -> ShadowDialog.getLatestDialog() instanceof WithdrawResultDialog && text(page, R.id.tv_total_money).equals("0.30"));
        assertEquals("0.30", text(page, R.id.tv_total_money));
        assertEquals("0.3", ((WithdrawResultDialog) ShadowDialog.getLatestDialog()).data.numberText.getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        // Four tasks of the day earn a make-up card; day 2 then signs with it and a video, in the same visit.
        playGameSteps(3);
        answerTask(105);
        post("user/reissueTicket/claim", "sort", "1");
        page.onRefresh();
        awaitDay(page, 2, 2);
        settleUntil(() -> ShadowDialog.getLatestDialog() instanceof SignDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.day2).performClick();
        settleUntil(() -> {
            try {
                return post("taskSign/ticket").contains("\"sign\":2");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
        assertTrue(post("taskSign/ticket").contains("\"ticket\":0,\"sign\":2"));

        // Without a card, day 3 opens the make-up page, which claims it once five tasks are done.
        answerTask(106);
        page.onRefresh();
        awaitDay(page, 3, 1);
        TaskSignFiveActivity makeUp = (TaskSignFiveActivity) driver.settle().screen;
        assertEquals("5/5", text(makeUp, R.id.tv_progress));
        claim(makeUp, R.id.tv_btn);
        assertTrue(post("taskSign/ticket").contains("\"sign\":3"));
    }

    /** The sign page on day 16 of a round whose fifteen days the user signed, each with the page's video: day 16 shows its five-task dialog. */
    static CommonSignActivity openBonusDay(AppDriver driver) throws Exception {
        SignDays.roundBegan(BaseApplication.getInstance().getUserInfo().userId, 15);
        for (int day = 1; day <= 15; day++) {
            post("taskSign/sign/one", "id", String.valueOf(day));
        }
        CommonSignActivity page = openSignPage(driver);
        settleUntil(() -> text(page, R.id.tv_total_money).equals("2.60"));
        awaitDay(page, 16, 4);
        settleUntil(() -> ShadowDialog.getLatestDialog() instanceof SignFiveDialog);
        return page;
    }

    @Test
    public void theBonusDayListsTheTasksItAsksForAndIsClaimedOnceTheyAreDone() throws Exception {
        AppDriver driver = new AppDriver();
        CommonSignActivity page = openBonusDay(driver);
        // Day 16 asks for five tasks of the day: its dialog lists five open ones, each opening its task.
        SignFiveDialog steps = (SignFiveDialog) ShadowDialog.getLatestDialog();
        assertEquals(5, steps.adapter.getDatas().size());
        steps.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_row).performClick();
        settle();
        assertEquals(105, shadowOf(driver.app).getNextStartedActivity().getIntExtra("com.belnelin.sjlsb.key_data", 0));
        // Giving up asks first; 继续做任务 keeps the bonus.
        driver.tapText("放弃奖励");
        assertTrue(ShadowDialog.getLatestDialog() instanceof SignFiveGiveUpDialog);
        driver.tapText("继续做任务");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Its close mark keeps the bonus too.
        awaitDay(page, 16, 4);
        settleUntil(() -> ShadowDialog.getLatestDialog() instanceof SignFiveDialog);
        driver.tapText("放弃奖励");
        ShadowDialog.getLatestDialog().findViewById(R.id.image_view).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Five tasks later the day pays its bonus.
        playGameSteps(3);
        answerTask(105);
        answerTask(106);
        page.onRefresh();
        awaitDay(page, 16, 4);
        settleUntil(() -> text(page, R.id.tv_total_money).equals("4.60"));
        assertEquals("4.60", text(page, R.id.tv_total_money));
    }

    @Test
    public void theBonusDayGivenUpIsGoneForTheRound() throws Exception {
        AppDriver driver = new AppDriver();
        CommonSignActivity page = openBonusDay(driver);
        driver.tapText("放弃奖励");
        driver.tapText("确认放弃");
        RecyclerView days = page.findViewById(R.id.recyclerview);
        settleUntil(() -> ((SignHongbaoApadter) days.getAdapter()).getDatas().get(15).signStatus == 0);
        assertEquals(0, ((SignHongbaoApadter) days.getAdapter()).getDatas().get(15).signStatus);
        assertTrue(post("taskSign/sign", "id", "16").contains("本轮额外奖励已结束"));
    }

    @Test
    public void aMakeUpCardEarnedByTheDaysTasksIsClaimedFromTheSignPage() throws Exception {
        // The first card asks for four tasks of the day.
        playGameSteps(3);
        answerTask(105);
        AppDriver driver = new AppDriver();
        openSignPage(driver);
        driver.tap(R.id.id_icon_signRecord);
        ReissueTicketActivity cards = (ReissueTicketActivity) driver.screen;
        settleUntil(() -> !cards.ticketAdapter.getData().isEmpty());
        cards.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        settleUntil(() -> cards.ticketAdapter.getData().get(0).getStatus() == 1);
        assertEquals(1, cards.ticketAdapter.getData().get(0).getStatus());
        assertTrue(post("taskSign/ticket").contains("\"ticket\":1"));
    }

    @Test
    public void aGamesStrategyOpensFromItsTask() throws Exception {
        CplTaskDetailActivity detail = start(CplTaskDetailActivity.class, "adId", 201);
        ((ActivityCplTaskDetailBinding) detail.binding).clickableImage.performClick();
        // Opened as Android would (the detail screen's download service stays unbound here).
        Intent next = org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity();
        GongLueActivity strategy = Robolectric.buildActivity(GongLueActivity.class, next).setup().get();
        settle();
        assertEquals(Arrays.asList("游戏说明", "新手引导", "常见问题"), strategy.titles);
        assertEquals("如何快速升级", strategy.gameDesFragment.adapter.getDatas().get(0).instructionTitle);
        // The instruction's pictures show under it (Fresco's views); a tap opens the tapped one.
        android.view.ViewGroup pics = strategy.gameDesFragment.binding.recyclerView.getChildAt(0).findViewById(R.id.picLayout);
        assertEquals(2, pics.getChildCount());
        pics.getChildAt(1).findViewById(R.id.image_view).performClick();
        assertEquals("strategy/level.png", org.robolectric.Shadows.shadowOf(strategy).getNextStartedActivity().getStringExtra("picUrl"));
    }

    @Test
    public void theGameContestRanksWhatThePlayersEarned() throws Exception {
        playGameSteps(3);
        AppDriver driver = new AppDriver();
        // The floating entry of the game tasks' page.
        TaskCplFragment games = show(new TaskCplFragment());
        // The games by category, each with what all its steps pay.
        assertEquals("休闲", games.taskList.get(0).typeName);
        // the game wall's games come after, by category
        assertEquals(Arrays.asList("消除乐园", "萌宠消消乐", "星海征途"), titles(games.taskList));
        assertEquals(4.3f, games.taskList.get(0).incomeAll, 0.001f);
        games.binding.relativeLayout.performClick();
        driver.settle();
        CplGameActivity contest = (CplGameActivity) driver.screen;
        assertEquals("游戏竞技赛", contest.binding.textEight.getText().toString());
        // The user's own row heads the board, with what the game's steps paid.
        CplGameBangItemEntity own = contest.viewModel.bangItems1.getValue().get(0);
        assertEquals(BaseApplication.getInstance().getUserInfo().userId, own.userId);
        assertEquals(4.3f, own.cplReward, 0.001f);
        // Under it the board lists the players, the first opened on the games that paid it; a game opens its task.
        View game = ((RecyclerView) contest.binding.recyclerOne.getChildAt(1).findViewById(R.id.listView)).getChildAt(0);
        assertEquals("消除乐园", ((android.widget.TextView) game.findViewById(R.id.tv_task_title)).getText().toString());
        game.performClick();
        driver.settle();
        assertEquals(CplTaskDetailActivity.class, driver.screen.getClass());
        // Above the board the banner offers tasks, four to a row: a tap on one opens it.
        driver.screen = contest;
        driver.tapText("关注公众号");
        assertEquals(com.belnelin.sjlsb.task.activity.UploadOneStepDetailActivity.class, driver.screen.getClass());
    }

    @Test
    public void theInProgressTabsLinkOffersMoreTasks() throws Exception {
        TaskIngFragment doing = show(new TaskIngFragment());
        AppDriver driver = new AppDriver();
        driver.screen = doing.getActivity();
        driver.tapText("去领取新任务 >>");
        assertEquals(com.belnelin.sjlsb.activity.TaskDialogActivity.class, driver.screen.getClass());
    }
}
