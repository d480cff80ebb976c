package com.cyrilia.module_baoqv;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.belnelin.common_dear.BaseApplication;

import app.util.PrefCache;

/** The mini-game screen: a play of two minutes counts one play for the sign-in task. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BaoQvGameActivityTest {

    @Test
    public void twoMinutePlayCountsForTheSignTask() {
        // the singleton keeps the file of the application it first saw
        PrefCache.instance = null;
        BaoQvGameActivity activity = Robolectric.buildActivity(BaoQvGameActivity.class).setup().get();

        activity.findViewById(R.id.gameView).performClick();

        assertEquals(1, PrefCache.getInstance().getInt("com.belnelin.ttqwsp_play_baoqv_times", 0));
    }
}
