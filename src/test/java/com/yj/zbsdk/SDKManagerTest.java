package com.yj.zbsdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import app.jsbridge.JsBridge;

/** The SDK entry: the host's start logs in, and the web pages read the session and open tasks. */
@RunWith(RobolectricTestRunner.class)
public class SDKManagerTest {

    private HttpServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop(0);
        System.clearProperty("zbsdk.baseUrl");
    }

    @Test
    public void startLogsInAndThePageReadsTheSession() throws Exception {
        final String[] form = new String[1];
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/sdk/login", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            for (int b; (b = in.read()) != -1; ) buf.write(b);
            form[0] = buf.toString("UTF-8");
            byte[] body = "{\"code\":200,\"msg\":\"ok\",\"data\":{\"info\":{\"id\":77,\"user_name\":\"u\"},\"token\":\"tk-1\",\"app_id\":\"5\"}}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("zbsdk.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");

        SDKManager.get().startSDk("1001", "dev-9");
        Activity page = Robolectric.setupActivity(Activity.class);
        JsBridge bridge = new JsBridge(page, new WebView(page));
        for (int i = 0; i < 100 && !"tk-1".equals(bridge.getZBToken()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("user_id=1001&device_id=dev-9", form[0]);
        assertEquals("tk-1", bridge.getZBToken());
        assertEquals("77", bridge.getZBUserId());
        assertEquals("5", bridge.getAppId());
    }

    @Test
    public void pageOpensTaskDetailsWithItsIdFromTheList() {
        Activity page = Robolectric.setupActivity(Activity.class);
        new JsBridge(page, new WebView(page)).jumpZbTaskDetail("42");

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.yj.zbsdk.module.zb.ZB_TaskDetailsActivity", started.getComponent().getClassName());
        assertEquals("42", started.getStringExtra("id"));
        assertEquals(0, started.getIntExtra("source", -1));
    }
}
