package com.yj.zbsdk.module;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;


import com.yj.zbsdk.R;
import com.yj.zbsdk.adapter.ZB_AppealChatImgAdapter;
import com.yj.zbsdk.data.zb_reject_details.ZbUserAppealChatImgDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** A picture of the appeal chat opens the viewer on it; the arrows page through all of the chat's pictures. */
@RunWith(RobolectricTestRunner.class)
public class ImageViewerActivityTest {

    @Test
    public void chatPictureOpensAtItsIndexAndArrowsPage() {
        Activity chat = Robolectric.setupActivity(Activity.class);
        ZbUserAppealChatImgDTO picture = new ZbUserAppealChatImgDTO();
        picture.isLeft = true;
        picture.content = "b.png";
        ZB_AppealChatImgAdapter adapter = new ZB_AppealChatImgAdapter(chat, new ArrayList<>(Arrays.asList(picture)),
                new ArrayList<>(Arrays.asList("a.png", "b.png", "c.png")), 1);
        ZB_AppealChatImgAdapter.MyViewHolder row = adapter.createViewHolder(new FrameLayout(chat), 0);
        adapter.bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.item_left_img).performClick();

        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertEquals("2", text(viewer, R.id.tv_current_page));
        assertEquals("3", text(viewer, R.id.tv_sum_page));
        viewer.findViewById(R.id.iv_right).performClick();
        assertEquals("3", text(viewer, R.id.tv_current_page));
        assertEquals(View.GONE, viewer.findViewById(R.id.iv_right).getVisibility());
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.iv_left).getVisibility());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
