package com.belnelin.sjlsb.searchvideo;

import static com.belnelin.sjlsb.Idle.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.bean.VideoEntity;
import com.belnelin.sjlsb.AppDriver;
import com.belnelin.sjlsb.AppRun;
import com.belnelin.sjlsb.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Search: a hot word from the backend searches its videos and goes into the user's history, which can be cleared. */
@RunWith(AppRun.WithBackend.class)
public class SearchVideoActivityTest {
    AppDriver driver;

    @After
    public void logOut() {
        driver.closeAll();
        BaseApplication.getInstance().reset();
    }

    @Test
    public void aHotWordSearchesItsVideosAndGoesIntoTheHistory() throws Exception {
        UserEntity user = new UserEntity();
        user.userId = 51;
        BaseApplication.getInstance().setUserInfo(user);
        driver = new AppDriver().start(new Intent(RuntimeEnvironment.getApplication(), SearchVideoActivity.class));
        SearchVideoActivity screen = (SearchVideoActivity) driver.screen;
        settle();
        assertEquals("海边", screen.hotAdapter.getData().get(0));

        screen.binding.searchFirstRecyclerView2.getLayoutManager().findViewByPosition(0).performClick();
        settle();
        List<String> found = new ArrayList<>();
        for (VideoEntity v : screen.videoAdapter.getData()) {
            found.add(v.nm);
        }
        assertEquals(2, found.size());
        assertTrue(found.toString(), found.contains("清晨海边") && found.contains("海边日落"));
        assertEquals("海边", screen.historyAdapter.getData().get(0).getHistory());
        assertEquals(View.VISIBLE, screen.binding.searchFirstLayout.getVisibility());

        screen.binding.noDoubleClickImageView2.performClick();
        settle();
        assertEquals(View.GONE, screen.binding.searchFirstLayout.getVisibility());

        // Emptying the box brings the hot words back; the third one, tapped where it shows, is searched too.
        screen.binding.searchView.findViewById(R.id.iv_delete).performClick();
        driver.tapText("风景");
        settle();
        assertEquals("风景", screen.historyAdapter.getData().get(0).getHistory());
        assertEquals(View.VISIBLE, screen.binding.searchFirstLayout.getVisibility());

        // Four more words typed and searched: the history holds five, and the fifth (风景, on the
        // second row) shows inside the list and searches when touched.
        EditText box = screen.binding.searchView.findViewById(R.id.et_keyword);
        for (String word : new String[]{"小猫", "城市", "星空", "雪山"}) {
            box.setText(word);
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            settle();
        }
        screen.binding.searchView.findViewById(R.id.iv_delete).performClick();
        settle();
        assertEquals(5, screen.historyAdapter.getItemCount());
        View fifth = screen.binding.searchFirstRecyclerView.getLayoutManager().findViewByPosition(4);
        Rect list = new Rect(), cell = new Rect();
        assertTrue(screen.binding.searchFirstRecyclerView.getGlobalVisibleRect(list));
        assertTrue(fifth != null && fifth.isShown() && fifth.getGlobalVisibleRect(cell) && list.contains(cell));
        AppDriver.touch(fifth);
        settle();
        assertEquals("风景", screen.viewModel.keyword.getValue());
        assertTrue(screen.binding.searchSecondRecyclerView.isShown());
    }
}
