package stubs.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.server.BackendServer.Call;
import stubs.server.BackendServer.Fail;
import stubs.server.Store.Rec;
import stubs.server.Store.User;

/**
 * The earn module (module_earn): the 7-day sign-in that gives coins, its daily tasks claimed by
 * id, the nine-grid lottery that costs coins, the pick-one-of-three red envelopes, the earn tab
 * and the earnings and invites records. State lives in the user's marks.
 */
class ClockInRoutes {
    static final long DAY = 24 * 3600 * 1000L;
    /** Coins of the days of a 7-day round. */
    static final int[] SIGN_COINS = {10, 20, 30, 40, 50, 60, 100};
    static final int LOTTERY_COST = 5;
    /** Daily tasks: id, title, coins (id 1 is the sign task, its coins those of the day). */
    static final Object[][] TASKS = {{2, "播放视频或铃声", 20}, {4, "观看激励视频", 30}, {5, "分享给好友", 20}, {6, "试玩闲玩游戏", 40}, {8, "玩宝趣游戏2分钟", 50}};
    /**
     * Binding a phone (task 3, not a daily one): to do while the user has no phone (UserRoutes
     * binds it), claimable once one is bound, paid once.
     */
    static final int BIND_PHONE_TASK = 3, BIND_PHONE_COINS = 50;
    static final String BIND_PHONE_PAID = "earnTask:3";
    /** The game-wall task: claimable once the user started a wall game today (WallRoutes). */
    static final int WALL_TASK = 6;
    /** Lottery prizes: id, title, coins; 1-3 coins, 4-6 pages, 7 sign coins, 8 thank you. */
    static final Object[][] PRIZES = {{1, "10葫芦豆", 10}, {2, "30葫芦豆", 30}, {3, "100葫芦豆", 100}, {4, "福利页面", 0},
            {5, "活动页面", 0}, {6, "精选页面", 0}, {7, "签到奖励", 20}, {8, "谢谢参与", 0}};
    static final int RED_ENVELOPES_A_DAY = 3;

