package sdk.lib.core.support.http;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import sdk.lib.core.support.http.call.Response;
import sdk.lib.core.support.http.call.ResponseCallback;

/** GET requests with query parameters, answered on the main thread. */
public class HttpUtils {

    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler main = new Handler(Looper.getMainLooper());

    private final String url;
    private final Map<String, String> params = new LinkedHashMap<>();

    private HttpUtils(String url) {
        this.url = url;
    }

    public static HttpUtils get(String url) {
        return new HttpUtils(url);
    }

    public HttpUtils addParam(String name, Object value) {
        params.put(name, String.valueOf(value));
        return this;
    }

    public void execute(final ResponseCallback<String> callback) {
        HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) u.addQueryParameter(e.getKey(), e.getValue());
        client.newCall(new Request.Builder().url(u.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                final String body = response.body() == null ? "" : response.body().string();
                final int code = response.code();
                main.post(() -> callback.onSuccess(new Response<>(body, code)));
            }
        });
    }
}
