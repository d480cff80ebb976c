package zbsdk.lib.internal.helper.http.response;

/**
 * The answer to an HttpClient request sent with execute: onSuccess gets a reply whose envelope has
 * code 200; any other reply or a failure shows its message (as ResponseCallback does).
 */
public abstract class ResponseHandler<S> {

    public abstract void onSuccess(ResponseData<S, String> response);
}
