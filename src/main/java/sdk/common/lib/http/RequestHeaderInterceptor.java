package sdk.common.lib.http;

import com.yj.zbsdk.core.manager.ConfigManager;

import java.util.Map;

/** Adds the SDK session's token to a request's headers. */
public class RequestHeaderInterceptor {
    public void intercept(Map<String, String> headers) {
        headers.put("authorization", ConfigManager.getInstance().token);
    }
}
