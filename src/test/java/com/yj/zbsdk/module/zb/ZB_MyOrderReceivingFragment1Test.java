package com.yj.zbsdk.module.zb;

import static com.belnelin.sjlsb.Idle.idle;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.yj.zbsdk.R;
import com.yj.zbsdk.SDKManager;
import com.yj.zbsdk.adapter.ZB_MyTaskListAdapter1;
import com.yj.zbsdk.core.manager.ConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import app.task.ReCommitPresenter;
import stubs.server.BackendServer;

/** My orders to submit: an applied task is listed above the two CPA orders and the CPL order that a new user holds, and giving it up takes it off the list. */
@RunWith(RobolectricTestRunner.class)
public class ZB_MyOrderReceivingFragment1Test {

    @Test
    public void listsTheOrderAndGivesItUp() throws Exception {
        System.setProperty("zbsdk.baseUrl", BackendServer.ensureRunning());
        String before = ConfigManager.getInstance().token;
        SDKManager.get().startSDk("3005", "dev-7");
        for (int i = 0; i < 100 && before.equals(ConfigManager.getInstance().token); i++) idle();
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        final boolean[] applied = new boolean[1];
        new ReCommitPresenter(host).applyTask("1", Arrays.asList("null", "null"), "UNKNOWN", "", new ReCommitPresenter.PresenterCallback() {
            @Override
            public void onDone() {
                applied[0] = true;
            }
        });
        for (int i = 0; i < 100 && !applied[0]; i++) idle();

        ZB_MyOrderReceivingFragment1 orders = ZB_MyOrderReceivingFragment1.newInstance("1");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, orders).commitNow();
        for (int i = 0; i < 100 && orders.getMAdapter().getItemCount() == 0; i++) idle();
        assertEquals(4, orders.getMAdapter().getItemCount());
        assertEquals("应用下载", orders.getMAdapter().getDatas().get(0).title);

        RecyclerView list = orders.requireView().findViewById(R.id.mRecyclerView);
        ZB_MyTaskListAdapter1.Holder row = orders.getMAdapter().createViewHolder(list, 0);
        orders.getMAdapter().bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.btnGiveUp).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 100 && orders.getMAdapter().getItemCount() > 3; i++) idle();

        assertEquals(3, orders.getMAdapter().getItemCount());
        assertEquals(-1L, host.getSharedPreferences("zbsdk", 0).getLong("aso_install_time_1", 0));
    }
}
