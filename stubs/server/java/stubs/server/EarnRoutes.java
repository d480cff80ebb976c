package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import stubs.server.BackendServer.Call;
import stubs.server.BackendServer.Fail;
import stubs.server.Store.User;

/** Sign-in days (a 15-day round and a day-16 bonus, from the data file) and the cash cow orders. */
class EarnRoutes {
    static final long DAY = 24 * 3600 * 1000L;
    /** The tasks of the day that make up a missed day without a card (the make-up page asks five). */
    static final int MAKE_UP_TASKS = 5;
    /** The tasks of the day that the day-16 bonus asks for. */
    static final int BONUS_TASKS = 5;

    static void register(BackendServer s) {
        s.on("taskSign/list", c -> signList(c));
        s.on("taskSign/userIsSignToday", c -> {
            Map<String, Object> m = new HashMap<>();
            m.put("signToday", signed(c.user).contains(today(c.user)));
            return m;
        });
        // The make-up cards held, and the days signed in this round: none sends the sign page to
        // its first sign by video, any to the pages that sign by tasks.
        s.on("taskSign/ticket", c -> {
            Map<String, Object> m = new HashMap<>();
            m.put("ticket", cards(c.user));
            m.put("sign", signed(c.user).size());
            return m;
        });
        // The icons of the tasks finished today, which the days with costTask ask for.
        s.on("taskSign/finish", c -> tasksToday(c.user));
        // Signing with a video: today or a missed day of this round.
        s.on("taskSign/sign/one", c -> sign(c, false));
        // Signing by the rules of the day: its task count, or a card for a missed day.
        s.on("taskSign/sign", c -> sign(c, true));
        // The day-16 bonus, once the round's days are signed: claimed when the day's tasks reach
        // BONUS_TASKS; until then its steps are the tasks still open, as many as are missing.
        s.on("taskSign/canSignLastHongbao", c -> {
            Map<String, Object> m = new HashMap<>();
            boolean round = signed(c.user).size() >= money(c.store).size();
            m.put("canSign", round && tasksToday(c.user).size() >= BONUS_TASKS);
            m.put("steps", round ? bonusSteps(c) : new ArrayList<>());
            return m;
        });
        // Giving the bonus up ends it for this round (false: given up; true: claimed).
        s.on("taskSign/giveupSign", c -> {
            c.user.marks.putIfAbsent("signBonus", false);
            return null;
        });

        // The daily lottery and whether it or the new-user red envelopes are still open.
        BackendServer.Route status = c -> {
            boolean lottery = !c.user.marks.containsKey(lotteryKey()), hongbao = !AccountRoutes.hongbaos(c.store, c.user, true).isEmpty();
            Map<String, Object> m = new HashMap<>();
            m.put("showLottery", lottery);
            m.put("showDialogRedEnvelop", hongbao);
            m.put("lotteryOngoing", lottery);
            m.put("redEnvelopeOngoing", hongbao);
            return m;
        };
        s.on("dialogRedEnvelop/lotteryAndDialogRedEnvelopStatus", status);
        s.on("task/rewardLotteryTask", c -> {
            if (c.user.marks.put(lotteryKey(), true) != null) {
                throw new Fail(400, "今日已抽奖，明天再来");
            }
            JsonObject rule = c.store.data.getAsJsonObject("lottery");
            int min = rule.get("minCoins").getAsInt(), coins = min + c.store.random.nextInt(rule.get("maxCoins").getAsInt() - min + 1);
            c.store.credit(c.user, true, coins, "幸运抽奖");
            return coins;
        });
        // Sign cards left for an immediate reward: type 2 shows the card, 3 nothing.
        s.on("experience/restRewardImmediatelyNum", c -> {
            int cards = (Integer) c.user.marks.getOrDefault("signCards", 0);
            Map<String, Object> m = new HashMap<>();
            m.put("count", cards);
            m.put("type", cards > 0 ? 2 : 3);
            m.put("showSignNum", cards);
            m.put("standardNum", c.store.list("signMoney").size());
            return m;
        });
        s.on("redPackage/watchVideoTips", c -> {
            Map<String, Object> m = new HashMap<>();
            m.put("firstTip", "观看完整视频即可领取奖励");
            m.put("lastTips", "再看" + Math.max(1, c.num("number", 1)) + "个视频即可领取");
            m.put("needClick", false);
            return m;
        });
    }

    static String lotteryKey() {
        return "lottery:" + Store.day(System.currentTimeMillis());
    }

    static List<Float> money(Store store) {
        List<Float> list = new ArrayList<>();
        store.list("signMoney").forEach(e -> list.add(e.getAsFloat()));
        return list;
    }

    static int cards(User u) {
        return (Integer) u.marks.getOrDefault("signCards", 0);
    }

    @SuppressWarnings("unchecked")
    static Set<Integer> signed(User u) {
        return (Set<Integer>) u.marks.computeIfAbsent("signed", k -> new TreeSet<Integer>());
    }

    /** Today's day in the round, 1 to 16; past day 16 a new round starts. */
    static int today(User u) {
        long start = (Long) u.marks.computeIfAbsent("signStart", k -> Store.startOfToday());
        int day = (int) ((Store.startOfToday() - start) / DAY) + 1;
        if (day > 16) {
            u.marks.put("signStart", Store.startOfToday());
            signed(u).clear();
            u.marks.remove("signBonus");
            return 1;
        }
        return day;
    }

