package shared.core.app.my;

import app.ui.tabs.MainTabs;

/**
 * The My page menu as parallel arrays: the my-video menu's icons and titles under module_app's
 * names.
 */
public class MenuConfig {

    public static int[] imgRes = MainTabs.tabIds;

    public static String[] names = MainTabs.tabTitles;
}
