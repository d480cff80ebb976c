package sdk.common.lib.core.request;

/** Why a keyed request failed. */
public class RequestError {
    public final String message;

    public RequestError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
