package com.yj.zbsdk.module;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.yj.zbsdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The earn course: two tabs, each showing its own picture. */
@RunWith(RobolectricTestRunner.class)
public class EarnCourseActivityTest {

    @Test
    public void tabsSwitchThePictures() {
        EarnCourseActivity activity = Robolectric.buildActivity(EarnCourseActivity.class).setup().get();
        View first = activity.findViewById(R.id.iv_bg2);
        View second = activity.findViewById(R.id.iv_bg3);
        assertEquals(View.VISIBLE, first.getVisibility());
        assertEquals(View.GONE, second.getVisibility());

        activity.findViewById(R.id.view2).performClick();
        assertEquals(View.GONE, first.getVisibility());
        assertEquals(View.VISIBLE, second.getVisibility());

        activity.findViewById(R.id.view1).performClick();
        assertEquals(View.VISIBLE, first.getVisibility());
        assertEquals(View.GONE, second.getVisibility());
    }
}
