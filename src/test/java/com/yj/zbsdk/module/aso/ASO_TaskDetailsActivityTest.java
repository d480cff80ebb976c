package com.yj.zbsdk.module.aso;

import static com.belnelin.sjlsb.Idle.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.yj.zbsdk.R;
import com.yj.zbsdk.SDKManager;
import com.yj.zbsdk.adapter.ZB_TaskValidateStepAdapter1;
import com.yj.zbsdk.core.manager.ConfigManager;
import com.yj.zbsdk.data.aso_home.AsoTaskInfoData;
import com.yj.zbsdk.module.aso.fragment.TaskDetailClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubs.server.BackendServer;

/** An ASO task from the hall: apply, the store search opens, a screenshot is picked and uploaded, and the submit goes to review. */
@RunWith(RobolectricTestRunner.class)
public class ASO_TaskDetailsActivityTest {

    @Test
    public void applyPickScreenshotAndSubmit() throws Exception {
        ASO_TaskDetailsActivity screen = openTask();

        screen.getBtnApply().performClick();
        for (int i = 0; i < 100 && !screen.getTvNomalTips().getText().toString().startsWith("剩余时间"); i++) idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(shadowOf(screen).getNextStartedActivity().getDataString().startsWith("market://search?q="));

        RecyclerView steps = screen.getMTaskValidateRecyclerView();
        ZB_TaskValidateStepAdapter1.Holder holder = screen.getMTaskValidateStepAdapter().createViewHolder(steps, 0);
        screen.getMTaskValidateStepAdapter().bindViewHolder(holder, 0);
        holder.getPick().performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(600, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        for (int i = 0; i < 200 && screen.getMTaskValidateStepAdapter().getDatas().get(0).upContent.isEmpty(); i++) idle();

        screen.getBtnApply().performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 100 && !"提交成功".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())); i++) idle();

        assertEquals("提交成功", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
    }

    @Test
    public void collectedTaskStaysCollectedWhenTheDetailsLoadAgain() throws Exception {
        ASO_TaskDetailsActivity screen = openTask();
        screen.getBtnCollect().performClick();

        screen.initData();
        for (int i = 0; i < 100 && screen.getMCachePresenter().getHistoryList().length() < 2; i++) idle();

        assertEquals(1, screen.getMCachePresenter().getCollectList().length());
        assertEquals(R.mipmap.zb_icon_collect_on, shadowOf(screen.getBtnCollect().getDrawable()).getCreatedFromResId());
    }

    /** A new SDK user opens ASO task 1 from the task hall that the login opens. */
    private static ASO_TaskDetailsActivity openTask() throws Exception {
        System.setProperty("zbsdk.baseUrl", BackendServer.ensureRunning());
        String before = ConfigManager.getInstance().token;
        SDKManager.get().startSDk("3007", "dev-8");
        for (int i = 0; i < 100 && before.equals(ConfigManager.getInstance().token); i++) idle();
        for (int i = 0; i < 100 && next() == null; i++) idle(); // the task hall that the login opens

        AsoTaskInfoData row = new AsoTaskInfoData();
        row.id = "1";
        new TaskDetailClickListener().onItemClick(row, 0);
        ASO_TaskDetailsActivity screen = Robolectric.buildActivity(ASO_TaskDetailsActivity.class, next()).setup().get();
        for (int i = 0; i < 100 && !"应用下载".contentEquals(screen.getTv_title().getText()); i++) idle();
        return screen;
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
