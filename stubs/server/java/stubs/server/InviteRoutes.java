package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.BackendServer.Call;
import stubs.server.Store.Rec;
import stubs.server.Store.User;

/** Invites and disciples: share links and posters, the inviter bound at login, commissions from the disciples' income. */
class InviteRoutes {
    static final String COMMISSION = "徒弟贡献";

    static void register(BackendServer s) {
        s.on("user/recom/getQRCode", c -> {
            c.store.lastSharer = c.user.userId;
            c.store.lastShareTime = System.currentTimeMillis();
            return share(c, c.store.data.getAsJsonObject("share"));
        });
        s.on("user/recom/getQRCodePoster", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : c.store.list("posters")) {
                JsonObject poster = share(c, e.getAsJsonObject());
                poster.addProperty("fileUrl", c.base + "files/" + posterFile(c, list.size(), poster));
                list.add(poster);
            }
            return list;
        });
        s.on("user/recom/getActivityPopup", c -> ConfigRoutes.configs(c.store, java.util.Arrays.asList("homeActivityPopup")));
        // The user who asked for a share link in the last ten minutes: the likely inviter of a new user.
        s.open("user/recom/getRecomUserIdByTime", c ->
                System.currentTimeMillis() - c.store.lastShareTime < 600_000 && c.user != null && c.store.lastSharer != c.user.userId ? c.store.lastSharer : 0);
        s.on("user/recom/getUserRecomData", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (User son : sons(c)) {
                if (c.str("sonUserId").isEmpty() || c.str("sonUserId").equals(String.valueOf(son.userId))) {
                    Map<String, Object> m = new HashMap<>();
                    m.put("sonUserId", son.userId);
                    m.put("recomUserId", c.user.userId);
                    m.put("nickName", son.nickName);
                    m.put("createTime", son.createTime);
                    m.put("totalIncome", c.store.income(son, 0));
                    m.put("goldNum", son.coins);
                    m.put("validNumAll", c.store.income(son, 0) > 0 ? 1 : 0);
                    m.put("confirmFlag", son.marks.getOrDefault("confirmFlag", 0));
                    m.put("dangerComment", "");
                    list.add(m);
                }
            }
            Map<String, Object> out = new HashMap<>();
            out.put("list", c.page(list));
            return out;
        });
        s.on("user/recom/confirmOrCancelSonUserV2", c -> {
            for (User son : sons(c)) {
                if (son.userId == c.num("sonUserId", -1)) {
                    son.marks.put("confirmFlag", c.num("newConfirmFlag", 0));
                    return null;
                }
            }
            throw new BackendServer.Fail(400, "徒弟不存在");
        });
        s.on("user/recom/sum", c -> {
            long today = Store.startOfToday();
            int all = 0, newToday = 0, valid = 0, validToday = 0;
            for (User son : sons(c)) {
                all++;
                newToday += son.createTime >= today ? 1 : 0;
                valid += c.store.income(son, 0) > 0 ? 1 : 0;
                validToday += c.store.income(son, today) > 0 ? 1 : 0;
            }
            Map<String, Object> m = new HashMap<>();
            m.put("incomeAll", commission(c.user, 0));
            m.put("incomeToday", commission(c.user, today));
            m.put("incomeWaitAll", 0);
            m.put("recomNumAll", all);
            m.put("recomNumToday", newToday);
            m.put("validNumAll", valid);
            m.put("validNumToday", validToday);
            return m;
        });
        // Commission per day, newest first.
        s.on("user/recom/incomList", c -> {
            Map<String, Map<String, Object>> days = new LinkedHashMap<>();
            for (Rec r : c.user.records) {
                if (COMMISSION.equals(r.tips)) {
                    Map<String, Object> d = days.computeIfAbsent(r.createTime.substring(0, 10), k -> new HashMap<>());
                    d.put("time", r.createTime.substring(0, 10));
                    d.put("sum", Store.round((Float) d.getOrDefault("sum", 0f) + r.num));
                    d.put("count", (Integer) d.getOrDefault("count", 0) + 1);
                    d.put("validNumAll", d.get("count"));
                    d.put("waitNum", 0);
                }
            }
            return c.page(new ArrayList<>(days.values()));
        });
    }

    static List<User> sons(Call c) {
        List<User> list = new ArrayList<>();
        for (User u : c.store.users.values()) {
            if (u.recomUserId == c.user.userId) {
                list.add(u);
            }
        }
        return list;
    }

    static float commission(User u, long since) {
        float sum = 0;
        for (Rec r : u.records) {
            sum += COMMISSION.equals(r.tips) && r.time >= since ? r.num : 0;
        }
        return Store.round(sum);
    }

    /**
     * The poster image of the user's share link: its QR code (the poster's size, in PNG), made once a
     * user and poster and served under files/n.
     */
    static int posterFile(Call c, int index, JsonObject poster) {
        return (Integer) c.user.marks.computeIfAbsent("poster:" + index, k -> {
            try {
                int w = poster.get("width").getAsInt(), h = poster.get("height").getAsInt();
                com.google.zxing.common.BitMatrix qr = new com.google.zxing.qrcode.QRCodeWriter()
                        .encode(poster.get("shareUrl").getAsString(), com.google.zxing.BarcodeFormat.QR_CODE, w, h);
                java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        image.setRGB(x, y, qr.get(x, y) ? 0x000000 : 0xFFFFFF);
                    }
                }
                java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
                javax.imageio.ImageIO.write(image, "png", png);
                c.store.files.add(png.toByteArray());
                return c.store.files.size();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** A share entry from the data file, its link carrying the user's invite code. */
    static JsonObject share(Call c, JsonObject item) {
        JsonObject m = item.deepCopy();
        m.addProperty("shareUrl", c.base + "invite?recomUserId=" + c.user.userId);
        m.addProperty("shareType", c.num("shareFor", 0));
        return m;
    }
}
