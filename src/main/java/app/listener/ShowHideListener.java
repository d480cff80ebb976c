package app.listener;

import com.app.hubert.guide.core.Controller;

/**
 * Told both when shown and when hidden, each time with a Controller.
 */
public interface ShowHideListener {

    void onShow(Controller handle);

    void onHide(Controller handle);

}
