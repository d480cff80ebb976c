package zbsdk.lib.internal.helper.http;

import android.os.Handler;
import android.os.Looper;

import com.yj.zbsdk.core.manager.ActivityStackManager;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import zbsdk.lib.internal.helper.http.response.ResponseCallback;

/**
 * The SDK's requests to its backend: a GET with query parameters or a POST form, with headers,
 * answered through a ResponseCallback on the main thread. Requests sent under a tag can be
 * cancelled by it (the tag is the url unless one is set).
 */
public class HttpClient {

    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler main = new Handler(Looper.getMainLooper());

    private final String url;
    private final boolean post;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, java.io.File> files = new LinkedHashMap<>();
    private Object tag;

    private HttpClient(String url, boolean post) {
        this.url = url;
        this.post = post;
        this.tag = url;
    }

    public static HttpClient get(String url) {
        return new HttpClient(url, false);
    }

    public static HttpClient post(String url) {
        return new HttpClient(url, true);
    }

    /** Cancels the requests sent under tag that have not answered yet. */
    public static void cancel(Object tag) {
        for (Call call : client.dispatcher().queuedCalls()) if (tag.equals(call.request().tag())) call.cancel();
        for (Call call : client.dispatcher().runningCalls()) if (tag.equals(call.request().tag())) call.cancel();
    }

    public HttpClient tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public HttpClient addHeader(String name, String value) {
        headers.put(name, value == null ? "" : value);
        return this;
    }

    public HttpClient header(String name, String value) {
        return addHeader(name, value);
    }

    /** Sends the request; the handler gets the reply when the envelope says success. */
    public <S> void execute(final zbsdk.lib.internal.helper.http.response.ResponseHandler<S> handler) {
        perform(new ResponseCallback<S>() {
            @Override
            public void onResponse(zbsdk.lib.internal.helper.http.response.ResponseResult<S, String> response) {
                handler.onSuccess(new zbsdk.lib.internal.helper.http.response.ResponseData<S, String>(response.succeed()));
            }
        });
    }

    public HttpClient param(String name, Object value) {
        params.put(name, String.valueOf(value));
        return this;
    }

    /** A file to upload: the POST goes as multipart form data. */
    public HttpClient file(String name, java.io.File file) {
        files.put(name, file);
        return this;
    }

    public <S> void perform(final ResponseCallback<S> callback) {
        Request.Builder builder = new Request.Builder().tag(tag);
        if (post && !files.isEmpty()) {
            okhttp3.MultipartBody.Builder form = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) form.addFormDataPart(e.getKey(), e.getValue());
            for (Map.Entry<String, java.io.File> e : files.entrySet()) {
                form.addFormDataPart(e.getKey(), e.getValue().getName(), okhttp3.RequestBody.create(e.getValue(), okhttp3.MediaType.parse("application/octet-stream")));
            }
            builder.url(url).post(form.build());
        } else if (post) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) form.add(e.getKey(), e.getValue());
            builder.url(url).post(form.build());
        } else {
            HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) u.addQueryParameter(e.getKey(), e.getValue());
            builder.url(u.build());
        }
        for (Map.Entry<String, String> e : headers.entrySet()) builder.header(e.getKey(), e.getValue());
        callback.onStart();
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) return;
                main.post(() -> callback.deliver(ActivityStackManager.getApplication(), null, "网络连接失败"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body = response.body() == null ? "" : response.body().string();
                final int code = response.code();
                main.post(() -> callback.deliver(ActivityStackManager.getApplication(),
                        code == 200 ? body : null, code == 200 ? null : "服务器错误 " + code));
            }
        });
    }
}
