package com.yj.zbsdk.module.zb;

import static com.belnelin.sjlsb.Idle.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.yj.zbsdk.R;
import com.yj.zbsdk.SDKManager;
import com.yj.zbsdk.core.manager.ConfigManager;
import com.yj.zbsdk.data.zb_apply.HistoryDTO;
import com.yj.zbsdk.data.zb_my_tasklist.ZbMyTaskInfo;
import com.yj.zbsdk.view.NineRecylerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import stubs.server.BackendServer;

/** A refused order is appealed: its reason is read, a new reason is added, and the appeal chat shows it as the user's, after the earlier messages. */
@RunWith(RobolectricTestRunner.class)
public class ZB_AddAppealReasonActivityTest {

    @Test
    public void addedReasonOpensTheAppealChat() throws Exception {
        System.setProperty("zbsdk.baseUrl", BackendServer.ensureRunning());
        String before = ConfigManager.getInstance().token;
        SDKManager.get().startSDk("3004", "dev-6");
        for (int i = 0; i < 100 && before.equals(ConfigManager.getInstance().token); i++) idle();
        for (int i = 0; i < 100 && next() == null; i++) idle(); // the task hall that the login opens
        final ZbMyTaskInfo[] refused = new ZbMyTaskInfo[1];
        SDKManager.get().getZbMyTaskList(1, "3", info -> refused[0] = info);
        for (int i = 0; i < 100 && refused[0] == null; i++) idle();
        String orderId = refused[0].getZbMyTaskData().get(0).id;

        Intent details = new Intent(RuntimeEnvironment.getApplication(), ZB_RejectDetailsActivity.class).putExtra("user_task_id", orderId);
        ZB_RejectDetailsActivity reject = Robolectric.buildActivity(ZB_RejectDetailsActivity.class, details).setup().get();
        TextView reason = reject.findViewById(R.id.tv_reason);
        for (int i = 0; i < 100 && reason.getText().length() == 0; i++) idle();
        assertEquals("截图与要求不符", reason.getText().toString());
        reject.findViewById(R.id.btnAppeal).performClick();
        ZB_AppealDetailsTipsActivity tips = Robolectric.buildActivity(ZB_AppealDetailsTipsActivity.class, next()).setup().get();
        tips.findViewById(R.id.btnAddAppealReason).performClick();

        ZB_AddAppealReasonActivity add = Robolectric.buildActivity(ZB_AddAppealReasonActivity.class, next()).setup().get();
        ((EditText) add.findViewById(R.id.etReason)).setText("公众号名称在第二张图里");
        add.findViewById(R.id.btnCommit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent chatStart = null;
        for (int i = 0; i < 100 && chatStart == null; i++) {
            idle();
            chatStart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }

        ZB_AppealChatActivity chat = Robolectric.buildActivity(ZB_AppealChatActivity.class, chatStart).setup().get();
        for (int i = 0; i < 100 && chat.getMAdapter().getItemCount() < 3; i++) idle();
        HistoryDTO last = chat.getMAdapter().getDatas().get(2);
        assertEquals("公众号名称在第二张图里", last.content);
        assertEquals(1, last.user_type);
        for (int i = 0; i < 100 && !ZB_AppealActivityTest.shows(chat.getWindow().getDecorView(), last.content); i++) idle();
        for (HistoryDTO message : chat.getMAdapter().getDatas()) {
            assertTrue(message.content, ZB_AppealActivityTest.shows(chat.getWindow().getDecorView(), message.content));
        }
    }

    @Test
    public void failedPictureUploadFreesTheForm() throws Exception {
        ZB_AddAppealReasonActivity add = Robolectric.buildActivity(ZB_AddAppealReasonActivity.class).setup().get();
        NineRecylerView.Item gone = new NineRecylerView.Item();
        gone.url = Uri.fromFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.png")).toString();
        ((NineRecylerView) add.findViewById(R.id.mNineRecylerView)).getDatas().add(gone);
        ((EditText) add.findViewById(R.id.etReason)).setText("公众号名称在第二张图里");
        add.findViewById(R.id.btnCommit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(); // the confirm button's click reaches its listener through the main looper
        for (int i = 0; i < 100 && add.getMWaitingDialog().isShowing(); i++) idle();

        assertFalse(add.getMWaitingDialog().isShowing());
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
