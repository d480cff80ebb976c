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
        int seconds, answered;
        boolean flagged;
        JsonObject submission;
        /** When each step passed, and the steps that passed as one of today's tasks. */
        Map<Integer, Long> passedAt = new HashMap<>();
        java.util.Set<Integer> todayPrized = new java.util.HashSet<>();
        String reason = "";
        float earned;
    }

    static void register(BackendServer s) {
        s.on("aid/flash/getAdMix", c -> entity(c, task(c, c.num("id", c.num("adId", -1)))));
        // The web page of a task without an app: its title, description, and each step's questions
        // with their answers, which the user reads before answering.
        s.open("aid/flash/page", c -> {
            JsonObject t = task(c, c.num("adId", -1));
            StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(t.get("title").getAsString())
                    .append("</title></head><body><h1>").append(t.get("title").getAsString()).append("</h1><p>").append(t.get("description").getAsString()).append("</p>");
            for (JsonElement st : t.getAsJsonArray("steps")) {
                if (st.getAsJsonObject().has("questions")) {
                    for (JsonElement q : st.getAsJsonObject().getAsJsonArray("questions")) {
                        html.append("<p>").append(q.getAsJsonObject().get("qTitle").getAsString()).append(q.getAsJsonObject().get("answer").getAsString()).append("</p>");
                    }
                }
            }
            return new WallRoutes.Plain(html.append("</body></html>").toString());
        });
        s.on("aid/flash/getAdStepDetail", c -> {
            for (JsonElement t : c.store.list("tasks")) {
                for (JsonElement st : t.getAsJsonObject().getAsJsonArray("steps")) {
                    if (st.getAsJsonObject().get("stepId").getAsInt() == c.num("stepId", -1)) {
                        List<Map<String, Object>> items = items(c, t.getAsJsonObject(), st.getAsJsonObject());
                        if (items.isEmpty()) {
                            // a step that asks for nothing (a trial, the answers) shows its instruction as a picture item (type 4)
                            Map<String, Object> m = new LinkedHashMap<>();
                            m.put("stepDetailId", 0);
                            m.put("requrieType", 4);
                            m.put("tips", st.getAsJsonObject().get("describle").getAsString());
                            m.put("content", "");
                            m.put("demo", demo(c, "demo " + c.num("stepId", -1)));
                            m.put("adId", t.getAsJsonObject().get("adId").getAsInt());
                            m.put("stepId", st.getAsJsonObject().get("stepId").getAsInt());
                            items.add(m);
                        }
                        return items;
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
                    m.put("oldRewardSum", Double.valueOf(String.valueOf(p.earned)));
                    m.put("jumpData", homeItems(c, true).stream().filter(h -> h.get("id").equals(t.get("adId").getAsInt())).map(h -> h.get("jumpData")).findFirst().orElse(""));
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
        s.on("aid/featuredTask", c -> c.page(c.num("dataType", 0) == 1 ? games(c) : homeItems(c, false)));
        s.on("adUser/doing", c -> homeItems(c, true));
        // Time spent in the task's app; the step's experienceSeconds completes it.
        s.on("experience/addTime", c -> {
            JsonObject t = task(c, c.num("adId", -1));
            Progress p = progress(c, t);
            int need = seconds(t, p);
            if (p.status != 1) {
                throw new Fail(400, "请先领取任务");
            }
            if (p.seconds >= need) {
                throw new Fail(80041, "体验时间已完成");
            }
            p.seconds += Math.max(0, c.num("time", 0));
            // The step's time reached: it passes at once (reward paid, the next day's step opens).
            if (p.seconds >= need) {
                p.submitted = System.currentTimeMillis();
                p.submission = new JsonObject();
                pass(c, t, p, t.getAsJsonArray("steps").get(p.step).getAsJsonObject());
                p.seconds = 0;
                return 1;
            }
            return 0;
        });
        s.on("experience/flash/getRemainderSecond", c -> {
            JsonObject t = task(c, c.num("adId", -1));
            Progress p = progress(c, t);
            Map<String, Object> m = new HashMap<>();
            m.put("remainderSec", Math.max(0, seconds(t, p) - p.seconds));
            m.put("status", p.seconds >= seconds(t, p) ? 1 : 0);
            return m;
        });
        s.on("adIllegalUser/isIllegalUserForThisAd", c -> progress(c, task(c, c.num("adId", -1))).flagged);
        // An app found installed before the user took its task is not this task's install: the user is
        // recorded for it. Once the task is taken, the install is the task's own.
        s.on("adIllegalUser/recordIllegalUserForThisAd", c -> {
            Progress p = progress(c, task(c, c.num("adId", -1)));
            p.flagged |= p.status == -2;
            return p.flagged;
        });
        // Steps passed since the last look, once each.
        BackendServer.Route passed = c -> {
            List<Object> list = new ArrayList<>(passed(c.user));
            passed(c.user).clear();
            return list;
        };
        s.on("aid/flash/auditPassNotice", passed);
        // A task's steps, each marked when it passed today as one of today's tasks (todayTask_config_prize added).
        s.on("aid/flash/popWindowTodayTask", c -> {
            JsonObject t = task(c, c.num("adId", -1));
            Progress p = progress(c, t);
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : t.getAsJsonArray("steps")) {
                int stepId = e.getAsJsonObject().get("stepId").getAsInt();
                Map<String, Object> m = new HashMap<>();
                m.put("stepId", stepId);
                m.put("todayTaskDone", p.todayPrized.contains(stepId) && p.passedAt.containsKey(stepId)
                        && Store.day(p.passedAt.get(stepId)).equals(Store.day(System.currentTimeMillis())) ? 1 : 0);
                m.put("expCreateTime", p.passedAt.getOrDefault(stepId, 0L));
                list.add(m);
            }
            return list;
        });
        s.on("aid/getRecommendAd", c -> {
            JsonObject t = task(c, c.num("adId", -1));
            Map<String, Object> e = entity(c, t);
            Map<String, Object> m = new HashMap<>();
            m.put("adTitle", t.get("title").getAsString());
            m.put("adLogo", t.get("logo").getAsString());
            m.put("icon", t.get("icon").getAsString());
            m.put("allReward", e.get("reward"));
            m.put("aimType", t.get("aimType").getAsInt());
            m.put("dataType", t.get("dataType").getAsInt());
            m.put("notice", t.get("description").getAsString());
            List<Map<String, Object>> steps = new ArrayList<>();
            for (Object o : (List<?>) e.get("adSteps")) {
                Map<?, ?> st = (Map<?, ?>) o;
                Map<String, Object> d = new HashMap<>();
                d.put("stepId", st.get("stepId"));
                d.put("comment", st.get("title"));
                d.put("reward", st.get("mediaUserReward"));
                d.put("done", Integer.valueOf(2).equals(st.get("showStatus")) ? 1 : 0);
                steps.add(d);
            }
            m.put("stepList", steps);
            m.put("jumpData", homeItems(c, false).stream().filter(h -> h.get("id").equals(t.get("adId").getAsInt())).map(h -> h.get("jumpData")).findFirst().orElse(""));
            return m;
        });
        s.on("aduserRecord/download", c -> c.user.marks.merge("downloads", 1, (a, b) -> (Integer) a + (Integer) b));
        s.on("adUserAction/action", c -> {
            // which action (1 install asked, 2 installed, 3 opened) each task's app reached: a game's account follows its opening
            c.user.marks.put("action:" + c.str("aid") + ":" + c.str("actionType"), true);
            return c.user.marks.merge("actions", 1, (a, b) -> (Integer) a + (Integer) b);
        });
        s.on("aid/recommendList", c -> recommended(c));
        s.on("aid/canRecommendByStepType", c -> {
            Map<String, Object> m = new HashMap<>();
            m.put("canRecommend", !recommended(c).isEmpty());
            m.put("message", recommended(c).isEmpty() ? "暂无可推荐的任务" : "");
            return m;
        });
        // Follow (关注) tasks: how many of them the user finished.
        s.on("aid/flash/guanzhuDetailProcess", c -> {
            int all = 0, finished = 0;
            for (JsonElement e : c.store.list("tasks")) {
                if (e.getAsJsonObject().get("title").getAsString().contains("关注")) {
                    all++;
                    finished += progress(c, e.getAsJsonObject()).status == 2 ? 1 : 0;
                }
            }
            Map<String, Object> m = new HashMap<>();
            m.put("process", finished);
            m.put("allNum", all);
            return m;
        });
        registerToday(s);
        // Answer tasks: a step's questions one by one; the last right answer passes the step.
        s.on("aid/flash/getAdDatiStepDetail", c -> {
            for (JsonElement e : c.store.list("tasks")) {
                JsonObject t = e.getAsJsonObject(), step = t.getAsJsonArray("steps").get(progress(c, t).step).getAsJsonObject();
                if (step.get("stepId").getAsInt() == c.num("stepId", -1) && step.has("questions")) {
                    return question(c, t, step, progress(c, t));
                }
            }
            throw new Fail(400, "题目不存在");
        });
        s.on("experience/flash/datiSubmit", c -> {
            JsonObject t = task(c, c.num("adId", -1));
            Progress p = progress(c, t);
            JsonObject step = t.getAsJsonArray("steps").get(p.step).getAsJsonObject();
            if (p.status != 1 || step.get("stepId").getAsInt() != c.num("stepId", -1) || !step.has("questions")) {
                throw new Fail(400, "请先领取任务");
            }
            JsonArray questions = step.getAsJsonArray("questions");
            JsonObject q = questions.get(p.answered).getAsJsonObject();
            boolean right = q.get("questionId").getAsInt() == c.num("questionId", -1) && q.get("answer").getAsString().equals(c.str("aContent"));
            p.answered += right ? 1 : 0;
            boolean last = p.answered >= questions.size();
            if (last) {
                p.submitted = System.currentTimeMillis();
                p.submission = new JsonObject();
                p.answered = 0;
                pass(c, t, p, step);
            }
            Map<String, Object> m = new HashMap<>();
            m.put("right", right ? 1 : 0);
            m.put("stepDone", last);
            // The steps for the reward dialog once the step passed: its amounts, which are done, today's.
            if (last) {
                List<Map<String, Object>> steps = new ArrayList<>();
                for (Object o : (List<?>) entity(c, t).get("adSteps")) {
                    Map<?, ?> st = (Map<?, ?>) o;
                    Map<String, Object> d = new HashMap<>();
                    for (String k : new String[]{"stepId", "mediaUserReward", "status", "stepTime"}) {
                        d.put(k, st.get(k));
                    }
                    d.put("thisToday", Integer.valueOf(1).equals(st.get("status")) && Store.day(p.passedAt.getOrDefault((Integer) st.get("stepId"), 0L))
                            .equals(Store.day(System.currentTimeMillis())) ? 1 : 0);
                    d.put("todayTaskDone", p.todayPrized.contains((Integer) st.get("stepId")) ? 1 : 0);
                    d.put("expCreateTime", p.passedAt.getOrDefault((Integer) st.get("stepId"), 0L));
                    steps.add(d);
                }
                m.put("steps", steps);
            }
            m.put("result", right ? "回答正确" : "回答错误，请再想想");
            return m;
        });
        // The task in progress that the app reminds of (other than adId, when given).
        BackendServer.Route undo = c -> {
            Map<String, Object> m = new HashMap<>();
            m.put("havaGetUndo", false);
            for (Map<String, Object> d : doing(c, 0)) {
                if (!d.get("adId").equals(c.num("adId", -1)) && (Integer) d.get("status") == 1) {
                    JsonObject t = task(c, (Integer) d.get("adId"));
                    m.put("havaGetUndo", true);
                    m.put("adId", d.get("adId"));
                    m.put("title", d.get("title"));
                    m.put("logo", d.get("logo"));
                    m.put("incomeAll", d.get("incomeAll"));
                    m.put("firstStepReward", t.getAsJsonArray("steps").get(0).getAsJsonObject().get("mediaUserReward").getAsFloat());
                    m.put("jumpData", homeItems(c, true).stream().filter(h -> h.get("id").equals(d.get("adId"))).map(h -> h.get("jumpData")).findFirst().orElse(""));
                    break;
                }
            }
            return m;
        };
        s.on("adUser/getUndo/adInfo", undo);
        s.on("adUser/getUndo/needJumpUndo", undo);
        // Reward cards: a passed step earns one for tomorrow; the next passed step uses one and adds its amount.
        s.on("aid/getHaveVoucher", c -> Store.round(vouchers(c, false).stream().mapToDouble(v -> ((Number) v.get("voucherNum")).doubleValue()).sum()));
        s.on("aid/getHaveVoucherList", c -> vouchers(c, false));
        // the game detail's cards, as its steps take them: usable today in order (goldVouchersList)
        s.on("aid/getHaveVouchersToday", c -> java.util.Collections.singletonMap("goldVouchersList", vouchers(c, false)));
        s.on("aid/getIsAddVoucher", c -> {
            List<Map<String, Object>> tomorrow = vouchers(c, true);
            Map<String, Object> m = new HashMap<>();
            m.put("adVouchers", tomorrow);
            m.put("havaV", !tomorrow.isEmpty());
            m.put("num", Store.round(tomorrow.stream().mapToDouble(v -> ((Number) v.get("voucherNum")).doubleValue()).sum()));
            return m;
        });
        s.on("aid/recommendList/new", c -> recommended(c));
    }

    /**
     * Today's task: the data file's tasks of one type (todayType), the type moving on when the user
     * refuses it; its reward is paid once all of them are done. The daily tasks count tasks done and
     * videos watched today.
     */
    static void registerToday(BackendServer s) {
        s.on("task/getTodayTaskOneForJune", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject t : today(c)) {
                Map<String, Object> m = entity(c, t);
                m.put("type", t.get("todayType").getAsInt());
                m.put("status", progress(c, t).status == 2 ? 1 : 0);
                list.add(m);
            }
            return list;
        });
        s.on("task/getTodayTaskHaveDone", c -> todayState(c));
        s.on("task/getTodayTaskHaveFinishedByCach", c -> todayState(c));
        s.on("task/rewardTodayTask", c -> {
            if (!(Boolean) todayState(c).get("done")) {
                throw new Fail(400, "请先完成今日任务");
            }
            if (c.user.marks.put("todayReward:" + Store.day(System.currentTimeMillis()), true) != null) {
                throw new Fail(400, "今日奖励已领取");
            }
            c.store.credit(c.user, false, c.store.data.getAsJsonObject("todayTask").get("reward").getAsFloat(), "今日任务奖励");
            return null;
        });
        s.on("task/refuseTodayTaskType", c -> {
            JsonArray types = c.store.data.getAsJsonObject("todayTask").getAsJsonArray("types");
            int i = (Integer) c.user.marks.getOrDefault("todayTypeIndex", 0);
            c.user.marks.put("todayTypeIndex", (i + 1) % types.size());
            return null;
        });
        s.on("task/giveUpTaskToday", c -> c.user.marks.put("todayGiveUp", Store.day(System.currentTimeMillis())));
        s.on("task/getDailyTaskForJune", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : c.store.list("dailyTasks")) {
                JsonObject d = e.getAsJsonObject();
                Map<String, Object> m = BackendServer.GSON.fromJson(d, LinkedHashMap.class);
                int type = d.get("type").getAsInt(), need = d.get("requiretTotalNum").getAsInt(), done = dailyDone(c, type);
                m.put("type", type);
                m.put("requiretTotalNum", need);
                m.put("alreadyDoneNum", Math.min(done, need));
                m.put("status", c.user.marks.containsKey(dailyKey(type)) ? 1 : done >= need ? 0 : -1);
                list.add(m);
            }
            return list;
        });
        s.on("task/rewardDailyTask", c -> {
            for (JsonElement e : c.store.list("dailyTasks")) {
                JsonObject d = e.getAsJsonObject();
                if (d.get("type").getAsInt() == c.num("type", -1)) {
                    if (dailyDone(c, c.num("type", -1)) < d.get("requiretTotalNum").getAsInt()) {
                        throw new Fail(400, "任务未完成");
                    }
                    if (c.user.marks.put(dailyKey(c.num("type", -1)), true) != null) {
                        throw new Fail(400, "奖励已领取");
                    }
                    c.store.credit(c.user, false, d.get("reward").getAsFloat(), "每日任务奖励");
                    if (d.has("signCards")) {
                        c.user.marks.merge("signCards", d.get("signCards").getAsInt(), (a, b) -> (Integer) a + (Integer) b);
                    }
                    return null;
                }
            }
            throw new Fail(400, "任务不存在");
        });
    }

    static List<JsonObject> today(Call c) {
        List<JsonObject> list = new ArrayList<>();
        if (Store.day(System.currentTimeMillis()).equals(c.user.marks.get("todayGiveUp"))) {
            return list;
        }
        JsonObject rule = c.store.data.getAsJsonObject("todayTask");
        int type = rule.getAsJsonArray("types").get((Integer) c.user.marks.getOrDefault("todayTypeIndex", 0)).getAsInt();
        for (JsonElement e : c.store.list("tasks")) {
            if (e.getAsJsonObject().has("todayType") && e.getAsJsonObject().get("todayType").getAsInt() == type && list.size() < rule.get("count").getAsInt()) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    static Map<String, Object> todayState(Call c) {
        List<JsonObject> tasks = today(c);
        boolean done = !tasks.isEmpty();
        for (JsonObject t : tasks) {
            done &= progress(c, t).status == 2;
        }
        Map<String, Object> m = new HashMap<>();
        m.put("type", tasks.isEmpty() ? 0 : tasks.get(0).get("todayType").getAsInt());
        m.put("done", done);
        m.put("getReward", c.user.marks.containsKey("todayReward:" + Store.day(System.currentTimeMillis())));
        m.put("getTimes", EarnRoutes.tasksToday(c.user).size());
        m.put("signToday", EarnRoutes.signed(c.user).contains(EarnRoutes.today(c.user)));
        return m;
    }

    static String dailyKey(int type) {
        return "daily:" + type + ":" + Store.day(System.currentTimeMillis());
    }

    /** Type 1 counts tasks rewarded today, type 2 rewarded videos watched today. */
    static int dailyDone(Call c, int type) {
        return type == 1 ? EarnRoutes.tasksToday(c.user).size()
                : (Integer) c.user.marks.getOrDefault("video:user/watchVideo/reward:" + Store.day(System.currentTimeMillis()), 0);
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
        pass(c, t, p, step);
    }

    /** A passed step: its reward (plus a card) into the balance, the next step opens or the task ends. */
    static void pass(Call c, JsonObject t, Progress p, JsonObject step) {
        float reward = step.get("mediaUserReward").getAsFloat();
        for (Map<String, Object> v : allVouchers(c.user)) {
            if ((Integer) v.get("voucherStatus") == 0 && (Long) v.get("startDateTime") <= System.currentTimeMillis()) {
                v.put("voucherStatus", 1);
                v.put("status", 1);
                v.put("updateTime", System.currentTimeMillis());
                reward = Store.round(reward + ((Number) v.get("voucherNum")).floatValue());
                break;
            }
        }
        int stepId = step.get("stepId").getAsInt();
        p.passedAt.put(stepId, System.currentTimeMillis());
        if (today(c).contains(t)) {
            p.todayPrized.add(stepId);
            reward = Store.round(reward + Float.parseFloat(ConfigRoutes.value(c.store, "todayTask_config_prize")));
        }
        earnVoucher(c, step.get("stepId").getAsInt(), 1);
        p.earned += reward;
        c.store.credit(c.user, false, reward, "任务奖励：" + t.get("title").getAsString());
        EarnRoutes.tasksToday(c.user).add(t.get("logo").getAsString());
        Map<String, Object> pass = new HashMap<>();
        pass.put("adId", t.get("adId").getAsInt());
        pass.put("title", t.get("title").getAsString());
        pass.put("logo", t.get("logo").getAsString());
        pass.put("adStepName", step.get("title").getAsString());
        pass.put("comment", step.get("describle").getAsString());
        pass.put("reward", reward);
        pass.put("experienceId", step.get("stepId").getAsInt());
        pass.put("passTime", System.currentTimeMillis());
        // Only a reviewed submission (screenshots and texts) makes an audit notice.
        if (p.submission != null && p.submission.has("adExDetails")) {
            passed(c.user).add(pass);
        }
        c.store.message(c.user, "任务「" + t.get("title").getAsString() + "」审核通过，奖励" + reward + "元");
        boolean more = p.step + 1 < t.getAsJsonArray("steps").size();
        p.step += more ? 1 : 0;
        p.status = more ? 1 : 2;
    }

    @SuppressWarnings("unchecked")
    static List<Object> passed(User u) {
        return (List<Object>) u.marks.computeIfAbsent("passed", k -> new ArrayList<Object>());
    }

    static Map<String, Object> question(Call c, JsonObject t, JsonObject step, Progress p) {
        JsonArray questions = step.getAsJsonArray("questions");
        JsonObject q = questions.get(p.answered).getAsJsonObject();
        Map<String, Object> m = new HashMap<>();
        m.put("adId", t.get("adId").getAsInt());
        m.put("stepId", step.get("stepId").getAsInt());
        m.put("questionId", q.get("questionId").getAsInt());
        m.put("qTitle", q.get("qTitle").getAsString());
        m.put("qOptions", q.get("qOptions"));
        m.put("requrieType", 5);
        m.put("qOption", String.join("|", BackendServer.GSON.fromJson(q.get("qOptions"), String[].class)));
        m.put("thisNo", p.answered + 1);
        m.put("sumNO", questions.size());
        m.put("reward", step.get("mediaUserReward").getAsFloat());
        m.put("status", p.status);
        return m;
    }

    @SuppressWarnings("unchecked")
    /** A reward card earned by a step, usable from tomorrow, in the given voucherScope. */
    static void earnVoucher(Call c, int stepId, int scope) {
        Map<String, Object> card = new HashMap<>();
        card.put("voucherId", allVouchers(c.user).size() + 1);
        card.put("userId", c.user.userId);
        card.put("experienceId", stepId);
        card.put("voucherNum", c.store.data.get("voucherNum").getAsFloat());
        card.put("voucherScope", scope);
        card.put("voucherType", 1);
        card.put("voucherStatus", 0);
        card.put("status", 0);
        card.put("startDateTime", Store.startOfToday() + EarnRoutes.DAY);
        card.put("strDate", Store.day(Store.startOfToday() + EarnRoutes.DAY));
        card.put("createTime", System.currentTimeMillis());
        allVouchers(c.user).add(card);
    }

    static List<Map<String, Object>> allVouchers(User u) {
        return (List<Map<String, Object>>) u.marks.computeIfAbsent("vouchers", k -> new ArrayList<Map<String, Object>>());
    }

    /** Unused cards usable now, or (tomorrow) those that start later. */
    static List<Map<String, Object>> vouchers(Call c, boolean tomorrow) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> v : allVouchers(c.user)) {
            if ((Integer) v.get("voucherStatus") == 0 && ((Long) v.get("startDateTime") > System.currentTimeMillis()) == tomorrow) {
                v.put("isTomorrow", tomorrow);
                list.add(v);
            }
        }
        return list;
    }

    static int seconds(JsonObject t, Progress p) {
        JsonObject step = t.getAsJsonArray("steps").get(p.step).getAsJsonObject();
        return step.has("experienceSeconds") ? step.get("experienceSeconds").getAsInt() : 0;
    }

    static int remainTime(Call c, Progress p) {
        long left = c.store.data.get("taskHours").getAsLong() * 3600_000L - (System.currentTimeMillis() - p.taken);
        return p.status == 1 ? (int) Math.max(0, left / 1000) : 0;
    }

    /** The task as TaskEntity reads it, with the user's progress in its steps. */
    static Map<String, Object> entity(Call c, JsonObject t) {
        Map<String, Object> m = BackendServer.GSON.fromJson(t, LinkedHashMap.class);
        m.remove("steps");
        // A task that installs no app carries an empty package name, as the detail screens read it.
        m.putIfAbsent("packageId", "");
        // A task without a download address gets one on this server: its app's placeholder file, or
        // for a task without an app the page it asks the user to read (aid/flash/page).
        if (m.getOrDefault("downUrl", "").toString().isEmpty()) {
            m.put("downUrl", m.get("packageId").toString().isEmpty() ? c.base + "aid/flash/page?adId=" + t.get("adId").getAsInt() : apk(c, t));
        }
        m.putIfAbsent("labels", new ArrayList<>());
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
            // The same state in the codes the step status reads: 3 taken, 4 under review, 1 rewarded
            // (a step not taken yet and the later days count as not done yet, 3).
            sm.put("status", i < p.step ? 1 : i == p.step ? stepStatus(p.status) : 3);
            sm.put("tips", i == p.step ? p.reason : "");
            sm.put("remainTime", i == p.step ? remainTime(c, p) : 0);
            sm.put("orderId", i + 1);
            sm.put("stepTime", "第" + (i + 1) + "天");
            // One step a day: the step the user is on is today's; its kind (0 gold, 1 silver, 2 bronze).
            sm.put("thisToday", i == p.step ? 1 : 0);
            sm.put("stepType", st.has("stepType") ? st.get("stepType").getAsInt() : 0);
            // What the step asks: 6 questions, 5 a timed trial, 1 screenshots.
            sm.put("stepAdType", st.has("questions") ? 6 : st.has("experienceSeconds") ? 5 : 1);
            sm.put("taskUploadItemEntities", items(c, t, st));
            steps.add(sm);
        }
        JsonObject cur = all.get(p.step).getAsJsonObject();
        m.put("adSteps", steps);
        m.put("stepNum", all.size());
        m.put("orderIndex", p.step + 1);
        m.put("stepId", cur.get("stepId").getAsInt());
        m.put("reward", Store.round(total));
        m.put("incomeAll", Store.round(total));
        m.put("totalEarnMoney", Store.round(p.earned));
        m.put("status", p.status);
        // The answer screens (aimType 6, 7) and the mixed multi-day screen (9 to 12) read a taken task as 0.
        int aim = (Integer) m.get("aimType");
        boolean takenIsZero = aim == 6 || aim == 7 || (aim >= 9 && aim <= 12);
        m.put("showStatus", takenIsZero && p.status != -2 ? 0 : p.status);
        m.putIfAbsent("guidedStep", "");
        m.put("remainTime", remainTime(c, p));
        Map<String, Object> step = new HashMap<>();
        step.put("comment", cur.get("title").getAsString());
        step.put("reward", cur.get("mediaUserReward").getAsFloat());
        m.put("step", step);
        // the in-progress rows print what the step the user is on pays
        m.put("nextStepMoney", cur.get("mediaUserReward").getAsFloat());
        return m;
    }

    /** The file-store number of each task's placeholder APK, per server state. */
    static final Map<Store, Map<Integer, Integer>> APKS = new java.util.WeakHashMap<>();

    /** The address of a step's placeholder picture under this key, a PNG in the file store (files/n). */
    static String demo(Call c, String key) {
        return c.base + "files/" + MediaRoutes.file(c, key, () -> MediaRoutes.coverPng(key));
    }

    static String apk(Call c, JsonObject t) {
        Map<Integer, Integer> apks = APKS.computeIfAbsent(c.store, k -> new HashMap<>());
        Integer n = apks.get(t.get("adId").getAsInt());
        if (n == null) {
            c.store.files.add(("apk " + t.get("packageId").getAsString()).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            n = c.store.files.size();
            apks.put(t.get("adId").getAsInt(), n);
        }
        return c.base + "files/" + n;
    }

    static int stepStatus(int status) {
        return status == 1 || status == -2 ? 3 : status == 0 ? 4 : status == 2 ? 1 : status;
    }

    /**
     * A step's items. A screenshot item (requrieType 2) without a sample picture (demo) gets a
     * placeholder PNG under files/n, as the instruction pictures, which the screens show beside the
     * upload and open full screen on a tap.
     */
    static List<Map<String, Object>> items(Call c, JsonObject t, JsonObject step) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : step.getAsJsonArray("items")) {
            Map<String, Object> m = BackendServer.GSON.fromJson(e, LinkedHashMap.class);
            int detail = e.getAsJsonObject().get("stepDetailId").getAsInt();
            if (e.getAsJsonObject().get("requrieType").getAsInt() == 2 && String.valueOf(m.getOrDefault("demo", "")).isEmpty()) {
                m.put("demo", demo(c, "demo " + step.get("stepId").getAsInt() + " " + detail));
            }
            m.put("stepDetailId", detail);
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
            r.put("title", t.get("title").getAsString());
            // The step handed in: a passed step (status 1) has already opened the next one.
            r.put("adStepName", t.getAsJsonArray("steps").get(Math.max(0, p.status == 1 ? p.step - 1 : p.step)).getAsJsonObject().get("title").getAsString());
            // A record reads 0 under review, 1 rewarded, -1 refused; a task done (2) was rewarded.
            r.put("status", p.status == 0 || p.status == -1 ? p.status : 1);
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
                    Map<String, Object> m = new HashMap<>();
                    m.put("id", t.get("adId").getAsInt());
                    m.put("title", t.get("title").getAsString());
                    m.put("icon", t.get("logo").getAsString());
                    m.put("type", t.get("dataType").getAsInt());
                    m.put("reward", "+" + entity(c, t).get("reward") + "元");
                    m.put("desc", t.get("description").getAsString());
                    m.put("jumpData", jump(t));
                    list.add(m);
                }
            }
        }
        return list;
    }

    /** Home's first recommended list (dataType 1): the CPL games, each opening its game screen. */
    static List<Map<String, Object>> games(Call c) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : c.store.list("cplGames")) {
            JsonObject g = e.getAsJsonObject(), jump = new JsonObject();
            jump.addProperty("aim", "exp_random");
            jump.addProperty("aimType", "inner");
            jump.addProperty("param", g.get("adId").getAsString());
            jump.addProperty("dataType", 1);
            Map<String, Object> m = new HashMap<>();
            m.put("id", g.get("adId").getAsInt());
            m.put("title", g.get("title").getAsString());
            m.put("icon", g.get("logo").getAsString());
            m.put("type", 1);
            m.put("reward", "+" + CplRoutes.game(c, g).get("reward") + "元");
            m.put("desc", g.get("description").getAsString());
            m.put("jumpData", jump.toString());
            list.add(m);
        }
        return list;
    }

    /** The jump that opens a task, as the app's JumpHelper reads it. */
    static String jump(JsonObject t) {
        JsonObject jump = new JsonObject();
        jump.addProperty("aim", "exp_random");
        jump.addProperty("aimType", "inner");
        jump.addProperty("param", t.get("adId").getAsString());
        jump.addProperty("adAimType", t.get("aimType").getAsInt());
        jump.addProperty("dataType", t.get("dataType").getAsInt());
        jump.addProperty("stepNum", t.getAsJsonArray("steps").size());
        return jump.toString();
    }

    static List<Map<String, Object>> recommended(Call c) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : c.store.list("tasks")) {
            if (progress(c, e.getAsJsonObject()).status == -2) {
                Map<String, Object> m = entity(c, e.getAsJsonObject());
                m.put("weight", 1); // the task sheet pushes each one once a round
                m.put("jumpData", jump(e.getAsJsonObject()));
                list.add(m);
            }
        }
        return list;
    }
}
