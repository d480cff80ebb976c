package com.yj.zbsdk.module.zb;

import static com.belnelin.sjlsb.Idle.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendServer;

/** My appeals: a rejected appeal's row opens its history, the appeal is taken to the platform, and the list shows it under way. */
@RunWith(RobolectricTestRunner.class)
public class ZB_AppealActivityTest {

    @Test
    public void rejectedAppealGoesToThePlatform() throws Exception {
        System.setProperty("zbsdk.baseUrl", BackendServer.ensureRunning());
        String before = ConfigManager.getInstance().token;
        SDKManager.get().startSDk("3002", "dev-4");
        for (int i = 0; i < 100 && before.equals(ConfigManager.getInstance().token); i++) idle();
        for (int i = 0; i < 100 && next() == null; i++) idle(); // the task hall that the login opens

        ZB_AppealActivity screen = Robolectric.buildActivity(ZB_AppealActivity.class).setup().get();
        for (int i = 0; i < 100 && screen.getMAdapter().getItemCount() == 0; i++) idle();
        assertEquals("已驳回", status(screen));

        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) idle();
        list.getChildAt(0).performClick();
        Activity details = Robolectric.buildActivity(ZB_AppealDetailsActivity.class, next()).setup().get();
        for (int i = 0; i < 100 && !shows(details.getWindow().getDecorView(), "截图中看不到公众号名称，驳回申诉"); i++) idle();
        assertTrue(shows(details.getWindow().getDecorView(), "已按要求关注，截图是关注后的页面"));
        assertTrue(shows(details.getWindow().getDecorView(), "截图中看不到公众号名称，驳回申诉"));

        ZB_AppealAdapter.MyViewHolder row = screen.getMAdapter().createViewHolder(list, 0);
        screen.getMAdapter().bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.btnApplyPlatform).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 100 && "已驳回".equals(status(screen)); i++) idle();

        assertEquals("平台介入中", status(screen));
    }

    /** Whether a text that reads this shows on the screen. */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view.isShown() && view.getGlobalVisibleRect(new Rect());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String status(ZB_AppealActivity screen) {
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        ZB_AppealAdapter.MyViewHolder row = screen.getMAdapter().createViewHolder(list, 0);
        screen.getMAdapter().bindViewHolder(row, 0);
        return ((TextView) row.itemView.findViewById(R.id.itemStatus)).getText().toString();
    }
}
