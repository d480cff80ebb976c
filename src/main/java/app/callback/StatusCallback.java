/*
 * Two-way outcome listener: onError for failure, success for the good case.
 */
package app.callback;

public interface StatusCallback {
    void onError();//错误
    void success();
}
