package stubs.server;

import stubs.server.BackendServer.Fail;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The module_app pages: feedback (text, contact phone and the ids of images uploaded before), the splash switches. */
class ModuleRoutes {

    static void register(BackendServer s) {
        s.on("user/feedback/submit", c -> {
            if (c.str("content").isEmpty()) {
                throw new Fail(400, "请简要描述您的问题");
            }
            if (!c.str("phone").matches("1\\d{10}")) {
                throw new Fail(400, "手机号码格式不正确");
            }
            List<Integer> images = new ArrayList<>();
            for (String id : c.str("fileIds").replaceAll("[\\[\\]\\s]", "").split(",")) {
                if (id.isEmpty()) {
                    continue;
                }
                int n = Integer.parseInt(id);
                if (n < 1 || n > c.store.files.size()) {
                    throw new Fail(400, "图片不存在");
                }
                images.add(n);
            }
            Map<String, Object> feedback = new LinkedHashMap<>();
            feedback.put("content", c.str("content"));
            feedback.put("phone", c.str("phone"));
            feedback.put("images", images);
            feedbacks(c.user).add(feedback);
            c.msg = "提交成功，感谢您的反馈";
            return null;
        });
        // The splash screen's switches, before any login: the app is on (code 0), and each switch is
        // the config's value of that name, 0 (on) when the config has none.
        s.open("config/switch/get", c -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", 0);
            for (String key : new String[]{"adSwitch", "ringSwitch", "earnSwitch", "dakaSwitch"}) {
                String v = ConfigRoutes.value(c.store, key);
                m.put(key, v.isEmpty() ? 0 : Integer.parseInt(v));
            }
            return m;
        });
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> feedbacks(Store.User user) {
        return (List<Map<String, Object>>) user.marks.computeIfAbsent("feedbacks", k -> new ArrayList<Map<String, Object>>());
    }
}
