package app.callback2;

/**
 * @Description 成功
 */
public interface SuccessCallback {
    /**
     * 方法不带返回值 回调成功
     */
    void onSuccess();
}
