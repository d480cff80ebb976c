package modules.main.app.ui.save;

import com.belnelin.sjlsb.myvideo.save.MySaveTypeAdapter;

/**
 * The tabs of module_app's favourites screen: the sjlsb save type adapter under the name that
 * screen uses.
 */
public class SaveAdapter extends MySaveTypeAdapter {
}
