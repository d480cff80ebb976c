package com.belnelin.sjlsb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.sjlsb.login.LoginActivity;
import com.belnelin.sjlsb.main.TabsActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.config.ApiConfig;
import app.util.PrefCache;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The app's start from the launcher, as AppRun drives it. */
@RunWith(AppRun.WithBackend.class)
public class AppStartTest {
    AppDriver app;

    @After
    public void closeTheApp() {
        app.closeAll();
    }

    @Test
    public void firstLaunchGoesThroughConsentSplashAdAndWeChatLoginToTheTabs() throws Exception {
        app = new AppDriver().launch();
        assertTrue(app.shows(R.id.tv_confirm));
        app.tap(R.id.tv_confirm);
        assertEquals(LoginActivity.class, app.screen.getClass());

        app.tap(R.id.layoutTop).tap(R.id.loginButton).answerWeChatLogin("wx-first-launch");
        assertEquals(TabsActivity.class, app.screen.getClass());
        // The app's user (user/loginByWx) and its account on the second host (user/userLoginByApp).
        assertEquals(BaseApplication.getInstance().getUserInfo().userId, BaseApplication.getInstance().getAccountInfo().userId);
    }

    @Test
    public void aLoggedInUserGoesStraightToTheTabs() throws Exception {
        app = launchLoggedIn("wx-returning");
        assertEquals(TabsActivity.class, app.screen.getClass());
    }

    /** Caches what an earlier login left (the consent, the app's user and its account), then launches. */
    static AppDriver launchLoggedIn(String code) throws Exception {
        UserEntity user = post(ApiConfig.baseUrl + "user/loginByWx", new FormBody.Builder().add("code", code).add("recomUserId", "0"));
        PrefCache.getInstance().putBoolean2("sp_key_splash_user_si", true);
        BaseApplication.getInstance().setUserInfo(user);
        BaseApplication.getInstance().setUserAccount(post(ApiConfig.backupUrl + "user/userLoginByApp", new FormBody.Builder().add("appUserId", "" + user.userId)));
        return new AppDriver().launch();
    }

    static UserEntity post(String url, FormBody.Builder form) throws Exception {
        String body = new OkHttpClient().newCall(new Request.Builder().url(url).post(form.build()).build()).execute().body().string();
        return new Gson().fromJson(new Gson().fromJson(body, JsonObject.class).get("data"), UserEntity.class);
    }
}
