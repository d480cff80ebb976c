/*
 * Maps this module's two data-binding layouts to their generated binding classes. A layout
 * resource id is turned into a local index, the root view's tag is checked against the expected
 * tag string, and the matching binding is built. Other modules' mappers are returned as
 * dependencies. Tag-to-layout and BR-id-to-name lookups come from the two nested tables.
 */
package com.landario.common_ad;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ad.ui.binding.ActivityShanhuListBindingImpl;
import app.ad.ui.binding.ItemShanhuListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout resource ids to local indexes 1 and 2. SparseIntArray.get returns 0 for an unknown
   * id, which the callers test with > 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);
  static {
    layoutIds.put(R.layout.activity_shanhu_list, 1);
    layoutIds.put(R.layout.item_shanhu_list, 2);
  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the mappers of four other modules, whose layouts this class does not map itself.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.landario.common_conmon.DataBinderMapperImpl());
    result.add(new com.belnelin.common_dear.DataBinderMapperImpl());
    return result;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag is required because it identifies which layout the view was inflated from.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the exact "_0" tag is accepted; any other tag throws and reports the received
          // value.
          if ("layout/activity_shanhu_list_0".equals(tag)) {
            return new ActivityShanhuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shanhu_list is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/item_shanhu_list_0".equals(tag)) {
            return new ItemShanhuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shanhu_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0. For example, "layout/item_shanhu_list_0" maps to
    // R.layout.item_shanhu_list.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Neither layout is bound from several root views. After checking the first view's tag for a
    // known layout, this overload returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    final int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(2);
    static {
      layoutTags.put("layout/activity_shanhu_list_0", R.layout.activity_shanhu_list);
      layoutTags.put("layout/item_shanhu_list_0", R.layout.item_shanhu_list);
    }
  }
  public static class BrIds {
    /**
     * BR field ids mapped to their names, with id 0 being "_all". The capacity of 13 matches the
     * 13 entries.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(13);
    static {
      brNames.put(0, "_all");
      brNames.put(1, "content");
      brNames.put(2, "entity");
      brNames.put(3, "iKnow");
      brNames.put(4, "noRemind");
      brNames.put(5, "picUrl");
      brNames.put(6, "position");
      brNames.put(7, "price");
      brNames.put(8, "size");
      brNames.put(9, "taskDialogStep");
      brNames.put(10, "title");
      brNames.put(11, "toLoadData");
      brNames.put(12, "toLogin");
    }
  }
  @Override
  public String convertBrIdToString(int id) {
    // An id with no entry returns null.
    String tmpVal = BrIds.brNames.get(id);
    return tmpVal;
  }
}
