/*
 * Resolves data binding requests for this module's eight layouts. A resource layout id is first
 * mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small local id, then the root view's tag is
 * checked against the expected "layout/<name>_0" string before the matching binding class is
 * built. InnerLayoutIdLookup maps a tag back to its resource id, and InnerBrLookup turns binding
 * variable ids into their names. Adding a layout means editing the local constant, the lookup
 * entry, the switch case and the tag entry together, or it is either never bound or never found by
 * tag.
 */
package com.landario.common_conmon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landario.common_conmon.databinding.DialogTaskApkInstallGuideBindingImpl;
import com.belnelin.common_dear.databinding.ItemCommonBannerBindingImpl;
import com.belnelin.common_dear.databinding.ItemListEmptyBindingImpl;
import com.belnelin.common_dear.databinding.ItemListEmptyTwoBindingImpl;
import com.belnelin.common_dear.databinding.ItemSuspensionBindingImpl;
import com.belnelin.common_dear.databinding.LayoutSuspensionOneBindingImpl;
import com.belnelin.common_dear.databinding.LayoutSuspensionTwoBindingImpl;
import com.belnelin.common_dear.databinding.WidgetVisitSuspensionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean the
   * layout does not belong to this mapper.
   */
  private static final int LAYOUT_DIALOGTASKAPKINSTALLGUIDE = 1;

  private static final int LAYOUT_ITEMCOMMONBANNER = 2;

  private static final int LAYOUT_ITEMLISTEMPTY = 3;

  private static final int LAYOUT_ITEMLISTEMPTYTWO = 4;

  private static final int LAYOUT_ITEMSUSPENSION = 5;

  private static final int LAYOUT_LAYOUTSUSPENSIONONE = 6;

  private static final int LAYOUT_LAYOUTSUSPENSIONTWO = 7;

  private static final int LAYOUT_WIDGETVISITSUSPENSION = 8;

  /**
   * Maps R.layout ids to the local constants above; the capacity of 8 matches the eight entries
   * put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_apk_install_guide, LAYOUT_DIALOGTASKAPKINSTALLGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_banner, LAYOUT_ITEMCOMMONBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_empty, LAYOUT_ITEMLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_empty_two, LAYOUT_ITEMLISTEMPTYTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suspension, LAYOUT_ITEMSUSPENSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_suspension_one, LAYOUT_LAYOUTSUSPENSIONONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_suspension_two, LAYOUT_LAYOUTSUSPENSIONTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_visit_suspension, LAYOUT_WIDGETVISITSUSPENSION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table the lookup yields 0, the check below fails, and the method
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the layout's root view tells which layout the view came from; without one the
      // view cannot be matched and binding fails at once.
      final  Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its layout; for example, a view tagged
      // "layout/item_list_empty_0" whose layout id resolves to local id 4 (item_list_empty_two) is
      // rejected with IllegalArgumentException rather than bound as the wrong class.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGTASKAPKINSTALLGUIDE: {
          if("layout/dialog_task_apk_install_guide_0".equals(tag)) {
            return new DialogTaskApkInstallGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_task_apk_install_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONBANNER: {
          if("layout/item_common_banner_0".equals(tag)) {
            return new ItemCommonBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTEMPTY: {
          if("layout/item_list_empty_0".equals(tag)) {
            return new ItemListEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTEMPTYTWO: {
          if("layout/item_list_empty_two_0".equals(tag)) {
            return new ItemListEmptyTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_empty_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUSPENSION: {
          if("layout/item_suspension_0".equals(tag)) {
            return new ItemSuspensionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_suspension is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUSPENSIONONE: {
          if("layout/layout_suspension_one_0".equals(tag)) {
            return new LayoutSuspensionOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_suspension_one is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUSPENSIONTWO: {
          if("layout/layout_suspension_two_0".equals(tag)) {
            return new LayoutSuspensionTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_suspension_two is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETVISITSUSPENSION: {
          if("layout/widget_visit_suspension_0".equals(tag)) {
            return new WidgetVisitSuspensionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_visit_suspension is invalid. Received: " + tag);
        }
      }
    }
    // Unknown layouts return null so the data binding framework can try the mappers listed by
    // collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This multi-root form checks only the first view's tag; none of the eight layouts is built
    // here, so every call that does not throw returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final  Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse of getDataBinder: turns a root-view tag into its R.layout id, with 0 for a null or
    // unknown tag, the same not-found value the lookup table uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Looks up the binding variable name for a BR id; ids outside 0 to 12 give null because
    // SparseArray.get returns null for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the mappers of the base adapters, the com.chad library and the common_dear module so
    // their layouts and variables are resolved too; the capacity of 3 matches the three additions.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.belnelin.common_dear.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Keys are BR ids and values their variable names, with id 0 reserved for "_all".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "content");
      sKeys.put(2, "entity");
      sKeys.put(3, "iKnow");
      sKeys.put(4, "noRemind");
      sKeys.put(5, "picUrl");
      sKeys.put(6, "position");
      sKeys.put(7, "price");
      sKeys.put(8, "size");
      sKeys.put(9, "taskDialogStep");
      sKeys.put(10, "title");
      sKeys.put(11, "toLoadData");
      sKeys.put(12, "toLogin");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same "layout/<name>_0" strings that getDataBinder compares against, so both
     * places must be edited together.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/dialog_task_apk_install_guide_0", com.landario.common_conmon.R.layout.dialog_task_apk_install_guide);
      sKeys.put("layout/item_common_banner_0", com.landario.common_conmon.R.layout.item_common_banner);
      sKeys.put("layout/item_list_empty_0", com.landario.common_conmon.R.layout.item_list_empty);
      sKeys.put("layout/item_list_empty_two_0", com.landario.common_conmon.R.layout.item_list_empty_two);
      sKeys.put("layout/item_suspension_0", com.landario.common_conmon.R.layout.item_suspension);
      sKeys.put("layout/layout_suspension_one_0", com.landario.common_conmon.R.layout.layout_suspension_one);
      sKeys.put("layout/layout_suspension_two_0", com.landario.common_conmon.R.layout.layout_suspension_two);
      sKeys.put("layout/widget_visit_suspension_0", com.landario.common_conmon.R.layout.widget_visit_suspension);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
