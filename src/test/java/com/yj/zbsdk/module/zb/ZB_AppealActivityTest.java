package com.yj.zbsdk.module.zb;

import static com.belnelin.sjlsb.Idle.idle;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yj.zbsdk.R;
import com.yj.zbsdk.SDKManager;
import com.yj.zbsdk.adapter.ZB_AppealAdapter;
import com.yj.zbsdk.core.manager.ConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendServer;

/** My appeals: a rejected appeal is taken to the platform, and the list shows it under way. */
@RunWith(RobolectricTestRunner.class)
public class ZB_AppealActivityTest {

    @Test
    public void rejectedAppealGoesToThePlatform() throws Exception {
        System.setProperty("zbsdk.baseUrl", BackendServer.ensureRunning());
        String before = ConfigManager.getInstance().token;
        SDKManager.get().startSDk("3002", "dev-4");
        for (int i = 0; i < 100 && before.equals(ConfigManager.getInstance().token); i++) idle();

        ZB_AppealActivity screen = Robolectric.buildActivity(ZB_AppealActivity.class).setup().get();
        for (int i = 0; i < 100 && screen.getMAdapter().getItemCount() == 0; i++) idle();
        assertEquals("已驳回", status(screen));

        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        ZB_AppealAdapter.MyViewHolder row = screen.getMAdapter().createViewHolder(list, 0);
        screen.getMAdapter().bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.btnApplyPlatform).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 100 && "已驳回".equals(status(screen)); i++) idle();

        assertEquals("平台介入中", status(screen));
    }

    private static String status(ZB_AppealActivity screen) {
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        ZB_AppealAdapter.MyViewHolder row = screen.getMAdapter().createViewHolder(list, 0);
        screen.getMAdapter().bindViewHolder(row, 0);
        return ((TextView) row.itemView.findViewById(R.id.itemStatus)).getText().toString();
    }
}
