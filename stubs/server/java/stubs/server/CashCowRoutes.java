package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import stubs.server.BackendServer.Call;
import stubs.server.BackendServer.Fail;
import stubs.server.Store.User;

/**
 * Cash cow: the orders of the data file, one after another. An order pays its total in red packets
 * (sort 1 to packets); the app counts its own videos (videoNum a packet) before it asks to open the
 * next packet. With every packet open (status 2) the total goes out as a withdrawal in the asked
 * way, and the next order starts. Status 1: the current packet can be opened.
 */
class CashCowRoutes {

    static void register(BackendServer s) {
        s.on("cashCow/buoyContro", c -> {
            Map<String, Object> m = new HashMap<>();
            m.put("isFirst", index(c.user) == 0 && opened(c.user) == 0);
            m.put("isShow", index(c.user) < c.store.list("cashCowOrders").size());
            return m;
        });
        s.on("cashCow/getIsDoing", CashCowRoutes::cow);
        s.on("cashCow/openRedPacket", c -> {
            JsonObject order = order(c);
            int packets = packets(order), opened = opened(c.user);
            if (opened >= packets) {
                throw new Fail(400, "红包已全部开启");
            }
            if (c.num("sort", -1) != opened + 1) {
                throw new Fail(400, "请先开启第" + (opened + 1) + "个红包");
            }
            float total = order.get("totalReward").getAsFloat(), already = already(c.user);
            float piece = opened + 1 == packets ? Store.round(total - already) : Store.round(total / packets);
            c.user.marks.put("cowOpened", ++opened);
            c.user.marks.put("cowAlready", Store.round(already + piece));
            Map<String, Object> m = new HashMap<>();
            m.put("reward", piece);
            m.put("isLast", opened >= packets ? 1 : 0);
            m.put("isUnLockCash", opened >= packets ? 1 : 0);
            m.put("notGetReward", Store.round(total - already(c.user)));
            return m;
        });
        s.on("cashCow/getReward", c -> {
            JsonObject order = order(c);
            if (opened(c.user) < packets(order)) {
                throw new Fail(400, "请先开完全部红包");
            }
            float total = order.get("totalReward").getAsFloat();
            c.store.credit(c.user, false, total, "摇钱树奖励");
            AccountRoutes.cash(c.store, c.user, 0, "摇钱树活动", total, c.num("dataType", 2));
            c.user.marks.put("cowIndex", index(c.user) + 1);
            c.user.marks.put("cowOpened", 0);
            c.user.marks.put("cowAlready", 0f);
            c.msg = total + "元提现申请已提交，预计24小时内到账";
            return null;
        });
        s.on("cashCow/getCashOnePower", c -> {
            Map<String, Object> m = new HashMap<>();
            boolean power = index(c.user) > 0;
            m.put("cashPower", power ? 1 : 0);
            m.put("tips", power ? "已解锁提现特权" : "完成一次摇钱树即可解锁");
            return m;
        });
    }

    static int index(User u) {
        return (Integer) u.marks.getOrDefault("cowIndex", 0);
    }

    static int opened(User u) {
        return (Integer) u.marks.getOrDefault("cowOpened", 0);
    }

    static float already(User u) {
        return (Float) u.marks.getOrDefault("cowAlready", 0f);
    }

    static int packets(JsonObject order) {
        return order.has("packets") ? order.get("packets").getAsInt() : 1;
    }

    static JsonObject order(Call c) throws Fail {
        JsonArray orders = c.store.list("cashCowOrders");
        if (index(c.user) >= orders.size()) {
            throw new Fail(400, "摇钱树活动已完成");
        }
        return orders.get(index(c.user)).getAsJsonObject();
    }

    static Map<String, Object> cow(Call c) throws Fail {
        JsonObject order = order(c);
        int packets = packets(order), opened = opened(c.user);
        float total = order.get("totalReward").getAsFloat(), already = already(c.user);
        Map<String, Object> m = new HashMap<>();
        m.put("sort", Math.min(opened + 1, packets));
        m.put("orderType", 0);
        m.put("videoNum", order.get("videoNum").getAsInt());
        m.put("gameNum", 0);
        m.put("gameNumDone", 0);
        m.put("totalRweard", total);
        m.put("showTotalReward", 1);
        m.put("alreadyGetReward", already);
        m.put("notGetReward", Store.round(total - already));
        m.put("status", opened >= packets ? 2 : 1);
        m.put("last", opened + 1 >= packets);
        m.put("rewardTips", opened >= packets ? "已开完红包，立即领取" + total + "元" : "再开" + (packets - opened) + "个红包即可领取" + total + "元");
        // the app counts this down as the time left (ms): the packets run out at midnight
        m.put("timeStamp", java.time.Duration.between(java.time.LocalDateTime.now(),
                java.time.LocalDate.now().plusDays(1).atStartOfDay()).toMillis());
        return m;
    }
}
