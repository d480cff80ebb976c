package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.BackendServer.Call;
import stubs.server.BackendServer.Fail;
import stubs.server.Store.User;

/**
 * Tasks from the data file, each with steps whose items ask for a text (requrieType 1) or an
 * uploaded picture (2). A user's step goes -2 (not taken) → 1 (taken) → 0 (under review) → 2
 * (rewarded) or -1 (refused); the review runs reviewSeconds after the submission, at the next call,
 * and checks each item the step asks for.
 */
class TaskRoutes {

    /** One user's progress in one task. */
    static class Progress {
        int step, status = -2;
        long taken, submitted;
        JsonObject submission;
        String reason = "";
        float earned;
    }

    static void register(BackendServer s) {
        s.open("aid/flash/getAllList", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement t : c.store.list("tasks")) {
                if (c.num("type", 0) == 0 || t.getAsJsonObject().get("dataType").getAsInt() == c.num("type", 0)) {
                    list.add(entity(c, t.getAsJsonObject()));
                }
            }
            return list;
        });
        s.on("aid/flash/getAdMix", c -> entity(c, task(c, c.num("id", c.num("adId", -1)))));
        s.on("aid/flash/getAdStepDetail", c -> {
            for (JsonElement t : c.store.list("tasks")) {
                for (JsonElement st : t.getAsJsonObject().getAsJsonArray("steps")) {
                    if (st.getAsJsonObject().get("stepId").getAsInt() == c.num("stepId", -1)) {
                        return items(t.getAsJsonObject(), st.getAsJsonObject());
                    }
                }
            }
            throw new Fail(400, "步骤不存在");
        });
        s.on("adUser/flash/receiveAd", c -> {
            JsonObject t = task(c, c.num("aid", -1));
            Progress p = progress(c, t);
            if (p.status == 1) {
                throw new Fail(80001, "任务进行中");
            }
            if (p.status == 0 || p.status == 2) {
                throw new Fail(400, p.status == 0 ? "任务审核中" : "任务已完成");
            }
            p.status = 1;
            p.taken = System.currentTimeMillis();
            Map<String, Object> m = new HashMap<>();
            m.put("remainTime", remainTime(c, p));
            return m;
        });
        s.on("experience/flash/submit", c -> {
            JsonObject vo = JsonParser.parseString(c.str("adExperienceVO")).getAsJsonObject();
            JsonObject t = task(c, vo.get("adId").getAsInt());
            Progress p = progress(c, t);
            if (p.status != 1) {
                throw new Fail(400, "请先领取任务");
            }
            p.status = 0;
            p.submitted = System.currentTimeMillis();
            p.submission = vo;
            c.msg = "提交成功，请等待审核";
            return null;
        });
        s.on("adUser/flash/giveUpAd", c -> {
            Progress p = progress(c, task(c, c.num("aid", -1)));
            if (p.status != 1 && p.status != -1) {
                throw new Fail(400, "当前状态不能放弃");
            }
            p.status = -2;
            return null;
        });
        s.on("adUser/flash/giveUpReason", c -> c.store.list("giveUpReasons"));
        s.on("adUser/playing/getDoingList", c -> doing(c, 0));
        s.on("adUser/playing/getDoingListByDataType", c -> doing(c, c.num("dataType", 0)));
        // Tasks taken and not yet submitted.
        s.on("aid/playing/getUnDoingAds", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : c.store.list("tasks")) {
                JsonObject t = e.getAsJsonObject();
                Progress p = progress(c, t);
                if (p.status == 1) {
                    Map<String, Object> m = new HashMap<>();
                    m.put("adId", t.get("adId").getAsInt());
                    m.put("title", t.get("title").getAsString());
                    m.put("logo", t.get("logo").getAsString());
                    m.put("expireTime", p.taken + t.get("remainDay").getAsLong() * EarnRoutes.DAY);
                    m.put("remainDay", t.get("remainDay").getAsInt());
                    m.put("oldRewardSum", (double) p.earned);
                    list.add(m);
                }
            }
            Map<String, Object> out = new HashMap<>();
            out.put("list", c.page(list));
            out.put("isLastPage", c.page(list).size() < c.num("pageSize", 20));
            return out;
        });
        s.on("aid/playing/getExList", c -> records(c, true));
        s.on("experience/getExNumByType", c -> records(c, false));
        s.on("aid/playing/checkAdDoing", c -> progress(c, task(c, c.num("adId", c.num("aid", -1)))).status == 1);
        BackendServer.Route done = c -> {
            Progress p = progress(c, task(c, c.num("adId", c.num("aid", -1))));
            if (p.status == 2) {
                throw new Fail(400, "您已完成过该任务");
            }
            return null;
        };
        s.on("adUser/checkUserDoneAd", done);
        s.on("aid/checkUserDoneAd", done);
        // Home lists: tasks not taken yet, and the ones in progress.
        s.on("aid/featuredTask", c -> c.page(homeItems(c, false)));
        s.on("adUser/doing", c -> homeItems(c, true));
        s.on("aid/recommendList", c -> recommended(c));
        s.on("aid/recommendList/new", c -> recommended(c));
    }

    static JsonObject task(Call c, int adId) throws Fail {
        for (JsonElement t : c.store.list("tasks")) {
            if (t.getAsJsonObject().get("adId").getAsInt() == adId) {
                return t.getAsJsonObject();
            }
        }
        throw new Fail(400, "任务不存在或已下架");
    }

    @SuppressWarnings("unchecked")
    static Progress progress(Call c, JsonObject t) {
        Map<Integer, Progress> all = (Map<Integer, Progress>) c.user.marks.computeIfAbsent("tasks", k -> new LinkedHashMap<Integer, Progress>());
        Progress p = all.computeIfAbsent(t.get("adId").getAsInt(), k -> new Progress());
        review(c, t, p);
        return p;
    }

    /** The review of a submitted step: every item must hold a text or an uploaded picture. */
    static void review(Call c, JsonObject t, Progress p) {
        if (p.status != 0 || System.currentTimeMillis() - p.submitted < c.store.data.get("reviewSeconds").getAsLong() * 1000) {
            return;
        }
        JsonObject step = t.getAsJsonArray("steps").get(p.step).getAsJsonObject();
        Map<Integer, JsonObject> given = new HashMap<>();
        for (JsonElement e : p.submission.getAsJsonArray("adExDetails")) {
            given.put(e.getAsJsonObject().get("stepDetailId").getAsInt(), e.getAsJsonObject());
        }
        p.reason = "";
        for (JsonElement e : step.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject(), answer = given.get(item.get("stepDetailId").getAsInt());
            boolean text = item.get("requrieType").getAsInt() == 1;
            boolean ok = answer != null && (text ? answer.has("content") && !answer.get("content").getAsString().trim().isEmpty()
                    : answer.has("fileId") && answer.get("fileId").getAsInt() > 0 && answer.get("fileId").getAsInt() <= c.store.files.size());
            if (!ok) {
                p.reason = "未提交：" + item.get("tips").getAsString();
            }
        }
        if (!p.reason.isEmpty()) {
            p.status = -1;
            c.store.message(c.user, "任务「" + t.get("title").getAsString() + "」审核未通过，" + p.reason);
            return;
        }
        float reward = step.get("mediaUserReward").getAsFloat();
        p.earned += reward;
        c.store.credit(c.user, false, reward, "任务奖励：" + t.get("title").getAsString());
        EarnRoutes.tasksToday(c.user).add(t.get("logo").getAsString());
        c.store.message(c.user, "任务「" + t.get("title").getAsString() + "」审核通过，奖励" + reward + "元");
        boolean more = p.step + 1 < t.getAsJsonArray("steps").size();
        p.step += more ? 1 : 0;
        p.status = more ? 1 : 2;
    }

    static int remainTime(Call c, Progress p) {
        long left = c.store.data.get("taskHours").getAsLong() * 3600_000L - (System.currentTimeMillis() - p.taken);
        return p.status == 1 ? (int) Math.max(0, left / 1000) : 0;
    }

    /** The task as TaskEntity reads it, with the user's progress in its steps. */
    static Map<String, Object> entity(Call c, JsonObject t) {
        Map<String, Object> m = BackendServer.GSON.fromJson(t, LinkedHashMap.class);
        m.remove("steps");
        for (String k : new String[]{"adId", "aimType", "dataType", "typeId", "remainDay"}) {
            m.put(k, t.get(k).getAsInt());
        }
        Progress p = c.user == null ? new Progress() : progress(c, t);
        List<Map<String, Object>> steps = new ArrayList<>();
        float total = 0;
        JsonArray all = t.getAsJsonArray("steps");
        for (int i = 0; i < all.size(); i++) {
            JsonObject st = all.get(i).getAsJsonObject();
            total += st.get("mediaUserReward").getAsFloat();
            Map<String, Object> sm = new HashMap<>();
            sm.put("stepId", st.get("stepId").getAsInt());
            sm.put("title", st.get("title").getAsString());
            sm.put("describle", st.get("describle").getAsString());
            sm.put("mediaUserReward", st.get("mediaUserReward").getAsFloat());
            sm.put("showStatus", i < p.step ? 2 : i == p.step ? p.status : -2);
            sm.put("tips", i == p.step ? p.reason : "");
            sm.put("remainTime", i == p.step ? remainTime(c, p) : 0);
            sm.put("orderId", i + 1);
            sm.put("taskUploadItemEntities", items(t, st));
            steps.add(sm);
        }
        JsonObject cur = all.get(p.step).getAsJsonObject();
        m.put("adSteps", steps);
        m.put("stepNum", all.size());
        m.put("stepId", cur.get("stepId").getAsInt());
        m.put("reward", Store.round(total));
        m.put("incomeAll", Store.round(p.earned));
        m.put("status", p.status);
        m.put("showStatus", p.status);
        m.put("remainTime", remainTime(c, p));
        Map<String, Object> step = new HashMap<>();
        step.put("comment", cur.get("title").getAsString());
        step.put("reward", cur.get("mediaUserReward").getAsFloat());
        m.put("step", step);
        return m;
    }

    static List<Map<String, Object>> items(JsonObject t, JsonObject step) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : step.getAsJsonArray("items")) {
            Map<String, Object> m = BackendServer.GSON.fromJson(e, LinkedHashMap.class);
            m.put("stepDetailId", e.getAsJsonObject().get("stepDetailId").getAsInt());
            m.put("requrieType", e.getAsJsonObject().get("requrieType").getAsInt());
            m.put("adId", t.get("adId").getAsInt());
            m.put("stepId", step.get("stepId").getAsInt());
            list.add(m);
        }
        return list;
    }

    static List<Map<String, Object>> doing(Call c, int dataType) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : c.store.list("tasks")) {
            JsonObject t = e.getAsJsonObject();
            int status = progress(c, t).status;
            if ((status == 1 || status == 0 || status == -1) && (dataType == 0 || t.get("dataType").getAsInt() == dataType)) {
                list.add(entity(c, t));
            }
        }
        return list;
    }

    /** The submitted steps as records, with counts: yin under review, tong refused, jin rewarded. */
    static Map<String, Object> records(Call c, boolean withList) {
        List<Map<String, Object>> list = new ArrayList<>();
        int yin = 0, tong = 0, jin = 0;
        for (JsonElement e : c.store.list("tasks")) {
            JsonObject t = e.getAsJsonObject();
            Progress p = progress(c, t);
            if (p.submission == null) {
                continue;
            }
            yin += p.status == 0 ? 1 : 0;
            tong += p.status == -1 ? 1 : 0;
            jin += p.status == 2 ? 1 : 0;
            Map<String, Object> r = new HashMap<>();
            r.put("adId", t.get("adId").getAsInt());
            r.put("adLogo", t.get("logo").getAsString());
            r.put("adStepName", t.get("title").getAsString());
            r.put("status", p.status);
            r.put("reward", p.earned);
            r.put("totalEarn", p.earned);
            r.put("tips", p.reason);
            r.put("createTime", p.submitted);
            r.put("timeStr", Store.time(p.submitted));
            r.put("adDataType", t.get("dataType").getAsInt());
            list.add(r);
        }
        Map<String, Object> m = new HashMap<>();
        m.put("yin", yin);
        m.put("tong", tong);
        m.put("jin", jin);
        m.put("list", withList ? c.page(list) : new ArrayList<>());
        return m;
    }

    static List<Map<String, Object>> homeItems(Call c, boolean taken) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : c.store.list("tasks")) {
            JsonObject t = e.getAsJsonObject();
            int status = progress(c, t).status;
            if (taken ? status == 1 || status == 0 : status == -2 || status == -1) {
                if (c.num("dataType", 0) == 0 || t.get("dataType").getAsInt() == c.num("dataType", 0)) {
                    JsonObject jump = new JsonObject();
                    jump.addProperty("aim", "exp_random");
                    jump.addProperty("aimType", "inner");
                    jump.addProperty("param", t.get("adId").getAsString());
                    jump.addProperty("adAimType", t.get("aimType").getAsInt());
                    jump.addProperty("dataType", t.get("dataType").getAsInt());
                    jump.addProperty("stepNum", t.getAsJsonArray("steps").size());
                    Map<String, Object> m = new HashMap<>();
                    m.put("id", t.get("adId").getAsInt());
                    m.put("title", t.get("title").getAsString());
                    m.put("icon", t.get("logo").getAsString());
                    m.put("type", t.get("dataType").getAsInt());
                    m.put("reward", "+" + entity(c, t).get("reward") + "元");
                    m.put("desc", t.get("description").getAsString());
                    m.put("jumpData", jump.toString());
                    list.add(m);
                }
            }
        }
        return list;
    }

    static List<Map<String, Object>> recommended(Call c) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : c.store.list("tasks")) {
            if (progress(c, e.getAsJsonObject()).status == -2) {
                list.add(entity(c, e.getAsJsonObject()));
            }
        }
        return list;
    }
}
