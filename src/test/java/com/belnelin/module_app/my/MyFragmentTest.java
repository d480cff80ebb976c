package com.belnelin.module_app.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.module_app.main.MainActivity;
import com.belnelin.sjlsb.Idle;
import com.landario.common_conmon.commomn_http.util.RetrofitUtil;
import com.landario.common_conmon.db.ring.RingSaveBean;
import com.landario.common_conmon.db.ring.RingSaveManager;
import com.landario.common_conmon.db.video.VideoSaveBean;
import com.landario.common_conmon.db.video.VideoSaveManager;
import com.landario.common_conmon.db.video.VideoSetBean;
import com.landario.common_conmon.db.video.VideoSetManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.net.api.UserApi;
import app.util.DateUtils2;
import app.util.PrefCache;
import shared.core.app.my.MenuItem;
import shared.core.app.my.MyFragment;
import stubs.server.BackendServer;

/** The My tab of the main screen: the profile, the balance and the menu's favourite and download counts. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    @After
    public void forgetTheUser() {
        BaseApplication.getInstance().setUserInfo(null);
    }

    @Test
    public void myTabShowsTheProfileBalanceAndTheUsersCounts() throws Exception {
        BackendServer.ensureRunning();
        UserEntity user = RetrofitUtil.getInstance().createService(UserApi.class)
                .loginByWx("wx-my-" + System.nanoTime(), 0).blockingFirst().getData();
        BaseApplication.getInstance().setUserInfo(user);
        RingSaveManager.getInstance().insertOrDelete(new RingSaveBean(user.userId, "r2"));
        VideoSaveManager.getInstance().insertOrDelete(new VideoSaveBean(user.userId, "v2"));
        VideoSetManager.getInstance().insertOrUpdate(new VideoSetBean(user.userId, "v1", false, false, true, null, null, false, false, true));
        RingSaveManager.getInstance().insertOrDelete(new RingSaveBean(user.userId + 1, "r3"));
        Idle.drainDatabase();
        PrefCache.getInstance().putBoolean("com.belnelin.ttqwsp_is_open_earn_money", false);
        // Today's update check is done.
        PrefCache.getInstance().putString("account_version_check", DateUtils2.formatDate(System.currentTimeMillis()));

        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, screen.binding.rbEarn.getVisibility());
        screen.binding.rbMy.performClick();
        // Without earn, my is the third page.
        assertEquals(2, screen.binding.vpMain.getCurrentItem());
        MyFragment my = (MyFragment) screen.fragments.get(2);
        Idle.settle();

        assertEquals(user.nickName, my.binding.tvNickname.getText().toString());
        assertEquals("ID：" + user.userId, my.binding.tvUserId.getText().toString());
        assertTrue(my.binding.tvBalance.getText().toString().startsWith("余额 "));
        List<MenuItem> menu = my.viewModel.menuItems.getValue();
        assertEquals("我的收藏", menu.get(0).name);
        assertEquals(2, menu.get(0).num);
        assertEquals("我的下载", menu.get(1).name);
        assertEquals(1, menu.get(1).num);
        assertEquals(5, my.menuAdapter.getData().size());
    }
}
