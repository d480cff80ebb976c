package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.server.BackendServer.Fail;
import stubs.server.Store.Msg;

/** Config values by key, the update check, the home and welfare lists, notices, messages, file upload. */
class ConfigRoutes {

    static void register(BackendServer s) {
        s.open("config/get", c -> withBase(configs(c.store, null), c.base));
        s.open("config/getConfigByKey", c -> withBase(configs(c.store, Arrays.asList(c.str("keys").replaceAll("[\\[\\]\"\\s]", "").split(","))), c.base));
        // The pages whose addresses config values hold (protocol, privacyAgreement, help_FQA, the
        // support page of contactQQ_new), one for each entry of the data file's pages: plain text.
        for (String page : s.store.data.getAsJsonObject("pages").keySet()) {
            s.open("page/" + page, c -> new WallRoutes.Plain(c.store.data.getAsJsonObject("pages").get(page).getAsString()));
        }
        // The game contest's icon that page_game_activity's aimIcon names: a PNG picture.
        s.open("picture/game_activity.png", c -> new WallRoutes.Plain(MediaRoutes.discPng(0xF5A623)));
        // Versions newer than the version code the request carries; one without a url gets its
        // placeholder APK on this server (files/n), which the update dialog downloads.
        s.open("config/update/get", c -> {
            JsonArray newer = new JsonArray();
            for (JsonElement e : c.store.list("versions")) {
                int code = e.getAsJsonObject().get("code").getAsInt();
                if (code > c.num("version", 0)) {
                    JsonObject v = e.getAsJsonObject().deepCopy();
                    if (v.get("url").getAsString().isEmpty()) {
                        v.addProperty("url", c.base + "files/" + MediaRoutes.file(c, "apk version " + code,
                                () -> ("apk version " + code).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
                    }
                    newer.add(v);
                }
            }
            return newer;
        });
        for (String path : new String[]{"config/homeBanner", "config/homeModule/new"}) {
            s.open(path, c -> withJump(forType(c.store.list(path), c.str("dataType"))));
        }
        // The modules of one section (dataType), each with its jumpData as Home's; a video module's configData carries the user's count of rewarded videos of that kind today.
        s.open("config/welfareModule", c -> {
            JsonArray items = new JsonArray();
            for (JsonElement e : withJump(forType(c.store.list("config/welfareModule"), c.str("dataType")))) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                if (!item.get("dataType").getAsString().equals(c.str("dataType"))) {
                    continue;
                }
                items.add(item);
                String path = item.get("aim").getAsString().equals("watch_video") ? "user/watchVideo/reward"
                        : item.get("aim").getAsString().equals("watch_adfull") ? "user/chaPing/reward" : null;
                if (path != null) {
                    JsonObject config = new JsonObject();
                    config.addProperty("count", c.store.data.getAsJsonObject("videoReward").get("count").getAsInt());
                    config.addProperty("time", 0);
                    config.addProperty("tipsMsg", "看完视频领取奖励");
                    config.addProperty("todayCount", c.user == null ? 0
                            : (Integer) c.user.marks.getOrDefault("video:" + path + ":" + Store.day(System.currentTimeMillis()), 0));
                    item.addProperty("configData", config.toString());
                }
            }
            return items;
        });
        // The "more" page's task wall: its entries from the data file.
        s.on("aid/thirdWall/get", c -> c.store.list("thirdWall"));
        s.open("config/getHideFlag", c -> {
            JsonArray channels = c.store.list("channels");
            for (JsonElement e : channels) {
                if (e.getAsJsonObject().get("channel").getAsString().equals(c.str("channelId"))) {
                    return e;
                }
            }
            return channels.get(0);
        });
        s.open("config/getServiceUrl", c -> {
            Map<String, Object> m = new HashMap<>();
            // the address of the support page that 联系客服 opens (in a browser)
            m.put("contactQQ_new", value(c.store, "contactQQ_new").replace("{base}", c.base));
            return m;
        });
        s.open("config/getSystemNotice", c -> {
            Map<String, Object> m = new HashMap<>();
            m.put("content", value(c.store, "systemNotice"));
            return m;
        });
        s.open("statistics", c -> {
            String key = "statistics:" + c.str("pageKey") + ":" + c.str("actionType");
            if (c.user != null) {
                c.user.marks.put(key, (Integer) c.user.marks.getOrDefault(key, 0) + 1);
            }
            return null;
        });

        s.on("message/notReadSize", c -> {
            int n = 0;
            for (Msg m : c.user.messages) {
                n += m.status == 0 ? 1 : 0;
            }
            return n;
        });
        s.on("message/allMessage/get", c -> c.page(c.user.messages));
        // With a messageId that message is read; without one, all are.
        s.on("message/read", c -> {
            for (Msg m : c.user.messages) {
                if (c.str("messageId").isEmpty() || m.id == c.num("messageId", -1)) {
                    m.status = 1;
                }
            }
            return null;
        });
        // Uploaded files are kept and served back under files/<id>.
        s.on("file/upload", c -> {
            if (c.files.isEmpty()) {
                throw new Fail(400, "请选择文件");
            }
            c.store.files.add(c.files.values().iterator().next());
            Map<String, Object> m = new HashMap<>();
            m.put("fileId", c.store.files.size());
            m.put("fileUrl", c.base + "files/" + c.store.files.size());
            m.put("url", m.get("fileUrl"));
            return m;
        });
    }

    static List<JsonObject> configs(Store store, List<String> keys) {
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : store.data.getAsJsonObject("config").entrySet()) {
            if (keys == null || keys.contains(e.getKey())) {
                JsonObject o = new JsonObject();
                o.addProperty("contentKey", e.getKey());
                o.addProperty("contentValue", e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                list.add(o);
            }
        }
        return list;
    }

    /** Values that name a page of this server say {base} for its address. */
    static List<JsonObject> withBase(List<JsonObject> configs, String base) {
        for (JsonObject o : configs) {
            o.addProperty("contentValue", o.get("contentValue").getAsString().replace("{base}", base));
        }
        return configs;
    }

    static String value(Store store, String key) {
        JsonElement e = store.data.getAsJsonObject("config").get(key);
        return e == null ? "" : e.getAsString();
    }

    /** Each entry's jump as the app reads it: jumpData, a JSON text of its aim, aimType, param and title. */
    static JsonArray withJump(JsonArray items) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject().deepCopy(), jump = new JsonObject();
            for (String key : new String[]{"aim", "aimType", "param", "title"}) {
                if (item.has(key)) {
                    jump.add(key, item.get(key));
                }
            }
            item.addProperty("jumpData", jump.toString());
            out.add(item);
        }
        return out;
    }

    /** The items meant for this dataType (an item without forType is for every type). */
    static JsonArray forType(JsonArray items, String dataType) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonElement t = e.getAsJsonObject().get("forType");
            if (t == null || t.getAsString().equals(dataType)) {
                out.add(e);
            }
        }
        return out;
    }
}
