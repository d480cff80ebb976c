package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import stubs.server.BackendServer.Call;
import stubs.server.BackendServer.Fail;
import stubs.server.Store.User;

/**
 * Game (CPL) tasks from the data file: a game account bound by phone, then reward steps claimed in
 * order (the game's own server is not rebuilt, so a bound account reaches each step), and the
 * ranking of users by what they claimed.
 */
class CplRoutes {

    static void register(BackendServer s) {
        JsonObject wall = WallRoutes.load();
        s.open("aid/cpl/type/get", c -> c.store.list("cplTypes"));
        // Signed without a token (signType 1), so it answers without a login.
        s.open("aid/cpl/get", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement g : c.store.list("cplGames")) {
                list.add(game(c, g.getAsJsonObject()));
            }
            // The game wall's games (wall.json) come from the wall (sourceType 1), which JumpHelper
            // opens in the ZalreLia detail; the rows come grouped by category.
            for (JsonElement a : wall.getAsJsonArray("ads")) {
                list.add(wallGame(a.getAsJsonObject()));
            }
            list.sort(java.util.Comparator.comparingInt(m -> (Integer) m.get("typeId")));
            return list;
        });
        // the game's detail names its category (the list names only the first game of each)
        s.on("aid/cpl/getById", c -> {
            Map<String, Object> m = game(c, find(c));
            for (JsonElement t : c.store.list("cplTypes")) {
                if (t.getAsJsonObject().get("typeId").getAsInt() == (Integer) m.get("typeId")) {
                    m.put("typeName", t.getAsJsonObject().get("typeName").getAsString());
                }
            }
            return m;
        });
        s.on("aid/cpl/getInstruction", c -> find(c).get("instructions"));
        s.on("aid/cpl/rewardList/get", c -> {
            JsonObject g = find(c);
            List<Map<String, Object>> steps = new ArrayList<>();
            for (JsonElement e : g.getAsJsonArray("steps")) {
                JsonObject st = e.getAsJsonObject();
                Map<String, Object> m = new HashMap<>();
                m.put("adId", g.get("adId").getAsInt());
                m.put("stepId", st.get("stepId").getAsInt());
                m.put("comment", st.get("comment").getAsString());
                m.put("describle", st.get("comment").getAsString());
                m.put("mediaUserReward", st.get("reward").getAsFloat());
                m.put("status", claimed(c.user, g).contains(st.get("stepId").getAsInt()) ? 1 : 0);
                steps.add(m);
            }
            Map<String, Object> m = new HashMap<>();
            m.put("experience", steps);
            m.put("recharge", new ArrayList<>());
            m.put("fuliExperience", new ArrayList<>());
            m.put("topReward", new ArrayList<>());
            return m;
        });
        // Binds the game account (once) to the phone sent, or, once the app reported the game opened
        // (adUserAction/action type 3: the game's registration is not rebuilt), to the user's player
        // name; answers which account is bound.
        BackendServer.Route account = c -> {
            JsonObject g = find(c);
            String key = "cplPhone:" + g.get("adId").getAsInt();
            if (!c.user.marks.containsKey(key) && !c.str("phone").isEmpty()) {
                c.user.marks.put(key, c.str("phone"));
            } else if (!c.user.marks.containsKey(key) && c.user.marks.containsKey("action:" + g.get("adId").getAsInt() + ":3")) {
                c.user.marks.put(key, "玩家" + c.user.userId);
            }
            String phone = (String) c.user.marks.get(key);
            Map<String, Object> m = new HashMap<>();
            m.put("accountMsg", phone == null ? "" : "已绑定游戏账号：" + phone.replaceAll("(\\d{3})\\d*(\\d{4})", "$1****$2"));
            return m;
        };
        s.on("adUser/cpl/account/get", account);
        s.on("aid/cpl/account/get", account);
        s.on("adUser/cpl/status", c -> {
            find(c);
            return null;
        });
        s.on("experience/cpl/reward/get", c -> {
            JsonObject g = find(c);
            // a step pays once the account is bound and the app reported the game opened (adUserAction/action type 3)
            if (!c.user.marks.containsKey("cplPhone:" + g.get("adId").getAsInt()) || !c.user.marks.containsKey("action:" + g.get("adId").getAsInt() + ":3")) {
                throw new Fail(400, "请先绑定游戏账号");
            }
            for (JsonElement e : g.getAsJsonArray("steps")) {
                JsonObject st = e.getAsJsonObject();
                int id = st.get("stepId").getAsInt();
                if (!claimed(c.user, g).contains(id)) {
                    if (id != c.num("stepId", -1)) {
                        throw new Fail(400, "请按顺序领取奖励");
                    }
                    claimed(c.user, g).add(id);
                    c.store.credit(c.user, false, Store.round(st.get("reward").getAsFloat() + voucher(c, id)), "游戏奖励：" + g.get("title").getAsString());
                    c.user.marks.merge("cplReward", st.get("reward").getAsFloat(), (a, b) -> Store.round((Float) a + (Float) b));
                    EarnRoutes.tasksToday(c.user).add(g.get("logo").getAsString());
                    return null;
                }
            }
            throw new Fail(400, "奖励已全部领取");
        });
        s.on("dfw/activity", c -> c.store.data("cplActivity"));
        s.on("dfw/reward/ranking", c -> {
            List<Map<String, Object>> list = ranking(c);
            Map<String, Object> m = new HashMap<>();
            m.put("list", c.page(list));
            m.put("userRanking", list.stream().filter(r -> r.get("userId").equals(c.user.userId)).findFirst().orElse(null));
            return m;
        });
        s.on("dfw/reward/rankingAndTop3Img", c -> {
            List<Map<String, Object>> list = ranking(c);
            Map<String, Object> m = new HashMap<>();
            m.put("rankingTotal", list.size());
            List<Map<String, Object>> top = new ArrayList<>();
            for (Map<String, Object> r : list.subList(0, Math.min(3, list.size()))) {
                Map<String, Object> t = new HashMap<>();
                t.put("icon", r.get("icon"));
                // the place, which the contest page shows as 第N名
                t.put("title", r.get("sort"));
                t.put("reward", Math.round((Float) r.get("cplReward")));
                top.add(t);
            }
            m.put("rankingList", top);
            return m;
        });
        // What one user claimed, game by game.
        s.on("dfw/reward/ranking/detail", c -> {
            User u = c.num("period", 0) == 0 ? c.store.users.get(c.num("tUserId", -1)) : null;
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : c.store.list("cplGames")) {
                JsonObject g = e.getAsJsonObject();
                float sum = 0;
                for (JsonElement st : g.getAsJsonArray("steps")) {
                    sum += u != null && claimed(u, g).contains(st.getAsJsonObject().get("stepId").getAsInt()) ? st.getAsJsonObject().get("reward").getAsFloat() : 0;
                }
                if (sum > 0) {
                    Map<String, Object> m = new HashMap<>();
                    m.put("title", g.get("title").getAsString());
                    m.put("icon", g.get("logo").getAsString());
                    m.put("reward", Store.round(sum));
                    // a tap on the game opens its detail, as Home's recommended games do
                    JsonObject jump = new JsonObject();
                    jump.addProperty("aim", "exp_random");
                    jump.addProperty("aimType", "inner");
                    jump.addProperty("param", g.get("adId").getAsString());
                    jump.addProperty("dataType", 1);
                    m.put("jumpData", jump.toString());
                    list.add(m);
                }
            }
            return list;
        });
    }

    /** A claim uses one reward card usable today (its amount, else 0) and earns one for tomorrow, as a task step does. */
    static float voucher(Call c, int stepId) {
        float used = 0;
        for (Map<String, Object> v : TaskRoutes.vouchers(c, false)) {
            v.put("voucherStatus", 1);
            v.put("status", 1);
            used = ((Number) v.get("voucherNum")).floatValue();
            break;
        }
        TaskRoutes.earnVoucher(c, stepId, 0);
        return used;
    }

    static JsonObject find(Call c) throws Fail {
        int id = c.num("id", c.num("adId", -1));
        for (JsonElement g : c.store.list("cplGames")) {
            if (g.getAsJsonObject().get("adId").getAsInt() == id) {
                return g.getAsJsonObject();
            }
        }
        throw new Fail(400, "游戏不存在");
    }

    @SuppressWarnings("unchecked")
    static Set<Integer> claimed(User u, JsonObject g) {
        return (Set<Integer>) u.marks.computeIfAbsent("cpl:" + g.get("adId").getAsInt(), k -> new TreeSet<Integer>());
    }

    static Map<String, Object> game(Call c, JsonObject g) {
        Map<String, Object> m = BackendServer.GSON.fromJson(g, LinkedHashMap.class);
        m.remove("steps");
        m.remove("instructions");
        float total = 0, earned = 0;
        Set<Integer> done = c.user == null ? new TreeSet<>() : claimed(c.user, g);
        for (JsonElement e : g.getAsJsonArray("steps")) {
            float r = e.getAsJsonObject().get("reward").getAsFloat();
            total += r;
            earned += done.contains(e.getAsJsonObject().get("stepId").getAsInt()) ? r : 0;
        }
        m.put("adId", g.get("adId").getAsInt());
        m.put("typeId", g.get("typeId").getAsInt());
        // a game row: JumpHelper.checkLoginAndDispatch opens the game's detail for dataType 1
        m.put("dataType", 1);
        m.put("reward", Store.round(total));
        m.put("incomeAll", Store.round(total));
        m.put("totalEarnMoney", Store.round(earned));
        m.put("stepNum", g.getAsJsonArray("steps").size());
        // the game's download: a placeholder file on this server; its period ends remainDay days from today
        if (g.get("downUrl").getAsString().isEmpty()) {
            m.put("downUrl", TaskRoutes.apk(c, g));
        }
        m.put("expireTime", Store.startOfToday() + g.get("remainDay").getAsLong() * EarnRoutes.DAY);
        if (c.user != null) {
            m.put("phone", c.user.marks.getOrDefault("cplPhone:" + g.get("adId").getAsInt(), c.user.phone));
        }
        return m;
    }

    static Map<String, Object> wallGame(JsonObject ad) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("adId", ad.get("adid").getAsInt());
        m.put("typeId", ad.get("typeId").getAsInt());
        m.put("sourceType", 1);
        m.put("title", ad.get("adname").getAsString());
        m.put("description", ad.get("intro").getAsString());
        m.put("logo", ad.get("imgUrl").getAsString());
        m.put("reward", WallRoutes.total(ad));
        m.put("incomeAll", WallRoutes.total(ad));
        m.put("stepNum", ad.getAsJsonArray("steps").size());
        m.put("remainDay", ad.get("days").getAsInt());
        return m;
    }

    static List<Map<String, Object>> ranking(Call c) {
        List<Map<String, Object>> list = new ArrayList<>();
        // period 0 is the contest running now, -1 the one before: this stand-in's contest runs its first period
        for (User u : c.num("period", 0) == 0 ? c.store.users.values() : new ArrayList<User>()) {
            float reward = (Float) u.marks.getOrDefault("cplReward", 0f);
            if (reward > 0) {
                Map<String, Object> m = new HashMap<>();
                m.put("userId", u.userId);
                m.put("nickName", u.nickName);
                m.put("icon", u.faceUrl);
                m.put("cplReward", reward);
                m.put("reward", Math.round(reward));
                list.add(m);
            }
        }
        list.sort((a, b) -> Float.compare((Float) b.get("cplReward"), (Float) a.get("cplReward")));
        for (int i = 0; i < list.size(); i++) {
            list.get(i).put("sort", String.valueOf(i + 1));
        }
        return list;
    }
}
