package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import stubs.server.BackendServer.Call;
import stubs.server.Store.User;

/**
 * The task list screens' lists: the easy-task grid by its tabs (0 all, 1 new, 2 no review, 3 high
 * reward), each task with the copies left after the users who took it.
 */
class TaskListRoutes {

    static void register(BackendServer s) {
        s.open("aid/flash/getAllList", c -> {
            List<JsonObject> tasks = new ArrayList<>();
            for (JsonElement e : c.store.list("tasks")) {
                JsonObject t = e.getAsJsonObject();
                int type = c.num("type", 0);
                if (type == 0 || type == 1 || type == 2 && noReview(t) || type == 3 && reward(t) >= c.store.data.get("highReward").getAsFloat()) {
                    tasks.add(t);
                }
            }
            if (c.num("type", 0) == 1) {
                // The newest tasks (the highest ids) first.
                tasks.sort(Comparator.comparingInt((JsonObject t) -> t.get("adId").getAsInt()).reversed());
                tasks = tasks.subList(0, Math.min(tasks.size(), c.store.data.get("newTasks").getAsInt()));
            } else if (c.num("type", 0) == 3) {
                tasks.sort(Comparator.comparingDouble((JsonObject t) -> reward(t)).reversed());
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject t : tasks) {
                Map<String, Object> m = TaskRoutes.entity(c, t);
                m.put("remainderNum", Math.max(0, c.store.data.get("taskCopies").getAsInt() - takers(c.store, t)));
                list.add(m);
            }
            return list;
        });
    }

    /** A task whose steps ask for no text or picture to review (answers and timed trials). */
    static boolean noReview(JsonObject t) {
        for (JsonElement st : t.getAsJsonArray("steps")) {
            if (st.getAsJsonObject().getAsJsonArray("items").size() > 0) {
                return false;
            }
        }
        return true;
    }

    static float reward(JsonObject t) {
        float sum = 0;
        for (JsonElement st : t.getAsJsonArray("steps")) {
            sum += st.getAsJsonObject().get("mediaUserReward").getAsFloat();
        }
        return sum;
    }

    /** The users who took the task, whatever became of it since. */
    @SuppressWarnings("unchecked")
    static int takers(Store store, JsonObject t) {
        int n = 0;
        for (User u : store.users.values()) {
            Map<Integer, TaskRoutes.Progress> all = (Map<Integer, TaskRoutes.Progress>) u.marks.get("tasks");
            TaskRoutes.Progress p = all == null ? null : all.get(t.get("adId").getAsInt());
            n += p != null && (p.status != -2 || p.step > 0) ? 1 : 0;
        }
        return n;
    }
}
