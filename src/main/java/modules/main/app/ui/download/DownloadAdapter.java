package modules.main.app.ui.download;

import com.belnelin.sjlsb.myvideo.download.MyDownloadTypeAdapter;

/**
 * The tabs of module_app's download screen: the sjlsb download type adapter under the name that
 * screen uses.
 */
public class DownloadAdapter extends MyDownloadTypeAdapter {
}
