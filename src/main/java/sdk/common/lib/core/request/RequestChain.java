package sdk.common.lib.core.request;

/**
 * The end of a keyed request: the parsed data and result (or the error), whether it succeeded,
 * and whether it was cancelled.
 */
public abstract class RequestChain<D, R> {
    public abstract void onCompleted(RequestCallback<?> request, D data, R result, RequestError error,
                                     boolean success, boolean cancelled);
}
