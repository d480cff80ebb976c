package com.yj.zbsdk.module.zb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yj.zbsdk.R;
import com.yj.zbsdk.SDKManager;
import com.yj.zbsdk.core.manager.ConfigManager;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.task.TaskRecordStore;
import stubs.server.BackendServer;

/** A keyword finds the ZB tasks whose titles hold it; a result opens its details, which go into the history. */
@RunWith(RobolectricTestRunner.class)
public class ZB_TaskSearchActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void keywordFindsTheTaskAndOpensItsDetails() throws Exception {
        System.setProperty("zbsdk.baseUrl", BackendServer.ensureRunning());
        String before = ConfigManager.getInstance().token;
        SDKManager.get().startSDk("3020", "dev-20");
        for (int i = 0; i < 100 && before.equals(ConfigManager.getInstance().token); i++) idle();
        for (int i = 0; i < 100 && shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null; i++) idle(); // the task hall that the login opens

        ZB_TaskSearchActivity search = Robolectric.buildActivity(ZB_TaskSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.etSearch)).setText("公众号");
        search.findViewById(R.id.btnSearch).performClick();
        for (int i = 0; i < 100 && search.getMAdapter().getItemCount() == 0; i++) idle();
        assertEquals(1, search.getMAdapter().getItemCount());

        RecyclerView list = search.findViewById(R.id.mRecyclerView);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, 0);
        row.itemView.performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ZB_TaskDetailsActivity details = Robolectric.buildActivity(ZB_TaskDetailsActivity.class, open).setup().get();
        TextView title = details.findViewById(R.id.tv_title);
        for (int i = 0; i < 100 && title.getText().length() == 0; i++) idle();

        assertEquals("关注公众号", title.getText().toString());
        assertEquals("关注 | 编号 Z0003", ((TextView) details.findViewById(R.id.tv_desc)).getText().toString());
        JSONArray history = new TaskRecordStore().getHistoryList();
        assertEquals("关注公众号", history.getJSONObject(history.length() - 1).getString("title"));
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
