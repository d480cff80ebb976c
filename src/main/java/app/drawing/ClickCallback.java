/*
 * Two callbacks, one for confirming and one for cancelling.
 */
package app.drawing;

public interface ClickCallback {
    void onConfirm();

    void onCancel();
}