    @SuppressWarnings("unchecked")
    static List<String> tasksToday(User u) {
        return (List<String>) u.marks.computeIfAbsent("tasks:" + Store.day(System.currentTimeMillis()), k -> new ArrayList<String>());
    }

    static Map<String, Object> signList(Call c) {
        User u = c.user;
        int today = today(u);
        List<Float> money = money(c.store);
        List<Map<String, Object>> days = new ArrayList<>();
        float total = 0;
        for (int i = 1; i <= money.size() + 1; i++) {
            boolean bonus = i > money.size();
            boolean done = bonus ? Boolean.TRUE.equals(u.marks.get("signBonus")) : signed(u).contains(i);
            Map<String, Object> d = new HashMap<>();
            d.put("id", i);
            d.put("day", i);
            d.put("money", bonus ? c.store.data.get("signBonus").getAsFloat() : money.get(i - 1));
            d.put("costTask", bonus ? 0 : c.store.list("signCostTask").get(i - 1).getAsInt());
            d.put("status", done ? 1 : 0);
            d.put("showDay", i == today ? "今天" : "第" + i + "天");
            d.put("img", "");
            d.put("createTime", (Long) u.marks.get("signStart") + (i - 1) * DAY);
            // A missed day is made up by a card and a video (2), or without a card by five tasks (1).
            int status = done || bonus && u.marks.containsKey("signBonus") ? 0 : bonus ? (signed(u).size() >= money.size() ? 4 : 3) : i == today ? 1 : i < today ? (cards(u) > 0 ? 2 : 1) : -1;
            d.put("signStatus", status);
            total = Store.round(total + (done ? (Float) d.get("money") : 0));
            days.add(d);
        }
        Map<String, Object> m = new HashMap<>();
        m.put("todayTask", tasksToday(u).size());
        m.put("totalMoney", total);
        m.put("taskSigns", days);
        m.put("recentSign", c.store.recentSigns);
        m.put("cashProcess", cashProcess(c.store, u));
        return m;
    }

    static Object sign(Call c, boolean byRules) throws Fail {
        int today = today(c.user), day = c.num("id", -1);
        List<Float> money = money(c.store);
        float reward;
        if (day == money.size() + 1) {
            if (signed(c.user).size() < money.size() || c.user.marks.containsKey("signBonus")) {
                throw new Fail(400, c.user.marks.containsKey("signBonus") ? "本轮额外奖励已结束" : "请先完成15天签到");
            }
            if (tasksToday(c.user).size() < BONUS_TASKS) {
                throw new Fail(400, "完成" + BONUS_TASKS + "个任务即可领取");
            }
            c.user.marks.put("signBonus", true);
            reward = c.store.data.get("signBonus").getAsFloat();
        } else {
            if (day < 1 || day > today || day > money.size() || signed(c.user).contains(day)) {
                throw new Fail(400, day > today ? "还未到签到时间" : "已签到");
            }
            int cost = c.store.list("signCostTask").get(day - 1).getAsInt();
            if (byRules && day == today && tasksToday(c.user).size() < cost) {
                throw new Fail(400, "未满足条件，请先完成" + cost + "个任务");
            }
            if (byRules && day < today && cards(c.user) > 0) {
                c.user.marks.put("signCards", cards(c.user) - 1);
            } else if (byRules && day < today && tasksToday(c.user).size() < MAKE_UP_TASKS) {
                throw new Fail(400, "补签卡不足，完成" + MAKE_UP_TASKS + "个任务也可补签");
            }
            signed(c.user).add(day);
            reward = money.get(day - 1);
        }
        c.store.credit(c.user, false, reward, "签到红包");
        Map<String, Object> recent = new HashMap<>();
        recent.put("nickName", c.user.nickName);
        recent.put("faceUrl", c.user.faceUrl);
        recent.put("money", reward);
        recent.put("updateTime", System.currentTimeMillis());
        c.store.recentSigns.add(0, recent);
        return signList(c);
    }

    /** The tasks not finished yet, each with the jump that opens it, up to the number still missing. */
    static List<Map<String, Object>> bonusSteps(Call c) {
        List<Map<String, Object>> steps = new ArrayList<>();
        for (JsonElement e : c.store.list("tasks")) {
            JsonObject t = e.getAsJsonObject();
            if (steps.size() < BONUS_TASKS - tasksToday(c.user).size() && TaskRoutes.progress(c, t).status != 2) {
                Map<String, Object> step = new HashMap<>();
                step.put("adId", t.get("adId").getAsInt());
                step.put("title", t.get("title").getAsString());
                step.put("describle", t.get("description").getAsString());
                step.put("logo", t.get("logo").getAsString());
                step.put("reward", TaskRoutes.entity(c, t).get("reward"));
                step.put("jumpData", TaskRoutes.jump(t));
                steps.add(step);
            }
        }
        return steps;
    }

    /** How far the balance is toward the smallest withdrawal, in percent. */
    static int cashProcess(Store store, User u) {
        float need = store.list("cashOptions").get(0).getAsJsonObject().get("needLingqian").getAsFloat();
        return (int) Math.min(100, u.balance * 100 / need);
    }
}
