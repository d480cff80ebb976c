package com.cyrilia.module_earn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyrilia.module_earn.clockinrule.ClockInRuleActivity;
import com.cyrilia.module_earn.myfightrecord.MyFightRecordActivity;
import com.landario.common_conmon.common_router.RouterUrl;

import app.earn.module.model.RedEnvelopeInfo;
import app.earn.module.record.earnings.EarningsFragment;
import app.earn.module.repository.EarnApi;
import lib.earn.module.IncomeEntity;

import com.cyrilia.module_earn.drawredenvelope.DrawRedEnvelopeActivity;
import com.cyrilia.module_earn.drawredenvelope.DrawRedEnvelopeViewModel;
import com.landario.common_conmon.common_router.GotoManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.util.PrefCache;
import lib.earn.module.dialog.OpenDialog;

import androidx.fragment.app.FragmentActivity;

import com.belnelin.common_dear.BaseApplication;
import com.cyrilia.module_earn.ninelottery.NineLotteryActivity;
import com.cyrilia.module_earn.sign.SignActivity;
import com.cyrilia.module_earn.sign.SignViewModel;
import com.zalrelia.sdklibrary.helper.XWADPage;
import app.earn.module.task.TaskItem;
import com.landario.common_conmon.commomn_http.util.RetrofitUtil;
import com.belnelin.module_app.my.bindphone.BindPhoneActivity;
import com.belnelin.sjlsb.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import lib.earn.module.dialog.SignDialog;
import shared.feature.earn.ui.EarnFragment;

import app.config.ApiConfig;
import app.net.api.UserApi;
import stubs.server.BackendServer;

