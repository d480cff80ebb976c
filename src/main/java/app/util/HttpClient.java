/*
 * Wraps one shared asynchronous HTTP client for GET and POST requests. When given no handler, both
 * request methods use one that ignores the response, and cancelRequests cancels the requests tied
 * to a context. The client is static, so the timeout set by postRequest stays in force for later
 * GET requests too.
 */
package app.util;

import android.content.Context;

import com.belnelin.common_dear.request.AnRequestBase;

import java.util.HashMap;

public class HttpClient {

    static {
        new HashMap<>();
    }

    /**
     * Ports 80 and 443 are used for http and https URLs; false is passed as the first constructor
     * flag.
     */
    public static final com.loopj.android.http.AsyncHttpClient client = new com.loopj.android.http.AsyncHttpClient(false, 80, 443);

    public static void cancelRequests(Context context) {
        // true lets requests that are already running be interrupted, not only queued ones.
        client.cancelRequests(context, true);
    }

    public static void getRequest(String url, com.loopj.android.http.AsyncHttpResponseHandler responseHandler) {

        if (responseHandler == null) {
            responseHandler = new com.loopj.android.http.AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers,
                                      byte[] responseBody) {
                }

                @Override
                public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers,
                                      byte[] responseBody, Throwable e) {
                }
            };
        }
        client.get(url, responseHandler);
    }

    public static void postRequest(AnRequestBase baseRequest, com.loopj.android.http.AsyncHttpResponseHandler responseHandler) {
        // Sets a 30 second timeout on the shared client, so it also applies to every later
        // request.
        client.setTimeout(30 * 1000);

        if (responseHandler == null) {
            responseHandler = new com.loopj.android.http.AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers,
                                      byte[] responseBody) {
                }

                @Override
                public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers,
                                      byte[] responseBody, Throwable e) {
                }
            };
        }
        // The URL and the parameters both come from the request object, so it must not be null.
        client.post(baseRequest.getUrl(), baseRequest.getRequestParams(), responseHandler);
    }
}
