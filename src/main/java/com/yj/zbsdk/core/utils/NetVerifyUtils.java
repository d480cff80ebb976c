package com.yj.zbsdk.core.utils;

import org.json.JSONObject;

/** Reads the SDK envelope {code, msg, data}. */
public class NetVerifyUtils {

    public static boolean isSuccess(String body) {
        try {
            return new JSONObject(body).optInt("code") == 200;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isSuccess(sdk.lib.core.support.http.call.Response<String, String> response) {
        return response != null && isSuccess(response.getBody());
    }

    /** A field of the reply's data as text, "" when it has none. */
    public static String getDataString(String body, String key) {
        try {
            JSONObject data = new JSONObject(body).optJSONObject("data");
            return data == null ? "" : data.optString(key);
        } catch (Exception e) {
            return "";
        }
    }
}
