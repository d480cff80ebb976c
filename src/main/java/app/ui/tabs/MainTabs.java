/*
 * Five tab view ids and their titles kept in parallel arrays. The same index pairs an id with its
 * title, so edit both together.
 */
package app.ui.tabs;

import com.belnelin.sjlsb.R;

public class MainTabs {

  public static int[] tabIds = {
      R.id.tab_my_favorites,
      R.id.tab_my_downloads,
      R.id.tab_incoming_video,
      R.id.tab_desktop_wallpaper,
      R.id.tab_lock_screen_video,
  };

  public static String[] tabTitles = {
      "我的收藏",
      "我的下载",
      "来电视频",
      "桌面壁纸",
      "锁屏视频",
  };
}
