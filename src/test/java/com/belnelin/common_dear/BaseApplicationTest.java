package com.belnelin.common_dear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnelin.common_dear.bean.UserEntity;

import app.util.PrefCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Login state and the user cache that every screen reads, and navigation through ARouter. */
@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Route(path = "/foundationtest/activity")
    public static class RouteTargetActivity extends Activity {
    }

    @Test
    public void loginFollowsTheCachedUserWhoeverWroteIt() {
        BaseApplication app = BaseApplication.getInstance();
        assertFalse(app.isLogin());
        assertNull(app.getUserInfo());

        // The login screen writes the user straight into the cache.
        PrefCache.getInstance().putString("sp_user_info", "{\"userId\":42,\"sign\":\"s1\",\"nickName\":\"n\"}");
        assertTrue(BaseApplication.getInstance().isLogin());
        assertEquals(42, app.getUserEntity().userId);
        assertEquals("s1", app.getUserInfo().sign);
        assertNull(app.getAccountInfo());

        UserEntity account = new UserEntity();
        account.userId = 7;
        app.setUserAccount(account);
        assertEquals(7, app.getAccountInfo().userId);

        // Losing the account (8003 broadcast) drops both.
        app.reset();
        assertFalse(app.isLoggedIn());
        assertNull(app.getAccountInfo());
    }

    @Test
    public void theStartedAppReachesARouteThroughARouter() throws Exception {
        // MyApplication.onCreate has run initComponents.
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        // The test's own table, written by arouter-compiler from the @Route above.
        ARouter.getInstance().addRouteGroup((IRouteGroup) Class.forName(
                "com.alibaba.android.arouter.routes.ARouter$$Group$$foundationtest").newInstance());

        ARouter.getInstance().build("/foundationtest/activity").withString("url", "u").navigation(app);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(RouteTargetActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("u", started.getStringExtra("url"));
    }
}
