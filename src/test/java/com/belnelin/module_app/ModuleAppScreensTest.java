package com.belnelin.module_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.belnelin.sjlsb.Idle;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.module_app.my.bindphone.BindPhoneActivity;
import com.belnelin.module_app.my.mydownload.MyDownloadActivity;
import com.belnelin.module_app.my.mysave.MySaveActivity;
import com.belnelin.module_app.my.set.SetActivity;
import com.belnelin.module_app.main.MainActivity;
import com.belnelin.module_app.splash.SplashActivity;
import com.belnelin.sjlsb.downloadvideo.DownloadVideoFragment;
import com.belnelin.sjlsb.savevideo.SaveVideoFragment;
import com.landario.common_conmon.commomn_http.util.RetrofitUtil;
import com.landario.common_conmon.db.AppDataBaseManager;
import com.landario.common_conmon.db.ring.RingSaveBean;
import com.landario.common_conmon.db.ring.RingSaveManager;
import com.landario.common_conmon.db.ring.RingSetBean;
import com.landario.moudle_common_webview.CommomWebViewActivity;
import com.landario.moudle_common_webview.DakaWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import java.util.function.BooleanSupplier;

import app.config.ApiConfig;
import app.database.AppDatabaseHolder;
import app.database.entity.TaskRepository;
import app.database.entity.VideoSave;
import app.database.entity.VideoSet;
import app.database.entity.VideoSaveRepository;
import app.net.api.UserApi;
import app.util.PhoneInfoUtils;
import app.util.PrefCache;
import modules.media.music.download.DownloadMusicFragment;
import modules.media.music.save.SaveMusicFragment;
import modules.media.video.FavoriteManager;
import stubs.server.BackendServer;

