package com.belnelin.sjlsb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.belnelin.sjlsb.main.TabsActivity;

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
    }
}
