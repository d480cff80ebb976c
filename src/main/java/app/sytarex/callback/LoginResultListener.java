/*
 * Callback for the login outcome: result code, message and originating source.
 */
package app.sytarex.callback;

public interface LoginResultListener {
    void onLoginResult(int code, String msg, String source);
}
