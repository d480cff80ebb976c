package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.server.BackendServer.Fail;
import stubs.server.Store.Cash;
import stubs.server.Store.Hongbao;
import stubs.server.Store.Rec;
import stubs.server.Store.User;

/** Account: coins and balance, income, records, withdrawals with their rules, red envelopes, video rewards. */
class AccountRoutes {

    static void register(BackendServer s) {
        s.on("account/get", c -> {
            Map<String, Object> m = new HashMap<>();
            m.put("hulubi", (float) c.user.balance);
            m.put("huludou", c.user.coins);
            // The app adds the _send pots to the balances it shows and spends; the stand-in keeps one pot each.
            m.put("hulubi_send", 0f);
            m.put("huludou_send", 0);
            return m;
        });
        s.on("account/TodayAndAll", c -> {
            Map<String, Object> m = new HashMap<>();
            m.put("todayIncome", c.store.income(c.user, Store.startOfToday()));
            m.put("allIncome", c.store.income(c.user, 0));
            return m;
        });
        s.on("account/LqList", c -> c.page(records(c.user, false)));
        s.on("account/HldList", c -> c.page(records(c.user, true)));
        // Home's earning ticker: the latest rewards of all users, newest first, as the ticker's rows read them.
        s.on("account/recent", c -> {
            List<Rec> recent = new ArrayList<>();
            Map<Rec, User> owner = new HashMap<>();
            for (User u : c.store.users.values()) {
                for (Rec r : records(u, false)) {
                    if (r.num > 0) {
                        recent.add(r);
                        owner.put(r, u);
                    }
                }
            }
            recent.sort((a, b) -> Long.compare(b.time, a.time));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Rec r : recent.subList(0, Math.min(20, recent.size()))) {
                Map<String, Object> m = new HashMap<>();
                m.put("userName", owner.get(r).nickName);
                m.put("userIcon", owner.get(r).faceUrl);
                m.put("taskName", r.tips);
                m.put("reward", "+" + r.num + "元");
                m.put("time", r.createTime);
                list.add(m);
            }
            return list;
        });
        // Ranking of the users by balance income on one day (day 0 today, -1 yesterday), highest
        // first; row 0 is the asking user with the rank text.
        s.on("account/top", c -> {
            long from = Store.startOfToday() + c.num("day", 0) * 86400000L;
            List<Map<String, Object>> top = new ArrayList<>();
            for (User u : c.store.users.values()) {
                top.add(rankRow(c.store, u, from));
            }
            top.sort((a, b) -> Float.compare((Float) b.get("num"), (Float) a.get("num")));
            Map<String, Object> me = rankRow(c.store, c.user, from);
            int rank = top.indexOf(me) + 1;
            me.put("thisUserRankInfo", (Float) me.get("num") > 0 ? "第" + rank + "名" : "未上榜");
            top = new ArrayList<>(top.subList(0, Math.min(20, top.size())));
            top.add(0, me);
            return top;
        });
        // A ranked user's income by source.
        s.on("account/top/detail", c -> {
            User u = c.store.users.get(c.num("tUserId", -1));
            Map<String, Float> sums = new java.util.LinkedHashMap<>();
            for (Rec r : u == null ? new ArrayList<Rec>() : records(u, false)) {
                sums.merge(r.tips, Math.max(r.num, 0), Float::sum);
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<String, Float> e : sums.entrySet()) {
                Map<String, Object> m = new HashMap<>();
                m.put("title", e.getKey());
                m.put("num", String.format("%.2f", e.getValue()));
                list.add(m);
            }
            return list;
        });

