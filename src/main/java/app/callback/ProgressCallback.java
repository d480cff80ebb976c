/*
 * Listener for a start signal, integer progress updates and a CancelHandle result.
 */
package app.callback;

import app.cancel.CancelHandle;

public interface ProgressCallback {

    public void onStart();

    public void onResult(CancelHandle command);

    public void onProgress(int progress);

}
