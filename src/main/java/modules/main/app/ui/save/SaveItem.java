package modules.main.app.ui.save;

import com.belnelin.sjlsb.myvideo.save.MySaveTypeEntity;

/**
 * A tab of module_app's favourites screen: the sjlsb save type (name, isSelect) under the name
 * that screen uses.
 */
public class SaveItem extends MySaveTypeEntity {
}
