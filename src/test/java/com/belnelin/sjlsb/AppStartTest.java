package com.belnelin.sjlsb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import org.robolectric.shadows.ShadowDialog;

import app.config.ApiConfig;
import app.dialog.promo.BindInviteDialog;
import app.dialog.promo.UpdateVersionDialog;
import app.dialog4.CashCowTabsDialog;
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

        // The login by its visible controls: the terms tick, then the WeChat login button.
        app.tapText("我已阅读并同意");
        assertTrue(((LoginActivity) app.screen).binding.imageRight.isSelected());
        app.tapText("微信一键登录").answerWeChatLogin("wx-first-launch");
        assertEquals(TabsActivity.class, app.screen.getClass());
        // The app's user (user/loginByWx) and its account on the second host (user/userLoginByApp).
        assertEquals(BaseApplication.getInstance().getUserInfo().userId, BaseApplication.getInstance().getAccountInfo().userId);

        // A new user without an inviter: past the update popup, the bind popup offers the app's code
        // 10000, which binds, and the chain goes on to the cash cow.
        ((UpdateVersionDialog) ShadowDialog.getLatestDialog()).data.closeImage.performClick();
        app.settle();
        BindInviteDialog bind = (BindInviteDialog) ShadowDialog.getLatestDialog();
        assertEquals("10000", bind.data.inviteEdit.getText().toString());
        app.tapText("提交");
        assertFalse(bind.isShowing());
        assertEquals(CashCowTabsDialog.class, ShadowDialog.getLatestDialog().getClass());
    }

    @Test
    public void aLoggedInUserGoesStraightToTheTabs() throws Exception {
        app = launchLoggedIn("wx-returning");
        assertEquals(TabsActivity.class, app.screen.getClass());
    }

    /** Caches what an earlier login left (the consent, the app's user and its account), then launches. */
    public static AppDriver launchLoggedIn(String code) throws Exception {
        UserEntity user = post(ApiConfig.baseUrl + "user/loginByWx", new FormBody.Builder().add("code", code).add("recomUserId", "0"));
        PrefCache.getInstance().putBoolean("sp_key_splash_user_si", true);
        BaseApplication.getInstance().setUserInfo(user);
        BaseApplication.getInstance().setUserAccount(post(ApiConfig.backupUrl + "user/userLoginByApp", new FormBody.Builder().add("appUserId", "" + user.userId)));
        return new AppDriver().launch();
    }

    static UserEntity post(String url, FormBody.Builder form) throws Exception {
        String body = new OkHttpClient().newCall(new Request.Builder().url(url).post(form.build()).build()).execute().body().string();
        return new Gson().fromJson(new Gson().fromJson(body, JsonObject.class).get("data"), UserEntity.class);
    }
}
