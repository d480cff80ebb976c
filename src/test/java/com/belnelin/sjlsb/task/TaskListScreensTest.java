package com.belnelin.sjlsb.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.sjlsb.cpl.CplTaskDetailActivity;
import com.belnelin.sjlsb.danka.DanKaTaskDetailActivity;
import com.belnelin.sjlsb.databinding.ActivityCplTaskDetailBinding;
import com.belnelin.sjlsb.task.fragment.TabSelectFragment;
import com.belnelin.sjlsb.zalrelia.activity.ZalreLiaTaskDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.config.ApiConfig;
import app.net.api.UserApi;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.server.BackendServer;

/** The task tabs, a game task's detail and the game walls' details, started as a logged-in user would. */
@RunWith(RobolectricTestRunner.class)
public class TaskListScreensTest {

    @Before
    public void logIn() throws Exception {
        BackendServer.ensureRunning();
        UserEntity user = new Retrofit.Builder().baseUrl(ApiConfig.baseUrl).addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build().create(UserApi.class)
                .loginByWx("wx-tasks", 0).blockingFirst().getData();
        BaseApplication.getInstance().setUserInfo(user);
        BaseApplication.getInstance().setUserAccount(user);
    }

    @After
    public void logOut() {
        BaseApplication.getInstance().setUserInfo(null);
        BaseApplication.getInstance().setUserAccount(null);
    }

    /** Lets the requests to the stand-in answer and their callbacks run. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    static <T extends Activity> T start(Class<T> screen, String key, int id) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, id);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    @Test
    public void theThreeTaskTabsEachOpenTheirPage() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TabSelectFragment tabs = new TabSelectFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs).commitNow();
        settle();
        assertEquals(3, tabs.binding.tabContainer.getChildCount());
        tabs.binding.tabContainer.getChildAt(2).performClick();
        settle();
        assertEquals(2, tabs.binding.viewPager.getCurrentItem());
        assertTrue(tabs.binding.tabContainer.getChildAt(2).isSelected());
    }

    @Test
    public void aGameTaskShowsItsGame() throws Exception {
        CplTaskDetailActivity detail = start(CplTaskDetailActivity.class, "adId", 201);
        String title = ((ActivityCplTaskDetailBinding) detail.binding).topLayout.titleText.getText().toString();
        assertTrue(title, title.startsWith("消除乐园"));
    }

    @Test
    public void theGameWallsShowTheirGame() throws Exception {
        ZalreLiaTaskDetailActivity h5 = start(ZalreLiaTaskDetailActivity.class, "adId", 9101);
        assertEquals("星海征途", h5.binding.layoutHeader.tvName.getText().toString());
        assertEquals("VIP号：XW" + BaseApplication.getInstance().getUserInfo().userId, h5.binding.layoutDetail.tvVipId.getText().toString());

        DanKaTaskDetailActivity sdk = start(DanKaTaskDetailActivity.class, "com.belnelin.sjlsb.key_data", 9101);
        assertEquals("星海征途1期", sdk.binding.adInfoBinding.nameText.getText().toString());
    }
}
