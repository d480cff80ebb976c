package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.server.BackendServer.Fail;
import stubs.server.Store.User;

/**
 * module_app's withdraw screen (app.core.module.api.ApiClient): its amounts from
 * stubs/server/withdraw.json; picking one checks its condition (codes 210017 sign in today, 210014
 * draw a red envelope today, 210016 invite friends, 210018 one withdrawal a day) and keeps it as the
 * user's prepared withdrawal, which the next withdraw takes from the balance (or reports
 * lingqianNotEnough).
 */
class WithdrawRoutes {
    static final String DATA = "stubs/server/withdraw.json";

    static void register(BackendServer s) {
        List<JsonObject> options = new ArrayList<>();
        try {
            for (JsonElement e : Store.readJson(DATA).getAsJsonArray("options")) {
                options.add(e.getAsJsonObject());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.on("account/cash/list", c -> options);
        s.on("account/cash/config", c -> {
            JsonObject option = null;
            for (JsonObject o : options) {
                option = o.get("id").getAsInt() == c.num("cashId", -1) ? o : option;
            }
            if (option == null) {
                throw new Fail(400, "提现档位不存在");
            }
            check(c.store, c.user, option);
            c.user.marks.put("withdrawPrepared", option);
            Map<String, Object> m = new HashMap<>();
            List<JsonObject> list = new ArrayList<>();
            list.add(option);
            m.put("cashConfigList", list);
            return m;
        });
        s.on("account/cash/withdraw", c -> {
            JsonObject option = (JsonObject) c.user.marks.remove("withdrawPrepared");
            if (option == null) {
                throw new Fail(400, "请先选择提现金额");
            }
            check(c.store, c.user, option);
            float need = option.get("needLingqian").getAsFloat();
            Map<String, Object> m = new HashMap<>();
            m.put("cashConfig", option);
            m.put("lingqianNotEnough", c.user.balance + 1e-6 < need ? 1 : 0);
            if (c.user.balance + 1e-6 >= need) {
                AccountRoutes.cash(c.store, c.user, option.get("id").getAsInt(), option.get("title").getAsString(), need, 2);
                c.user.marks.put(dayKey(), true);
                c.msg = "提现申请已提交，预计24小时内到账";
            }
            return m;
        });
    }

    /** The option's condition, then the one withdrawal a day. */
    static void check(Store store, User u, JsonObject option) throws Fail {
        String need = option.has("need") ? option.get("need").getAsString() : "";
        if (need.equals("sign") && !ClockInRoutes.signedToday(u)) {
            throw new Fail(210017, "今日签到后才能提现");
        }
        if (need.equals("redEnvelope") && !u.marks.containsKey("earnHongbao:" + Store.day(System.currentTimeMillis()))) {
            throw new Fail(210014, "今日抽红包后才能提现");
        }
        if (need.equals("invite") && invites(store, u) < option.get("invites").getAsInt()) {
            throw new Fail(210016, "邀请" + option.get("invites").getAsInt() + "位好友后才能提现");
        }
        if (u.marks.containsKey(dayKey())) {
            throw new Fail(210018, "今日已提现过，明天再来吧");
        }
    }

    static int invites(Store store, User u) {
        int n = 0;
        for (User son : store.users.values()) {
            n += son.recomUserId == u.userId ? 1 : 0;
        }
        return n;
    }

    static String dayKey() {
        return "withdrawn:" + Store.day(System.currentTimeMillis());
    }
}
