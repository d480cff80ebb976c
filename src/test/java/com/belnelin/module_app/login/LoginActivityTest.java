package com.belnelin.module_app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.module_app.R;
import com.belnelin.sjlsb.AppDriver;
import com.belnelin.sjlsb.AppRun;
import com.landario.common_conmon.common_router.GotoManager;
import com.landario.moudle_common_webview.CommomWebViewActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.dialog.notice.LoginErrorDialog;
import shared.core.common.event.LoginEvent;

/** module_app's login screen, opened as the earn tab opens it, through the WeChat app's answer. */
@RunWith(AppRun.WithBackend.class)
public class LoginActivityTest {
    AppDriver app;
    final Tab tab = new Tab();

    /** Stands where the main tabs wait for the tag that the earn tab passed to the login screen. */
    public static class Tab {
        final List<String> told = new ArrayList<>();

        @Subscribe
        public void onLogin(LoginEvent event) {
            told.add(event.tag);
        }
    }

    private LoginActivity openLoginAsTheEarnTabDoes() throws Exception {
        // ARouter keeps the Application of the test that first started it: each test here starts it again.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        BaseApplication.getInstance().initComponents();
        app = new AppDriver();
        shadowOf(app.app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        GotoManager.getInstance().toLoginActivity("rb_earn");
        return (LoginActivity) app.settle().screen;
    }

    @After
    public void closeTheApp() {
        EventBus.getDefault().unregister(tab);
        app.closeAll();
        BaseApplication.getInstance().setUserInfo(null);
    }

    @Test
    public void termsOpenAndWeChatLoginAfterTheTickLogsInAndTellsTheTabThatAskedAfterAFailedAnswer() throws Exception {
        EventBus.getDefault().register(tab);
        LoginActivity screen = openLoginAsTheEarnTabDoes();
        // The terms link loads the protocol's address and opens it as a web page.
        CommomWebViewActivity terms = (CommomWebViewActivity) app.tap(R.id.tvProtocol).screen;
        assertTrue(new OkHttpClient().newCall(new Request.Builder().url(terms.url).build()).execute().body().string().startsWith("用户协议"));
        app.screen = screen;

        // After the tick the login asks WeChat; an answer with an empty code is refused by the server.
        app.tap(R.id.ivAgree).tap(R.id.btnLogin).answerWeChatLogin("");
        assertTrue(screen.loginFailDialog instanceof LoginErrorDialog && screen.loginFailDialog.isShowing());
        assertFalse(BaseApplication.getInstance().isLogin());
        assertEquals("微信授权失败", ((TextView) screen.loginFailDialog.findViewById(R.id.tv_msg)).getText().toString());
        screen.loginFailDialog.dismiss();

        app.tap(R.id.btnLogin).answerWeChatLogin("wx-module-login");
        assertTrue(screen.isFinishing());
        assertTrue(BaseApplication.getInstance().isLogin());
        assertEquals("[rb_earn]", tab.told.toString());
    }

    @Test
    public void aScreenBuiltAgainOpensNoTermsAndStartsNoLoginByItself() throws Exception {
        LoginActivity screen = openLoginAsTheEarnTabDoes();
        app.tap(R.id.tvProtocol).screen = screen;
        app.tap(R.id.ivAgree).tap(R.id.btnLogin).answerWeChatLogin("");
        screen.loginFailDialog.dismiss();

        // Turning the phone builds the screen again over the same view model, terms address and used code.
        screen.recreate();
        assertFalse(app.settle().screen instanceof CommomWebViewActivity);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
