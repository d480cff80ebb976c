/*
 * Untyped listener: onReceive takes a response Object, onFail an error Object.
 */
package app.callback;

public interface ValueCallback {
    //接收结果
    public void onReceive(Object response);
    //传递错误结果
    public void onFail(Object error);
}
