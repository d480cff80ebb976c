package com.yj.zbsdk.module.zb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.yj.zbsdk.R;
import com.yj.zbsdk.adapter.ZB_TaskAllListAdapter;
import com.yj.zbsdk.data.zb_taskdetails.ZbTaskDetailsData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.task.TaskRecordStore;

/** The browsing history: the tasks whose details were opened, each opening its details again. */
@RunWith(RobolectricTestRunner.class)
public class ZB_BrowsingHistoryActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void listsTheViewedTaskAndOpensItsDetails() {
        ZbTaskDetailsData task = new ZbTaskDetailsData();
        task.id = "31";
        task.title = "关注公众号";
        task.price = "1.5";
        new TaskRecordStore().addHistory(task);

        ZB_BrowsingHistoryActivity screen = Robolectric.buildActivity(ZB_BrowsingHistoryActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        assertEquals(1, adapter.getItemCount());
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, 0);
        ZB_TaskAllListAdapter.TaskRow row = (ZB_TaskAllListAdapter.TaskRow) holder.itemView;
        assertEquals("关注公众号", row.getTitle().getText().toString());
        assertTrue(row.getPrice().getText().toString().contains("1.5"));

        row.performClick();
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("31", details.getStringExtra("id"));
        assertEquals(0, details.getIntExtra("source", -1));
    }
}
