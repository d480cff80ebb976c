package sdk.lib.core.support.http.call;

/** A reply as HttpUtils hands it on: its body (the envelope's text) and the HTTP code. */
public class Response<S, F> {
    private final S body;
    private final int code;

    public Response(S body, int code) {
        this.body = body;
        this.code = code;
    }

    public S getBody() {
        return body;
    }

    public int getCode() {
        return code;
    }
}
