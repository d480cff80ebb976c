package app.cancel;

/**
 * Handed to the listeners of a guide layer while it shows; cancel removes the layer.
 */
public interface CancelHandle {

    void cancel();
}
