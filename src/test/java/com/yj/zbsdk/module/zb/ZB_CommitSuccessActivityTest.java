package com.yj.zbsdk.module.zb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.yj.zbsdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** After a submission: the review deadline, and the way on to the VIP offer. */
@RunWith(RobolectricTestRunner.class)
public class ZB_CommitSuccessActivityTest {

    @Test
    public void showsTheReviewDeadlineAndGoesOnToTheVipOffer() {
        Activity task = Robolectric.setupActivity(Activity.class);
        ZB_CommitSuccessActivity.to(task, "1765958400");
        Intent started = shadowOf(task).getNextStartedActivity();

        ZB_CommitSuccessActivity screen = Robolectric.buildActivity(ZB_CommitSuccessActivity.class, started).setup().get();
        String deadline = new SimpleDateFormat("MM月dd日HH点", Locale.CHINA).format(new Date(1765958400L * 1000));
        assertEquals("预计" + deadline + "前审核完成", ((TextView) screen.findViewById(R.id.tvDesc)).getText().toString());

        screen.findViewById(R.id.btn_go).performClick();
        Intent vip = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, vip.getAction());
        assertTrue(vip.getDataString().endsWith("page/vip"));
        assertTrue(screen.isFinishing());
    }
}
