package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.BackendServer.Call;
import stubs.server.BackendServer.Fail;

/**
 * Stand-in for the Xianwan game-wall hosts (zalrelia.url.ZalreliaUrls, the h5 pages, and
 * ad.api.AdApiUrls, the SDK API), reached through the same setting as the backend. The games come
 * from stubs/server/wall.json; the wall keeps, per user (appsign / userid) and game, whether the
 * user started it (the click that binds the account). The game itself is not rebuilt: a started game
 * has its first step (the registration) done and the others open. Answers use the wall's own shapes,
 * not the app's envelope; its web pages are plain HTML.
 */
class WallRoutes {
    static final String DATA = "stubs/server/wall.json";
    static final long DAY = 24L * 3600 * 1000;

    /** An answer written as it is (JSON object or HTML page). */
    static class Plain {
        final Object body;

        Plain(Object body) {
            this.body = body;
        }
    }

    final JsonObject data;
    /** user id -> ids of the games the user started */
    final Map<String, List<Integer>> started = new HashMap<>();

    WallRoutes(JsonObject data) {
        this.data = data;
    }

    static void register(BackendServer s) {
        WallRoutes w = new WallRoutes(load());
        s.open("try/API/try_api_adInfo", c -> new Plain(w.h5Info(c)));
        s.open("try/API/try_api_adClick", c -> new Plain(w.h5Click(c)));
        s.open("adwall/api/actnavigation", c -> {
            Map<String, Object> m = new HashMap<>();
            List<Map<String, Object>> nav = new ArrayList<>();
            if (w.ad(c).getAsJsonArray("activities").size() > 0) {
                Map<String, Object> a = new HashMap<>();
                a.put("code", "adRankingImmediatelyPlugin");
                a.put("navigationLink", "adwall/rank");
                nav.add(a);
            }
            m.put("navigation", nav);
            return new Plain(m);
        });
        // The game's package: a placeholder file named after it (the game is not rebuilt).
        s.open("wall/package", c -> new Plain(("stand-in package of " + w.ad(c).get("pagename").getAsString()).getBytes(StandardCharsets.UTF_8)));
        for (String page : new String[]{"getaward", "adwall/rank", "try/try_cpl_strategy.aspx", "submitGameId"}) {
            s.open(page, c -> new Plain(w.page(c)));
        }
        s.open("IFS/SDK/SDK_Api_AdInfo.ashx", c -> new Plain(w.sdk(w.sdkInfo(c))));
        s.open("IFS/SDK/SDK_Api_AdClick.ashx", c -> {
            w.start(c);
            return new Plain(w.sdk(null));
        });
        s.open("IFS/SDK/SDK_Api_Award.ashx", c -> {
            w.ad(c);
            return new Plain(w.sdk(null));
        });
        s.open("IFS/SDK/SDK_Api_ExtraListNew.ashx", c -> new Plain(w.sdk(w.extraList(c))));
        BackendServer.Route hot = c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : w.data.getAsJsonArray("ads")) {
                JsonObject ad = e.getAsJsonObject();
                Map<String, Object> h = new HashMap<>();
                h.put("adid", ad.get("adid").getAsInt());
                h.put("adname", ad.get("adname").getAsString());
                h.put("dismoney", total(ad) + "元");
                h.put("imgurl", ad.get("imgUrl").getAsString());
                h.put("intro", ad.get("intro").getAsString());
                h.put("infourl", "");
                list.add(h);
            }
            Map<String, Object> m = new HashMap<>();
            m.put("hotlist", list);
            return new Plain(w.sdk(m));
        };
        s.open("IFS/SDK/SDK_Api_HotCommend.ashx", hot);
    }

    /** Writes an answer: a map as JSON, a string as an HTML page, bytes as a file. */
    static void reply(HttpExchange ex, Object body) throws IOException {
        byte[] bytes;
        if (body instanceof byte[]) {
            bytes = (byte[]) body;
            ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        } else if (body instanceof String) {
            bytes = ((String) body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html;charset=UTF-8");
        } else {
            bytes = BackendServer.GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        }
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    static JsonObject load() {
        try {
            return Store.readJson(DATA);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    String user(Call c) throws Fail {
        String id = c.str("appsign").isEmpty() ? c.str("userid") : c.str("appsign");
        if (id.isEmpty() || "0".equals(id)) {
            throw new Fail(1, "用户信息错误");
        }
        return id;
    }

    JsonObject ad(Call c) throws Fail {
        int id = c.num("adid", -1);
        for (JsonElement e : data.getAsJsonArray("ads")) {
            if (e.getAsJsonObject().get("adid").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail(1, "广告不存在");
    }

    boolean isStarted(Call c) throws Fail {
        List<Integer> ids = started.get(user(c));
        return ids != null && ids.contains(ad(c).get("adid").getAsInt());
    }

    void start(Call c) throws Fail {
        if (!isStarted(c)) {
            started.computeIfAbsent(user(c), k -> new ArrayList<>()).add(ad(c).get("adid").getAsInt());
        }
        Store.User u = user(c).matches("\\d+") ? c.store.users.get(Integer.valueOf(user(c))) : null;
        if (u != null) {
            u.marks.put(playedKey(), true);
        }
    }

    /** The user's mark of a wall game started today (the earn sign page's game-wall task reads it). */
    static String playedKey() {
        return "wallPlayed:" + Store.day(System.currentTimeMillis());
    }

    static float total(JsonObject ad) {
        float sum = 0;
        for (JsonElement st : ad.getAsJsonArray("steps")) {
            sum += st.getAsJsonObject().get("money").getAsFloat();
        }
        return Store.round(sum);
    }

    /** The steps of one group, each done when it is the first step of a started game. */
    List<JsonObject> steps(JsonObject ad, int group) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement st : ad.getAsJsonArray("steps")) {
            if (st.getAsJsonObject().get("group").getAsInt() == group) {
                out.add(st.getAsJsonObject());
            }
        }
        return out;
    }

    boolean done(Call c, JsonObject ad, JsonObject step) throws Fail {
        return isStarted(c) && ad.getAsJsonArray("steps").get(0).getAsJsonObject() == step;
    }

    /** Ranking of an ad's activity: the users who started it, by what they earned. */
    List<Map<String, Object>> ranking(Call c, JsonObject ad, JsonObject activity) {
        List<Map<String, Object>> rows = new ArrayList<>();
        int rank = 1;
        for (Map.Entry<String, List<Integer>> e : started.entrySet()) {
            if (e.getValue().contains(ad.get("adid").getAsInt())) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("arank", rank);
                r.put("merid", "XW" + e.getKey());
                JsonElement prize = activity.getAsJsonArray("prizes").size() >= rank ? activity.getAsJsonArray("prizes").get(rank - 1) : null;
                r.put("money", (prize == null ? 0 : prize.getAsInt()) + "元");
                rows.add(r);
                rank++;
            }
        }
        return rows;
    }

    Map<String, Object> h5Info(Call c) throws Fail {
        JsonObject ad = ad(c);
        Map<String, Object> base = new HashMap<>();
        base.put("adName", ad.get("adname").getAsString());
        base.put("imgUrl", ad.get("imgUrl").getAsString());
        base.put("appAMoney", total(ad) + "元");
        base.put("appSize", ad.get("appSize").getAsString());
        base.put("appShowMsg", String.join("<br/>", strings(ad, "showMsg")));
        base.put("pageName", ad.get("pagename").getAsString());
        long now = Store.startOfToday();
        base.put("nowDate", Store.time(now));
        base.put("stopTime", Store.time(now + ad.get("days").getAsInt() * DAY));
        base.put("limit", 0);
        base.put("appReg", isStarted(c));
        base.put("showQuickBind", false);
        Map<String, Object> but = new HashMap<>();
        but.put("butName", "立即试玩");
        but.put("isLocalAPP", 1);
        Map<String, Object> awards = new HashMap<>();
        List<String> names = new ArrayList<>();
        for (int g = 0; g < 2; g++) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject st : steps(ad, g)) {
                Map<String, Object> a = new HashMap<>();
                a.put("money", st.get("money").getAsFloat());
                a.put("event", st.get("event").getAsString());
                a.put("progress", done(c, ad, st) ? "已完成" : "待完成");
                list.add(a);
            }
            awards.put("award" + g, list);
            if (!list.isEmpty()) {
                names.add(g == 0 ? "体验奖励" : "充值奖励");
            }
        }
        List<Map<String, Object>> acts = new ArrayList<>();
        for (JsonElement e : ad.getAsJsonArray("activities")) {
            Map<String, Object> a = new HashMap<>();
            a.put("aname", e.getAsJsonObject().get("aname").getAsString());
            List<Map<String, Object>> rows = ranking(c, ad, e.getAsJsonObject());
            String me = "XW" + user(c);
            a.put("userrank", rows.stream().filter(r -> me.equals(r.get("merid"))).map(r -> String.valueOf(r.get("arank"))).findFirst().orElse(""));
            a.put("awardrecord", rows);
            acts.add(a);
        }
        if (!acts.isEmpty()) {
            names.add("福利活动");
        }
        Map<String, Object> info = new HashMap<>();
        info.put("awardName", names);
        info.put("awardList", awards);
        info.put("baseInfo", base);
        info.put("butInfo", but);
        Map<String, Object> m = new HashMap<>();
        m.put("userId", "XW" + user(c));
        m.put("supportAndroidQ", true);
        m.put("ADInfo", info);
        m.put("activityList", acts);
        return m;
    }

    /** Starts the game for the user and hands out where its package is downloaded. */
    Map<String, Object> h5Click(Call c) throws Fail {
        JsonObject ad = ad(c);
        start(c);
        Map<String, Object> m = new HashMap<>();
        m.put("status", 0);
        m.put("msg", "成功");
        m.put("downType", "0");
        m.put("APPUrl", c.base + "wall/package?adid=" + ad.get("adid").getAsInt());
        m.put("packageName", ad.get("pagename").getAsString());
        return m;
    }

    String page(Call c) throws Fail {
        JsonObject ad = ad(c);
        StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body><h3>")
                .append(ad.get("adname").getAsString()).append("</h3><ul>");
        for (JsonElement e : ad.getAsJsonArray("steps")) {
            JsonObject st = e.getAsJsonObject();
            b.append("<li>").append(st.get("event").getAsString()).append(" +").append(st.get("money").getAsFloat())
                    .append("元 ").append(done(c, ad, st) ? "已完成" : "未完成").append("</li>");
        }
        return b.append("</ul></body></html>").toString();
    }

    Map<String, Object> sdk(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", 0);
        m.put("msg", "成功");
        if (data != null) {
            m.put("data", data);
        }
        return m;
    }

    Map<String, Object> sdkInfo(Call c) throws Fail {
        JsonObject ad = ad(c);
        Map<String, Object> info = new HashMap<>();
        info.put("adid", ad.get("adid").getAsInt());
        info.put("xwuserid", Math.abs(user(c).hashCode()));
        info.put("adname", ad.get("adname").getAsString());
        info.put("pagename", ad.get("pagename").getAsString());
        info.put("displayMoney", String.valueOf(total(ad)));
        info.put("displayunit", "元");
        info.put("edition", "1");
        info.put("isreg", isStarted(c) ? 1 : 0);
        info.put("merid", isStarted(c) ? "XW" + user(c) : "");
        info.put("isandroid10", 1);
        info.put("imgUrl", ad.get("imgUrl").getAsString());
        info.put("appSize", ad.get("appSize").getAsString());
        info.put("showMsg", strings(ad, "showMsg"));
        info.put("iserrorfloat", 0);
        // 1: open to play; uStatus 2 once the user's account in the game is bound
        info.put("status", 1);
        info.put("uStatus", isStarted(c) ? 2 : 1);
        info.put("errorfloattitle", "未检测到游戏账号");
        info.put("errorfloatcontent", "下载安装并注册新账号，角色信息同步后刷新");
        info.put("playremain", ad.get("days").getAsInt() + "天");
        info.put("remainday", ad.get("days").getAsInt());
        info.put("remainhour", 0);
        // the task's time span, from today to its last day
        info.put("timerange", Store.day(Store.startOfToday()) + "至" + Store.day(Store.startOfToday() + ad.get("days").getAsInt() * DAY));
        Map<String, Object> but = new HashMap<>();
        but.put("appurlid", 1);
        but.put("buttonname", "立即试玩");
        but.put("downurl", c.base + "wall/package?adid=" + ad.get("adid").getAsInt());
        but.put("isbind", isStarted(c) ? 1 : 0);
        List<Map<String, Object>> experience = new ArrayList<>();
        for (JsonObject st : steps(ad, 0)) {
            experience.add(sdkStep(c, ad, st, 0));
        }
        Map<String, Object> group = new HashMap<>();
        group.put("groupname", "体验奖励");
        group.put("awardgroup", "0");
        group.put("playmemo", "");
        group.put("elist", experience);
        List<Map<String, Object>> recharge = new ArrayList<>();
        for (JsonObject st : steps(ad, 1)) {
            recharge.add(sdkStep(c, ad, st, 1));
        }
        Map<String, Object> extra = new HashMap<>();
        extra.put("awardgroup", 2);
        extra.put("adid", ad.get("adid").getAsInt());
        extra.put("extratype", 1);
        Map<String, Object> d = new HashMap<>();
        d.put("ADInfo", java.util.Collections.singletonList(info));
        d.put("ButInfo", java.util.Collections.singletonList(but));
        d.put("awardList", java.util.Collections.singletonList(group));
        d.put("awardList1", recharge);
        d.put("awardList2", ad.getAsJsonArray("activities").size() > 0 ? java.util.Collections.singletonList(extra) : new ArrayList<>());
        d.put("awardList3", new ArrayList<>());
        return d;
    }

    Map<String, Object> sdkStep(Call c, JsonObject ad, JsonObject st, int group) throws Fail {
        Map<String, Object> m = new HashMap<>();
        m.put("awardgroup", group);
        m.put("groupname", group == 0 ? "体验奖励" : "充值奖励");
        m.put("tasktitle", st.get("event").getAsString());
        m.put("showmoney", String.valueOf(st.get("money").getAsFloat()));
        m.put("playmemo", "");
        m.put("status", done(c, ad, st) ? 1 : 0);
        // what the row shows: its number in the group, the amount, 3 done or 1 to do
        m.put("rn", steps(ad, group).indexOf(st) + 1);
        m.put("showeggs", "+" + st.get("money").getAsFloat() + "元");
        m.put("tasktype", done(c, ad, st) ? 3 : 1);
        m.put("eventList", java.util.Collections.singletonList(st.get("event").getAsString()));
        return m;
    }

    Map<String, Object> extraList(Call c) throws Fail {
        JsonObject ad = ad(c);
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : ad.getAsJsonArray("activities")) {
            JsonObject act = e.getAsJsonObject();
            List<Map<String, Object>> ranks = new ArrayList<>();
            for (Map<String, Object> row : ranking(c, ad, act)) {
                Map<String, Object> r = new HashMap<>();
                r.put("rank", row.get("arank"));
                r.put("gameid", row.get("merid"));
                r.put("showmoney", Integer.parseInt(String.valueOf(row.get("money")).replace("元", "")));
                r.put("unit", "元");
                r.put("itime", Store.day(System.currentTimeMillis()));
                ranks.add(r);
            }
            Map<String, Object> x = new HashMap<>();
            x.put("title", act.get("aname").getAsString());
            x.put("grade", 1);
            // the user's place on the board
            String me = "XW" + user(c);
            x.put("ranknum", ranking(c, ad, act).stream().filter(r -> me.equals(r.get("merid"))).map(r -> String.valueOf(r.get("arank"))).findFirst().orElse("未上榜"));
            x.put("maxmoney", act.getAsJsonArray("prizes").get(0).getAsInt() + "元");
            x.put("ranklist", ranks);
            list.add(x);
        }
        Map<String, Object> m = new HashMap<>();
        m.put("ExtraList", list);
        return m;
    }

    static List<String> strings(JsonObject ad, String key) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : ad.getAsJsonArray(key)) {
            out.add(e.getAsString());
        }
        return out;
    }
}
