package com.yj.zbsdk.module.aso.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.sun.net.httpserver.HttpServer;
import com.yj.zbsdk.data.aso_home.AsoTaskInfoData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The hall's ASO list: shown, it loads its first page and is ready for the next. */
@RunWith(RobolectricTestRunner.class)
public class ASO_TaskHomeListFragmentTest {

    private HttpServer server;

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("zbsdk.baseUrl");
    }

    @Test
    public void showingTheListLoadsTheFirstPage() throws Exception {
        final List<String> asked = new ArrayList<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().getPath());
            String body = exchange.getRequestURI().getPath().endsWith("asoList")
                    ? "{\"code\":200,\"data\":{\"currentPage\":1,\"totalPage\":3,\"list\":[{\"id\":\"5\",\"title\":\"应用下载\"},{\"id\":\"6\",\"title\":\"搜索下载\"}]}}"
                    : "{\"code\":200,\"data\":{}}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.setProperty("zbsdk.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");

        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        ASO_TaskHomeListFragment list = ASO_TaskHomeListFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        for (int i = 0; i < 100 && list.getPage() == 1; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("[/task/postInfo, /task/asoList]", asked.toString());
        assertEquals(2, list.getMAdapter().getItemCount());
        assertEquals("应用下载", ((AsoTaskInfoData) list.getMAdapter().getDatas().get(0)).title);
        assertEquals(2, list.getPage());
    }
}
