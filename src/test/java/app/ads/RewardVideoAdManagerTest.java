package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.CommenCSJToastEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The reward video job: preload, show, reward, close, and a second show of a used ad failing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RewardVideoAdManagerTest {

    @Test
    public void aShownVideoEarnsItsRewardOnceThenTheSlotNeedsAReload() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> events = new ArrayList<>();
        RewardVideoAdManager manager = new RewardVideoAdManager(activity, "签到", new RewardVideoAdManager.RewardVideoListener() {
            @Override
            public void onRewardVideoCached() {
                events.add("cached");
            }

            @Override
            public void onRewardEarned(String codeId, boolean isRewardValid, boolean report, Object data) {
                events.add("reward " + codeId + " " + isRewardValid + " " + report);
            }

            @Override
            public void onShowFailed(CommenCSJToastEntity toastModel) {
                events.add("showFailed");
            }

            @Override
            public void onRewardClosed() {
                events.add("closed");
            }

            @Override
            public void onLoadFailed() {
                events.add("loadFailed");
            }
        });

        manager.preloadWhenReady("reward_code");
        shadowOf(Looper.getMainLooper()).idle();
        manager.showRewardVideo("reward_code");
        shadowOf(Looper.getMainLooper()).idle();
        manager.showRewardVideo("reward_code");

        assertEquals("[cached, reward reward_code true false, closed, showFailed]", events.toString());
    }
}
