/*
 * Single method that receives the new current step as an int.
 */
package app.listener;

/**
 * <h1>步骤改变回调</h1>
 */
public interface OnStepChangedListener {
    void onStepChanged(int current);
}
