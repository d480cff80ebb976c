package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.belnelin.common_dear.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The reward video job: a tap waits for the ad, the reward reaches the screen, closing reloads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RewardAdManagerTest {

    @Test
    public void aTapBeforeTheAdIsReadyStillEarnsTheRewardAndTheNextAdIsLoaded() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> rewards = new ArrayList<>();
        RewardAdManager manager = new RewardAdManager(activity, "签到", "gm_code", "csj_code", "ylh_code",
                (posId, valid, completed, extra) -> rewards.add(posId + " " + valid + " " + completed));

        manager.tryShowReward();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[gm_code true false]", rewards.toString());
        assertFalse(manager.waitingReward);

        // Closing the first video reloaded GroMore, so a second tap shows at once.
        assertFalse(manager.rewardPending);
        manager.tryShowReward();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, rewards.size());
    }

    @Test
    public void aTapOnAVideoThatIsNoLongerReadyLoadsAnotherForTheNextTap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> rewards = new ArrayList<>();
        RewardAdManager manager = new RewardAdManager(activity, "签到", "gm_code", "csj_code", "ylh_code",
                (posId, valid, completed, extra) -> rewards.add(posId));
        shadowOf(Looper.getMainLooper()).idle();
        // The cached video expires before the tap.
        manager.groMoreLoader.adCache.get("gm_code").getMediationManager().destroy();
        manager.tryShowReward();
        shadowOf(Looper.getMainLooper()).idle();

        manager.tryShowReward();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[gm_code]", rewards.toString());
    }
}
