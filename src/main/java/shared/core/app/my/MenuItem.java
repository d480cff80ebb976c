package shared.core.app.my;

import com.belnelin.sjlsb.myvideo.MyVideoMenuEntity;

/**
 * One entry of the My page menu (icon, name, count): the my-video menu entry under module_app's
 * name, so item_my_menu's binding shows it.
 */
public class MenuItem extends MyVideoMenuEntity {
}
