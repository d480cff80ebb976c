package sdk.common.lib.core.request;


import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import sdk.common.lib.http.Parser;
import sdk.common.lib.http.RequestHeaderInterceptor;
import sdk.common.lib.http.ResponseParser;
import zbsdk.lib.internal.ApiUrls;
import zbsdk.lib.internal.DataManager;
import zbsdk.lib.internal.helper.http.HttpClient;
import zbsdk.lib.internal.helper.http.response.ResponseCallback;
import zbsdk.lib.internal.helper.http.response.ResponseResult;

/**
 * Requests named by a key (the key gives the address, see ApiUrls.requestUrl, and is the tag
 * that cancels them). Each POSTs the device's system_info; the chain hears how it ended: whether
 * the envelope said success, and what the parser made of the reply.
 */
public class RequestHelper {

    /** Cancels the requests sent under tag that have not answered yet. */
    public static void cancel(String tag) {
        HttpClient.cancel(tag);
    }

    public static Builder create(String key) {
        return new Builder(key);
    }

    public static class Builder implements RequestCallback<Object> {
        private final String key;
        private final List<RequestHeaderInterceptor> interceptors = new ArrayList<>();
        private Parser<?> parser = new ResponseParser();
        private RequestChain<Boolean, Object> chain;

        Builder(String key) {
            this.key = key;
        }

        @Override
        public String getKey() {
            return key;
        }

        public Builder addInterceptor(RequestHeaderInterceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public Builder setParser(Parser<?> parser) {
            this.parser = parser;
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder setCallback(RequestChain<Boolean, ?> chain) {
            this.chain = (RequestChain<Boolean, Object>) chain;
            return this;
        }

        public Builder build() {
            return this;
        }

        public void execute() {
            Map<String, String> headers = new LinkedHashMap<>();
            for (RequestHeaderInterceptor i : interceptors) i.intercept(headers);
            HttpClient client = HttpClient.post(ApiUrls.requestUrl(key)).tag(key)
                    .param("system_info", DataManager.getInstance().getSystemInfo());
            for (Map.Entry<String, String> e : headers.entrySet()) client.addHeader(e.getKey(), e.getValue());
            client.perform(new ResponseCallback<String>() {
                private boolean ok;
                private Object result;

                @Override
                public void onResponse(ResponseResult<String, String> response) throws Exception {
                    boolean success = new JSONObject(response.succeed()).optInt("code") == 200;
                    result = parser.parse(response.succeed());
                    ok = success;
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    if (chain != null) {
                        chain.onCompleted(Builder.this, ok, result, ok ? null : new RequestError(key), ok, false);
                    }
                }
            });
        }
    }
}
