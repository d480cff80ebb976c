package com.yj.zbsdk.module.zb;

import static com.belnelin.sjlsb.Idle.idle;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.yj.zbsdk.SDKManager;
import com.yj.zbsdk.core.manager.ConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.BackendServer;

/** A task's evaluations load from the backend with their writers. */
@RunWith(RobolectricTestRunner.class)
public class ZB_MoreCvaluationActivityTest {

    @Test
    public void evaluationsLoadWithTheirWriters() throws Exception {
        System.setProperty("zbsdk.baseUrl", BackendServer.ensureRunning());
        String before = ConfigManager.getInstance().token;
        SDKManager.get().startSDk("3009", "dev-10");
        for (int i = 0; i < 100 && before.equals(ConfigManager.getInstance().token); i++) idle();

        Intent start = new Intent(RuntimeEnvironment.getApplication(), ZB_MoreCvaluationActivity.class).putExtra("MOBILE_VALUE", "task/discuss?id=1");
        ZB_MoreCvaluationActivity screen = Robolectric.buildActivity(ZB_MoreCvaluationActivity.class, start).setup().get();
        for (int i = 0; i < 100 && screen.getMCommentAdapter().getItemCount() == 0; i++) idle();

        assertEquals(2, screen.getMCommentAdapter().getItemCount());
        assertEquals("小白", screen.getMCommentAdapter().getDatas().get(0).user.user_name);
    }
}
