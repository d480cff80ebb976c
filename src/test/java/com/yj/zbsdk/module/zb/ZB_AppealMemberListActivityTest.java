package com.yj.zbsdk.module.zb;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.yj.zbsdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The appeal's members: each name in its slot, and the ids of the second and third. */
@RunWith(RobolectricTestRunner.class)
public class ZB_AppealMemberListActivityTest {

    @Test
    public void membersFillTheirSlots() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZB_AppealMemberListActivity.class)
                .putExtra("name1", "接单人").putExtra("name2", "发布人").putExtra("name3", "客服")
                .putExtra("id1", "11").putExtra("id2", "22").putExtra("id3", "33")
                .putExtra("head1", "").putExtra("head2", "").putExtra("head3", "");
        ZB_AppealMemberListActivity screen = Robolectric.buildActivity(ZB_AppealMemberListActivity.class, intent).setup().get();

        assertEquals("接单人", text(screen, R.id.tv_nickname1));
        assertEquals("发布人", text(screen, R.id.tv_nickname2));
        assertEquals("客服", text(screen, R.id.tv_nickname3));
        assertEquals("22", text(screen, R.id.tv_id2));
        assertEquals("33", text(screen, R.id.tv_id3));
    }

    private static String text(ZB_AppealMemberListActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
