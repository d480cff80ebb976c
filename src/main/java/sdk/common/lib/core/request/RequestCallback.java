package sdk.common.lib.core.request;

/** A keyed request as its chain sees it. */
public interface RequestCallback<T> {
    String getKey();
}
