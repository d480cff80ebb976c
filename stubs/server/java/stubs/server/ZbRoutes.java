package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.BackendServer.Call;
import stubs.server.BackendServer.Fail;

/**
 * The zbsdk task backend (zbsdk.lib.internal.ApiUrls, pointed here by the setting zbsdk.baseUrl):
 * the SDK login of the host's user, the task hall (ZB and ASO lists, tabs, top tasks, red dots), the
 * user's orders (accept, submit, give up) and appeals (reasons, platform, revoke). Tasks, tabs and the
 * history a new SDK user starts with come from stubs/server/zbsdk.json; the rest is this server's
 * state. Requests carry the SDK token in the authorization header; answers use the SDK's envelope
 * {code, msg, data} (code 200 is success).
 */
class ZbRoutes {
    static final String DATA = "stubs/server/zbsdk.json";
    static final int PAGE_SIZE = 10;
    static final String[] ORDER_STATUS = {"", "待提交", "审核中", "未通过", "已完成"};

    static class ZbUser {
        int id;
        String hostId, name, token, systemInfo = "";
        final List<Order> orders = new ArrayList<>();
        final List<Appeal> appeals = new ArrayList<>();
        /** What the user wrote to the human service (message, pictures, video). */
        final List<JsonObject> serviceMessages = new ArrayList<>();
        /** The feedback the user sent (content, imgs: the uploaded pictures' addresses). */
        final List<Map<String, Object>> feedback = new ArrayList<>();
    }

    static class Order {
        int id;
        JsonObject task;
        String status = "1", reason = "", createTime;
        long applyTime = System.currentTimeMillis();
        boolean ipChecked;
        List<String> proof = new ArrayList<>();
    }

    static class Appeal {
        int id, status;
        Order order;
        String createdAt;
        final List<Map<String, Object>> history = new ArrayList<>();
    }

    final JsonObject data;
    final Map<String, ZbUser> byHost = new HashMap<>();
    final Map<String, ZbUser> byToken = new HashMap<>();
    final Map<String, Integer> taken = new HashMap<>();
    int nextId = 1;

    ZbRoutes(JsonObject data) {
        this.data = data;
    }

