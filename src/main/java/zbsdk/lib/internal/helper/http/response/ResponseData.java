package zbsdk.lib.internal.helper.http.response;

/** A successful reply as ResponseHandler gets it: its body (the envelope's text). */
public class ResponseData<S, F> {
    private final S body;

    public ResponseData(S body) {
        this.body = body;
    }

    public S getBody() {
        return body;
    }
}
