package app.common.core.callback;

/**
 * What a dialog reports back: callYes for its confirm button, callNo for cancel or close.
 */
public interface DialogCallback {

    void callYes(Object obj);

    void callNo(Object obj);
}
