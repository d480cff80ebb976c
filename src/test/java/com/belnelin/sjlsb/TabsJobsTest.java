package com.belnelin.sjlsb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.sjlsb.activity.WallActivity;
import com.belnelin.sjlsb.adapter.AllLookAdapter;
import com.belnelin.sjlsb.adapter.MainBangAdapter;
import com.belnelin.sjlsb.adapter.MainRecommendAdapter;
import com.belnelin.sjlsb.fragment.HomeFragment;
import com.belnelin.sjlsb.fragment.WelfareFragment;
import com.belnelin.sjlsb.main.TabsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.dialog.promo.PromoDialog;
import app.dialog.promo.RedPacketDialog;
import app.dialog.promo.UpdateVersionDialog;
import app.dialog4.AdFullSuccessDialog;
import app.dialog4.CashCowTabsDialog;
import app.dialog4.HomeAdVideoDialog;
import app.dialog4.TaskUploadDialog;
import app.util.PrefCache;
import com.yj.zbsdk.core.manager.ConfigManager;

/** The tabs screen's jobs: the popup chain on resume, Home's refresh and entries, the wall, Welfare's videos. */
@RunWith(AppRun.WithBackend.class)
public class TabsJobsTest {
    AppDriver app;

    @After
    public void closeTheApp() {
        app.closeAll();
    }

    @Test
    public void resumeRunsThePopupsInTurnAndTheOpenedRedPacketsShowOnHomeAfterARefresh() throws Exception {
        app = AppStartTest.launchLoggedIn("wx-popups");
        List<Class<?>> shown = new ArrayList<>();
        for (Dialog d = ShadowDialog.getLatestDialog(); d != null && d.isShowing(); d = ShadowDialog.getLatestDialog()) {
            shown.add(d.getClass());
            if (d instanceof UpdateVersionDialog) {
                ((UpdateVersionDialog) d).data.closeImage.performClick();
            } else if (d instanceof CashCowTabsDialog) {
                ((CashCowTabsDialog) d).data.leftTab.performClick();
            } else if (d instanceof RedPacketDialog) {
                app.settle(); // the packets open by themselves
                assertTrue(((RedPacketDialog) d).data.viewGetMoney.isShown());
                // the two new-user packets' amount, 0.3 + 0, where the count would read +2
                assertEquals("0.30", ((RedPacketDialog) d).data.textView.getText().toString());
                ((RedPacketDialog) d).data.imageView.performClick();
            } else if (d instanceof TaskUploadDialog) {
                ((TaskUploadDialog) d).data.ivQuit.performClick();
            } else {
                ((PromoDialog) d).data.clickableImage.performClick();
            }
            app.settle();
        }
        assertEquals(Arrays.asList(UpdateVersionDialog.class, CashCowTabsDialog.class, RedPacketDialog.class,
                TaskUploadDialog.class, PromoDialog.class), shown);

        HomeFragment home = ((TabsActivity) app.screen).homeFragment;
        home.onRefresh();
        app.settle();
        assertTrue(Float.parseFloat(home.binding.tvTodayIncome.getText().toString()) > 0);
        // The earning ticker shows the latest rewards, this user's red packets among them.
        TextView ticker = ((AllLookAdapter.DataViewHolder) home.binding.rvAllLook.findViewHolderForAdapterPosition(0)).binding.secondTextView;
        assertTrue(ticker.getText().toString(), ticker.getText().toString().startsWith("领了「"));
        RecyclerView ranks = home.binding.rvBangFirst;
        TextView myRank = ((MainBangAdapter.DataViewHolder) ranks.findViewHolderForAdapterPosition(0)).binding.valueSecond;
        assertTrue(myRank.getText().toString(), myRank.getText().toString().matches("第\\d+名"));
    }

