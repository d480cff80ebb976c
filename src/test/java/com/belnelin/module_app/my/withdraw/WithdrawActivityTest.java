package com.belnelin.module_app.my.withdraw;

import static com.belnelin.sjlsb.Idle.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnelin.common_dear.BaseApplication;
import com.landario.common_conmon.commomn_http.util.RetrofitUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.earn.module.repository.EarnApi;
import app.net.api.UserApi;
import stubs.server.BackendServer;

/** The withdraw screen from its route: amounts, rules, the prompts of the server's conditions, the withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {
    UserApi users;
    WithdrawActivity screen;

    @Before
    public void login() throws Exception {
        BackendServer.ensureRunning();
        users = RetrofitUtil.getInstance().createService(UserApi.class);
        BaseApplication.getInstance().setUserInfo(users.loginByWx("wx-withdraw-" + System.nanoTime(), 0).blockingFirst().getData());
    }

    @After
    public void forgetTheUser() {
        BaseApplication.getInstance().setUserInfo(null);
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) idle();
        assertTrue(done.getAsBoolean());
    }

    void open() throws InterruptedException {
        ARouter.getInstance().build("/withdraw/activity").navigation(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        screen = Robolectric.buildActivity(WithdrawActivity.class, started).setup().get();
        await(() -> screen.cashAdapter.getData().size() == 5 && screen.binding.cashInfoText.length() > 0);
    }

    /** Picks the amount at position as a user taps its tile. */
    void pick(int position) throws InterruptedException {
        await(() -> screen.binding.cashList.findViewHolderForAdapterPosition(position) != null);
        screen.binding.cashList.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void aSignedInUserWithdrawsTheSmallAmountThenIsToldToComeBackTomorrow() throws Exception {
        users.openAllHongbao().blockingFirst();
        RetrofitUtil.getInstance().createService(EarnApi.class).sign().blockingFirst();
        open();
        assertTrue(screen.binding.cashInfoText.getText().toString().startsWith("提现规则"));
        await(() -> screen.binding.tvBalance.getText().toString().equals("0.30"));

        pick(0);
        await(() -> screen.cashConfigDialog != null && screen.cashConfigDialog.isShowing());
        assertEquals("提现0.3元，将消耗0.30零钱", screen.cashConfigDialog.mBinding.tvContent.getText().toString());
        screen.cashConfigDialog.mBinding.tvConfirm.performClick();
        await(() -> screen.lingqianDialog != null);
        assertTrue(screen.lingqianDialog.mBinding.tvContent.getText().toString().startsWith("提现申请已提交，消耗0.30零钱"));
        screen.lingqianDialog.mBinding.tvConfirm.performClick();
        await(() -> screen.binding.tvBalance.getText().toString().equals("0.00"));

        pick(3);
        await(() -> screen.noticeDialog != null && screen.noticeDialog.isShowing());
    }

    @Test
    public void eachUnmetConditionOpensItsPromptAndTheConfirmedAmountBeyondTheBalanceIsRefused() throws Exception {
        open();
        pick(0);
        await(() -> screen.signDialog != null && screen.signDialog.isShowing());
        pick(1);
        await(() -> screen.redEnvelopeDialog != null && screen.redEnvelopeDialog.isShowing());
        pick(2);
        await(() -> screen.recruitDialog != null && screen.recruitDialog.isShowing());
        screen.recruitDialog.mBinding.tvConfirm.performClick();
        await(() -> screen.shareDialog != null && screen.shareDialog.isShowing());

        pick(4);
        assertTrue(screen.cashConfirmDialog.isShowing());
        screen.cashConfirmDialog.mBinding.tvConfirm.performClick();
        await(() -> screen.cashConfigDialog != null && screen.cashConfigDialog.isShowing());
        screen.cashConfigDialog.mBinding.tvConfirm.performClick();
        await(() -> screen.lingqianDialog != null);
        assertEquals("零钱不足，快去赚零钱吧", screen.lingqianDialog.mBinding.tvContent.getText().toString());
    }
}