/** Sign-in and the nine-grid lottery of the earn module, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EarnJobsTest {

    @Before
    public void login() throws Exception {
        // ARouter keeps the Application of the test that first started it: this test's starts it again.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        BaseApplication.getInstance().initComponents();
        BackendServer.ensureRunning();
        BaseApplication.getInstance().setUserInfo(RetrofitUtil.getInstance().createService(UserApi.class)
                .loginByWx("wx-earn-" + System.nanoTime(), 0).blockingFirst().getData());
    }

    @After
    public void forgetTheUser() {
        BaseApplication.getInstance().setUserInfo(null);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text takes its real room, as on a phone
    public void signingGivesTheDaysCoinsAndADrawCostsFiveOfThem() throws Exception {
        // The lottery page: a draw costs 5 coins, so a new user is sent to sign in first.
        NineLotteryActivity poor = Robolectric.buildActivity(NineLotteryActivity.class).setup().get();
        await(() -> poor.viewModel.accountPrize.getValue() != null && poor.luckyItem != null);
        poor.luckyItem.clickListener.onClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SignDialog);
        // Its message shows whole: all its lines fit the text's height, the last one ending the text.
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tvContent);
        android.text.Layout lines = message.getLayout();
        assertEquals("葫芦豆不足5个，签到可领葫芦豆", message.getText().toString());
        assertEquals(message.length(), lines.getLineEnd(lines.getLineCount() - 1));
        assertTrue(AppDriver.showsWhole(message));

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
        // Every prize has its picture on the grid and a description for its dialog.
        await(() -> lottery.prizeList.stream().allMatch(p -> p.id == 0 || p.bitmap != null));
        assertTrue(lottery.viewModel.rewardResult.getValue().reward.description.length() > 0);
    }

    @Test
    public void aTouchReleasedFarLeftOfTheGridStartsNoDraw() throws Exception {
        // A new user's draw would open the sign dialog (too few coins).
        NineLotteryActivity lottery = Robolectric.buildActivity(NineLotteryActivity.class).setup().get();
        await(() -> lottery.viewModel.accountPrize.getValue() != null && lottery.prizeList.size() == 9 && lottery.prizeList.stream().allMatch(p -> p.id == 0 || p.bitmap != null));
        View grid = lottery.findViewById(R.id.luckyWheel);
        // Released two cells' width left of the grid, level with its bottom row.
        grid.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, -grid.getWidth() * 2 / 3f, grid.getHeight() * 5 / 6f, 0));
        assertFalse(ShadowDialog.getLatestDialog() instanceof SignDialog);
        // Released on the draw button, it draws.
        grid.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, grid.getWidth() / 2f, grid.getHeight() / 2f, 0));
        assertTrue(ShadowDialog.getLatestDialog() instanceof SignDialog);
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

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text takes its real room, as on a phone
    public void theTaskDoneOneOfThreeEnvelopesGivesItsRewardAndTheNextDrawComesAfterTheVideo() throws Exception {
        // With ads switched on, the later draw's reward video goes through the ad stand-ins.
        PrefCache.getInstance().putBoolean("com.belnelin.ttqwsp_is_open_adv", true);
        GotoManager.getInstance().toDrawRedEnvelopeActivity();
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DrawRedEnvelopeActivity.class.getName(), route.getComponent().getClassName());
        ActivityController<DrawRedEnvelopeActivity> page = Robolectric.buildActivity(DrawRedEnvelopeActivity.class, route).setup();
        DrawRedEnvelopeActivity screen = page.get();
        DrawRedEnvelopeViewModel model = screen.viewModel;
        await(() -> model.taskConfig.getValue() != null && model.accountPrize.getValue() != null);
        TextView task = screen.findViewById(R.id.tvTask);
        assertEquals("去签到", task.getText().toString());
        // Before the day's task, no envelope opens (完成当天的任务即可抽红包).
        screen.findViewById(R.id.layoutThird).performClick();
        await(() -> "完成当天的任务即可抽红包".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(model.redEnvelopeInfo.getValue());

        // The task: the sign page that its dialog opens, signed there; back on the page it counts.
        task.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        Intent signRoute = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SignActivity.class.getName(), signRoute.getComponent().getClassName());
        SignActivity sign = Robolectric.buildActivity(SignActivity.class, signRoute).setup().get();
        TextView signButton = sign.findViewById(R.id.tvSign);
        await(() -> sign.viewModel.signTaskData.getValue() != null);
        // On a 360x640dp phone the page opens with its badge (the days towards the red envelope),
        // which leaves task 2's 去完成 free: a touch there reaches the button.
        await(() -> task(sign, 2) != null && sign.findViewById(R.id.layoutFloat).isShown());
        View go = goButton(sign, 2);
        boolean[] reached = {false};
        go.setOnTouchListener((v, e) -> {
            reached[0] = true;
            return false;
        });
        AppDriver.touch(go);
        assertTrue(reached[0]);
        signButton.performClick();
        await(() -> "已签到".equals(signButton.getText().toString()));
        page.pause().resume();
        await(() -> "任务已完成".equals(task.getText().toString()));

        screen.findViewById(R.id.layoutSecond).performClick();
        await(() -> model.redEnvelopeInfo.getValue() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        float won = model.redEnvelopeInfo.getValue().hongbaoPrice;
        assertEquals("¥" + won, ((TextView) screen.findViewById(R.id.tvSecondPrice)).getText().toString());
        assertEquals("¥" + won, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvPrice)).getText().toString());
        await(() -> model.accountPrize.getValue().hulubi == won);

        screen.findViewById(R.id.layoutFirst).performClick();
        await(() -> model.redEnvelopeInfo.getValue().currentTimes == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        await(() -> ShadowDialog.getLatestDialog() instanceof OpenDialog);
        // Its texts show whole, the balance's at its longest too (余额 0.24 元，再得 0.06 元可提现: the two draws may have passed 0.3 元).
        RedEnvelopeInfo drawn = model.redEnvelopeInfo.getValue();
        if (drawn.cashNeed == 0) {
            drawn.total = 0.24f;
            drawn.cashNeed = 0.06f;
            ((OpenDialog) ShadowDialog.getLatestDialog()).setData(drawn, null);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int id : new int[] {R.id.tvPrice, R.id.tvTimes, R.id.tvBalance}) {
            TextView text = ShadowDialog.getLatestDialog().findViewById(id);
            assertTrue(text.getText() + "", AppDriver.showsWhole(text));
        }

        // The third draw uses the day up: the page says so.
        screen.findViewById(R.id.layoutThird).performClick();
        await(() -> model.redEnvelopeInfo.getValue().currentTimes == 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        await(() -> "今日次数已经用完".equals(task.getText().toString()));
        PrefCache.getInstance().putBoolean("com.belnelin.ttqwsp_is_open_adv", false);
    }

    private static TaskItem task(SignActivity sign, int id) {
        for (TaskItem item : sign.taskAdapter.getData()) {
            if (item.id == id) {
                return item;
            }
        }
        return null;
    }

    private static View goButton(SignActivity sign, int id) {
        androidx.recyclerview.widget.RecyclerView tasks = sign.findViewById(R.id.rvTask);
        return tasks.findViewHolderForAdapterPosition(sign.taskAdapter.getData().indexOf(task(sign, id))).itemView.findViewById(R.id.tv_go);
    }

    private static void tapTask(SignActivity sign, int id) {
        goButton(sign, id).performClick();
    }

    @Test
    public void theGameWallTaskOpensTheWallAndPaysOnceAGameIsStarted() throws Exception {
        // The wall asks for these permissions; this user granted them before.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<SignActivity> page = Robolectric.buildActivity(SignActivity.class).setup();
        SignActivity sign = page.get();
        await(() -> task(sign, 6) != null);
        assertEquals(3, task(sign, 6).status);
        tapTask(sign, 6);
        assertEquals(String.valueOf(BaseApplication.getInstance().getUserInfo().userId), XWADPage.getLastConfig().userId);

        // On the wall the user starts a game (the wall's click that binds the account), then comes back.
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(zalrelia.url.ZalreliaUrls.buildAdClickUrl(RuntimeEnvironment.getApplication(), 9101)).build()).execute().close();
        page.pause().resume();
        await(() -> task(sign, 6).status == 2);
        tapTask(sign, 6);
        await(() -> task(sign, 6).status == 4);
        await(() -> sign.viewModel.prizeData.getValue().huludou == 40);
    }

    @Test
    public void theBindPhoneTaskOpensModuleAppsBindPhoneAndPaysOnceAPhoneIsBound() throws Exception {
        ActivityController<SignActivity> page = Robolectric.buildActivity(SignActivity.class).setup();
        SignActivity sign = page.get();
        await(() -> task(sign, 3) != null);
        assertEquals(3, task(sign, 3).status);
        tapTask(sign, 3);
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), route.getComponent().getClassName());
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, route).setup().get();
        String phone = String.format("137%08d", System.nanoTime() % 100000000L);
        bind.binding.etPhone.setText(phone);
        bind.binding.tvGetCode.performClick();
        await(() -> bind.binding.tvGetCode.getText().toString().startsWith("已发送"));
        String code = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(ApiConfig.baseUrl + "stand-in/sms?phone=" + phone).build())
                .execute().body().string().replaceAll(".*\"data\":\"(\\d+)\".*", "$1");
        bind.binding.etCode.setText(code);
        bind.binding.btnBind.performClick();
        await(bind::isFinishing);

        // Back on the sign page the task is claimable, and the claim pays its coins.
        page.pause().resume();
        await(() -> task(sign, 3).status == 2);
        tapTask(sign, 3);
        await(() -> task(sign, 3).status == 4);
        await(() -> sign.viewModel.prizeData.getValue().huludou == task(sign, 3).goldNum);
    }

    @Test
    public void theRulePageShowsTheRuleOfItsKey() throws Exception {
        GotoManager.getInstance().toClockInRuleActivity("extractHongbao_rule", "活动规则");
        ClockInRuleActivity screen = Robolectric.buildActivity(ClockInRuleActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TextView rule = screen.findViewById(R.id.tvRule);
        await(() -> rule.getText().toString().contains("每天可抽3次"));
    }

    @Test
    public void theRecordPageListsTheEarningsOfADraw() throws Exception {
        RetrofitUtil.getInstance().createService(EarnApi.class).sign().blockingFirst();
        RedEnvelopeInfo won = RetrofitUtil.getInstance().createService(EarnApi.class).getRedEnvelopeInfo().blockingFirst().getData();
        ARouter.getInstance().build(RouterUrl.MY_FLIGHT_RECORD_ACTIVITY).navigation();
        MyFightRecordActivity screen = Robolectric.buildActivity(MyFightRecordActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        EarningsFragment earnings = (EarningsFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EarningsFragment).findFirst().get();
        await(() -> earnings.adapter.getData().size() > 0);
        IncomeEntity draw = earnings.adapter.getData().stream().filter(i -> "抽红包".equals(i.title)).findFirst().get();
        assertEquals(won.money, draw.money, 0.001);
    }
}
