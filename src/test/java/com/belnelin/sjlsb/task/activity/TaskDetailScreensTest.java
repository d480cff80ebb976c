package com.belnelin.sjlsb.task.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.belnelin.sjlsb.AppDriver;
import com.belnelin.sjlsb.AppRun;
import com.belnelin.sjlsb.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.config.ApiConfig;
import app.cpa.task.JumpHelper;
import app.net.api.UserApi;
import app.util.PrefCache;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The task detail screens as a logged-in user reaches them from a task list (JumpHelper opens
 * them): taking the task on its screen, against the backend stand-in.
 */
@RunWith(AppRun.WithBackend.class)
public class TaskDetailScreensTest {

    /** A user logged in as the login screen leaves one: the user and the task account cached. */
    private AppDriver loggedIn() throws Exception {
        AppDriver driver = new AppDriver();
        UserEntity user = new Retrofit.Builder().baseUrl(ApiConfig.baseUrl).addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build().create(UserApi.class)
                .loginByWx("wx-detail-" + System.nanoTime(), 0).blockingFirst().getData();
        BaseApplication.getInstance().setUserInfo(user);
        BaseApplication.getInstance().setUserAccount(user);
        // Robolectric's telephony answers no operator for the SIM slots that the app asks by hidden
        // calls: the switch that the about screen's logo sets lets tasks start without one.
        PrefCache.getInstance().putBoolean("account_SIM_OUT", true);
        return driver;
    }

    @After
    public void logOut() {
        BaseApplication.getInstance().setUserInfo(null);
        BaseApplication.getInstance().setUserAccount(null);
        PrefCache.instance = null;
    }

    private String actionText(AppDriver driver) {
        return ((TextView) driver.screen.findViewById(R.id.third_clickable_textView)).getText().toString();
    }

    @Test
    public void screenshotTaskIsTakenOnItsScreen() throws Exception {
        AppDriver driver = loggedIn();
        JumpHelper.getInstance().openUploadOneStep(Robolectric.buildActivity(Activity.class).setup().get(), 101, 0);
        driver.settle();
        assertEquals(UploadOneStepDetailActivity.class, driver.screen.getClass());
        assertTrue(driver.visibleTexts().contains("关注公众号"));
        assertEquals("开始任务", actionText(driver));

        driver.tap(R.id.third_clickable_textView);
        assertEquals("提交(0/1)", actionText(driver));
    }

    @Test
    public void mixedMultiDayTaskIsTakenOnItsScreen() throws Exception {
        AppDriver driver = loggedIn();
        JumpHelper.getInstance().openMoreType(Robolectric.buildActivity(Activity.class).setup().get(), 109, 0);
        driver.settle();
        assertEquals(MoreTypeDetailActivity.class, driver.screen.getClass());
        assertTrue(driver.visibleTexts().contains("关注后上传截图"));

        driver.tap(R.id.third_clickable_textView);
        assertEquals("提交0/1", actionText(driver));
    }
}
