package com.belnelin.sjlsb;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import stubs.server.BackendServer;

/**
 * Starts the app as Android would (the manifest's Application and launcher activity) against the
 * backend stand-in, which it starts first: a first launch agrees to the protocol, passes the splash
 * ad stand-in, ticks the terms, taps the WeChat login and plays the WeChat app's answer. It prints
 * the visible texts of the screen reached and saves a PNG of it to target/app-run.png.
 * Not a test (surefire leaves it out); run it with:
 * mvn -q -B test -Dtest=AppRun -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(AppRun.WithBackend.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {

    /** Robolectric's runner, with the backend stand-in running before the app reads its address. */
    public static class WithBackend extends RobolectricTestRunner {
        public WithBackend(Class<?> testClass) throws InitializationError {
            super(testClass);
            try {
                BackendServer.ensureRunning();
            } catch (Exception e) {
                throw new InitializationError(e);
            }
        }
    }

    @Test
    public void run() throws Exception {
        if ("module_app".equals(System.getProperty("sjlsb.start"))) {
            runModuleApp();
            return;
        }
        AppDriver driver = new AppDriver().launch();
        if (driver.shows(R.id.tv_confirm)) {
            driver.tap(R.id.tv_confirm);
        }
        if (driver.screen.getClass().getSimpleName().equals("LoginActivity")) {
            driver.tapText("我已阅读并同意").tapText("微信一键登录").answerWeChatLogin("wx-run-" + System.nanoTime());
        }
        report(driver, "app-run.png");
    }

    /**
     * The switch -Dsjlsb.start=module_app: module_app's own start, its SplashActivity started as
     * Android starts an activity. It agrees where asked, leads to the main tabs, logs in there by
     * WeChat on the login screen that the My tab opens, and saves target/module-app-run.png.
     */
    private void runModuleApp() throws Exception {
        AppDriver driver = new AppDriver();
        shadowOf(driver.app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        driver.start(new Intent(Intent.ACTION_MAIN).setClassName(driver.app, "com.belnelin.module_app.splash.SplashActivity"));
        if (driver.shows(R.id.tv_confirm)) {
            driver.tap(R.id.tv_confirm);
        }
        if (driver.screen.getClass().getSimpleName().equals("MainActivity")) {
            driver.tap(R.id.rb_my);
        }
        if (driver.screen.getClass().getSimpleName().equals("LoginActivity")) {
            driver.tap(R.id.ivAgree).tap(R.id.btnLogin).answerWeChatLogin("wx-run-" + System.nanoTime());
        }
        report(driver.back(), "module-app-run.png");
    }

    private static void report(AppDriver driver, String name) throws Exception {
        System.out.println("Screen reached: " + driver.screen.getClass().getName());
        for (String text : driver.visibleTexts()) {
            System.out.println("  " + text);
        }
        File png = new File("../target/" + name).getCanonicalFile();
        driver.savePng(png);
        System.out.println("PNG: " + png);
    }
}
