package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The rules of the backend stand-in's tasks, through plain HTTP in the form envelope of the app's requests. */
public class BackendServerTest {
    static BackendServer server;

    @BeforeClass
    public static void start() throws Exception {
        Store store = Store.load(null);
        store.data.addProperty("reviewSeconds", 0);
        server = new BackendServer(store).start(0);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /** Posts a form as AnRequestBase does (userId and acc_sign among the parameters). */
    static JsonObject post(String path, String... kv) throws Exception {
        StringBuilder body = new StringBuilder("req=" + path + "&pageType=api");
        for (int i = 0; i < kv.length; i += 2) {
            body.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return JsonParser.parseString(s.useDelimiter("\\A").next()).getAsJsonObject();
        }
    }

    @Test
    public void aTaskStepIsReviewedFromWhatWasSubmitted() throws Exception {
        JsonObject user = post("user/loginByWx", "code", "wx-c").getAsJsonObject("data");
        String id = user.get("userId").getAsString(), sign = user.get("sign").getAsString();
        String vo = "{\"adId\":101,\"stepId\":1011,\"adExDetails\":[{\"stepDetailId\":1,\"content\":\"nick\"},{\"stepDetailId\":2,\"fileId\":%s}]}";
        assertEquals(8003, post("experience/flash/submit", "adExperienceVO", String.format(vo, 0)).get("code").getAsInt());
        assertTrue(post("adUser/flash/receiveAd", "userId", id, "acc_sign", sign, "aid", "101").get("success").getAsBoolean());
        assertEquals(80001, post("adUser/flash/receiveAd", "userId", id, "acc_sign", sign, "aid", "101").get("code").getAsInt());
        post("experience/flash/submit", "userId", id, "acc_sign", sign, "adExperienceVO", String.format(vo, 0));
        JsonObject step = post("aid/flash/getAdMix", "userId", id, "acc_sign", sign, "id", "101").getAsJsonObject("data").getAsJsonArray("adSteps").get(0).getAsJsonObject();
        assertEquals(-1, step.get("showStatus").getAsInt());

        post("adUser/flash/receiveAd", "userId", id, "acc_sign", sign, "aid", "101");
        server.store.files.add(new byte[]{1});
        post("experience/flash/submit", "userId", id, "acc_sign", sign, "adExperienceVO", String.format(vo, server.store.files.size()));
        assertEquals(2, post("aid/flash/getAdMix", "userId", id, "acc_sign", sign, "id", "101").getAsJsonObject("data").get("status").getAsInt());
        // The step's 0.5 and the prize of today's task (101 is one).
        assertEquals(1.0f, post("account/get", "userId", id, "acc_sign", sign).getAsJsonObject("data").get("hulubi").getAsFloat(), 0.001);
        assertEquals(1, post("taskSign/finish", "userId", id, "acc_sign", sign).getAsJsonArray("data").size());
    }
}
