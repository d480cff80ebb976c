package sdk.common.lib.http;

/** Turns a keyed request's reply body into its result. */
public interface Parser<T> {
    T parse(String body) throws Exception;
}
