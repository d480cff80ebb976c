package com.yj.zbsdk.module.zb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.yj.zbsdk.R;
import com.yj.zbsdk.adapter.ZB_MyTaskListAdapter1;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** My orders of one status: the list loads, and an order to submit can be given up. */
@RunWith(RobolectricTestRunner.class)
public class ZB_MyOrderReceivingFragment1Test {

    private HttpServer server;

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("zbsdk.baseUrl");
    }

    @Test
    public void listsTheOrdersAndGivesOneUp() throws Exception {
        final List<String> asked = new ArrayList<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream form = new ByteArrayOutputStream();
            for (int b; (b = in.read()) != -1; ) form.write(b);
            if (!exchange.getRequestURI().getPath().startsWith("/oss/")) {
                asked.add(exchange.getRequestURI().getPath() + "?" + form.toString("UTF-8"));
            }
            String body = exchange.getRequestURI().getPath().endsWith("list")
                    ? "{\"code\":200,\"data\":{\"currentPage\":1,\"totalPage\":1,\"list\":[{\"id\":\"81\",\"task_id\":\"9\",\"task_kind\":\"1\",\"title\":\"试玩\",\"status\":\"1\"}]}}"
                    : "{\"code\":200,\"data\":{}}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.setProperty("zbsdk.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");

        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        ZB_MyOrderReceivingFragment1 orders = ZB_MyOrderReceivingFragment1.newInstance("1");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, orders).commitNow();
        waitFor(asked, 1);
        assertEquals("/order/list?page=1&status=1", asked.get(0));
        assertEquals(1, orders.getMAdapter().getItemCount());

        RecyclerView list = orders.requireView().findViewById(R.id.mRecyclerView);
        ZB_MyTaskListAdapter1.Holder row = orders.getMAdapter().createViewHolder(list, 0);
        orders.getMAdapter().bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.btnGiveUp).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(asked, 3);

        assertEquals("/order/giveUp?id=81", asked.get(1));
        assertEquals("/order/list?page=1&status=1", asked.get(2));
        assertEquals(-1L, host.getSharedPreferences("zbsdk", 0).getLong("aso_install_time_9", 0));
    }

    private static void waitFor(List<String> asked, int n) throws InterruptedException {
        for (int i = 0; i < 100 && asked.size() < n; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
