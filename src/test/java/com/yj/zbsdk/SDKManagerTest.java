package com.yj.zbsdk;

import static com.belnelin.sjlsb.Idle.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.sun.net.httpserver.HttpServer;
import com.yj.zbsdk.data.ZbTaskInfoData;
import com.yj.zbsdk.module.TaskHallActivity;
import com.yj.zbsdk.module.cpa.CPA_TaskDetailsActivity;
import com.yj.zbsdk.module.zb.ZB_MyOrderReceivingActivity1;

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
import stubs.server.BackendServer;

/** The SDK entry: the host's start logs in and opens the task hall, whose orders open a CPL game, and the web pages read the session and open tasks. */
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

    @Test
    public void startOpensTheHallWhoseListOpensTasksAndOrders() throws Exception {
        BackendServer.ensureRunning();
        SDKManager.get().startSDk("3020", "dev-20");
        Intent hall = null;
        for (int i = 0; i < 100 && hall == null; i++) {
            idle();
            hall = next();
        }
        assertEquals(TaskHallActivity.class.getName(), hall.getComponent().getClassName());

        TaskHallActivity screen = Robolectric.buildActivity(TaskHallActivity.class, hall).setup().get();
        for (int i = 0; i < 100 && (screen.getMAdapter().getItemCount() == 0 || screen.getMPresenter().getTopAdapter().getItemCount() == 0); i++) idle();
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        assertEquals("推荐", String.valueOf(tabs.getTabAt(0).getText()));
        assertEquals("关注公众号", ((ZbTaskInfoData) screen.getMAdapter().getDatas().get(0)).title);
        assertEquals(1, screen.getMPresenter().getTopAdapter().getItemCount());
        // a new SDK user has a refused order
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_order_red).getVisibility());

        tabs.getTabAt(1).select();
        for (int i = 0; i < 100 && !"转发文章".equals(((ZbTaskInfoData) screen.getMAdapter().getDatas().get(0)).title); i++) idle();
        assertEquals(1, screen.getMAdapter().getItemCount());
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        list.getChildAt(0).performClick();
        Intent details = next();
        assertEquals("com.yj.zbsdk.module.zb.ZB_TaskDetailsActivity", details.getComponent().getClassName());
        assertEquals("6", details.getStringExtra("id"));

        screen.findViewById(R.id.layoutMyOrder).performClick();
        Intent orders = next();
        assertEquals(ZB_MyOrderReceivingActivity1.class.getName(), orders.getComponent().getClassName());

        // a new SDK user's newest order is a CPL game to play, which opens in the CPA details screen
        ZB_MyOrderReceivingActivity1 mine = Robolectric.buildActivity(ZB_MyOrderReceivingActivity1.class, orders).setup().get();
        RecyclerView rows = mine.getFragments().get(0).requireView().findViewById(R.id.mRecyclerView);
        for (int i = 0; i < 100 && rows.getChildCount() == 0; i++) idle();
        rows.getChildAt(0).performClick();
        Intent cpl = next();
        assertEquals(CPA_TaskDetailsActivity.class.getName(), cpl.getComponent().getClassName());
        CPA_TaskDetailsActivity game = Robolectric.buildActivity(CPA_TaskDetailsActivity.class, cpl).setup().get();
        for (int i = 0; i < 100 && !"游戏试玩".contentEquals(game.getTv_title().getText()); i++) idle();
        assertEquals("游戏试玩", game.getTv_title().getText().toString());
        assertEquals("继续任务", game.getTvDownProgress().getText().toString());
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
