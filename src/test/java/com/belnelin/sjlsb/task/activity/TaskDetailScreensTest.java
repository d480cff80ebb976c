package com.belnelin.sjlsb.task.activity;

import static com.belnelin.sjlsb.task.TaskListScreensTest.install;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belnelin.sjlsb.AppDriver;
import com.belnelin.sjlsb.AppRun;
import com.belnelin.sjlsb.Downloads;
import com.belnelin.sjlsb.Idle;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.task.fragment.TaskUploadFragment;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.Predicate;

import app.config.ApiConfig;
import app.dialog4.CashCowTabsDialog;
import app.dialog4.TaskDoingDialog;
import app.dialog4.TaskDoingForgetDialog;
import app.net.api.UserApi;
import app.util.PrefCache;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The task detail screens as a logged-in user reaches them from the easy-task list (JumpHelper opens
 * them): taking the task on its screen, against the backend stand-in.
 */
@RunWith(AppRun.WithBackend.class)
public class TaskDetailScreensTest {


    /** A user logged in as the login screen leaves one: the user and the task account cached. */
    private AppDriver loggedIn() throws Exception {
        AppDriver driver = new AppDriver();
        UserEntity user = new Retrofit.Builder().baseUrl(ApiConfig.baseUrl).addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build().create(UserApi.class)
                .loginByWx("wx-detail-" + System.nanoTime(), 0).blockingFirst().getData();
        BaseApplication.getInstance().setUserInfo(user);
        BaseApplication.getInstance().setUserAccount(user);
        // Robolectric's telephony answers no operator for the SIM slots that the app asks by hidden
        // calls: the switch that the about screen's logo sets lets tasks start without one.
        PrefCache.getInstance().putBoolean("account_SIM_OUT", true);
        return driver;
    }

    @After
    public void logOut() {
        Downloads.unbind();
        BaseApplication.getInstance().setUserInfo(null);
        BaseApplication.getInstance().setUserAccount(null);
        PrefCache.instance = null;
    }