    static void register(BackendServer s) {
        ZbRoutes z = new ZbRoutes(load());
        s.open("sdk/login", z::login);
        s.open("task/asoList", c -> z.page(c, z.tasks(c, "2", null)));
        s.open("task/list", c -> z.page(c, z.tasks(c, "1", c.str("id"))));
        s.open("task/page", c -> z.page(c, z.tasks(c, "1", c.str("id"))));
        s.open("task/top", c -> {
            List<Object> top = new ArrayList<>();
            for (JsonElement t : z.data.getAsJsonArray("tasks")) {
                if (t.getAsJsonObject().get("top").getAsBoolean() && "1".equals(t.getAsJsonObject().get("task_kind").getAsString())) top.add(z.row(t.getAsJsonObject()));
            }
            Map<String, Object> m = new HashMap<>();
            m.put("tasks", top);
            return m;
        });
        // The categories are the same for everyone: the hall asks for them without its token.
        s.open("task/tabs", c -> {
            Map<String, Object> m = new HashMap<>();
            m.put("list", z.data.get("tabs"));
            return m;
        });
        // The device facts the hall posts before it loads; kept with the user.
        s.open("task/postInfo", c -> {
            z.user(c).systemInfo = c.str("system_info");
            return null;
        });
        s.open("task/redDot", c -> {
            ZbUser u = z.user(c);
            Map<String, Object> m = new HashMap<>();
            m.put("unpass", z.any(u, "3"));
            m.put("complete", z.any(u, "4"));
            boolean appeal = false;
            for (Appeal a : u.appeals) appeal |= a.status == 2;
            m.put("appeal", appeal);
            return m;
        });
        // Of the packages the phone has, those that a task asks to install.
        s.open("task/checkApp", c -> {
            z.user(c);
            List<String> found = new ArrayList<>();
            for (String name : c.str("app_names").split(",")) {
                for (JsonElement t : z.data.getAsJsonArray("tasks")) {
                    String p = t.getAsJsonObject().get("package").getAsString();
                    if (!p.isEmpty() && p.equals(name.trim())) found.add(p);
                }
            }
            Map<String, Object> m = new HashMap<>();
            m.put("app_names", String.join(",", found));
            return m;
        });
        s.open("order/list", c -> {
            ZbUser u = z.user(c);
            List<Object> list = new ArrayList<>();
            for (int i = u.orders.size() - 1; i >= 0; i--) {
                Order o = u.orders.get(i);
                if ("-1".equals(c.str("status")) || o.status.equals(c.str("status"))) list.add(z.row(o));
            }
            return z.page(c, list);
        });
        // Whether the user holds an applied order of the asked task kind still running, of which task, and its seconds left.
        s.open("order/unfinished", c -> {
            Order running = null;
            for (Order o : z.user(c).orders) {
                if ("1".equals(o.status) && z.secondsLeft(o) > 0 && o.task.get("task_kind").getAsString().equals(c.str("kind"))) running = o;
            }
            Map<String, Object> m = new HashMap<>();
            m.put("has", running != null);
            m.put("task_id", running == null ? "" : running.task.get("id").getAsString());
            m.put("count_down", running == null ? 0 : z.secondsLeft(running));
            return m;
        });
        // Only an order still to submit can be given up; its place goes back to the task.
        // Why a not-passed order was refused, with what the user handed in.
        s.open("order/rejectDetails", c -> {
            Order o = z.order(z.user(c), c.str("user_task_id"));
            if (!"3".equals(o.status)) throw new Fail(400, "该订单未被驳回");
            List<Object> sent = new ArrayList<>();
            for (String p : o.proof) {
                Map<String, Object> m = new HashMap<>();
                m.put("content", p);
                sent.add(m);
            }
            Map<String, Object> m = new HashMap<>();
            m.put("reason", o.reason);
            m.put("user_commit_content", sent);
            return m;
        });
        s.open("order/giveUp", c -> {
            ZbUser u = z.user(c);
            Order o = c.str("id").isEmpty() ? z.order(u, c.str("task_id"), true) : z.order(u, c.str("id"));
            if (!"1".equals(o.status)) throw new Fail(400, "该订单不能放弃");
            u.orders.remove(o);
            z.taken.merge(o.task.get("id").getAsString(), -1, Integer::sum);
            return null;
        });
        s.open("task/cpaDetails", z::cpaDetails);
        s.open("message/questions", c -> {
            z.user(c);
            Map<String, Object> m = new HashMap<>();
            m.put("list", z.data.get("questions"));
            return m;
        });
        s.open("task/asoDetails", z::asoDetails);
        s.open("task/zbDetails", z::zbDetails);
        // A refused order handed in again (content: one proof a step) goes back to review; the answer is the review deadline, in seconds (DateUtils.getTime).
        s.open("order/resubmit", c -> {
            ZbUser u = z.user(c);
            JsonObject sent = JsonParser.parseString(c.str("data")).getAsJsonObject();
            Order o = z.order(u, sent.get("user_task_id").getAsString());
            if (!"3".equals(o.status)) throw new Fail(400, "该订单不能重新提交");
            JsonArray content = sent.has("content") ? sent.getAsJsonArray("content") : new JsonArray();
            if (content.size() < o.task.getAsJsonArray("validate_steps").size()) throw new Fail(400, "请完成全部步骤");
            List<String> proof = new ArrayList<>();
            for (JsonElement e : content) {
                JsonObject step = e.getAsJsonObject();
                String given = "2".equals(step.get("id").getAsString()) ? step.get("desc").getAsString() : step.get("content").getAsString();
                if (given.trim().isEmpty()) throw new Fail(400, "请完成全部步骤");
                proof.add(given);
            }
            o.proof = proof;
            o.status = "2";
            return System.currentTimeMillis() / 1000 + 24 * 3600;
        });
        // A task's evaluations, page by page (the list under data.data).
        s.open("task/discuss", c -> {
            z.user(c);
            JsonObject t = z.task(c.str("id"));
            List<Object> all = new ArrayList<>();
            if (t.has("discuss")) for (JsonElement e : t.getAsJsonArray("discuss")) all.add(e);
            Map<String, Object> m = z.page(c, all);
            m.put("data", m.remove("list"));
            return m;
        });
        // A place in the task for the user: a new order to do within the task's time limit.
        s.open("order/apply", c -> {
            ZbUser u = z.user(c);
            JsonObject t = z.task(c.str("task_id"));
            for (Order o : u.orders) {
                if (o.task == t && "1".equals(o.status)) throw new Fail(400, "您已报名该任务");
            }
            if (t.get("count").getAsInt() - z.taken.getOrDefault(t.get("id").getAsString(), 0) <= 0) throw new Fail(400, "任务名额已满");
            Map<String, Object> m = new HashMap<>();
            m.put("user_task_id", String.valueOf(z.newOrder(u, t).id));
            return m;
        });
        s.open("order/checkIp", c -> {
            z.order(z.user(c), c.str("user_task_id")).ipChecked = true;
            return null;
        });
        s.open("order/submit", z::submit);
        // An uploaded proof picture (or video): kept by the server, its address handed back.
        s.open("sdk/upload", c -> {
            z.user(c);
            // the one file of the request (parts are keyed as BackendServer reads their names)
            byte[] file = c.files.isEmpty() ? null : c.files.values().iterator().next();
            if (file == null || file.length == 0) throw new Fail(400, "没有文件");
            c.store.files.add(file);
            Map<String, Object> m = new HashMap<>();
            m.put("url", c.base + "files/" + c.store.files.size());
            return m;
        });
        s.open("appeal/list", c -> {
            ZbUser u = z.user(c);
            List<Object> list = new ArrayList<>();
            for (int i = u.appeals.size() - 1; i >= 0; i--) list.add(z.row(c, u.appeals.get(i)));
            return z.page(c, list);
        });
        s.open("appeal/details", c -> {
            Appeal a = z.appeal(z.user(c), c.str("user_task_id"));
            Map<String, Object> m = new HashMap<>();
            m.put("status", a.status);
            m.put("history", a.history);
            return m;
        });
        // A reason with its pictures for a rejected order: opens its appeal, or adds to the open one.
        s.open("appeal/addReason", c -> {
            ZbUser u = z.user(c);
            if (c.str("user_task_id").isEmpty()) {
                // without an order it is a message to the human service
                JsonObject message = JsonParser.parseString(c.str("data")).getAsJsonObject();
                if (!message.has("message") || message.get("message").getAsString().trim().isEmpty()) throw new Fail(400, "请描述问题");
                u.serviceMessages.add(message);
                return null;
            }
            Order o = z.order(u, c.str("user_task_id"));
            if (!"3".equals(o.status)) throw new Fail(400, "只有未通过的订单可以申诉");
            JsonObject reason = JsonParser.parseString(c.str("data")).getAsJsonObject();
            Appeal a = null;
            for (Appeal x : u.appeals) if (x.order == o) a = x;
            if (a == null) {
                a = z.newAppeal(u, o, 0);
            } else if (a.status != 0 && a.status != 2) {
                throw new Fail(400, "申诉已结束");
            }
            a.status = 0;
            a.history.add(z.entry(u.name, reason.get("reason").getAsString(), reason.getAsJsonArray("reason_img"), true));
            return null;
        });
        // Feedback on the SDK: its text (up to 100 characters) with the addresses of its pictures.
        s.open("message/feedback", c -> {
            ZbUser u = z.user(c);
            String content = c.str("content").trim();
            if (content.isEmpty()) throw new Fail(400, "请输入反馈内容");
            if (content.length() > 100) throw new Fail(400, "反馈内容不能超过100字");
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("content", content);
            f.put("imgs", JsonParser.parseString(c.str("imgs").isEmpty() ? "[]" : c.str("imgs")));
            u.feedback.add(f);
            return null;
        });
        // A rejected appeal goes to the platform; with revoke, an open appeal is taken back.
        s.open("appeal/platform", c -> {
            ZbUser u = z.user(c);
            Appeal a = null;
            for (Appeal x : u.appeals) if (String.valueOf(x.id).equals(c.str("id"))) a = x;
            if (a == null) throw new Fail(404, "申诉不存在");
            boolean revoke = c.num("revoke", 0) == 1;
            if (revoke ? a.status > 2 && a.status != 4 : a.status != 2) throw new Fail(400, "当前状态不能提交");
            a.status = revoke ? 8 : 4;
            a.history.add(z.entry(u.name, revoke ? "撤销申诉" : "申请平台介入", null, true));
            return null;
        });
    }

