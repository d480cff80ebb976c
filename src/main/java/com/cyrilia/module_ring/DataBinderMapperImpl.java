/*
 * Maps this module's layout resources to their data binding classes for the AndroidX data binding
 * runtime. A static table turns each R.layout id into a local number from 1 to 20. getDataBinder
 * switches on that number, checks the root view's tag and builds the matching binding. getLayoutId
 * does the reverse lookup from tag to layout id, and convertBrIdToString turns a BR field number
 * into its name. collectDependencies returns the other mappers this module relies on.
 */
package com.cyrilia.module_ring;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ring.module.databinding.ActivityRingtoneBinding;
import app.ring.module.databinding.ItemRingTypeBinding;
import app.ring.module.databinding.ItemRingtoneBinding;
import app.ring.module.databinding.ActivitySearchRingBinding;
import app.ring.module.databinding.ItemSaveRingBinding;
import app.ring.module.databinding.DialogDownloadRingProgressBinding;
import app.ring.module.databinding.ItemSearchHistoryBinding;
import app.ring.module.databinding.DialogSetRingBinding;
import app.ring.module.databinding.ItemSearchHotBinding;
import app.ring.module.databinding.DialogSetRingSuccessBinding;
import app.ring.module.databinding.ItemSearchRingBinding;
import app.ring.module.databinding.DialogShareRingBinding;
import app.ring.module.databinding.LayoutTopSearchBinding;
import app.ring.module.databinding.DialogUnlockRingBinding;
import app.ring.module.databinding.FragmentDownloadRingBinding;
import app.ring.module.databinding.FragmentRingBinding;
import app.ring.module.databinding.FragmentRingListBinding;
import app.ring.module.databinding.FragmentSaveRingBinding;
import app.ring.module.databinding.ItemDownloadRingBinding;
import app.ring.module.databinding.ItemRingBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table below is static and is filled once when the class is
 * loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the local case numbers used by getDataBinder.
   * SparseIntArray.get returns 0 for an absent key, so 0 means the layout is not one of the twenty
   * listed here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(20);

  static {
    // The local numbers follow the alphabetical order of the layout names. Each must match its
    // case label in getDataBinder, so adding a layout means updating both places.
    layoutIds.put(R.layout.activity_ringtone, 1);
    layoutIds.put(R.layout.activity_search_ring, 2);
    layoutIds.put(R.layout.dialog_download_ring_progress, 3);
    layoutIds.put(R.layout.dialog_set_ring, 4);
    layoutIds.put(R.layout.dialog_set_ring_success, 5);
    layoutIds.put(R.layout.dialog_share_ring, 6);
    layoutIds.put(R.layout.dialog_unlock_ring, 7);
    layoutIds.put(R.layout.fragment_download_ring, 8);
    layoutIds.put(R.layout.fragment_ring, 9);
    layoutIds.put(R.layout.fragment_ring_list, 10);
    layoutIds.put(R.layout.fragment_save_ring, 11);
    layoutIds.put(R.layout.item_download_ring, 12);
    layoutIds.put(R.layout.item_ring, 13);
    layoutIds.put(R.layout.item_ring_type, 14);
    layoutIds.put(R.layout.item_ringtone, 15);
    layoutIds.put(R.layout.item_save_ring, 16);
    layoutIds.put(R.layout.item_search_history, 17);
    layoutIds.put(R.layout.item_search_hot, 18);
    layoutIds.put(R.layout.item_search_ring, 19);
    layoutIds.put(R.layout.layout_top_search, 20);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: a view inflated from item_ring gives layoutIds.get(R.layout.item_ring) = 13,
    // so case 13 runs, and its tag must equal "layout/item_ring_0" to get an ItemRingBinding.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Layouts outside this table map to 0 and fall through to the null return without the view's
    // tag being read.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is the only check of which layout produced the view, so an untagged root fails
      // with a RuntimeException before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the constant, so a tag that is not a string simply fails the
          // comparison instead of throwing.
          if ("layout/activity_ringtone_0".equals(tag)) {
            return new ActivityRingtoneBinding(component, view);
          }
          // A tag naming another layout, for example "layout/item_ring_0" arriving under case 1,
          // is reported with the received value instead of a binding being built over a mismatched
          // view tree.
          throw new IllegalArgumentException("The tag for activity_ringtone is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_search_ring_0".equals(tag)) {
            return new ActivitySearchRingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_ring is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/dialog_download_ring_progress_0".equals(tag)) {
            return new DialogDownloadRingProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download_ring_progress is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/dialog_set_ring_0".equals(tag)) {
            return new DialogSetRingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_ring is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/dialog_set_ring_success_0".equals(tag)) {
            return new DialogSetRingSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_ring_success is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/dialog_share_ring_0".equals(tag)) {
            return new DialogShareRingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_ring is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/dialog_unlock_ring_0".equals(tag)) {
            return new DialogUnlockRingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unlock_ring is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_download_ring_0".equals(tag)) {
            return new FragmentDownloadRingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_ring is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_ring_0".equals(tag)) {
            return new FragmentRingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ring is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_ring_list_0".equals(tag)) {
            return new FragmentRingListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ring_list is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_save_ring_0".equals(tag)) {
            return new FragmentSaveRingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_save_ring is invalid. Received: " + tag);
        }
        // Every case repeats the same pattern, and each tag string must equal the matching key in
        // InnerLayoutIdLookup so that getLayoutId and this switch agree.
        case  12: {
          if ("layout/item_download_ring_0".equals(tag)) {
            return new ItemDownloadRingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_download_ring is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/item_ring_0".equals(tag)) {
            return new ItemRingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ring is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/item_ring_type_0".equals(tag)) {
            return new ItemRingTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ring_type is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/item_ringtone_0".equals(tag)) {
            return new ItemRingtoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ringtone is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/item_save_ring_0".equals(tag)) {
            return new ItemSaveRingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_save_ring is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/item_search_history_0".equals(tag)) {
            return new ItemSearchHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/item_search_hot_0".equals(tag)) {
            return new ItemSearchHotBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_hot is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/item_search_ring_0".equals(tag)) {
            return new ItemSearchRingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_ring is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/layout_top_search_0".equals(tag)) {
            return new LayoutTopSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_top_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in layoutIds, because every listed layout either
    // returns a binding or throws above.
    return null;
  }

  /**
   * Multi-root variant: for a listed layout it checks the first view's tag, but no case builds a
   * binding from several roots, so every input that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined, and a null tag there throws just as in the
      // single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check above: for example, "layout/fragment_ring_0" becomes
   * R.layout.fragment_ring.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag, like an unknown one, yields 0, the value this method uses for no match.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map returns null for a missing key, and that is turned into 0 so unboxing cannot throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * For example, 17 gives "viewModel". SparseArray.get returns null for a number that is not in
   * InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding the AndroidX base adapters mapper and five mappers
   * from other modules.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.landario.common_ad.DataBinderMapperImpl());
    result.add(new com.landario.common_conmon.DataBinderMapperImpl());
    result.add(new com.landario.moudle_common_webview.DataBinderMapperImpl());
    result.add(new com.belnelin.common_dear.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps BR field numbers to their names for convertBrIdToString.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Entry 0, "_all", stands for every bindable field at once rather than for one named
      // property.
      sKeys.put(0, "_all");
      sKeys.put(1, "baseApplication");
      sKeys.put(2, "bean");
      sKeys.put(3, "chooseNum");
      sKeys.put(4, "content");
      sKeys.put(5, "entity");
      sKeys.put(6, "iKnow");
      sKeys.put(7, "keyword");
      sKeys.put(8, "noRemind");
      sKeys.put(9, "picUrl");
      sKeys.put(10, "position");
      sKeys.put(11, "price");
      sKeys.put(12, "size");
      sKeys.put(13, "taskDialogStep");
      sKeys.put(14, "title");
      sKeys.put(15, "toLoadData");
      sKeys.put(16, "toLogin");
      sKeys.put(17, "viewModel");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId. It covers the same 20 layouts as layoutIds, keyed by the
   * tag string each layout's root carries.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Each key has the form "layout/<name>_0" and must equal the string that the matching case
      // in getDataBinder compares against.
      sKeys.put("layout/activity_ringtone_0", R.layout.activity_ringtone);
      sKeys.put("layout/activity_search_ring_0", R.layout.activity_search_ring);
      sKeys.put("layout/dialog_download_ring_progress_0", R.layout.dialog_download_ring_progress);
      sKeys.put("layout/dialog_set_ring_0", R.layout.dialog_set_ring);
      sKeys.put("layout/dialog_set_ring_success_0", R.layout.dialog_set_ring_success);
      sKeys.put("layout/dialog_share_ring_0", R.layout.dialog_share_ring);
      sKeys.put("layout/dialog_unlock_ring_0", R.layout.dialog_unlock_ring);
      sKeys.put("layout/fragment_download_ring_0", R.layout.fragment_download_ring);
      sKeys.put("layout/fragment_ring_0", R.layout.fragment_ring);
      sKeys.put("layout/fragment_ring_list_0", R.layout.fragment_ring_list);
      sKeys.put("layout/fragment_save_ring_0", R.layout.fragment_save_ring);
      sKeys.put("layout/item_download_ring_0", R.layout.item_download_ring);
      sKeys.put("layout/item_ring_0", R.layout.item_ring);
      sKeys.put("layout/item_ring_type_0", R.layout.item_ring_type);
      sKeys.put("layout/item_ringtone_0", R.layout.item_ringtone);
      sKeys.put("layout/item_save_ring_0", R.layout.item_save_ring);
      sKeys.put("layout/item_search_history_0", R.layout.item_search_history);
      sKeys.put("layout/item_search_hot_0", R.layout.item_search_hot);
      sKeys.put("layout/item_search_ring_0", R.layout.item_search_ring);
      sKeys.put("layout/layout_top_search_0", R.layout.layout_top_search);
    }
  }
}
