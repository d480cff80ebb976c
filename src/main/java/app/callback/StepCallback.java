/*
 * Listener with onBegin and onEnd signals that receives actions as strings, either one at a time
 * or in pairs.
 */
package app.callback;

public interface StepCallback {
    /**
     * 单个动作
     */
    public void onStep(String action);

    /**
     * 一对动作
     */
    public void onPair(String action1, String action2);

    public void onBegin();

    public void onEnd();
}
