package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend (app.config.ApiConfig baseUrl and backupUrl, BaseHttpInfo.BASE_URL):
 * a small HTTP server that answers the paths the app calls, in the envelope its callers parse
 * ({code, msg, success, count, data}: form callers read success, Retrofit callers read code 200),
 * computing each answer from the request and the state in {@link Store}. Signatures are not checked;
 * a request that needs a login and carries no valid userId/acc_sign pair gets code 8003. Groups: users
 * and tokens, account and withdrawals, config and messages, sign-in and cash cow, invites, videos and
 * rings, tasks, game tasks (one class each). The SMS codes it issues are printed and kept in its outbox
 * ({@code stand-in/sms?phone=}); uploaded files are served back under {@code files/<id>}. The ad-wall
 * hosts (ad.api.AdApiUrls, zalrelia.url.ZalreliaUrls) read the same setting ({@link WallRoutes}).
 * Start: {@code java -cp <test classes and gson> stubs.server.BackendServer [port]}; point the app at it
 * with the system property {@value #SETTING} (e.g. {@code -Dsjlsb.server=http://127.0.0.1:8080/}).
 */
public class BackendServer {
    public static final String SETTING = "sjlsb.server";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One path: what it needs and how it answers. */
    public interface Route {
        Object answer(Call call) throws Fail;
    }

    /** A refused request: code and message go into the envelope. */
    public static class Fail extends Exception {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its parameters, uploaded files, the user it signs for and the server state. */
    public static class Call {
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public final Store store;
        public Store.User user;
        public String path, base, msg = "成功";

        Call(Store store) {
            this.store = store;
        }

        public String str(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        public int num(String key, int def) {
            try {
                return (int) Double.parseDouble(str(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The page of list that pageIndex (from 1) and pageSize ask for. */
        public <T> java.util.List<T> page(java.util.List<T> list) {
            int size = Math.max(1, num("pageSize", 20));
            int from = (Math.max(1, num("pageIndex", num("pageNum", 1))) - 1) * size;
            return from >= list.size() ? new java.util.ArrayList<>() : new java.util.ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
        }
    }

    final Map<String, Route> routes = new LinkedHashMap<>();
    final Map<String, Boolean> open = new HashMap<>();
    public final Store store;
    HttpServer http;

    public BackendServer(Store store) {
        this.store = store;
        UserRoutes.register(this);
        AccountRoutes.register(this);
        ConfigRoutes.register(this);
        EarnRoutes.register(this);
        CashCowRoutes.register(this);
        InviteRoutes.register(this);
        MediaRoutes.register(this);
        TaskRoutes.register(this);
        TaskListRoutes.register(this);
        CplRoutes.register(this);
        ModuleRoutes.register(this);
        ZbRoutes.register(this);
        WallRoutes.register(this);
        ClockInRoutes.register(this);
        WithdrawRoutes.register(this);
    }

    /** A path that needs a logged-in user. */
    void on(String path, Route route) {
        routes.put(path, route);
    }

    /** A path that answers without a login (the user is still read when the request names one). */
    void open(String path, Route route) {
        routes.put(path, route);
        open.put(path, true);
    }

    public BackendServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The server that ensureRunning started in this JVM (tests set a user's state up through it). */
    public static BackendServer running;

    /** Starts one server with the data file for this JVM and points the setting and zbsdk.baseUrl at it, unless they are set. */
    public static synchronized String ensureRunning() throws IOException {
        String url = System.getProperty(SETTING);
        if (url == null) {
            running = new BackendServer(Store.load(null)).start(0);
            url = running.url();
            System.setProperty(SETTING, url);
        }
        System.getProperties().putIfAbsent("zbsdk.baseUrl", url);
        return url;
    }

    void handle(HttpExchange ex) throws IOException {
        Map<String, Object> out = new LinkedHashMap<>();
        Call call = new Call(store);
        String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8").trim().replaceAll("^/+|/+$", "");
        try {
            call.path = path;
            call.base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            if (path.startsWith("files/") && "GET".equals(ex.getRequestMethod())) {
                serveFile(ex, path.substring(6));
                return;
            }
            parseQuery(ex.getRequestURI().getRawQuery(), call.params);
            readBody(ex, call);
            // the zbsdk requests carry their token in this header (ZbRoutes)
            String auth = ex.getRequestHeaders().getFirst("authorization");
            if (auth != null) call.params.put("authorization", auth);
            Route route = routes.get(path);
            if (route == null) {
                throw new Fail(404, "no such path: " + path);
            }
            Object data;
            synchronized (store) {
                call.user = store.session(call.str("userId"), call.str("acc_sign"));
                if (call.user == null && !open.containsKey(path)) {
                    throw new Fail(8003, "登录已失效，请重新登录");
                }
                data = route.answer(call);
            }
            if (data instanceof WallRoutes.Plain) {
                // the game-wall hosts answer in their own shapes (WallRoutes)
                WallRoutes.reply(ex, ((WallRoutes.Plain) data).body);
                return;
            }
            out.put("code", 200);
            out.put("msg", call.msg);
            out.put("success", true);
            out.put("count", data instanceof java.util.Collection ? ((java.util.Collection<?>) data).size() : 0);
            out.put("data", data == null ? new HashMap<>() : data);
        } catch (Fail f) {
            out.put("code", f.code);
            out.put("msg", f.getMessage());
            out.put("success", false);
        } catch (RuntimeException e) {
            e.printStackTrace();
            out.put("code", 10001);
            out.put("msg", String.valueOf(e));
            out.put("success", false);
        }
        byte[] body = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    void serveFile(HttpExchange ex, String id) throws IOException {
        byte[] body;
        synchronized (store) {
            int i = id.matches("\\d+") ? Integer.parseInt(id) - 1 : -1;
            body = i >= 0 && i < store.files.size() ? store.files.get(i) : null;
        }
        ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (body != null) {
                os.write(body);
            }
        }
    }

    static void parseQuery(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Form bodies join the query parameters; multipart parts become parameters or files. */
    static void readBody(HttpExchange ex, Call call) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String body = new String(buf.toByteArray(), StandardCharsets.ISO_8859_1);
        if (type.startsWith("multipart/")) {
            String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) {
                    continue;
                }
                String headers = part.substring(0, head);
                String name = headers.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
                String value = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
                if (headers.contains("filename=")) {
                    call.files.put(name, value.getBytes(StandardCharsets.ISO_8859_1));
                } else {
                    call.params.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        } else if (!body.isEmpty()) {
            parseQuery(new String(buf.toByteArray(), StandardCharsets.UTF_8), call.params);
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(Store.load(args.length > 1 ? args[1] : null))
                .start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in at " + server.url() + "  (run the app with -D" + SETTING + "=" + server.url() + ")");
    }
}