        // Withdrawal rules from the data file; one withdrawal takes needLingqian from the balance.
        s.on("account/cash/get/SameOtherPlatforms", c -> c.store.list("cashOptions"));
        s.on("account/cash/do", c -> {
            JsonObject rule = rule(c.store, c.num("cashId", -1));
            if (c.user.payId == null) {
                throw new Fail(10020, "请先绑定支付宝账户");
            }
            if (c.user.phone == null) {
                throw new Fail(100001, "请先绑定手机号");
            }
            if (rule.has("once") && rule.get("once").getAsBoolean() && hasCash(c.store, c.user, rule.get("id").getAsInt())) {
                throw new Fail(400, "该档位只能提现一次");
            }
            float need = rule.get("needLingqian").getAsFloat();
            if (c.user.balance + 1e-6 < need) {
                throw new Fail(20005, "余额不足");
            }
            cash(c.store, c.user, rule.get("id").getAsInt(), rule.get("title").getAsString(), need, c.num("dataType", 0));
            c.msg = "提现申请已提交，预计24小时内到账";
            return null;
        });
        s.on("account/canGetOneYuan", c -> oneYuan(c.store, c.user));
        // One-yuan withdrawal: the steps of the data file, withdrawn one a time (oneYuan), each followed by
        // the app's call to watchTv, which asks for a reward video while steps remain.
        s.on("account/cash/oneYuan", c -> {
            List<Float> steps = oneYuanSteps(c.store);
            int paid = oneYuanPaid(c.user), way = c.num("dataType", 2);
            if (paid >= steps.size()) {
                throw new Fail(400, "新人提现已领取");
            }
            if (way == 1 && c.user.payId == null) {
                throw new Fail(10020, "请先绑定支付宝账户");
            }
            c.user.marks.put("oneYuanPaid", paid + 1);
            c.store.credit(c.user, false, steps.get(paid), "新人一元提现奖励");
            cash(c.store, c.user, 0, "新人一元提现" + steps.get(paid) + "元", steps.get(paid), way);
            c.msg = "已发放至您的" + (way == 1 ? "支付宝账户中" : "微信账户中");
            return new HashMap<>();
        });
        s.on("account/cash/watchTv", c -> {
            int left = oneYuanSteps(c.store).size() - oneYuanPaid(c.user);
            Map<String, Object> m = new HashMap<>();
            m.put("exNum", left);
            m.put("exStatus", left == 0 ? 1 : 0);
            m.put("popVideo", left > 0);
            m.put("context", left > 0 ? "看完视频，还可提现" + left + "次" : "1元已全部提现");
            return m;
        });
        // The records tab asks by way in opeType (2 WeChat, 1 Alipay; 0 all).
        s.on("account/userCashList", c -> {
            List<Cash> list = new ArrayList<>();
            for (Cash x : c.store.cashes) {
                if (x.userId == c.user.userId && (c.num("opeType", 0) == 0 || x.cashWay == c.num("opeType", 0))) {
                    list.add(0, x);
                }
            }
            return c.page(list);
        });
        s.on("cashCow/getUserList", c -> {
            List<Cash> list = new ArrayList<>(c.store.cashes);
            java.util.Collections.reverse(list);
            return list.subList(0, Math.min(20, list.size()));
        });

        // Red envelopes: the new-user ones from the data file, opened into the balance.
        s.on("user/hongbao/get", c -> c.page(hongbaos(c.store, c.user, false)));
        s.on("user/hongbao/noOpen/get", c -> hongbaos(c.store, c.user, true));
        s.on("user/hongbao/openOne", c -> {
            for (Hongbao h : hongbaos(c.store, c.user, true)) {
                if (h.hongbaoId == c.num("hongbaoId", -1)) {
                    return open(c.store, c.user, h);
                }
            }
            throw new Fail(400, "红包不存在或已领取");
        });
        s.on("user/hongbao/openAll", c -> {
            Hongbao sum = new Hongbao();
            for (Hongbao h : hongbaos(c.store, c.user, true)) {
                open(c.store, c.user, h);
                sum.count++;
                sum.lingqian += h.lingqian;
                sum.huludou += h.huludou;
            }
            if (sum.count == 0) {
                throw new Fail(400, "没有可领取的红包");
            }
            return sum;
        });

