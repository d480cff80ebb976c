package com.belnelin.sjlsb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import android.app.Activity;
import android.view.View;

import com.belnelin.sjlsb.activity.CardTicketActivity;
import com.belnelin.sjlsb.cash.activity.CashActivity;
import com.belnelin.sjlsb.login.LogOffActivity;
import com.belnelin.sjlsb.login.LoginActivity;
import com.belnelin.sjlsb.main.TabsActivity;
import com.belnelin.sjlsb.mine.activity.AccountRecordActivity;
import com.belnelin.sjlsb.mine.activity.MsgActivity;
import com.belnelin.sjlsb.mine.activity.SettingsActivity;
import com.belnelin.sjlsb.mine.fragment.MineFragment;

import app.cpa.task.JumpHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/** The shell's jobs from the tabs screen a logged-in user reaches. */
@RunWith(AppRun.WithBackend.class)
public class ShellTest {
    AppDriver app;

    @After
    public void closeTheApp() {
        app.closeAll();
    }

    @Test
    public void tabsSwitchByTapAndBroadcastAndBackOnHomeShowsTodaysIncome() throws Exception {
        app = AppStartTest.launchLoggedIn("wx-tabs");
        TabsActivity tabs = (TabsActivity) app.screen;
        app.tap(R.id.tabMine);
        assertEquals(3, tabs.currentTab);
        assertTrue(tabs.mineFragment.isVisible());
        app.app.sendBroadcast(new Intent("com.belnelin.sjlsb.action_to_everyday_hongbao"));
        app.settle();
        assertEquals(2, tabs.currentTab);

        tabs.onBackPressed();
        app.settle();
        assertEquals(0, tabs.currentTab);
        tabs.onBackPressed();
        app.settle();
        TextView income = ShadowDialog.getLatestDialog().findViewById(R.id.right_text);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Float.parseFloat(tabs.homeFragment.binding.tvTodayIncome.getText().toString()),
                Float.parseFloat(income.getText().toString()), 0.001f);
        // The close image dismisses the dialog and the user stays on the tabs.
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(tabs.isFinishing());
    }

    @Test
    public void mineTilesOpenTheirScreensAndLogOffEndsAtLogin() throws Exception {
        app = AppStartTest.launchLoggedIn("wx-mine");
        TabsActivity tabs = (TabsActivity) app.tap(R.id.tabMine).screen;
        MineFragment mine = tabs.mineFragment;
        assertEquals(CashActivity.class, open(tabs, mine.binding.imageView2).getClass());
        assertEquals(AccountRecordActivity.class, open(tabs, mine.binding.layerTwo).getClass());
        assertEquals(MsgActivity.class, open(tabs, mine.binding.imageView3).getClass());
        // The attendance tile opens the reward cards on their first tab; the aim card_ticket02 on the second.
        assertTrue(((CardTicketActivity) open(tabs, mine.binding.layoutItem1)).tabs[0].isSelected());
        JumpHelper.getInstance().handleJumpJson(tabs, "{\"aim\":\"card_ticket02\",\"aimType\":\"inner\"}");
        assertTrue(((CardTicketActivity) app.settle().screen).tabs[1].isSelected());
        SettingsActivity settings = (SettingsActivity) open(tabs, mine.binding.imageView4);

        LogOffActivity logOff = (LogOffActivity) open(settings, settings.binding.itemThree);
        logOff.binding.checkBox.setChecked(true);
        logOff.binding.hintText.performClick();
        assertEquals(LoginActivity.class, open(logOff, logOff.dialog.data.textTwo).getClass());
        assertTrue(tabs.isFinishing());
    }

    private Activity open(Activity from, View tile) throws Exception {
        app.screen = from;
        tile.performClick();
        return app.settle().screen;
    }
}
