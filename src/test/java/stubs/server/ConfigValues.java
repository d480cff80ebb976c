package stubs.server;

import java.lang.reflect.Field;

/**
 * Test setup: a config value of the running stand-in set as its operator would set it, reached
 * through the loader that runs the server (as SignDays does); answers the value it replaces.
 */
public final class ConfigValues {
    private ConfigValues() {
    }

    public static String set(String key, String value) throws Exception {
        Object server = BackendServer.running;
        for (ClassLoader loader = ConfigValues.class.getClassLoader(); server == null; loader = loader.getParent()) {
            server = loader.getParent().loadClass(BackendServer.class.getName()).getField("running").get(null);
        }
        Object store = server.getClass().getField("store").get(server);
        Field data = store.getClass().getDeclaredField("data");
        data.setAccessible(true);
        synchronized (store) {
            Object config = data.get(store).getClass().getMethod("getAsJsonObject", String.class).invoke(data.get(store), "config");
            Object old = config.getClass().getMethod("get", String.class).invoke(config, key);
            config.getClass().getMethod("addProperty", String.class, String.class).invoke(config, key, value);
            return old.getClass().getMethod("getAsString").invoke(old).toString();
        }
    }
}