    @Test
    public void homeEntriesOpenTheWallTheTaskTabAndTheCashCow() throws Exception {
        app = AppStartTest.launchLoggedIn("wx-entries");
        TabsActivity tabs = (TabsActivity) app.screen;
        UpdateVersionDialog update = (UpdateVersionDialog) ShadowDialog.getLatestDialog();
        HomeFragment home = tabs.homeFragment;
        // The function grid opens each entry's aim (its jumpData): the sign-in and the Alipay red envelopes.
        home.binding.rvFunc.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("CommonSignActivity", app.settle().screen.getClass().getSimpleName());
        app.screen = tabs;
        home.binding.rvFunc.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals("PayRedEnvelopeActivity", app.settle().screen.getClass().getSimpleName());
        // The first recommended list holds the CPL games, each opening its game (not started here:
        // its page binds the download service, which Robolectric binds only through Downloads).
        app.screen = tabs;
        ((MainRecommendAdapter.DataViewHolder) home.binding.rvRecommendFirst.findViewHolderForAdapterPosition(0)).binding.container.performClick();
        assertEquals("com.belnelin.sjlsb.cpl.CplTaskDetailActivity", shadowOf(app.app).getNextStartedActivity().getComponent().getClassName());
        home.binding.ivToDoing.performClick();
        app.settle();
        assertEquals(1, tabs.currentTab);

        home.binding.tvMore.performClick();
        WallActivity wall = (WallActivity) app.settle().screen;
        RecyclerView entries = wall.findViewById(R.id.rv_data);
        assertEquals(3, entries.getAdapter().getItemCount());
        shadowOf(app.app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The share entry starts the ZB SDK with this user.
        entries.findViewHolderForAdapterPosition(2).itemView.performClick();
        app.settle();
        assertEquals("" + BaseApplication.getInstance().getUserInfo().userId, ConfigManager.getInstance().bbtUserId);

        // Past the update popup the chain learns that the cash cow is on: the floating button opens it.
        app.screen = tabs;
        update.data.closeImage.performClick();
        app.settle();
        tabs.binding.tabCenter.performClick();
        assertEquals("CashCowActivity", app.settle().screen.getClass().getSimpleName());
        // Back on Home, its floating cash-cow button shows its picture (a GIF) and opens the cash cow too.
        app.screen = tabs;
        app.tap(R.id.tabHome);
        for (int i = 0; i < 500 && home.binding.ivCashCow.getDrawable() == null; i++) {
            Idle.idle();
        }
        assertTrue(home.binding.ivCashCow.isShown() && home.binding.ivCashCow.getDrawable() != null);
        assertEquals("CashCowActivity", app.tap(R.id.rightImageButton).screen.getClass().getSimpleName());
    }

    @Test
    public void welfareShowsItsDailyCappedAdOnEntryAndPaysForARewardVideoAndAnInterstitial() throws Exception {
        app = AppStartTest.launchLoggedIn("wx-welfare");
        TabsActivity tabs = (TabsActivity) app.tap(R.id.tabMessage).screen;
        assertEquals(1, PrefCache.getInstance().getInt("sp_gromore_fullad_welfare_num", 0));
        WelfareFragment welfare = tabs.welfareFragment;

        welfare.binding.rvConfig.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof HomeAdVideoDialog);
        welfare.binding.rvHongBao.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.settle();
        AdFullSuccessDialog first = (AdFullSuccessDialog) ShadowDialog.getLatestDialog();
        // 再领一个 plays the next ad, whose reward opens a new dialog; its close mark closes it.
        app.tapText("再领一个");
        AdFullSuccessDialog reward = (AdFullSuccessDialog) ShadowDialog.getLatestDialog();
        assertTrue(reward != first && reward.isShowing() && reward.adVideo.todayCount == first.adVideo.todayCount + 1);
        assertTrue(reward.data.imageView.isShown() && reward.data.imageView.getHeight() > 0);
        reward.data.imageView.performClick();
        assertFalse(reward.isShowing());

        // A third entry on the same day passes the cap of two.
        for (int i = 0; i < 2; i++) {
            app.tap(R.id.tabHome).tap(R.id.tabMessage);
        }
        assertEquals(2, PrefCache.getInstance().getInt("sp_gromore_fullad_welfare_num", 0));
        // 每日签到 opens the sign page.
        assertEquals("CommonSignActivity", app.tapText("每日签到").screen.getClass().getSimpleName());
    }
}
