package com.yj.zbsdk.module.zb;

import static com.belnelin.sjlsb.Idle.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.yj.zbsdk.R;
import com.yj.zbsdk.SDKManager;
import com.yj.zbsdk.core.manager.ConfigManager;
import com.yj.zbsdk.view.NineRecylerView;
import com.yj.zbsdk.view.NineRecylerView1;
import com.yj.zbsdk.view.NineRecylerView2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import stubs.server.BackendServer;

/** The human service: from the service screen a message is written and sent, and the service screen opens again. */
@RunWith(RobolectricTestRunner.class)
public class ZB_ArtificialMiddleActivityTest {

    @Test
    public void messageToTheServiceIsSent() throws Exception {
        System.setProperty("zbsdk.baseUrl", BackendServer.ensureRunning());
        String before = ConfigManager.getInstance().token;
        SDKManager.get().startSDk("3008", "dev-9");
        for (int i = 0; i < 100 && before.equals(ConfigManager.getInstance().token); i++) idle();
        for (int i = 0; i < 100 && next() == null; i++) idle(); // the task hall that the login opens

        ZB_ChatOfficialActivity service = Robolectric.buildActivity(ZB_ChatOfficialActivity.class).setup().get();
        for (int i = 0; i < 100 && service.getMAdapter().getItemCount() == 0; i++) idle();
        assertEquals(2, service.getMAdapter().getItemCount());
        service.findViewById(R.id.btnArtificial).performClick();

        ZB_ArtificialMiddleActivity human = Robolectric.buildActivity(ZB_ArtificialMiddleActivity.class, next()).setup().get();
        ((EditText) human.findViewById(R.id.etReason)).setText("提现一直没有到账");
        human.findViewById(R.id.btnCommit).performClick();
        Intent reopened = null;
        for (int i = 0; i < 100 && reopened == null; i++) {
            idle();
            reopened = next();
        }

        assertEquals(ZB_ChatOfficialActivity.class.getName(), reopened.getComponent().getClassName());
        assertEquals(1, reopened.getSerializableExtra("common_question"));
    }

    @Test
    public void failedPictureUploadFreesTheForm() throws Exception {
        System.setProperty("zbsdk.baseUrl", BackendServer.ensureRunning());
        String before = ConfigManager.getInstance().token;
        SDKManager.get().startSDk("3008", "dev-9");
        for (int i = 0; i < 100 && before.equals(ConfigManager.getInstance().token); i++) idle();

        ZB_ArtificialMiddleActivity human = Robolectric.buildActivity(ZB_ArtificialMiddleActivity.class).setup().get();
        NineRecylerView.Item gone = new NineRecylerView.Item();
        gone.url = Uri.fromFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.png")).toString();
        ((NineRecylerView1) human.findViewById(R.id.mNineRecylerView)).getDatas().add(gone);
        ((EditText) human.findViewById(R.id.etReason)).setText("提现一直没有到账");
        human.findViewById(R.id.btnCommit).performClick();
        for (int i = 0; i < 100 && human.getMWaitingDialog().isShowing(); i++) idle();

        assertFalse(human.getMWaitingDialog().isShowing());
    }

    @Test
    public void theVideoGridTakesOnlyTheVideoThatIsSent() {
        ZB_ArtificialMiddleActivity human = Robolectric.buildActivity(ZB_ArtificialMiddleActivity.class).setup().get();
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        for (String name : new String[]{"first.mp4", "second.mp4"}) {
            shadowOf(human).callOnActivityResult(NineRecylerView.REQUEST_VIDEO, Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(new File(dir, name))));
        }

        NineRecylerView2 videos = human.findViewById(R.id.mNineRecylerView2);
        assertEquals(1, videos.getDatas().size());
        assertEquals(1, videos.getAdapter().getItemCount()); // no "+" cell offers another
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
