package com.belnelin.sjlsb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.sjlsb.AppRun;
import com.belnelin.sjlsb.Downloads;
import com.google.gson.JsonParser;
import com.landario.common_conmon.commomn_http.util.RetrofitUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import app.net.api.UserApi;
import app.util.PrefCache;
import app.util.StorageUtil;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** A web page's APK download (as HelpActivity starts it): the file comes down, the installer is handed the APK. */
@RunWith(AppRun.WithBackend.class)
public class DialogH5DownloadActivityTest {

    @After
    public void unbind() {
        Downloads.unbind();
    }

    @Test
    public void apkIsDownloadedAndHandedToTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserEntity user = RetrofitUtil.getInstance().createService(UserApi.class).loginByWx("wx-h5dl-" + System.nanoTime(), 0).blockingFirst().getData();
        BaseApplication.getInstance().setUserInfo(user);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        PrefCache.getInstance().putBoolean("key_phone_dialog", true);
        Downloads.bind(app);
        String base = System.getProperty(stubs.server.BackendServer.SETTING);
        String body = new OkHttpClient().newCall(new Request.Builder().url(base + "aid/flash/getAdMix?id=107&userId="
                + user.userId + "&acc_sign=" + user.sign).build()).execute().body().string();
        String url = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data").get("downUrl").getAsString();

        Intent intent = new Intent(app, DialogH5DownloadActivity.class);
        intent.putExtra("com.belnelin.sjlsb.key_data", url);
        intent.putExtra("com.belnelin.sjlsb.key_package_id", "com.example.trialgame");
        intent.putExtra("com.belnelin.sjlsb.key_id", 107);
        Robolectric.buildActivity(DialogH5DownloadActivity.class, intent).setup().get();
        Intent installer = null;
        for (int i = 0; i < 300 && installer == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                installer = next.getType() != null ? next : null;
            }
        }
        assertNotNull(installer);
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertTrue(new File(StorageUtil.getApkDir(app) + "com_example_trialgame_107.apk").length() > 0);
    }
}
