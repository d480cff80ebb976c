package com.landario.common_ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.sjlsb.AppDriver;
import com.landario.common_ad.shanhu.activity.ShanhuListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import app.net.api.UserApi;
import com.landario.common_conmon.commomn_http.util.RetrofitUtil;
import stubs.server.BackendServer;
import stubs.server.ConfigValues;

/**
 * The Coral task list: the server's shanhuConfig sets how many ads it lists and their reward;
 * tapping one asks the server whether the user did the task (aid/checkUserDoneAd) and then opens
 * its download dialog, which follows the SDK's download state and, once the task is done, gives way
 * to the reward dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ShanhuListActivityTest {

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void configuredAdsListAndATapOpensTheDownloadDialog() throws Exception {
        BackendServer.ensureRunning();
        BaseApplication.getInstance().initComponents();
        BaseApplication.getInstance().setUserInfo(RetrofitUtil.getInstance().createService(UserApi.class)
                .loginByWx("wx-shanhu", 0).blockingFirst().getData());
        ShanhuListActivity activity = Robolectric.buildActivity(ShanhuListActivity.class).setup().get();

        await(() -> activity.adapter.getItemCount() == 4);
        assertEquals(0.3f, activity.adapter.getItem(0).stepOne, 0.001);

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> activity.downloadDialog != null && activity.downloadDialog.isShowing());
        activity.sendStatusMessage("下载中...");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("下载中...", ((TextView) activity.downloadDialog.findViewById(R.id.tvStatus)).getText().toString());

        // 立即下载 has the SDK download the ad's app; once its task is submitted the reward dialog replaces the download dialog.
        activity.downloadDialog.findViewById(R.id.tvStatus).performClick();
        await(() -> activity.downloadDialog == null && activity.taskDialog != null && activity.taskDialog.isShowing());
        assertEquals("+0.3元", ((TextView) activity.taskDialog.findViewById(R.id.content)).getText().toString());

        // The dialog's close control shows, and a touch where it shows closes the dialog.
        Dialog reward = activity.taskDialog;
        View close = reward.findViewById(R.id.image_view);
        assertTrue(close.isShown() && close.getHeight() > 0);
        AppDriver.touch(close);
        assertFalse(reward.isShowing());
    }

    /** A config that lists no ads still ends the loading: no request is sent, the dialog goes. */
    @Test
    public void aConfigListingNoAdsStillEndsTheLoading() throws Exception {
        BackendServer.ensureRunning();
        BaseApplication.getInstance().initComponents();
        String shanhu = ConfigValues.set("shanhuConfig", "{\"showListCount\":0,\"rewardMoney\":0.3,\"tipsMsg\":\"下载并试玩2分钟\",\"adId\":103}");
        try {
            ShanhuListActivity activity = Robolectric.buildActivity(ShanhuListActivity.class).setup().get();
            await(() -> activity.dialog == null && activity.listCount == 0);
            assertEquals(0, activity.adapter.getItemCount());
        } finally {
            ConfigValues.set("shanhuConfig", shanhu);
        }
    }
}