    /**
     * A CPA task with the user's progress: step_status 1 may apply, 2 applied (countDown seconds
     * left), 3 no place left, 4 done, 5 under review; doing_id names another task still running.
     */
    Object cpaDetails(Call c) throws Fail {
        ZbUser u = user(c);
        JsonObject t = c.num("source", 0) == 1 ? order(u, c.str("id")).task : task(c.str("id"));
        Order mine = null, doing = null;
        for (Order o : u.orders) {
            if (o.task == t) mine = o;
            else if ("1".equals(o.status) && "3".equals(o.task.get("task_kind").getAsString()) && secondsLeft(o) > 0) doing = o;
        }
        String step;
        if (mine != null && "1".equals(mine.status)) step = "2";
        else if (mine != null && "2".equals(mine.status)) step = "5";
        else if (mine != null && "4".equals(mine.status)) step = "4";
        else step = t.get("count").getAsInt() - taken.getOrDefault(t.get("id").getAsString(), 0) > 0 ? "1" : "3";
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("price", t.get("price").getAsString());
        info.put("is_coin", t.get("is_coin").getAsInt());
        info.put("task_type", t.get("task_type").getAsInt());
        info.put("task_no", t.get("task_no").getAsString());
        info.put("task_introduce", t.get("detail").getAsString());
        info.put("package_name", t.get("package").getAsString());
        info.put("download_url", t.get("download_url").getAsString());
        info.put("task_steps", t.get("task_steps"));
        info.put("validate_steps", t.get("validate_steps"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", t.get("id").getAsString());
        m.put("title", t.get("title").getAsString());
        m.put("head_img", t.get("head_img").getAsString());
        m.put("step_status", step);
        m.put("userTaskId", mine == null || !"2".equals(step) ? "" : String.valueOf(mine.id));
        m.put("countDown", "2".equals(step) ? secondsLeft(mine) : 0);
        m.put("doing_id", doing == null ? "0" : doing.task.get("id").getAsString());
        m.put("doing_count_down", doing == null ? 0 : secondsLeft(doing));
        m.put("steps", t.get("days"));
        m.put("task_info", info);
        return m;
    }

    /**
     * An ASO task with the user's order of it: apply_task_status 5 not applied, 1 applied
     * (count_down seconds left), else the order's status (status_str). With next, the next ASO task
     * that still has places and that the user has not taken.
     */
    Object asoDetails(Call c) throws Fail {
        ZbUser u = user(c);
        JsonObject t = c.num("source", 0) == 1 ? order(u, c.str("id")).task : task(c.str("id"));
        if (c.num("next", 0) == 1) {
            List<JsonObject> aso = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("tasks")) {
                if ("2".equals(e.getAsJsonObject().get("task_kind").getAsString())) aso.add(e.getAsJsonObject());
            }
            JsonObject next = null;
            for (int i = 1; i <= aso.size() && next == null; i++) {
                JsonObject cand = aso.get((aso.indexOf(t) + i) % aso.size());
                boolean mine = false;
                for (Order o : u.orders) mine |= o.task == cand;
                if (!mine && cand.get("count").getAsInt() - taken.getOrDefault(cand.get("id").getAsString(), 0) > 0) next = cand;
            }
            if (next == null) throw new Fail(400, "暂无其他任务");
            t = next;
        }
        Order mine = null;
        for (Order o : u.orders) if (o.task == t) mine = o;
        Map<String, Object> m = row(t);
        m.put("user_task_id", mine == null ? "" : String.valueOf(mine.id));
        m.put("task_type_info", t.get("type_name").getAsString());
        m.put("employer_id", "e" + t.get("category").getAsString());
        m.put("detail", t.get("detail").getAsString());
        m.put("apply_task_status", mine == null ? "5" : mine.status);
        m.put("status_str", mine == null ? "" : ORDER_STATUS[Integer.parseInt(mine.status)]);
        m.put("count_down", mine != null && "1".equals(mine.status) ? secondsLeft(mine) : 0);
        m.put("discuss", t.has("discuss") ? t.get("discuss") : new JsonArray());
        List<Object> steps = new ArrayList<>();
        JsonArray validate = t.getAsJsonArray("validate_steps");
        for (int i = 0; i < validate.size(); i++) {
            Map<String, Object> st = new LinkedHashMap<>();
            st.put("id", String.valueOf(validate.get(i).getAsJsonObject().get("type").getAsInt()));
            st.put("step", String.valueOf(i + 1));
            st.put("text", validate.get(i).getAsJsonObject().get("text").getAsString());
            st.put("img", validate.get(i).getAsJsonObject().get("img").getAsString());
            steps.add(st);
        }
        m.put("validate_steps", steps);
        Map<String, Object> how = new LinkedHashMap<>();
        how.put("keywords", t.get("keywords").getAsString());
        how.put("step1", "打开" + t.getAsJsonObject("market").get("name").getAsString() + "搜索“" + t.get("keywords").getAsString() + "”");
        how.put("step2", t.get("detail").getAsString());
        how.put("rank", t.get("rank").getAsInt());
        how.put("market_info", t.get("market"));
        Map<String, Object> app = new LinkedHashMap<>();
        app.put("icon", t.get("head_img").getAsString());
        app.put("package_name", t.get("package").getAsString());
        how.put("app_info", app);
        m.put("task_steps", how);
        return m;
    }

    /** A task (source 0) or the user's order of one (source 1, id the order's), with its proofs and what the user handed in. */
    Object zbDetails(Call c) throws Fail {
        ZbUser u = user(c);
        Order mine = null;
        JsonObject t;
        if (c.num("source", 0) == 1) {
            mine = order(u, c.str("id"));
            t = mine.task;
        } else {
            t = task(c.str("id"));
            for (Order o : u.orders) if (o.task == t) mine = o;
        }
        Map<String, Object> m = row(t);
        m.put("user_task_id", mine == null ? "" : String.valueOf(mine.id));
        m.put("is_vip", 0);
        m.put("apply_task_status", mine == null ? "5" : mine.status);
        m.put("status_str", mine == null ? "" : ORDER_STATUS[Integer.parseInt(mine.status)]);
        Map<String, Object> type = new HashMap<>();
        type.put("name", t.get("type_name").getAsString());
        m.put("task_type_info", type);
        List<Object> steps = new ArrayList<>();
        JsonArray validate = t.getAsJsonArray("validate_steps");
        for (int i = 0; i < validate.size(); i++) {
            Map<String, Object> st = new LinkedHashMap<>();
            st.put("id", String.valueOf(validate.get(i).getAsJsonObject().get("type").getAsInt()));
            st.put("step", String.valueOf(i + 1));
            st.put("text", validate.get(i).getAsJsonObject().get("text").getAsString());
            st.put("img", validate.get(i).getAsJsonObject().get("img").getAsString());
            st.put("user_content", mine != null && i < mine.proof.size() ? mine.proof.get(i) : "");
            steps.add(st);
        }
        m.put("validate_steps", steps);
        return m;
    }

    long secondsLeft(Order o) {
        return Math.max(0, (o.applyTime + o.task.get("limit_minutes").getAsLong() * 60000 - System.currentTimeMillis()) / 1000);
    }

    /**
     * An applied order's proofs, in time: a task without review (type 1) is done at once and pays;
     * one with proofs needs an answer to each and goes to review.
     */
    Object submit(Call c) throws Fail {
        ZbUser u = user(c);
        JsonObject sent = JsonParser.parseString(c.str("data")).getAsJsonObject();
        Order o = order(u, sent.get("user_task_id").getAsString());
        if (!"1".equals(o.status)) throw new Fail(400, "该订单已提交");
        if (secondsLeft(o) <= 0) throw new Fail(400, "任务已超时");
        String kind = o.task.get("task_kind").getAsString();
        if ("2".equals(kind) || "1".equals(kind)) {
            // An ASO or ZB order's proofs (content, one a step) go to review; the answer is the review deadline, in seconds (DateUtils.getTime).
            // An input step (id 2) carries the typed text in desc, a screenshot step its picture's address in content.
            JsonArray content = sent.has("content") ? sent.getAsJsonArray("content") : new JsonArray();
            if (content.size() < o.task.getAsJsonArray("validate_steps").size()) throw new Fail(400, "请完成全部步骤");
            for (JsonElement e : content) {
                JsonObject step = e.getAsJsonObject();
                String proof = "2".equals(step.get("id").getAsString()) ? step.get("desc").getAsString() : step.get("content").getAsString();
                if (proof.trim().isEmpty()) throw new Fail(400, "请完成全部步骤");
                o.proof.add(proof);
            }
            o.status = "2";
            return System.currentTimeMillis() / 1000 + 24 * 3600;
        }
        JsonArray steps = sent.has("validate_steps") ? sent.getAsJsonArray("validate_steps") : new JsonArray();
        int type = o.task.get("task_type").getAsInt();
        if (type != 1) {
            if (steps.size() < o.task.getAsJsonArray("validate_steps").size()) throw new Fail(400, "请完成全部步骤");
            for (JsonElement e : steps) {
                String answer = e.getAsJsonObject().get("answer").getAsString();
                if (answer.trim().isEmpty()) throw new Fail(400, "请完成全部步骤");
                o.proof.add(answer);
            }
        }
        o.status = type == 1 ? "4" : "2";
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", "1");
        m.put("is_coin", String.valueOf(o.task.get("is_coin").getAsInt()));
        m.put("amount", o.task.get("price").getAsString());
        m.put("validate_time", "24小时");
        return m;
    }

    static JsonObject load() {
        try {
            return Store.readJson(DATA);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The host's user (user_id) gets one SDK account, with the history the data file gives a new user. */
    Object login(Call c) throws Fail {
        String host = c.str("user_id");
        if (host.isEmpty() || "0".equals(host)) throw new Fail(400, "缺少用户");
        ZbUser u = byHost.get(host);
        if (u == null) {
            u = new ZbUser();
            u.id = nextId++;
            u.hostId = host;
            u.name = "用户" + host;
            byHost.put(host, u);
            JsonObject start = data.getAsJsonObject("newUser");
            for (JsonElement e : start.getAsJsonArray("orders")) {
                JsonObject o = e.getAsJsonObject();
                Order order = newOrder(u, task(o.get("task_id").getAsString()));
                order.status = o.get("status").getAsString();
                order.reason = o.has("reason") ? o.get("reason").getAsString() : "";
            }
            for (JsonElement e : start.getAsJsonArray("appeals")) {
                JsonObject a = e.getAsJsonObject();
                Appeal appeal = newAppeal(u, order(u, a.get("task_id").getAsString(), true), a.get("status").getAsInt());
                for (JsonElement h : a.getAsJsonArray("history")) {
                    JsonObject entry = h.getAsJsonObject();
                    String name = entry.get("name").getAsString();
                    appeal.history.add(entry("我".equals(name) ? u.name : name, entry.get("content").getAsString(), null, "我".equals(name)));
                }
            }
        }
        byToken.remove(u.token);
        u.token = "zb-" + u.id + "-" + Long.toHexString(System.nanoTime());
        byToken.put(u.token, u);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", u.id);
        info.put("user_name", u.name);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("info", info);
        m.put("token", u.token);
        m.put("app_id", "1");
        return m;
    }

    ZbUser user(Call c) throws Fail {
        ZbUser u = byToken.get(c.str("authorization"));
        if (u == null) throw new Fail(401, "请先登录");
        return u;
    }

    Order newOrder(ZbUser u, JsonObject task) {
        Order o = new Order();
        o.id = nextId++;
        o.task = task;
        o.createTime = now();
        u.orders.add(o);
        taken.merge(task.get("id").getAsString(), 1, Integer::sum);
        return o;
    }

    Appeal newAppeal(ZbUser u, Order o, int status) {
        Appeal a = new Appeal();
        a.id = nextId++;
        a.order = o;
        a.status = status;
        a.createdAt = now();
        u.appeals.add(a);
        return a;
    }

    /** One appeal entry; mine: the user's own (user_type 1), else the other side's (2). */
    Map<String, Object> entry(String name, String content, JsonArray imgs, boolean mine) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user_type", mine ? 1 : 2);
        m.put("head_img", "");
        m.put("name", name);
        m.put("content", content);
        m.put("created_at", now());
        List<String> img = new ArrayList<>();
        if (imgs != null) for (JsonElement e : imgs) img.add(e.getAsString());
        m.put("img", img);
        return m;
    }

    JsonObject task(String id) throws Fail {
        for (JsonElement t : data.getAsJsonArray("tasks")) {
            if (t.getAsJsonObject().get("id").getAsString().equals(id)) return t.getAsJsonObject();
        }
        throw new Fail(404, "任务不存在");
    }

    /** The user's order by its id. */
    Order order(ZbUser u, String id) throws Fail {
        return order(u, id, false);
    }

    /** The user's order by its id, or (byTask) the latest order of the task with that id. */
    Order order(ZbUser u, String id, boolean byTask) throws Fail {
        Order found = null;
        for (Order o : u.orders) {
            if ((byTask ? o.task.get("id").getAsString() : String.valueOf(o.id)).equals(id)) found = o;
        }
        if (found == null) throw new Fail(404, "订单不存在");
        return found;
    }

    Appeal appeal(ZbUser u, String orderId) throws Fail {
        for (Appeal a : u.appeals) if (String.valueOf(a.order.id).equals(orderId)) return a;
        throw new Fail(404, "申诉不存在");
    }

    boolean any(ZbUser u, String status) {
        for (Order o : u.orders) if (o.status.equals(status)) return true;
        return false;
    }

    /** The hall's tasks of one kind (1 ZB, 2 ASO), of one tab when category is set, matching the keyword. */
    List<Object> tasks(Call c, String kind, String category) throws Fail {
        user(c);
        List<Object> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject();
            if (!t.get("task_kind").getAsString().equals(kind)) continue;
            if (category != null && !category.isEmpty() && !"0".equals(category) && !category.equals(t.get("category").getAsString())) continue;
            if (!t.get("title").getAsString().contains(c.str("keyword"))) continue;
            list.add(row(t));
        }
        return list;
    }

    Map<String, Object> row(JsonObject t) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[]{"id", "title", "app_name", "head_img", "task_no", "type_name", "price", "vip_price", "no_vip_price"}) {
            m.put(k, t.get(k).getAsString());
        }
        m.put("task_type", t.get("task_kind").getAsString());
        m.put("task_type_id", t.get("category").getAsString());
        m.put("is_coin", t.get("is_coin").getAsInt());
        int count = t.get("count").getAsInt(), done = taken.getOrDefault(t.get("id").getAsString(), 0);
        m.put("count", count);
        m.put("complete_count", done);
        m.put("balance_count", Math.max(0, count - done));
        return m;
    }

    Map<String, Object> row(Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(o.id));
        m.put("task_id", o.task.get("id").getAsString());
        m.put("task_kind", o.task.get("task_kind").getAsString());
        m.put("title", o.task.get("title").getAsString());
        m.put("head_img", o.task.get("head_img").getAsString());
        m.put("price", o.task.get("price").getAsString());
        m.put("is_coin", o.task.get("is_coin").getAsInt());
        m.put("status", o.status);
        m.put("status_str", ORDER_STATUS[Integer.parseInt(o.status)]);
        m.put("create_time", o.createTime);
        return m;
    }

    Map<String, Object> row(Call c, Appeal a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(a.id));
        m.put("user_task_id", String.valueOf(a.order.id));
        m.put("users_employer_head_img", c.base + "oss/" + a.order.task.get("head_img").getAsString());
        m.put("task_title", a.order.task.get("title").getAsString());
        m.put("task_task_no", a.order.task.get("task_no").getAsString());
        m.put("user_amount", a.order.task.get("price").getAsString());
        m.put("is_coin", a.order.task.get("is_coin").getAsInt());
        m.put("status", a.status);
        m.put("created_at", a.createdAt);
        return m;
    }

    /** One page (page from 1, ten a page) as the SDK's lists read it: currentPage, totalPage, list. */
    Map<String, Object> page(Call c, List<Object> all) {
        int page = Math.max(1, c.num("page", 1));
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("currentPage", page);
        m.put("totalPage", Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        m.put("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE))));
        return m;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
