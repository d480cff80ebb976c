package stubs.server;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Test setup: a user's sign round begun days ago, as the days passing would leave it. The server
 * runs under the class loader of the test run (BackendFirst starts it before Robolectric's sandbox,
 * which loads these classes again), so its state is reached through that loader.
 */
public final class SignDays {
    private SignDays() {
    }

    @SuppressWarnings("unchecked")
    public static void roundBegan(int userId, int daysAgo) throws Exception {
        Object server = BackendServer.running;
        for (ClassLoader loader = SignDays.class.getClassLoader(); server == null; loader = loader.getParent()) {
            server = loader.getParent().loadClass(BackendServer.class.getName()).getField("running").get(null);
        }
        Object store = server.getClass().getField("store").get(server);
        synchronized (store) {
            Object user = ((Map<Integer, Object>) open(store.getClass().getDeclaredField("users")).get(store)).get(userId);
            Method today = store.getClass().getDeclaredMethod("startOfToday");
            today.setAccessible(true);
            ((Map<String, Object>) open(user.getClass().getDeclaredField("marks")).get(user))
                    .put("signStart", (Long) today.invoke(null) - daysAgo * EarnRoutes.DAY);
        }
    }

    private static Field open(Field field) {
        field.setAccessible(true);
        return field;
    }
}
