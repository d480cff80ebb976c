/*
 * Maps this module's single data-binding layout to its generated binding class and chains the
 * mappers of the libraries it depends on. getDataBinder checks the root view's layout tag before
 * it builds ActivityCommonWebviewBindingImpl. LAYOUT_IDS, LayoutLookup and BrLookup translate
 * between layout resource ids, tag names and binding-variable ids.
 */
package com.landario.moudle_common_webview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import f.webview.module.databinding.ActivityCommonWebviewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to this mapper's internal number. SparseIntArray returns 0 for an
   * unknown id, which getDataBinder treats as a layout it does not handle.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);

  static {
    LAYOUT_IDS.put(R.layout.activity_common_webview, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The data-binding runtime also queries the mappers listed here, so bindings from those
    // libraries resolve as well.
    ArrayList<DataBinderMapper> list = new ArrayList<>(5);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.chad.library.DataBinderMapperImpl());
    list.add(new com.landario.common_ad.DataBinderMapperImpl());
    list.add(new com.landario.common_conmon.DataBinderMapperImpl());
    list.add(new com.belnelin.common_dear.DataBinderMapperImpl());
    return list;
  }

  @Override
  public String convertBrIdToString(int i) {
    // Looks the id up in BrLookup; an id outside 0 to 12 yields null.
    return BrLookup.KEYS.get(i);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
    // Only the webview layout maps to 1. Its root must carry the tag
    // "layout/activity_common_webview_0", otherwise the exception reports the tag that was found.
    // Any other layout returns null.
    int layoutType = LAYOUT_IDS.get(i);
    if (layoutType > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (layoutType == 1) {
        if (!"layout/activity_common_webview_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_common_webview is invalid. Received: "
                  + tag);
        }
        return new ActivityCommonWebviewBindingImpl(component, view);
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String s) {
    // A null or unknown tag name yields 0.
    int i = 0;
    if (s == null) {
      return 0;
    }
    Integer integer = LayoutLookup.KEYS.get(s);
    return integer != null ? integer.intValue() : i;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int i) {
    // This module binds no multi-root layout, so this method throws or returns null. It throws
    // only when the first view of a known layout lacks a tag.
    if (views != null && views.length != 0 && LAYOUT_IDS.get(i) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  public static class LayoutLookup {
    public static final HashMap<String, Integer> KEYS = new HashMap<>(1);

    static {
      KEYS.put("layout/activity_common_webview_0", R.layout.activity_common_webview);
    }
  }

  public static class BrLookup {
    /**
     * Holds binding-variable names by id, read by convertBrIdToString.
     */
    public static final SparseArray<String> KEYS = new SparseArray<>(13);

    static {
      KEYS.put(0, "_all");
      KEYS.put(1, "content");
      KEYS.put(2, "entity");
      KEYS.put(3, "iKnow");
      KEYS.put(4, "noRemind");
      KEYS.put(5, "picUrl");
      KEYS.put(6, "position");
      KEYS.put(7, "price");
      KEYS.put(8, "size");
      KEYS.put(9, "taskDialogStep");
      KEYS.put(10, "title");
      KEYS.put(11, "toLoadData");
      KEYS.put(12, "toLogin");
    }
  }
}
