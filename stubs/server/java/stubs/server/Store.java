package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The backend stand-in's state: the data file (stubs/server/data.json: config values, versions, lists,
 * withdrawal rules, media items) and what the calls change (users and their tokens, coins and balance
 * with their records, withdrawals, messages, red envelopes). Field names of the nested classes are the
 * ones the app's entities read; transient fields stay on the server.
 */
public class Store {
    public static final String DATA = "stubs/server/data.json";
    final JsonObject data;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final List<Cash> cashes = new ArrayList<>();
    final List<byte[]> files = new ArrayList<>();
    final List<Map<String, Object>> recentSigns = new ArrayList<>();
    final Map<String, Integer> searches = new HashMap<>();
    final List<Map<String, Object>> alipayOpened = new ArrayList<>();
    final Random random = new Random();
    int nextId = 10001, lastSharer;
    long lastShareTime;

    public static class User {
        public int userId, recomUserId, appUserId, status, inviteExpert, oldUserCallBack;
        public String sign, appKey, nickName, faceUrl, phone, channel;
        public boolean isNew;
        public long createTime;
        transient String openId, payId, payName, gender, age, job;
        transient int coins;
        transient double balance;
        transient final List<Rec> records = new ArrayList<>();
        transient final List<Msg> messages = new ArrayList<>();
        transient final List<Hongbao> hongbaos = new ArrayList<>();
        transient final Map<String, Object> marks = new HashMap<>();
    }

    /** One change of coins (coins true) or balance, newest first in the lists. */
    public static class Rec {
        public String tips, createTime;
        public float num;
        transient boolean coins;
        transient long time;
    }

    public static class Msg {
        public int id, status, type;
        public String content, createTime;
    }

    public static class Hongbao {
        public int hongbaoId, count, status, huludou;
        public float lingqian;
        public String fromUserNickName, fromUserFaceUrl, createTime, getTime, tips;
    }

    /** A withdrawal (CashRecordEntity and CashBannerEntity read these names). */
    public static class Cash {
        public int userId, cashId, status, opeType, id;
        public float needLingqian, reward;
        public String tips, statusName, createTime, cashTitle, nickName, faceUrl, tradeNo;
        transient int cashWay;
    }

    Store(JsonObject data) {
        this.data = data;
    }

    /** Reads the data file: the given path, else stubs/server/data.json found from the working folder up. */
    public static Store load(String path) throws IOException {
        return new Store(path != null ? readJson(new File(path)) : readJson(DATA));
    }

    /** Reads a JSON data file of the stand-in, found from the working folder up by its relative path. */
    static JsonObject readJson(String relative) throws IOException {
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File f = new File(dir, relative);
            if (f.isFile()) {
                return readJson(f);
            }
        }
        throw new IOException(relative + " not found from " + new File("").getAbsolutePath());
    }

    private static JsonObject readJson(File file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    JsonElement data(String key) {
        return data.get(key);
    }

    JsonArray list(String key) {
        JsonElement e = data.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** The user whose id and token the request carries, or null. */
    User session(String userId, String sign) {
        try {
            User u = users.get(Integer.parseInt(userId));
            return u != null && u.sign != null && u.sign.equals(sign) ? u : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    User newUser(String openId) {
        User u = new User();
        u.userId = nextId++;
        u.openId = openId;
        u.isNew = true;
        u.createTime = System.currentTimeMillis();
        u.nickName = "用户" + u.userId;
        u.faceUrl = "";
        u.channel = "official";
        users.put(u.userId, u);
        message(u, "欢迎加入，完成任务即可领取奖励");
        return u;
    }

    /** A fresh token for the user: the older one stops working. */
    User signIn(User u) {
        u.sign = token();
        u.appKey = token();
        return u;
    }

    String token() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
    }

    /** Adds amount (may be negative) to the user's coins or balance and records it. */
    void credit(User u, boolean coins, double amount, String tips) {
        if (coins) {
            u.coins += (int) amount;
        } else {
            u.balance = Math.round((u.balance + amount) * 100) / 100.0;
        }
        Rec r = new Rec();
        r.coins = coins;
        r.num = (float) amount;
        r.tips = tips;
        r.time = System.currentTimeMillis();
        r.createTime = time(r.time);
        u.records.add(0, r);
        User parent = users.get(u.recomUserId);
        if (!coins && amount > 0 && parent != null && !InviteRoutes.COMMISSION.equals(tips)) {
            credit(parent, false, Math.round(amount * data.get("inviteRate").getAsDouble() * 100) / 100.0, InviteRoutes.COMMISSION);
        }
    }

    void message(User u, String content) {
        Msg m = new Msg();
        m.id = u.messages.size() + 1;
        m.content = content;
        m.createTime = time(System.currentTimeMillis());
        u.messages.add(0, m);
    }

    /** Balance income (positive balance records) since since, in yuan. */
    float income(User u, long since) {
        double sum = 0;
        for (Rec r : u.records) {
            if (!r.coins && r.num > 0 && r.time >= since) {
                sum += r.num;
            }
        }
        return round(sum);
    }

    static float round(double yuan) {
        return (float) (Math.round(yuan * 100) / 100.0);
    }

    static String time(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t));
    }

    static String day(long t) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(t));
    }

    static long startOfToday() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
