package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.yj.zbsdk.R;
import com.yj.zbsdk.data.zb_taskdetails.ZbTaskDetailsData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The collection and the browsing history that the task details keep. */
@RunWith(RobolectricTestRunner.class)
public class TaskRecordStoreTest {

    @Test
    public void collectToggleKeepsTheTaskAcrossStoresAndShowsItsState() {
        ZbTaskDetailsData task = new ZbTaskDetailsData();
        task.id = "7";
        task.title = "下载体验";
        ImageView icon = new ImageView(RuntimeEnvironment.getApplication());

        new TaskRecordStore().toggleCollect(task, icon);
        assertEquals(R.mipmap.zb_icon_collect_on, shadowOf(icon.getDrawable()).getCreatedFromResId());
        TaskRecordStore later = new TaskRecordStore();
        assertEquals("下载体验", later.getCollectList().optJSONObject(0).optString("title"));

        later.toggleCollect(task, icon);
        assertEquals(R.mipmap.zb_icon_collect_def, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertFalse(new TaskRecordStore().removeCollectItem("7"));
    }

    @Test
    public void historyIsReadBackUnderTheKeyTheHistoryScreenReads() {
        ZbTaskDetailsData task = new ZbTaskDetailsData();
        task.id = "9";
        task.task_type_info.name = "注册";
        new TaskRecordStore().addHistory(task);

        TaskRecordStore store = new TaskRecordStore();
        assertEquals("9", store.getCache().getAsJSONArray("myHistory").optJSONObject(0).optString("id"));
        assertEquals("注册", store.getCache().getAsJSONArray("myHistory").optJSONObject(0).optString("type_name"));
        assertTrue(store.getHistoryList().length() == 1);
    }

    @Test
    public void aFullHistoryDropsItsOldestTaskForTheOneJustViewed() {
        TaskRecordStore store = new TaskRecordStore();
        for (int i = 1; i <= 31; i++) {
            ZbTaskDetailsData task = new ZbTaskDetailsData();
            task.id = String.valueOf(i);
            store.addHistory(task);
        }
        org.json.JSONArray history = new TaskRecordStore().getCache().getAsJSONArray("myHistory");
        assertEquals(30, history.length());
        assertEquals("2", history.optJSONObject(0).optString("id"));
        assertEquals("31", history.optJSONObject(29).optString("id"));
    }
}
