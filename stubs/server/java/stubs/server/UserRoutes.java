package stubs.server;

import java.util.HashMap;
import java.util.Map;

import stubs.server.BackendServer.Fail;
import stubs.server.Store.User;

/** Users and tokens: WeChat code login, the center login, one-key-login token, phone bind, Alipay payee, log off. */
class UserRoutes {

    static void register(BackendServer s) {
        // WeChat login: one user per WeChat code; each login issues a new token.
        s.open("user/loginByWx", c -> {
            String code = c.str("code");
            if (code.isEmpty()) {
                // LoginErrorDialog reads "id|msg": the id is the device that asked.
                throw new Fail(400, c.str("deviceId") + "|微信授权失败");
            }
            User u = null;
            for (User x : c.store.users.values()) {
                u = code.equals(x.openId) ? x : u;
            }
            if (u == null) {
                u = c.store.newUser(code);
                bindRecom(c.store, u, c.num("recomUserId", 0));
            } else {
                u.isNew = false;
            }
            return c.store.signIn(u);
        });
        // The login on the second host (backupUrl): the account of the app user it names.
        s.open("user/userLoginByApp", c -> {
            User u = c.store.users.get(c.num("appUserId", -1));
            if (u == null) {
                throw new Fail(8003, "请先登录");
            }
            u.appUserId = u.userId;
            return u;
        });
        s.on("user/get", c -> c.user);
        s.on("user/info/select", c -> c.store.data("userInfoOptions"));
        // Profile answers; a one-key-login token binds the phone number it carries.
        s.on("user/info/save", c -> {
            String token = c.str("phoneToken");
            if (!token.isEmpty()) {
                String phone = token.replaceAll("\\D", "");
                phone = phone.length() >= 11 ? phone.substring(phone.length() - 11)
                        : "1" + String.format("%010d", Math.abs((long) token.hashCode()) % 10000000000L);
                bindPhone(c.store, c.user, phone);
            }
            for (String k : new String[]{"gender", "age", "job"}) {
                int v = c.num(k, -1);
                if (v >= 0) {
                    c.user.marks.put(k, v);
                }
            }
            return null;
        });
        s.on("user/phone/getCode", c -> {
            String phone = c.str("phone");
            if (!phone.matches("1\\d{10}")) {
                throw new Fail(400, "请输入正确的手机号");
            }
            String code = String.format("%06d", c.store.random.nextInt(1000000));
            c.store.smsCodes.put(phone, code);
            System.out.println("[backend stand-in] SMS to " + phone + ": " + code);
            return null;
        });
        // The SMS gateway's outbox: the last code sent to a phone (no app path; for whoever holds that phone).
        s.open("stand-in/sms", c -> c.store.smsCodes.get(c.str("phone")));
        s.on("user/phone/bind", c -> {
            String phone = c.str("phone");
            if (!c.str("code").equals(c.store.smsCodes.get(phone)) || c.str("code").isEmpty()) {
                throw new Fail(400, "验证码错误");
            }
            c.store.smsCodes.remove(phone);
            bindPhone(c.store, c.user, phone);
            return null;
        });
        s.on("user/phone/bind/check", c -> {
            Map<String, Object> m = new HashMap<>();
            m.put("needBindPhone", c.user.phone == null);
            return m;
        });
        s.on("user/device/record", c -> {
            c.user.marks.put("device", c.str("deviceModel") + "/" + c.str("androidId"));
            return null;
        });
        // Another account already used on this device is named, so the app can tell the user.
        s.on("user/checkUserByDeviceIfTellChangeAccount", c -> {
            String device = c.str("deviceModel") + "/" + c.str("androidId");
            for (User x : c.store.users.values()) {
                if (x != c.user && device.equals(x.marks.get("device"))) {
                    return x.userId;
                }
            }
            return 0;
        });
        // No payee bound yet answers no data (a JSON null, where a null answer is an empty object).
        s.on("user/alipay/get", c -> {
            if (c.user.payId == null) {
                return com.google.gson.JsonNull.INSTANCE;
            }
            Map<String, Object> m = new HashMap<>();
            m.put("payId", c.user.payId);
            m.put("payName", c.user.payName);
            return m;
        });
        s.on("user/alipay/bind", c -> {
            if (c.str("payId").isEmpty() || c.str("payName").isEmpty()) {
                throw new Fail(400, "请填写支付宝账号和姓名");
            }
            c.user.payId = c.str("payId");
            c.user.payName = c.str("payName");
            return null;
        });
        s.on("user/aliPayGetAuthInfo", c -> "apiname=com.alipay.account.auth&app_id=stand-in&target_id=" + c.user.userId);
        s.on("user/userAlreadyBindAlipayUserId", c -> c.user.payId != null);
        s.on("user/bindAlipayByAlipayUserId", c -> {
            if (c.str("authCode").isEmpty()) {
                throw new Fail(400, "支付宝授权失败");
            }
            c.user.payId = "alipay-" + c.str("authCode");
            c.user.payName = c.user.nickName;
            return true;
        });
        // The lottery page's reward, paid when its draws are done, a few times a day.
        s.on("user/getTuiaReward", c -> {
            com.google.gson.JsonObject rule = c.store.data.getAsJsonObject("tuiaReward");
            String key = "tuia:" + Store.day(System.currentTimeMillis());
            int today = (Integer) c.user.marks.getOrDefault(key, 0);
            if (today >= rule.get("daily").getAsInt()) {
                throw new Fail(400, "今日抽奖奖励已领完，明天再来");
            }
            float min = rule.get("min").getAsFloat();
            float reward = Store.round(min + c.store.random.nextFloat() * (rule.get("max").getAsFloat() - min));
            c.user.marks.put(key, today + 1);
            c.store.credit(c.user, false, reward, "抽奖奖励");
            Map<String, Object> m = new HashMap<>();
            m.put("reward", reward);
            m.put("count", rule.get("daily").getAsInt());
            m.put("todayCount", today + 1);
            return m;
        });
        // Log off: the account and its token are gone; the next call with them answers 8003.
        s.on("user/userLogout", c -> {
            c.store.users.remove(c.user.userId);
            c.user.sign = null;
            return null;
        });
        s.on("user/updateRecom", c -> {
            if (c.user.recomUserId != 0) {
                throw new Fail(400, "已绑定邀请人");
            }
            if (!bindRecom(c.store, c.user, c.num("recomUserId", 0))) {
                throw new Fail(400, "邀请码不存在");
            }
            Map<String, Object> m = new HashMap<>();
            m.put("data", c.user.recomUserId);
            return m;
        });
    }

    static void bindPhone(Store store, User u, String phone) throws Fail {
        for (User x : store.users.values()) {
            if (x != u && phone.equals(x.phone)) {
                throw new Fail(400, "该手机号已绑定其他账号");
            }
        }
        u.phone = phone;
    }

    static boolean bindRecom(Store store, User u, int recomUserId) {
        if (recomUserId == 10000) {
            return true; // the code the app gives a user who has no inviter: bound to no one
        }
        User parent = store.users.get(recomUserId);
        if (parent == null || parent == u) {
            return false;
        }
        u.recomUserId = recomUserId;
        store.message(parent, u.nickName + " 接受了你的邀请");
        return true;
    }
}