    /** A call to the backend as the logged-in user; the answer's text. */
    private static String post(String path, String... params) throws Exception {
        UserEntity user = BaseApplication.getInstance().getUserInfo();
        FormBody.Builder form = new FormBody.Builder().add("userId", String.valueOf(user.userId)).add("acc_sign", user.sign);
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder().url(ApiConfig.baseUrl + path).post(form.build()).build()).execute()) {
            return response.body().string();
        }
    }

    /** The easy-task list (the task tab's page of easy tasks) in front: the user scrolls to the task that reads this title and taps it. */
    private static void openFromList(AppDriver driver, String title) throws Exception {
        FragmentActivity list = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TaskUploadFragment easy = new TaskUploadFragment();
        list.getSupportFragmentManager().beginTransaction().add(android.R.id.content, easy).commitNow();
        driver.screen = list;
        driver.settle();
        // A list whose request failed shows its error state; the user taps its button to load it again.
        if (easy.binding.listInit.findViewById(R.id.errorButton).isShown()) {
            easy.binding.listInit.findViewById(R.id.errorButton).performClick();
            driver.settle();
        }
        for (int i = 0; i < easy.taskList.size(); i++) {
            if (title.equals(easy.taskList.get(i).title)) {
                easy.binding.rvTask.scrollToPosition(i);
            }
        }
        driver.settle().tapText(title);
    }

    /** The user has given the app usage access (the system lists this app's use). */
    private static void grantUsageAccess(AppDriver driver, String pkg) {
        shadowOf((UsageStatsManager) driver.app.getSystemService(Context.USAGE_STATS_SERVICE)).addUsageStats(UsageStatsManager.INTERVAL_BEST,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(pkg).setFirstTimeStamp(1).setLastTimeStamp(2).build());
    }

    /** The user plays the task's app a minute and comes back to the task's screen. */
    private static void playAMinuteAndComeBack(AppDriver driver, String pkg) throws Exception {
        shadowOf((UsageStatsManager) driver.app.getSystemService(Context.USAGE_STATS_SERVICE)).addUsageStats(UsageStatsManager.INTERVAL_DAILY, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                .setPackageName(pkg).setFirstTimeStamp(0).setLastTimeStamp(Long.MAX_VALUE).setTotalTimeInForeground(60_000).build());
        driver.comeBack();
    }

    /** The answer step's two questions: the first answered right shows the second, answered right too; waits (up to 30 s) for the step's reward to show. */
    private static void answerTheTwoQuestions(AppDriver driver) throws Exception {
        tapText(driver, "四个");
        assertTrue(driver.visibleTexts().contains("一周有几天？"));
        tapText(driver, "七天");
        for (long end = System.nanoTime() + 30_000_000_000L; !driver.visibleTexts().contains("奖励已发放") && System.nanoTime() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Idle.idle();
        }
    }

    /** The user picks a screenshot in the gallery that the upload item opens. */
    private static void pickScreenshot(AppDriver driver) throws Exception {
        // The gallery's double-tap guard keeps its last opening process-wide, on a clock that restarts
        // with each test: an earlier test's opening would read as a double tap (a fresh process starts at 0).
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        shadowOf(driver.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        driver.tapText("点击上传截图");
        assertEquals(PictureSelectorSupporterActivity.class, driver.screen.getClass());
        File shot = new File(driver.app.getCacheDir(), "shot.jpg");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia picked = new LocalMedia();
        picked.setPath(shot.getPath());
        picked.setRealPath(shot.getPath());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Collections.singletonList(picked)));
        // the gallery closes on the pick, back to the task's screen
        driver.screen.finish();
        driver.back().settle();
    }

    /** The task's app downloads from the stand-in; the install guide's button hands the APK to the installer, which installs it. */
    private static void installFromTask(AppDriver driver, String pkg) throws Exception {
        Intent installer = null;
        for (long end = System.nanoTime() + 60_000_000_000L; installer == null && System.nanoTime() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Idle.idle();
            Dialog guide = ShadowDialog.getLatestDialog();
            if (guide != null && guide.isShowing() && guide.findViewById(R.id.tv_ok) != null) {
                guide.findViewById(R.id.tv_ok).performClick();
            }
            installer = shadowOf(driver.app).getNextStartedActivity();
        }
        assertNotNull("no installer; the screen shows " + driver.visibleTexts(), installer);
        assertEquals("application/vnd.android.package-archive", installer.getType());
        install(driver, pkg);
        driver.settle();
    }

    private String actionText(AppDriver driver) {
        return ((TextView) driver.screen.findViewById(R.id.third_clickable_textView)).getText().toString();
    }

    @Test
    public void screenshotTaskIsTakenAndSubmittedOnItsScreen() throws Exception {
        AppDriver driver = loggedIn();
        // From the start, which caches the config that the finish dialog's extra reward reads.
        PrefCache.getInstance().putBoolean("sp_key_splash_user_si", true);
        driver.launch();
        openFromList(driver, "关注公众号");
        assertEquals(UploadOneStepDetailActivity.class, driver.screen.getClass());
        assertTrue(driver.visibleTexts().contains("关注公众号"));
        assertEquals("开始任务", actionText(driver));

        driver.tap(R.id.third_clickable_textView);
        assertEquals("提交(0/1)", actionText(driver));

        // The user writes the nickname, picks the screenshot in the gallery and submits both for review.
        ((TextView) find(driver.screen.getWindow().getDecorView(), v -> v instanceof EditText)).setText("小明");
        pickScreenshot(driver);
        assertEquals("提交(1/1)", actionText(driver));
        driver.tap(R.id.third_clickable_textView);
        assertEquals("审核中", actionText(driver));
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("去领取额外0.5元 >>"));
        assertTrue(post("aid/playing/getExList").contains("\"yin\":1"));
    }

    @Test
    public void manyStepTaskHandsInItsFirstStepOnItsScreen() throws Exception {
        AppDriver driver = loggedIn();
        openFromList(driver, "体验小程序");
        assertEquals(UploadManyStepDetailActivity.class, driver.screen.getClass());
        assertTrue(driver.visibleTexts().contains("填写注册手机号后四位"));
        assertEquals("开始任务", actionText(driver));

        driver.tap(R.id.third_clickable_textView);
        assertTrue(actionText(driver), actionText(driver).startsWith("提交"));
        // Day 1 asks for the last four digits of the phone number the user registered with.
        ((TextView) find(driver.screen.getWindow().getDecorView(), v -> v instanceof EditText)).setText("1234");
        driver.tap(R.id.third_clickable_textView);
        assertEquals("审核中", actionText(driver));
        assertTrue(post("aid/flash/getAdMix", "adId", "102").contains("\"status\":0"));
    }

    @Test
    public void mixedMultiDayTaskDoesEachDaysStepOnItsScreen() throws Exception {
        AppDriver driver = loggedIn();
        // The user has given the app usage access, which the task's app needs.
        grantUsageAccess(driver, "com.example.mixedapp");
        openFromList(driver, "多日任务");
        assertEquals(MoreTypeDetailActivity.class, driver.screen.getClass());
        assertTrue(driver.visibleTexts().contains("关注后上传截图"));
        assertEquals("开始任务", actionText(driver));

        // Day 1: taken, its app downloaded and installed, then the screenshot handed in for review.
        driver.screen.findViewById(R.id.third_clickable_textView).performClick();
        installFromTask(driver, "com.example.mixedapp");
        assertTrue(driver.shows(R.id.first_clickable_textView));
        assertEquals("提交0/1", submitText(driver));
        // 打开 beside it opens the task's app, where the user does what the screenshot shows.
        assertTrue(driver.shows(R.id.second_clickable_textView));
        driver.screen.findViewById(R.id.second_clickable_textView).performClick();
        Intent opened = null;
        for (int i = 0; i < 200 && opened == null; i++) {
            Idle.idle();
            opened = shadowOf(driver.app).getNextStartedActivity();
        }
        assertNotNull("打开 opened nothing", opened);
        assertEquals("com.example.mixedapp", opened.getComponent() != null ? opened.getComponent().getPackageName() : opened.getPackage());
        pickScreenshot(driver);
        assertEquals("提交1/1", submitText(driver));
        driver.tap(R.id.first_clickable_textView);
        assertTrue(driver.visibleTexts().contains("提交成功，请等待审核"));
        driver.tap(R.id.closeImage);
        // the review passes a moment later; then day 2, the answers, opens
        while (!post("aid/flash/getAdMix", "adId", "109").contains("\"orderIndex\":2")) {
            Idle.idle();
        }

        // Day 2: the user comes back to the task and answers its questions; the last right one pays the day.
        openFromList(driver, "多日任务");
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("回答问题"));
        // A wrong answer is marked under its question, which stays to be answered again.
        tapText(driver, "三个");
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().containsAll(java.util.Arrays.asList("一年有几个季节？", "回答错误，请重新选择")));
        answerTheTwoQuestions(driver);
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("奖励已发放"));
        // the day's reward dialog: the step done, and what the days to come pay
        assertTrue(driver.visibleTexts().contains("本步骤已完成"));
    }

    private String submitText(AppDriver driver) {
        return ((TextView) driver.screen.findViewById(R.id.first_clickable_textView)).getText().toString();
    }

    @Test
    public void answerTaskOpensTheAppToTryThenTakesTheAnswers() throws Exception {
        AppDriver driver = loggedIn();
        // The task list takes the task, then the user installs its app.
        post("adUser/flash/receiveAd", "aid", "105");
        install(driver, "com.example.quizapp");

        // The user has given the app usage access, which the try timer needs.
        shadowOf((UsageStatsManager) driver.app.getSystemService(Context.USAGE_STATS_SERVICE)).addUsageStats(UsageStatsManager.INTERVAL_BEST,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName("com.example.quizapp").setFirstTimeStamp(1).setLastTimeStamp(2).build());
        openFromList(driver, "试玩答题");
        assertEquals(AnswerTaskDetailActivity.class, driver.screen.getClass());
        assertEquals("打开", actionText(driver));
        // The first-time guide shows the question, then the button; a tap on each page moves on. The guide starts
        // only a task whose app is still to download or install: this one's app is there, and its button opens it.
        driver.tapText("点击屏幕继续").tapText("点这里开始任务，答对题目就有奖励");

        driver.screen.findViewById(R.id.third_clickable_textView).performClick();
        Intent started = null;
        for (int i = 0; i < 50 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            started = shadowOf(driver.app).getNextStartedActivity();
        }
        assertEquals("com.example.quizapp", started.getComponent().getPackageName());

        // Back from the app, the user answers the step's questions; the last right one pays the step.
        answerTheTwoQuestions(driver);
        assertTrue(driver.visibleTexts().contains("奖励已发放"));
        assertTrue(driver.visibleTexts().contains("恭喜您获得1张0.1元的奖励卡"));

        // A failed answer's dialog, with a next task at hand, offers no task to jump to.
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        com.belnelin.sjlsb.entity.TaskEntity next = new com.belnelin.sjlsb.entity.TaskEntity();
        next.title = "下一个任务";
        app.dialog4.TaskMoreAnswerDialog failed = new app.dialog4.TaskMoreAnswerDialog(screen, true, next, null, null, true, null, 0, 0, 0, 0, 0, null);
        failed.show();
        assertEquals("答题失败", failed.data.titleText.getText().toString());
        assertEquals(View.GONE, failed.data.cpaDataBottom.getRoot().getVisibility());
    }

    @Test
    public void webAnswerTaskOpensItsPageThenTakesTheAnswers() throws Exception {
        AppDriver driver = loggedIn();
        grantUsageAccess(driver, "com.example.other");
        // Taken from the list, the task's first-time guide shows the question, then the button, whose tap starts the
        // task: its page opens in the app's web page.
        openFromList(driver, "网页答题");
        driver.tapText("点击屏幕继续").tapText("点这里开始任务，答对题目就有奖励");
        assertEquals(com.belnelin.sjlsb.webview.HelpActivity.class, driver.screen.getClass());
        assertFalse(driver.screen.getIntent().getStringExtra("com.belnelin.sjlsb.key_url").isEmpty());
        driver.screen.finish();
        driver.back().settle();
        assertEquals(AnswerUrlTaskDetailActivity.class, driver.screen.getClass());
        // Back from the page, the user answers; the last right one pays the step.
        answerTheTwoQuestions(driver);
        assertTrue(driver.visibleTexts().contains("奖励已发放"));
        assertTrue(driver.visibleTexts().contains("恭喜您获得1张0.1元的奖励卡"));
    }

    @Test
    public void leavingATaskScreenTheFirstTimeSaysWhereTheTaskWaits() throws Exception {
        AppDriver driver = loggedIn();
        openFromList(driver, "关注公众号");
        // Back shows the guide over the screen, which stays until the user taps the guide.
        driver.screen.onBackPressed();
        driver.settle();
        assertFalse(driver.screen.isFinishing());
        driver.tapText("没做完的任务，随时在「任务-进行中」接着做");
        assertTrue(driver.screen.isFinishing());
    }

    @Test
    public void givingUpATaskFromItsMenuTakesItOffTheInProgressList() throws Exception {
        AppDriver driver = loggedIn();
        post("adUser/flash/receiveAd", "aid", "101");
        openFromList(driver, "关注公众号");
        assertTrue(post("adUser/playing/getDoingList").contains("\"adId\":101"));

        driver.tap(R.id.img_right);
        shadowOf(driver.app).getLatestPopupWindow().getContentView().findViewById(R.id.tvLeft).performClick();
        driver.settle();
        driver.tap(R.id.tv_cancel);
        assertTrue(driver.screen.isFinishing());
        assertFalse(post("adUser/playing/getDoingList").contains("\"adId\":101"));
    }


    @Test
    public void aPassedReviewShowsOnTheTabsScreen() throws Exception {
        AppDriver driver = loggedIn();
        // A task handed in without its screenshot, which the review refuses, then one that passes.
        post("adUser/flash/receiveAd", "aid", "101");
        post("experience/flash/submit", "adExperienceVO", "{\"adId\":101,\"stepId\":1011,\"adExDetails\":[]}");
        post("adUser/flash/receiveAd", "aid", "102");
        post("experience/flash/submit", "adExperienceVO", "{\"adId\":102,\"stepId\":1021,\"adExDetails\":[{\"stepDetailId\":3,\"content\":\"1234\"}]}");
        // the reviews come a moment later (the refused one was handed in first)
        while (!post("aid/flash/getAdMix", "adId", "102").contains("\"orderIndex\":2")) {
            Idle.idle();
        }
        PrefCache.getInstance().putBoolean("sp_key_splash_user_si", true);
        // The red packets were shown a moment ago; the user closes the update and cash cow dialogs.
        PrefCache.getInstance().putLong("account_hongbao_check", System.currentTimeMillis());
        driver.launch();
        ShadowDialog.getLatestDialog().findViewById(2131296941).performClick();
        driver.settle();
        ((CashCowTabsDialog) ShadowDialog.getLatestDialog()).data.leftTab.performClick();
        driver.settle();
        assertTrue(driver.visibleTexts().contains("您的截图任务<体验小程序>已通过审核！"));
        assertTrue(driver.visibleTexts().contains("恭喜获得0.3元"));
        tapText(driver, "去看看");
        assertEquals("MyTaskRecordActivity", driver.screen.getClass().getSimpleName());
        // The record page lists the steps handed in down the page, each with its task, step, reward and state.
        com.belnelin.sjlsb.mine.activity.MyTaskRecordActivity records = (com.belnelin.sjlsb.mine.activity.MyTaskRecordActivity) driver.screen;
        assertTrue(records.binding.recordList.getLayoutManager().canScrollVertically());
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().containsAll(java.util.Arrays.asList("关注公众号", "关注并截图", "+0.00", "未通过")));
        records.binding.recordList.scrollToPosition(1);
        driver.settle();
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().containsAll(java.util.Arrays.asList("体验小程序", "注册", "+0.30", "已发放")));
    }


    @Test
    public void startingAnotherTaskOffersToAbandonThePendingOneWithAReason() throws Exception {
        AppDriver driver = loggedIn();
        post("adUser/flash/receiveAd", "aid", "101");
        openFromList(driver, "下载试玩");
        assertTrue(ShadowDialog.getLatestDialog() instanceof TaskDoingDialog);
        driver.tapText("放弃任务");
        TaskDoingForgetDialog reasons = (TaskDoingForgetDialog) ShadowDialog.getLatestDialog();
        tapText(driver, "奖励太少");
        driver.tapText("提交");
        assertFalse(reasons.isShowing());
        assertFalse(post("adUser/playing/getDoingList").contains("\"adId\":101"));
    }

    /** Taps the row that shows a text ending so (an answer option). */
    private static void tapText(AppDriver driver, String end) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(find(dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : driver.screen.getWindow().getDecorView(),
                v -> v instanceof TextView && ((TextView) v).getText().toString().endsWith(end)));
        driver.settle();
    }

    /** Taps the view, or the row around it that takes the tap. */
    private static void tap(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, Predicate<View> which) {
        if (view.isShown() && which.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), which);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // text takes its real room, as on a phone
    public void cpaTaskIsDownloadedInstalledTriedAndRewarded() throws Exception {
        AppDriver driver = loggedIn();
        grantUsageAccess(driver, "com.example.other");
        openFromList(driver, "下载体验");
        assertEquals(CpaTaskDetailActivity.class, driver.screen.getClass());
        assertEquals("开始任务", actionText(driver));
        // the step's items came with the task: no load error
        assertNotEquals(driver.app.getString(R.string.err0), ShadowToast.getTextOfLatestToast());

        // Taken and downloaded from the stand-in; the install guide's button hands the APK to the installer.
        driver.screen.findViewById(R.id.third_clickable_textView).performClick();
        installFromTask(driver, "com.example.trialgame");
        assertEquals("打开去注册", actionText(driver));

        // The user opens the app, plays it a minute and comes back: the trial time passes the step.
        driver.tap(R.id.third_clickable_textView);
        playAMinuteAndComeBack(driver, "com.example.trialgame");
        assertTrue(driver.visibleTexts().contains("恭喜获得0.8元"));
        assertTrue(driver.visibleTexts().contains("奖励已发放,明日可再领"));
        // 继续赚钱 >> shows in the reward dialog's window; a tap closes it and asks for the calendar, to remind of the days to come.
        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue(reward.findViewById(R.id.tv_go).getGlobalVisibleRect(new android.graphics.Rect()));
        driver.tapText("继续赚钱 >>");
        assertFalse(reward.isShowing());
        assertTrue(driver.visibleTexts().contains("需要获取日历权限，用于任务提醒"));
        // The notice is a card: its title over its text, both reading on it.
        app.dialog3.PermissionNotifyDialog notice = (app.dialog3.PermissionNotifyDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice.data.tvTitle.getBottom() <= notice.data.tvDesc.getTop());
        assertTrue(AppDriver.contrast(notice.data.tvTitle, notice.data.getRoot()) >= 4.5 && AppDriver.contrast(notice.data.tvDesc, notice.data.getRoot()) >= 4.5);
        // Refused for good, the calendar asks to be opened in the settings: 去设置 opens the app's settings page; back from it still refused, the step's reward shows.
        refuseTheCalendarForGood(driver);
        driver.tapText("去设置");
        shadowOf(driver.screen).receiveResult(startedForResult(driver, android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS), Activity.RESULT_CANCELED, null);
        driver.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof app.dialog4.TaskMoreCapDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    /** The newest activity the screen started for a result with this action (Robolectric hands them newest first). */
    private static Intent startedForResult(AppDriver driver, String action) {
        org.robolectric.shadows.ShadowActivity.IntentForResult started;
        do {
            started = shadowOf(driver.screen).getNextStartedActivityForResult();
        } while (started != null && !action.equals(started.intent.getAction()));
        assertNotNull(action + " not started", started);
        return started.intent;
    }

    /** The user refuses the calendar for good (Android will not ask again): the dialog that asks to open the settings, a card with its picture over its whole title and message, and two worded buttons. */
    private static app.dialog3.CommonDialog refuseTheCalendarForGood(AppDriver driver) throws Exception {
        shadowOf(driver.screen).receiveResult(startedForResult(driver, "android.content.pm.action.REQUEST_PERMISSIONS"), Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{-1, -1}));
        driver.settle();
        app.dialog3.CommonDialog asked = (app.dialog3.CommonDialog) ShadowDialog.getLatestDialog();
        View card = asked.data.getRoot();
        TextView title = asked.data.titleText, message = asked.data.contentText;
        assertTrue(asked.isShowing() && driver.visibleTexts().containsAll(java.util.Arrays.asList("获取读写日历权限", "需要获取日历权限，用于任务提醒", "取消", "去设置")));
        View picture = card.findViewById(R.id.iv_permission);
        assertTrue(picture.getHeight() > 0 && picture.getBottom() <= title.getTop() && title.getBottom() <= message.getTop());
        assertTrue(AppDriver.showsWhole(message) && message.getBottom() <= asked.data.cancelText.getTop());
        assertTrue(asked.data.cancelText.getRight() <= asked.data.confirmText.getLeft() && asked.data.confirmText.getBottom() <= card.getHeight());
        assertTrue(AppDriver.contrast(title, card) >= 4.5 && AppDriver.contrast(message, card) >= 4.5);
        return asked;
    }

    @Test
    public void aStepsInstructionPictureShowsInTheGalleryAndSavesToTheAlbum() throws Exception {
        AppDriver driver = loggedIn();
        openFromList(driver, "下载体验");
        // The step's instruction is a picture: a tap opens it in the gallery, which shows it.
        driver.tap(R.id.img_demo);
        GalleryActivity gallery = (GalleryActivity) driver.screen;
        android.widget.ImageView shown = gallery.viewPager.findViewWithTag("Attach #0 to ViewPager").findViewById(R.id.pv);
        for (int i = 0; i < 200 && !(shown.getDrawable() instanceof android.graphics.drawable.BitmapDrawable); i++) Idle.idle();
        assertTrue(String.valueOf(shown.getDrawable()), shown.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        // 保存到相册 writes it to the camera folder, as a phone has it.
        File camera = new File(android.os.Environment.getExternalStorageDirectory(), "DCIM/Camera");
        camera.mkdirs();
        driver.tapText("保存到相册");
        for (int i = 0; i < 200 && camera.list().length == 0; i++) Idle.idle();
        assertEquals(1, camera.list().length);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // text takes its real room, as on a phone
    public void cpaRegisterTaskLeadsToRegisterInTheAppThenRewards() throws Exception {
        AppDriver driver = loggedIn();
        grantUsageAccess(driver, "com.example.other");
        // The user scrolls the easy-task list to its last row and taps the task (downloadStyle 2).
        openFromList(driver, "注册体验");
        assertEquals(CpaTaskDetailActivity.class, driver.screen.getClass());
        driver.screen.findViewById(R.id.third_clickable_textView).performClick();
        installFromTask(driver, "com.example.signupapp");

        // Installed on day 1, the task dialog's button opens the app.
        Dialog task = ShadowDialog.getLatestDialog();
        assertTrue(task instanceof app.dialog4.InstallGuideDialog && task.isShowing());
        task.findViewById(R.id.close_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.example.signupapp", shadowOf(driver.app).getNextStartedActivity().getComponent().getPackageName());
        playAMinuteAndComeBack(driver, "com.example.signupapp");

        // The trial passed the step: the reward dialog asks to register, 去注册 opens the app again.
        Dialog register = ShadowDialog.getLatestDialog();
        assertTrue(register instanceof app.dialog4.RegisterRewardDialog && register.isShowing() && !task.isShowing());
        assertTrue(driver.visibleTexts().contains("打开应用完成注册，继续领取后续奖励【注册体验】"));
        register.findViewById(R.id.confirm_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.example.signupapp", shadowOf(driver.app).getNextStartedActivity().getComponent().getPackageName());
        // 稍后再说 closes it and shows the step's reward.
        driver.tapText("稍后再说");
        assertFalse(register.isShowing());
        assertTrue(driver.visibleTexts().contains("本步骤已完成"));
        assertTrue(driver.visibleTexts().contains("奖励已发放,明日可再领"));
        // 继续赚钱 >> asks for the calendar; refused for good, 取消 gives it up and the step's reward shows.
        driver.tapText("继续赚钱 >>");
        app.dialog3.CommonDialog asked = refuseTheCalendarForGood(driver);
        driver.tapText("取消");
        assertFalse(asked.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof app.dialog4.TaskMoreCapDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void cpaUrlTaskOpensItsLinkThenIsTriedAndRewarded() throws Exception {
        AppDriver driver = loggedIn();
        // An answer task passed earlier today earned a reward card for tomorrow.
        post("adUser/flash/receiveAd", "aid", "105");
        post("experience/flash/datiSubmit", "adId", "105", "stepId", "1051", "questionId", "1", "aContent", "四个");
        post("experience/flash/datiSubmit", "adId", "105", "stepId", "1051", "questionId", "2", "aContent", "七天");
        grantUsageAccess(driver, "com.example.other");
        openFromList(driver, "链接体验");
        assertEquals(CpaUrlTaskDetailActivity.class, driver.screen.getClass());
        assertEquals("开始任务", actionText(driver));
        // Taken, the task opens its link in the app's web page; the user installs the app from it and comes back.
        driver.tap(R.id.third_clickable_textView);
        assertEquals(com.belnelin.sjlsb.webview.HelpActivity.class, driver.screen.getClass());
        assertFalse(driver.screen.getIntent().getStringExtra("com.belnelin.sjlsb.key_url").isEmpty());
        install(driver, "com.example.linkgame");
        driver.screen.finish();
        driver.back().settle();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(driver.screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(driver.screen);
        driver.settle();
        assertEquals("打开去注册", actionText(driver));
        // The user opens the app, plays it a minute and comes back: the trial time pays the step.
        driver.tap(R.id.third_clickable_textView);
        playAMinuteAndComeBack(driver, "com.example.linkgame");
        assertTrue(driver.visibleTexts().contains("恭喜获得0.7元"));
        assertTrue(driver.visibleTexts().contains("奖励已发放"));
        // The step earned a second card: the dialog shows both and their sum.
        assertTrue(driver.visibleTexts().contains("恭喜您获得2张0.2元的奖励卡"));
    }
}