/** module_app's screens, each opened from its ARouter route as GotoManager opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ModuleAppScreensTest {
    int userId;

    @Before
    public void login() throws Exception {
        BackendServer.ensureRunning();
        BaseApplication.getInstance().setUserInfo(RetrofitUtil.getInstance().createService(UserApi.class)
                .loginByWx("wx-modapp-" + System.nanoTime(), 0).blockingFirst().getData());
        userId = BaseApplication.getInstance().getUserInfo().userId;
    }

    @After
    public void forgetTheUser() {
        BaseApplication.getInstance().setUserInfo(null);
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Navigates to the route, then starts the activity that Android was asked to start. */
    static <T extends Activity> T open(String path, Class<T> screen) throws InterruptedException {
        return open(ARouter.getInstance().build(path), screen);
    }

    static <T extends Activity> T open(Postcard route, Class<T> screen) {
        // ARouter keeps the Application of the first test in this JVM; a process has one, this test's.
        route.navigation(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        return open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), screen);
    }

    static <T extends Activity> T open(Intent started, Class<T> screen) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    @Test
    public void favouritesShowTheSavedVideoAndRingInTheirTabs() throws Exception {
        VideoSaveRepository.getInstance().toggleVideoSave(new VideoSave(userId, "v2"));
        RingSaveManager.getInstance().insertOrDelete(new RingSaveBean(userId, "r2"));
        Idle.drainDatabase();

        MySaveActivity screen = open("/mySave/Activity", MySaveActivity.class);
        await(() -> screen.fragments.size() == 2);
        assertEquals("我的铃声", screen.adapter.getData().get(1).name);
        SaveVideoFragment videos = (SaveVideoFragment) screen.fragments.get(0);
        SaveMusicFragment rings = (SaveMusicFragment) screen.fragments.get(1);
        await(() -> videos.adapter != null && videos.adapter.getData().size() == 1 && rings.adapter.getData().size() == 1);
        assertEquals("v2", videos.adapter.getData().get(0).id);
        // Each tab's row shows its words.
        await(() -> videos.adapter.getViewByPosition(0, R.id.videoName) != null && rings.adapter.getViewByPosition(0, R.id.tvTitle) != null);
        assertEquals("山间云海", ((TextView) videos.adapter.getViewByPosition(0, R.id.videoName)).getText().toString());
        assertEquals("钢琴小品", ((TextView) rings.adapter.getViewByPosition(0, R.id.tvTitle)).getText().toString());
    }

    @Test
    public void downloadsShowTheDownloadedVideoAndTheSetRingInTheirTabs() throws Exception {
        // A fresh install whose first save is a ring favourite: landario's database makes the file.
        AppDataBaseManager.appDataBase = null;
        AppDatabaseHolder.database = null;
        RingSaveManager.getInstance().insertOrDelete(new RingSaveBean(userId, "r2"));
        Idle.drainDatabase();
        TaskRepository.getInstance().saveTask(new VideoSet(userId, "v1", false, false, true, null, null, false, false, true));
        Idle.drainDatabase();
        Executors.newSingleThreadExecutor().submit(() -> {
            AppDataBaseManager.getInstance().getRingSetDao().insert(new RingSetBean(userId, "r1", true, false, false, "/f1", "r1.mp3"));
        }).get();

        MyDownloadActivity screen = open("/myDownload/Activity", MyDownloadActivity.class);
        await(() -> screen.fragments.size() == 2);
        assertEquals("我的视频", screen.adapter.getData().get(0).name);
        DownloadVideoFragment videos = (DownloadVideoFragment) screen.fragments.get(0);
        DownloadMusicFragment rings = (DownloadMusicFragment) screen.fragments.get(1);
        await(() -> videos.adapter != null && videos.adapter.getData().size() == 1 && rings.adapter.getData().size() == 1);
        assertEquals("v1", videos.adapter.getData().get(0).id);
        assertEquals("清晨鸟鸣", rings.adapter.getData().get(0).title);
    }

    @Test
    public void settingsToggleTheFavouriteSwitchAndLogOut() throws Exception {
        SetActivity screen = open("/set/activity", SetActivity.class);
        boolean on = FavoriteManager.getInstance().getCount(screen) > 0;
        screen.binding.ivFavorite.performClick();
        assertEquals(!on, FavoriteManager.getInstance().getCount(screen) > 0);

        screen.binding.logoutItem.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertFalse(BaseApplication.getInstance().isLogin());
    }

    @Test
    public void bindPhoneSendsTheSmsCodeCountsDownAndBindsTheTypedCode() throws Exception {
        BindPhoneActivity screen = open("/bindPhone/activity", BindPhoneActivity.class);
        String phone = String.format("139%08d", System.nanoTime() % 100000000L);
        screen.binding.etPhone.setText(phone);
        screen.binding.tvGetCode.performClick();
        await(() -> screen.binding.tvGetCode.getText().toString().startsWith("已发送"));
        assertFalse(screen.binding.tvGetCode.isEnabled());

        String code = new OkHttpClient().newCall(new Request.Builder().url(ApiConfig.baseUrl + "stand-in/sms?phone=" + phone).build())
                .execute().body().string().replaceAll(".*\"data\":\"(\\d+)\".*", "$1");
        screen.binding.etCode.setText(code);
        screen.binding.btnBind.performClick();
        await(screen::isFinishing);
        assertEquals(phone, BaseApplication.getInstance().getUserInfo().phone);
    }

    @Test
    public void splashAsksConsentStoresTheServersSwitchesShowsTheAdThenLeaves() throws Exception {
        PrefCache.getInstance().putBoolean("com.belnelin.ttqwsp_is_market", true);
        PrefCache.getInstance().putBoolean("sp_key_splash_user_si", false);
        PrefCache.getInstance().putBoolean("com.belnelin.ttqwsp_is_open_earn_money", false);
        // ARouter keeps the Application of the test that first started it: this test's starts it again.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        BaseApplication.getInstance().initComponents();
        SplashActivity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(screen.privacyDialog.isShowing());
        screen.privacyDialog.findViewById(R.id.tv_confirm).performClick();

        await(screen::isFinishing);
        assertTrue(PrefCache.getInstance().getBoolean("sp_key_splash_user_si", false));
        assertTrue(BaseApplication.isSwitchOpen(4));
        assertTrue(screen.jumpCount > 1);
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // A build that is not a market's asks nothing and counts as agreed, which the login's SIM check reads.
        PrefCache.getInstance().putBoolean("com.belnelin.ttqwsp_is_market", false);
        PrefCache.getInstance().putBoolean("sp_key_splash_user_si", false);
        SplashActivity plain = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(plain.privacyDialog);
        await(plain::isFinishing);
        assertTrue(PhoneInfoUtils.hasSimReady(plain));
    }

    /** A page opened from its route loads its URL, and each of the page's jumpTo calls opens the link it names. */
    private Object webPageLoadsAndEachJumpOpensItsLink(Activity page, WebView web) throws Exception {
        assertEquals("http://127.0.0.1/page.html", shadowOf(web).getLastLoadedUrl());
        Object bridge = shadowOf(web).getJavascriptInterface("AndroidWebView");
        for (String aim : new String[]{"rule", "help"}) {
            bridge.getClass().getMethod("jumpTo", String.class).invoke(bridge, "{\"aimType\":\"outer\",\"aim\":\"http://127.0.0.1/" + aim + ".html\",\"title\":\"规则\"}");
            shadowOf(Looper.getMainLooper()).idle();
            Intent link = shadowOf(page).getNextStartedActivity();
            assertTrue(link.getStringExtra("com.belnelin.sjlsb.key_url").startsWith("http://127.0.0.1/" + aim + ".html"));
        }
        return bridge;
    }

    @Test
    public void commonWebPageLoadsItsUrlAndItsBridgeOpensLinks() throws Exception {
        CommomWebViewActivity page = open(ARouter.getInstance().build("/commonWebView/activity")
                .withString("url", "http://127.0.0.1/page.html").withString("title", "帮助").withBoolean("isVisTitle", true), CommomWebViewActivity.class);
        webPageLoadsAndEachJumpOpensItsLink(page, page.binding.webView);
    }

    @Test
    public void clockInPageLoadsItsUrlAndItsBridgeOpensLinksThenShares() throws Exception {
        DakaWebViewActivity page = open(ARouter.getInstance().build("/clockin/activity")
                .withString("url", "http://127.0.0.1/page.html").withString("title", "打卡"), DakaWebViewActivity.class);
        Object bridge = webPageLoadsAndEachJumpOpensItsLink(page, page.binding.webView);
        bridge.getClass().getMethod("toShowDialog", int.class).invoke(bridge, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.shareDialog.isShowing());
    }
}
