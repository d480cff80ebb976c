package sdk.common.lib.http;

import org.json.JSONObject;

/** Reads the SDK envelope {code, msg, data}: true when code is 200. */
public class ResponseParser implements Parser<Boolean> {
    @Override
    public Boolean parse(String body) throws Exception {
        return new JSONObject(body).optInt("code") == 200;
    }
}
