/*
 * Paired callbacks for showing and hiding, each given a CancelHandle.
 */
package app.listener;

import app.cancel.CancelHandle;

public interface ShowHideListener {

    void onShow(CancelHandle handle);

    void onHide(CancelHandle handle);

}
