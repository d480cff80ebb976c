/*
 * Provides one lazily created Guide and a helper reading a view's window coordinates.
 */
package com.landario.common_conmon;

import android.view.View;

public class Guide {
  private static volatile Guide mSingleton = null;
  private Guide() {

  }

  /**
   * 获得唯一实例
   *
   * @return Guide
   */
  public static Guide getInstance() {
    // Double-checked locking: volatile publishes the instance built under the lock, and the second
    // check prevents a duplicate.
    if (mSingleton == null) {
      synchronized (Guide.class) {
        if (mSingleton == null) {
          mSingleton = new Guide();
        }
      }
    }
    return mSingleton;
  }

  public int[] getPos(View view){
    int[] location = new int[2];
    // 获取控件在窗口中的位置，返回的数组分别为控件左顶点的 x、y 的值
    view.getLocationInWindow(location);
    return location;
  }
}