    static void register(BackendServer s) {
        s.on("earn/getSignDayList", c -> {
            int streak = streak(c.user), signedToday = signedToday(c.user) ? 1 : 0;
            // Position in the round of the day to sign next (or signed today).
            int done = signedToday == 1 ? (streak - 1) % 7 + 1 : streak % 7;
            List<Map<String, Object>> days = new ArrayList<>();
            for (int i = 1; i <= 7; i++) {
                Map<String, Object> m = new HashMap<>();
                m.put("day", i);
                m.put("goldNum", SIGN_COINS[i - 1]);
                m.put("isSign", i <= done);
                m.put("isToday", signedToday == 1 ? i == done : i == done + 1);
                days.add(m);
            }
            return days;
        });
        s.on("earn/sign", c -> {
            if (signedToday(c.user)) {
                throw new Fail(400, "今日已签到");
            }
            int day = streak(c.user) % 7 + 1;
            long today = Store.startOfToday();
            c.user.marks.put("earnStreak", signedOn(c.user, today - DAY) ? streak(c.user) + 1 : 1);
            c.user.marks.put("earnSignDay", today);
            c.store.credit(c.user, true, SIGN_COINS[day - 1], "签到");
            c.msg = "签到成功，获得" + SIGN_COINS[day - 1] + "葫芦豆";
            return result(SIGN_COINS[day - 1]);
        });
        s.on("earn/getTaskList", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            int day = signedToday(c.user) ? (streak(c.user) - 1) % 7 : streak(c.user) % 7;
            list.add(task(1, "每日签到", SIGN_COINS[day], signedToday(c.user)));
            for (Object[] t : TASKS) {
                Map<String, Object> m = task((Integer) t[0], (String) t[1], (Integer) t[2], c.user.marks.containsKey(taskKey((Integer) t[0])));
                if ((Integer) t[0] == WALL_TASK && (Integer) m.get("status") == 3 && c.user.marks.containsKey(WallRoutes.playedKey())) {
                    m.put("status", 2);
                }
                list.add(m);
            }
            Map<String, Object> bind = task(BIND_PHONE_TASK, "绑定手机", BIND_PHONE_COINS, c.user.marks.containsKey(BIND_PHONE_PAID));
            if (c.user.phone != null && (Integer) bind.get("status") == 3) {
                bind.put("status", 2);
            }
            list.add(2, bind);
            return list;
        });
        s.on("earn/doTask", c -> {
            int id = c.num("taskId", 0);
            if (id == BIND_PHONE_TASK) {
                if (c.user.marks.containsKey(BIND_PHONE_PAID)) {
                    throw new Fail(400, "已领取");
                }
                if (c.user.phone == null) {
                    throw new Fail(400, "请先绑定手机号");
                }
                c.user.marks.put(BIND_PHONE_PAID, true);
                c.store.credit(c.user, true, BIND_PHONE_COINS, "绑定手机");
                c.msg = "领取成功，获得" + BIND_PHONE_COINS + "葫芦豆";
                return result(BIND_PHONE_COINS);
            }
            for (Object[] t : TASKS) {
                if ((Integer) t[0] == id) {
                    if (c.user.marks.containsKey(taskKey(id))) {
                        throw new Fail(400, "今日已领取");
                    }
                    if (id == WALL_TASK && !c.user.marks.containsKey(WallRoutes.playedKey())) {
                        throw new Fail(400, "请先试玩闲玩游戏");
                    }
                    c.user.marks.put(taskKey(id), true);
                    c.store.credit(c.user, true, (Integer) t[2], (String) t[1]);
                    c.msg = "领取成功，获得" + t[2] + "葫芦豆";
                    return result((Integer) t[2]);
                }
            }
            throw new Fail(400, "任务不存在");
        });
        // The badge counts the days of the running sign-in round towards the red envelope.
        s.on("earn/getSignFloatInfo", c -> {
            Map<String, Object> m = new HashMap<>();
            int streak = Math.min(streak(c.user), 7);
            m.put("status", streak >= 7 ? 1 : 0);
            m.put("alreadyNum", streak);
            m.put("needNum", 7);
            m.put("showMsg", streak >= 7 ? "红包已解锁" : "连续签到7天领红包");
            return m;
        });
        s.on("earn/getLotteryPrizes", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object[] p : PRIZES) {
                list.add(prize(c, p));
            }
            return list;
        });
        s.on("earn/getCoinCount", c -> c.user.coins);
        s.on("earn/drawLottery", c -> {
            if (c.user.coins < LOTTERY_COST) {
                throw new Fail(210005, "葫芦豆不足，签到可领葫芦豆");
            }
            c.store.credit(c.user, true, -LOTTERY_COST, "抽奖");
            Object[] p = PRIZES[c.store.random.nextInt(PRIZES.length)];
            if ((Integer) p[2] > 0) {
                c.store.credit(c.user, true, (Integer) p[2], "抽奖奖励");
            }
            Map<String, Object> m = new HashMap<>();
            m.put("reward", prize(c, p));
            return m;
        });
        // The day's task is signing in (type 5), which this server sees; the draws of the day used
        // up answer 210001 here too, which the page shows as used up.
        s.on("earn/getTaskConfig", c -> {
            if (hongbaoTimes(c.user) >= RED_ENVELOPES_A_DAY) {
                throw new Fail(210001, "今日次数已经用完");
            }
            Map<String, Object> hb = new HashMap<>();
            hb.put("taskType", 5);
            hb.put("taskNeedNum", 1);
            hb.put("taskDesc", "签到1次即可抽红包");
            hb.put("comment", "去签到");
            Map<String, Object> m = new HashMap<>();
            m.put("hongbaoConfig", hb);
            m.put("finish", signedToday(c.user));
            // The activity of today ends at midnight.
            m.put("expireTimeSecond", (Store.startOfToday() + DAY - System.currentTimeMillis()) / 1000);
            return m;
        });
        // A draw once the day's task is done: an amount between 0.01 and 0.30 yuan to the balance,
        // three draws a day.
        s.on("earn/getRedEnvelopeInfo", c -> {
            int times = hongbaoTimes(c.user);
            if (times >= RED_ENVELOPES_A_DAY) {
                throw new Fail(210001, "今日次数已经用完");
            }
            if (!signedToday(c.user)) {
                throw new Fail(210002, "完成当天的任务即可抽红包");
            }
            c.user.marks.put("earnHongbao:" + Store.day(System.currentTimeMillis()), times + 1);
            float money = Store.round((1 + c.store.random.nextInt(30)) / 100.0);
            c.store.credit(c.user, false, money, HONGBAO);
            Map<String, Object> m = new HashMap<>();
            m.put("money", money);
            m.put("hongbaoPrice", money);
            // What the two envelopes not picked would have held.
            m.put("random1", Store.round((1 + c.store.random.nextInt(30)) / 100.0));
            m.put("random2", Store.round((1 + c.store.random.nextInt(30)) / 100.0));
            m.put("currentTimes", times + 1);
            m.put("totalTimes", RED_ENVELOPES_A_DAY);
            m.put("total", (float) c.user.balance);
            m.put("cashNeed", Store.round(Math.max(0, 0.3 - c.user.balance)));
            return m;
        });
        // The winners: the day's draws of every user, newest first.
        s.on("earn/getRedEnvelopeList", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (User u : c.store.users.values()) {
                for (Rec r : u.records) {
                    if (HONGBAO.equals(r.tips) && r.time >= Store.startOfToday()) {
                        Map<String, Object> m = winner(u.nickName, r.num);
                        m.put("time", r.time);
                        list.add(m);
                    }
                }
            }
            list.sort((x, y) -> Long.compare((Long) y.get("time"), (Long) x.get("time")));
            return new ArrayList<>(list.subList(0, Math.min(20, list.size())));
        });
        s.on("earn/getEarnInfo", c -> {
            Map<String, Object> m = new HashMap<>();
            m.put("balance", (float) c.user.balance);
            m.put("todayMoney", c.store.income(c.user, Store.startOfToday()));
            return m;
        });
        s.on("earn/getTodayTaskInfo", c -> {
            int done = 0;
            for (Object[] t : TASKS) {
                done += c.user.marks.containsKey(taskKey((Integer) t[0])) ? 1 : 0;
            }
            Map<String, Object> m = new HashMap<>();
            m.put("clockInStatus", clockInStatus(c.user));
            m.put("finishNum", done);
            m.put("needNum", TASKS.length);
            return m;
        });
        s.on("earn/getBannerList", c -> c.store.list("config/homeBanner"));
        // The ranking: users by balance income.
        s.on("earn/getRewardList", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (User u : c.store.users.values()) {
                Map<String, Object> m = new HashMap<>();
                m.put("id", u.userId);
                m.put("title", u.nickName);
                m.put("money", c.store.income(u, 0));
                list.add(m);
            }
            list.sort((a, b) -> Float.compare((Float) b.get("money"), (Float) a.get("money")));
            return list;
        });
        // mode 1 clocks in today, mode 2 claims the clock-in reward (once a day).
        s.on("earn/getClockInInfo", c -> {
            String clocked = "earnClockIn:" + Store.day(System.currentTimeMillis());
            Map<String, Object> m = new HashMap<>();
            if (c.num("mode", 1) == 1) {
                c.user.marks.put(clocked, true);
            } else if (!c.user.marks.containsKey(clocked)) {
                throw new Fail(400, "请先打卡");
            } else if (!c.user.marks.containsKey(taskKey(0))) {
                c.user.marks.put(taskKey(0), true);
                c.store.credit(c.user, false, 0.1, "打卡奖励");
                m.put("money", 0.1f);
            }
            m.put("status", clockInStatus(c.user));
            return m;
        });
        s.on("earn/getFightRecords", c -> {
            Map<String, Object> m = new HashMap<>();
            m.put("totalIncome", c.store.income(c.user, 0));
            m.put("inviteNum", InviteRoutes.sons(c).size());
            return m;
        });
        s.on("earn/getIncomeList", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Rec r : c.user.records) {
                Map<String, Object> m = new HashMap<>();
                m.put("title", r.tips);
                m.put("money", r.num);
                m.put("time", r.createTime);
                list.add(m);
            }
            return list;
        });
        s.on("earn/getInviteList", c -> c.page(InviteRoutes.sons(c)));
    }

    static final String HONGBAO = "抽红包";

    static int hongbaoTimes(User u) {
        return (Integer) u.marks.getOrDefault("earnHongbao:" + Store.day(System.currentTimeMillis()), 0);
    }

    /** 0 not clocked in today, 2 clocked in with the reward to claim, 1 claimed. */
    static int clockInStatus(User u) {
        return u.marks.containsKey(taskKey(0)) ? 1 : u.marks.containsKey("earnClockIn:" + Store.day(System.currentTimeMillis())) ? 2 : 0;
    }

    static String taskKey(int id) {
        return "earnTask:" + id + ":" + Store.day(System.currentTimeMillis());
    }

    static boolean signedOn(User u, long dayStart) {
        Object d = u.marks.get("earnSignDay");
        return d != null && (Long) d == dayStart;
    }

    static boolean signedToday(User u) {
        return signedOn(u, Store.startOfToday());
    }

    /** Days signed in a row up to today or yesterday; 0 once a day was missed. */
    static int streak(User u) {
        long today = Store.startOfToday();
        return signedOn(u, today) || signedOn(u, today - DAY) ? (Integer) u.marks.getOrDefault("earnStreak", 0) : 0;
    }

    static Map<String, Object> result(int num) {
        Map<String, Object> m = new HashMap<>();
        m.put("num", num);
        return m;
    }

    static Map<String, Object> task(int id, String title, int coins, boolean done) {
        Map<String, Object> m = new HashMap<>();
        m.put("id", id);
        m.put("title", title);
        m.put("description", "+" + coins + "葫芦豆");
        m.put("goldNum", coins);
        m.put("status", done ? 4 : 3);
        return m;
    }

    static Map<String, Object> prize(Call c, Object[] p) {
        Map<String, Object> m = new HashMap<>();
        int id = (Integer) p[0];
        m.put("id", id);
        m.put("title", p[1]);
        m.put("num", p[2]);
        m.put("imgSrc", c.base + "files/" + picture(c.store, id));
        m.put("description", id <= 3 ? "恭喜获得" + p[1] : id == 7 ? "签到奖励" + p[2] + "葫芦豆" : p[1]);
        if (id >= 4 && id <= 6) {
            m.put("aim", "about:blank");
        }
        return m;
    }

    /** The file-store number of each prize's picture, per server state. */
    static final Map<Store, Map<Integer, Integer>> PICTURES = new java.util.WeakHashMap<>();

    /**
     * A prize's picture: a plain disc in its kind's colour (coins gold, pages blue, sign coins
     * green, thank-you grey), darker for the bigger coin prizes, as a PNG in the file store.
     */
    static int picture(Store store, int id) {
        return PICTURES.computeIfAbsent(store, k -> new HashMap<>()).computeIfAbsent(id, k -> {
            int[] colours = {0xFFD54F, 0xFFB300, 0xFF8F00, 0x64B5F6, 0x1E88E5, 0x3949AB, 0x43A047, 0x9E9E9E};
            store.files.add(MediaRoutes.discPng(colours[(id - 1) % colours.length]));
            return store.files.size();
        });
    }

    static Map<String, Object> winner(String nickName, float money) {
        Map<String, Object> m = new HashMap<>();
        m.put("nickName", nickName);
        m.put("money", money);
        return m;
    }
}
