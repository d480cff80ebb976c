package com.yj.zbsdk.module.zb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yj.zbsdk.R;
import com.yj.zbsdk.SDKManager;
import com.yj.zbsdk.adapter.ZB_TaskValidateStepAdapter;
import com.yj.zbsdk.core.manager.ConfigManager;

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

/** A ZB task is applied for, its screenshot proof handed in, and the commit success screen opens with the VIP offer. */
@RunWith(RobolectricTestRunner.class)
public class ZB_TaskDetailsActivityTest {

    @Test
    public void appliedTaskIsHandedInWithItsScreenshot() throws Exception {
        System.setProperty("zbsdk.baseUrl", BackendServer.ensureRunning());
        String before = ConfigManager.getInstance().token;
        SDKManager.get().startSDk("3021", "dev-21");
        for (int i = 0; i < 1000 && before.equals(ConfigManager.getInstance().token); i++) idle();
        for (int i = 0; i < 100 && next() == null; i++) idle(); // the task hall that the login opens

        SDKManager.get().startZBaonTaskDetailsWithUI("6", OrderType.ORDER.getValue());
        ZB_TaskDetailsActivity screen = Robolectric.buildActivity(ZB_TaskDetailsActivity.class, next()).setup().get();
        TextView apply = screen.findViewById(R.id.btnApply);
        for (int i = 0; i < 1000 && !"立即抢任务".contentEquals(apply.getText()); i++) idle();
        apply.performClick();
        for (int i = 0; i < 1000 && !"提交审核".contentEquals(apply.getText()); i++) idle();

        // without the screenshot nothing is handed in
        apply.performClick();
        assertEquals("请完成步骤1!", ShadowToast.getTextOfLatestToast());
        assertNull(next());

        RecyclerView steps = screen.findViewById(R.id.mTaskValidateRecyclerView);
        ZB_TaskValidateStepAdapter.Holder row = screen.getMTaskValidateStepAdapter().createViewHolder(steps, 0);
        screen.getMTaskValidateStepAdapter().bindViewHolder(row, 0);
        row.getPick().performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "repost.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(60, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        for (int i = 0; i < 1000 && screen.getMTaskValidateStepAdapter().getDatas().get(0).upContent.isEmpty(); i++) idle();

        apply.performClick();
        Intent success = null;
        for (int i = 0; i < 1000 && success == null; i++) {
            idle();
            success = next();
            if (success != null && success.getComponent() == null) success = null;
        }
        assertEquals(ZB_CommitSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("200", success.getStringExtra("oldPrice"));
        assertEquals("240", success.getStringExtra("vipPrice"));
        // the review deadline is a day on, in the seconds that the success screen reads
        assertEquals(System.currentTimeMillis() / 1000 + 24 * 3600, Long.parseLong(success.getStringExtra("time")), 60);
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
