package shared.core.common.callback;

/**
 * The outcome of a module_app request that a screen waits on (the WeChat login, the version
 * check): onSuccess once the result is stored, onFailed with the server's message and code.
 */
public interface LoginCallback {
    void onSuccess();

    void onFailed(String msg, int code);
}