        // Rewarded videos: coins from the data file's range, up to a daily count.
        BackendServer.Route video = c -> {
            JsonObject rule = c.store.data.getAsJsonObject("videoReward");
            String key = "video:" + c.path + ":" + Store.day(System.currentTimeMillis());
            int today = (Integer) c.user.marks.getOrDefault(key, 0);
            if (today >= rule.get("count").getAsInt()) {
                throw new Fail(80012, "今日视频奖励已领完，明天再来吧");
            }
            int min = rule.get("minCoins").getAsInt();
            int coins = min + c.store.random.nextInt(rule.get("maxCoins").getAsInt() - min + 1);
            c.user.marks.put(key, today + 1);
            c.store.credit(c.user, true, coins, "观看视频奖励");
            Map<String, Object> m = new HashMap<>();
            m.put("reward", coins);
            m.put("todayCount", today + 1);
            m.put("count", rule.get("count").getAsInt());
            m.put("msg", "恭喜获得" + coins + "葫芦豆");
            return m;
        };
        s.on("user/watchVideo/reward", video);
        s.on("user/chaPing/reward", video);
        // Alipay red envelopes: a daily number, each opened after a video, paid into the balance.
        s.on("user/alipayHongbaoList", c -> {
            JsonObject rule = c.store.data.getAsJsonObject("alipayHongbao");
            List<Float> opened = alipayToday(c.user);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < rule.get("daily").getAsInt(); i++) {
                Map<String, Object> m = new HashMap<>();
                m.put("index", i);
                m.put("nickName", c.user.nickName);
                m.put("faceUrl", c.user.faceUrl);
                m.put("isWatchFinish", i < opened.size());
                m.put("price", i < opened.size() ? opened.get(i) : 0f);
                list.add(m);
            }
            Map<String, Object> m = new HashMap<>();
            m.put("alreadyWatchNum", opened.size());
            m.put("totalLingqian", Store.round(opened.stream().mapToDouble(Float::doubleValue).sum()));
            m.put("alipayHongbaoList", list);
            return m;
        });
        s.on("user/canGetAlipayHongbao", c -> {
            if (alipayToday(c.user).size() >= c.store.data.getAsJsonObject("alipayHongbao").get("daily").getAsInt()) {
                throw new Fail(400, "今日红包已领完，明天再来");
            }
            return null;
        });
        s.on("user/userWatchVideoAndAlipayCash", c -> {
            JsonObject rule = c.store.data.getAsJsonObject("alipayHongbao");
            if (alipayToday(c.user).size() >= rule.get("daily").getAsInt()) {
                throw new Fail(400, "今日红包已领完，明天再来");
            }
            if (c.user.payId == null) {
                throw new Fail(10023, "请先绑定支付宝");
            }
            float min = rule.get("min").getAsFloat();
            float price = Store.round(min + c.store.random.nextFloat() * (rule.get("max").getAsFloat() - min));
            alipayToday(c.user).add(price);
            c.store.credit(c.user, false, price, "支付宝红包");
            Map<String, Object> d = new HashMap<>();
            d.put("nickName", c.user.nickName);
            d.put("faceUrl", c.user.faceUrl);
            d.put("reward", price);
            d.put("createTime", Store.time(System.currentTimeMillis()));
            c.store.alipayOpened.add(0, d);
            return price;
        });
        s.on("user/receiveDetailList", c -> {
            Map<String, Object> m = new HashMap<>();
            m.put("num", alipayToday(c.user).size());
            m.put("totalNum", c.store.alipayOpened.size());
            m.put("receiveDetailList", c.page(c.store.alipayOpened));
            return m;
        });

        // Make-up cards of the day (the data file's task counts): one is earned by that many tasks
        // finished today, and claimed into the sign cards that sign a missed day (EarnRoutes).
        s.on("user/reissueTicket/list", c -> tickets(c.store, c.user));
        s.on("user/reissueTicket/claim", c -> {
            for (Map<String, Object> t : tickets(c.store, c.user)) {
                if ((Integer) t.get("sort") == c.num("sort", -1)) {
                    if ((Integer) t.get("status") != 0) {
                        throw new Fail(400, (Integer) t.get("status") == 1 ? "您已领取该补签卡啦～" : "请先完成" + t.get("consumeTaskNum") + "个任务");
                    }
                    c.user.marks.put("ticket:" + Store.day(System.currentTimeMillis()) + ":" + t.get("sort"), true);
                    c.user.marks.put("signCards", (Integer) c.user.marks.getOrDefault("signCards", 0) + 1);
                    c.msg = "补签卡领取成功";
                    return null;
                }
            }
            throw new Fail(400, "补签卡不存在");
        });
    }

    @SuppressWarnings("unchecked")
    static List<Float> alipayToday(User u) {
        return (List<Float>) u.marks.computeIfAbsent("alipay:" + Store.day(System.currentTimeMillis()), k -> new ArrayList<Float>());
    }

    /** Status 1 claimed today, 0 earned (its tasks done today), -1 not yet. */
    static List<Map<String, Object>> tickets(Store store, User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        int done = EarnRoutes.tasksToday(u).size();
        for (JsonElement e : store.list("reissueTickets")) {
            Map<String, Object> m = new HashMap<>();
            int sort = list.size() + 1, need = e.getAsInt();
            m.put("sort", sort);
            m.put("consumeTaskNum", need);
            m.put("doneTaskNum", Math.min(done, need));
            m.put("status", u.marks.containsKey("ticket:" + Store.day(System.currentTimeMillis()) + ":" + sort) ? 1 : done >= need ? 0 : -1);
            list.add(m);
        }
        return list;
    }

    static Map<String, Object> rankRow(Store store, User u, long from) {
        Map<String, Object> m = new HashMap<>();
        m.put("userId", "" + u.userId);
        m.put("userName", u.nickName);
        m.put("userIcon", u.faceUrl);
        m.put("num", Store.round(store.income(u, from) - store.income(u, from + 86400000L)));
        m.put("totalNum", store.income(u, 0));
        return m;
    }

    static List<Rec> records(User u, boolean coins) {
        List<Rec> list = new ArrayList<>();
        for (Rec r : u.records) {
            if (r.coins == coins) {
                list.add(r);
            }
        }
        return list;
    }

    static JsonObject rule(Store store, int id) throws Fail {
        for (JsonElement e : store.list("cashOptions")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail(400, "提现档位不存在");
    }

    static boolean hasCash(Store store, User u, int cashId) {
        for (Cash x : store.cashes) {
            if (x.userId == u.userId && x.cashId == cashId) {
                return true;
            }
        }
        return false;
    }

    static void cash(Store store, User u, int cashId, String title, float need, int way) {
        store.credit(u, false, -need, "提现：" + title);
        Cash x = new Cash();
        x.id = store.cashes.size() + 1;
        x.userId = u.userId;
        x.cashId = cashId;
        x.cashTitle = title;
        x.needLingqian = need;
        x.reward = need;
        x.cashWay = way;
        x.status = 0;
        x.statusName = "审核中";
        x.tips = way == 1 ? "提现至支付宝 " + u.payId : "提现至微信";
        x.createTime = Store.time(System.currentTimeMillis());
        x.nickName = u.nickName;
        x.faceUrl = u.faceUrl;
        x.tradeNo = "T" + System.currentTimeMillis();
        store.cashes.add(x);
        store.message(u, "您的提现申请（" + title + "）已提交");
    }

    static List<Float> oneYuanSteps(Store store) {
        List<Float> steps = new ArrayList<>();
        for (JsonElement e : store.list("oneYuanSteps")) {
            steps.add(e.getAsFloat());
        }
        return steps;
    }

    static int oneYuanPaid(User u) {
        return (Integer) u.marks.getOrDefault("oneYuanPaid", 0);
    }

    /** Status 1 while a step is left to withdraw, -1 (not allowed: the app shows tasks) after the last. */
    static Map<String, Object> oneYuan(Store store, User u) {
        List<Float> reward = oneYuanSteps(store);
        List<String> logo = new ArrayList<>();
        for (int i = 0; i < reward.size(); i++) {
            logo.add(i < oneYuanPaid(u) ? "video_done" : "video_locked");
        }
        Map<String, Object> m = new HashMap<>();
        m.put("status", oneYuanPaid(u) < reward.size() ? 1 : -1);
        m.put("reward", reward);
        m.put("adDOLogo", logo);
        return m;
    }

    /** The user's red envelopes, made from the data file at the first look. */
    static List<Hongbao> hongbaos(Store store, User u, boolean unopenedOnly) {
        if (u.hongbaos.isEmpty() && !u.marks.containsKey("hongbaos")) {
            u.marks.put("hongbaos", true);
            for (JsonElement e : store.list("newUserHongbaos")) {
                Hongbao h = BackendServer.GSON.fromJson(e, Hongbao.class);
                h.hongbaoId = u.hongbaos.size() + 1;
                h.createTime = Store.time(u.createTime);
                u.hongbaos.add(h);
            }
        }
        List<Hongbao> list = new ArrayList<>();
        for (Hongbao h : u.hongbaos) {
            if (!unopenedOnly || h.status == 0) {
                list.add(h);
            }
        }
        return list;
    }

    static Hongbao open(Store store, User u, Hongbao h) {
        h.status = 1;
        h.getTime = Store.time(System.currentTimeMillis());
        if (h.lingqian > 0) {
            store.credit(u, false, h.lingqian, "红包：" + h.tips);
        }
        if (h.huludou > 0) {
            store.credit(u, true, h.huludou, "红包：" + h.tips);
        }
        return h;
    }
}
