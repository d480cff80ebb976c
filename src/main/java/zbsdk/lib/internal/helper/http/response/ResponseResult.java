package zbsdk.lib.internal.helper.http.response;

/** One answer: the body of a successful reply, or the error of a failed one. */
public class ResponseResult<S, F> {
    private final S succeed;
    private final F failed;

    public ResponseResult(S succeed, F failed) {
        this.succeed = succeed;
        this.failed = failed;
    }

    public boolean isSucceed() {
        return failed == null;
    }

    public S succeed() {
        return succeed;
    }

    public F failed() {
        return failed;
    }
}
