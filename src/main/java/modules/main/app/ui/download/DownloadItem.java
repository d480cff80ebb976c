package modules.main.app.ui.download;

import com.belnelin.sjlsb.myvideo.download.MyDownloadTypeEntity;

/**
 * A tab of module_app's download screen: the sjlsb download type (name, isSelect) under the name
 * that screen uses.
 */
public class DownloadItem extends MyDownloadTypeEntity {
}
