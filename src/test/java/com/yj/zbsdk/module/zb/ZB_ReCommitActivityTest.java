package com.yj.zbsdk.module.zb;

import static com.belnelin.sjlsb.Idle.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yj.zbsdk.R;
import com.yj.zbsdk.SDKManager;
import com.yj.zbsdk.adapter.ZB_TaskValidateStepAdapter;
import com.yj.zbsdk.core.manager.ConfigManager;
import com.yj.zbsdk.data.zb_my_tasklist.ZbMyTaskInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import stubs.server.BackendServer;
import zbsdk.lib.internal.constant.OrderType;

/** A refused order, from its details, is handed in again with a new screenshot and goes back to review. */
@RunWith(RobolectricTestRunner.class)
public class ZB_ReCommitActivityTest {

    @Test
    public void newScreenshotIsHandedInAgain() throws Exception {
        System.setProperty("zbsdk.baseUrl", BackendServer.ensureRunning());
        String before = ConfigManager.getInstance().token;
        SDKManager.get().startSDk("3010", "dev-11");
        for (int i = 0; i < 100 && before.equals(ConfigManager.getInstance().token); i++) idle();
        for (int i = 0; i < 100 && next() == null; i++) idle(); // the task hall that the login opens
        final ZbMyTaskInfo[] refused = new ZbMyTaskInfo[1];
        SDKManager.get().getZbMyTaskList(1, "3", info -> refused[0] = info);
        for (int i = 0; i < 100 && refused[0] == null; i++) idle();

        // my orders open a refused order's details, which lead on to why it was refused
        SDKManager.get().startZBaonTaskDetailsWithUI(refused[0].getZbMyTaskData().get(0).id, OrderType.MYORDER.getValue());
        ZB_TaskDetailsActivity order = Robolectric.buildActivity(ZB_TaskDetailsActivity.class, next()).setup().get();
        TextView why = order.findViewById(R.id.btnApply);
        for (int i = 0; i < 100 && !"查看未通过原因".contentEquals(why.getText()); i++) idle();
        why.performClick();
        Robolectric.buildActivity(ZB_RejectDetailsActivity.class, next()).setup().get().findViewById(R.id.btnReCommit).performClick();
        ZB_ReCommitActivity screen = Robolectric.buildActivity(ZB_ReCommitActivity.class, next()).setup().get();
        for (int i = 0; i < 100 && screen.getMTaskValidateStepAdapter().getItemCount() == 0; i++) idle();
        // a screenshot step handed in empty asks for its screenshot
        screen.findViewById(R.id.btnCommit).performClick();
        assertEquals("请完成步骤1手机截图!", ShadowToast.getTextOfLatestToast());

        RecyclerView steps = screen.findViewById(R.id.mTaskValidateRecyclerView);
        ZB_TaskValidateStepAdapter.Holder row = screen.getMTaskValidateStepAdapter().createViewHolder(steps, 0);
        screen.getMTaskValidateStepAdapter().bindViewHolder(row, 0);
        row.getPick().performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "again.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(600, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        for (int i = 0; i < 200 && screen.getMTaskValidateStepAdapter().getDatas().get(0).upContent.isEmpty(); i++) idle();

        screen.findViewById(R.id.btnCommit).performClick();
        Intent success = null;
        for (int i = 0; i < 100 && (success == null || success.getComponent() == null); i++) {
            idle();
            success = next();
        }
        assertEquals(ZB_CommitSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertTrue(success.getBooleanExtra("isReSubmit", false));
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
