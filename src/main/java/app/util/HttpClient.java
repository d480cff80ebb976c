package app.util;

import android.content.Context;

import com.belnelin.common_dear.request.AnRequestBase;

import java.util.HashMap;

/**
 * Every request goes through the one static client shared by all callers.
 */
public class HttpClient {

    static {
        new HashMap<>();
    }

    public static final f.x.a.a.a_2 client = new f.x.a.a.a_2(false, 80, 443);

    public static void cancelRequests(Context context) {
        client.d(context, true);
    }

    public static void getRequest(String url, f.x.a.a.c responseHandler) {

        // A null handler is replaced by one whose two overrides do nothing, so callers that ignore
        // the response may pass null.
        if (responseHandler == null) {
            responseHandler = new f.x.a.a.c() {
                @Override
                public void x(int statusCode, g.a.a.a.d_2[] headers,
                                      byte[] responseBody) {
                }

                @Override
                public void s(int statusCode, g.a.a.a.d_2[] headers,
                                      byte[] responseBody, Throwable e) {
                }
            };
        }
        client.i(url, responseHandler);
    }

    public static void postRequest(AnRequestBase baseRequest, f.x.a.a.c responseHandler) {
        client.w(30 * 1000);

        // Same null-handler substitution as in getRequest.
        if (responseHandler == null) {
            responseHandler = new f.x.a.a.c() {
                @Override
                public void x(int statusCode, g.a.a.a.d_2[] headers,
                                      byte[] responseBody) {
                }

                @Override
                public void s(int statusCode, g.a.a.a.d_2[] headers,
                                      byte[] responseBody, Throwable e) {
                }
            };
        }
        client.s(baseRequest.getUrl(), baseRequest.getRequestParams(), responseHandler);
    }

    public static void get(String url, com.loopj.android.http.AsyncHttpResponseHandler responseHandler) {
        getRequest(url, responseHandler);
    }

    public static void post(AnRequestBase baseRequest, com.loopj.android.http.AsyncHttpResponseHandler responseHandler) {
        postRequest(baseRequest, responseHandler);
    }

    public static void send(AnRequestBase baseRequest, com.loopj.android.http.AsyncHttpResponseHandler responseHandler) {
        postRequest(baseRequest, responseHandler);
    }

    public static void request(AnRequestBase baseRequest, com.loopj.android.http.AsyncHttpResponseHandler responseHandler) {
        postRequest(baseRequest, responseHandler);
    }
}
