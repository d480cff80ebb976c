/*
 * Maps this module's layout resources to their generated binding classes for Android data binding.
 * A layout id is first turned into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag is then checked against the one string expected for that layout before the matching
 * BindingImpl is built. InnerLayoutIdLookup holds the reverse path, from a tag string back to the
 * layout id, and InnerBrLookup turns binding variable ids into their names. All three tables are
 * filled once in static initializers and only read within this class, while collectDependencies
 * returns two further mappers, from the base adapters library and com.chad.library.
 */
package com.belnelin.common_dear;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.databinding.ActivityHelpBindingImpl;
import com.belnelin.common_dear.databinding.DialogAskToBindBindingImpl;
import com.belnelin.common_dear.databinding.DialogCommomSimpleBindingImpl;
import com.belnelin.common_dear.databinding.DialogNoMoneyBindingImpl;
import com.belnelin.common_dear.databinding.ItemCommonBannerBindingImpl;
import com.belnelin.common_dear.databinding.ItemListEmptyBindingImpl;
import com.belnelin.common_dear.databinding.ItemListEmptyTwoBindingImpl;
import com.belnelin.common_dear.databinding.ItemNanfengDetailChuangguanAllNoyhingBindingImpl;
import com.belnelin.common_dear.databinding.ItemSuspensionBindingImpl;
import com.belnelin.common_dear.databinding.ItemTaskComDialogAdapterBindingImpl;
import com.belnelin.common_dear.databinding.ItemTaskDialogAdapterBindingImpl;
import com.belnelin.common_dear.databinding.ItemViewErrorBindingImpl;
import com.belnelin.common_dear.databinding.ItemViewNoLoginBindingImpl;
import com.belnelin.common_dear.databinding.ItemViewNothingBindingImpl;
import com.belnelin.common_dear.databinding.LayoutSearchBindingImpl;
import com.belnelin.common_dear.databinding.LayoutSuspensionOneBindingImpl;
import com.belnelin.common_dear.databinding.LayoutSuspensionTwoBindingImpl;
import com.belnelin.common_dear.databinding.WidgetVisitSuspensionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run 1 to 18 with no gaps and never 0, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder treats 0 as a layout it does not handle. A new layout needs the
   * next number, a put in the static block and a matching case in the switch.
   */
  private static final int LAYOUT_ACTIVITYHELP = 1;

  private static final int LAYOUT_DIALOGASKTOBIND = 2;

  private static final int LAYOUT_DIALOGCOMMOMSIMPLE = 3;

  private static final int LAYOUT_DIALOGNOMONEY = 4;

  private static final int LAYOUT_ITEMCOMMONBANNER = 5;

  private static final int LAYOUT_ITEMLISTEMPTY = 6;

  private static final int LAYOUT_ITEMLISTEMPTYTWO = 7;

  private static final int LAYOUT_ITEMNANFENGDETAILCHUANGGUANALLNOYHING = 8;

  private static final int LAYOUT_ITEMSUSPENSION = 9;

  private static final int LAYOUT_ITEMTASKCOMDIALOGADAPTER = 10;

  private static final int LAYOUT_ITEMTASKDIALOGADAPTER = 11;

  private static final int LAYOUT_ITEMVIEWERROR = 12;

  private static final int LAYOUT_ITEMVIEWNOLOGIN = 13;

  private static final int LAYOUT_ITEMVIEWNOTHING = 14;

  private static final int LAYOUT_LAYOUTSEARCH = 15;

  private static final int LAYOUT_LAYOUTSUSPENSIONONE = 16;

  private static final int LAYOUT_LAYOUTSUSPENSIONTWO = 17;

  private static final int LAYOUT_WIDGETVISITSUSPENSION = 18;

  /**
   * Keyed by R.layout id and valued by the local index, sized for its 18 entries; being static, it
   * is shared by every instance and filled once when the class loads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each R.layout id is paired with its own constant; if two layouts shared a constant, the
    // switch would build the same binding class for both of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnelin.common_dear.R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnelin.common_dear.R.layout.dialog_ask_to_bind, LAYOUT_DIALOGASKTOBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnelin.common_dear.R.layout.dialog_commom_simple, LAYOUT_DIALOGCOMMOMSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnelin.common_dear.R.layout.dialog_no_money, LAYOUT_DIALOGNOMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnelin.common_dear.R.layout.item_common_banner, LAYOUT_ITEMCOMMONBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnelin.common_dear.R.layout.item_list_empty, LAYOUT_ITEMLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnelin.common_dear.R.layout.item_list_empty_two, LAYOUT_ITEMLISTEMPTYTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnelin.common_dear.R.layout.item_nanfeng_detail_chuangguan_all_noyhing, LAYOUT_ITEMNANFENGDETAILCHUANGGUANALLNOYHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnelin.common_dear.R.layout.item_suspension, LAYOUT_ITEMSUSPENSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnelin.common_dear.R.layout.item_task_com_dialog_adapter, LAYOUT_ITEMTASKCOMDIALOGADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnelin.common_dear.R.layout.item_task_dialog_adapter, LAYOUT_ITEMTASKDIALOGADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnelin.common_dear.R.layout.item_view_error, LAYOUT_ITEMVIEWERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnelin.common_dear.R.layout.item_view_no_login, LAYOUT_ITEMVIEWNOLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnelin.common_dear.R.layout.item_view_nothing, LAYOUT_ITEMVIEWNOTHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnelin.common_dear.R.layout.layout_search, LAYOUT_LAYOUTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnelin.common_dear.R.layout.layout_suspension_one, LAYOUT_LAYOUTSUSPENSIONONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnelin.common_dear.R.layout.layout_suspension_two, LAYOUT_LAYOUTSUSPENSIONTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnelin.common_dear.R.layout.widget_visit_suspension, LAYOUT_WIDGETVISITSUSPENSION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table comes back as 0, which skips the whole block and yields null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tag is required: without one the layout cannot be confirmed, so this throws rather than
      // returning null as it does for unknown layouts.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only the exact tag string for its layout, e.g. a view for
        // item_suspension must carry "layout/item_suspension_0"; calling equals on the literal
        // means a non-String tag simply fails the check and throws IllegalArgumentException with
        // the received tag in the message.
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGASKTOBIND: {
          if ("layout/dialog_ask_to_bind_0".equals(tag)) {
            return new DialogAskToBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ask_to_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMOMSIMPLE: {
          if ("layout/dialog_commom_simple_0".equals(tag)) {
            return new DialogCommomSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_commom_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOMONEY: {
          if ("layout/dialog_no_money_0".equals(tag)) {
            return new DialogNoMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONBANNER: {
          if ("layout/item_common_banner_0".equals(tag)) {
            return new ItemCommonBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTEMPTY: {
          if ("layout/item_list_empty_0".equals(tag)) {
            return new ItemListEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTEMPTYTWO: {
          if ("layout/item_list_empty_two_0".equals(tag)) {
            return new ItemListEmptyTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_empty_two is invalid. Received: " + tag);
        }
        // The tag literal, the constant and the binding class name all follow the layout
        // resource's spelling, so renaming the layout means changing all three together.
        case  LAYOUT_ITEMNANFENGDETAILCHUANGGUANALLNOYHING: {
          if ("layout/item_nanfeng_detail_chuangguan_all_noyhing_0".equals(tag)) {
            return new ItemNanfengDetailChuangguanAllNoyhingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nanfeng_detail_chuangguan_all_noyhing is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUSPENSION: {
          if ("layout/item_suspension_0".equals(tag)) {
            return new ItemSuspensionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_suspension is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKCOMDIALOGADAPTER: {
          if ("layout/item_task_com_dialog_adapter_0".equals(tag)) {
            return new ItemTaskComDialogAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_com_dialog_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKDIALOGADAPTER: {
          if ("layout/item_task_dialog_adapter_0".equals(tag)) {
            return new ItemTaskDialogAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_dialog_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWERROR: {
          if ("layout/item_view_error_0".equals(tag)) {
            return new ItemViewErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWNOLOGIN: {
          if ("layout/item_view_no_login_0".equals(tag)) {
            return new ItemViewNoLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_no_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWNOTHING: {
          if ("layout/item_view_nothing_0".equals(tag)) {
            return new ItemViewNothingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_nothing is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCH: {
          if ("layout/layout_search_0".equals(tag)) {
            return new LayoutSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUSPENSIONONE: {
          if ("layout/layout_suspension_one_0".equals(tag)) {
            return new LayoutSuspensionOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_suspension_one is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUSPENSIONTWO: {
          if ("layout/layout_suspension_two_0".equals(tag)) {
            return new LayoutSuspensionTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_suspension_two is invalid. Received: " + tag);
        }
        // Last of the 18 cases; the switch needs no default, since every nonzero value the lookup
        // table can return has a case above.
        case  LAYOUT_WIDGETVISITSUSPENSION: {
          if ("layout/widget_visit_suspension_0".equals(tag)) {
            return new WidgetVisitSuspensionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_visit_suspension is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every matched case
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so the array below has at least one
    // element.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked, and only for known layouts; a missing tag
      // throws just as in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here has a multi-root case, so every path through this overload that doesn't throw
    // ends with null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unregistered tags both give 0, the same value the forward table uses for a missing
    // layout; e.g. "layout/layout_search_0" gives R.layout.layout_search.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key, and unboxing that directly would throw, hence
    // the explicit null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 6, so an unknown id gives null rather
    // than an exception; e.g. 4 gives "title".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added; each call builds fresh instances rather than
    // reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Ids 0 to 6 map to variable names in alphabetical order with "_all" at 0; SparseArray keeps
     * keys sorted for binary search, so inserting them in ascending order only appends.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "entity");
      sKeys.put(2, "position");
      sKeys.put(3, "taskDialogStep");
      sKeys.put(4, "title");
      sKeys.put(5, "toLoadData");
      sKeys.put(6, "toLogin");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Reverse of the forward table, from tag string to R.layout id. An initial capacity of 18
     * gives a 32-slot table with a resize threshold of 24 at the default load factor, so the 18
     * puts never rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Each key is the same literal getDataBinder compares against, so a tag accepted there
      // resolves here to the layout id that leads back to the same case.
      sKeys.put("layout/activity_help_0", com.belnelin.common_dear.R.layout.activity_help);
      sKeys.put("layout/dialog_ask_to_bind_0", com.belnelin.common_dear.R.layout.dialog_ask_to_bind);
      sKeys.put("layout/dialog_commom_simple_0", com.belnelin.common_dear.R.layout.dialog_commom_simple);
      sKeys.put("layout/dialog_no_money_0", com.belnelin.common_dear.R.layout.dialog_no_money);
      sKeys.put("layout/item_common_banner_0", com.belnelin.common_dear.R.layout.item_common_banner);
      sKeys.put("layout/item_list_empty_0", com.belnelin.common_dear.R.layout.item_list_empty);
      sKeys.put("layout/item_list_empty_two_0", com.belnelin.common_dear.R.layout.item_list_empty_two);
      sKeys.put("layout/item_nanfeng_detail_chuangguan_all_noyhing_0", com.belnelin.common_dear.R.layout.item_nanfeng_detail_chuangguan_all_noyhing);
      sKeys.put("layout/item_suspension_0", com.belnelin.common_dear.R.layout.item_suspension);
      sKeys.put("layout/item_task_com_dialog_adapter_0", com.belnelin.common_dear.R.layout.item_task_com_dialog_adapter);
      sKeys.put("layout/item_task_dialog_adapter_0", com.belnelin.common_dear.R.layout.item_task_dialog_adapter);
      sKeys.put("layout/item_view_error_0", com.belnelin.common_dear.R.layout.item_view_error);
      sKeys.put("layout/item_view_no_login_0", com.belnelin.common_dear.R.layout.item_view_no_login);
      sKeys.put("layout/item_view_nothing_0", com.belnelin.common_dear.R.layout.item_view_nothing);
      sKeys.put("layout/layout_search_0", com.belnelin.common_dear.R.layout.layout_search);
      sKeys.put("layout/layout_suspension_one_0", com.belnelin.common_dear.R.layout.layout_suspension_one);
      sKeys.put("layout/layout_suspension_two_0", com.belnelin.common_dear.R.layout.layout_suspension_two);
      sKeys.put("layout/widget_visit_suspension_0", com.belnelin.common_dear.R.layout.widget_visit_suspension);
    }
  }
}
