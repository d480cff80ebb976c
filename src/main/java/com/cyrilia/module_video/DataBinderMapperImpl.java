/*
 * Resolves data-binding classes for this module's layouts: given a layout resource id and an
 * inflated root view, getDataBinder builds the matching binding implementation, and getLayoutId
 * maps a root tag back to its layout resource. Two tables drive the view lookup:
 * INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a local number from 1 to 23 that selects a
 * switch case, and that case then demands the exact tag string for its layout. BrIdLookup turns
 * binding variable ids into names. collectDependencies lists the mappers of the libraries and
 * modules whose layouts and ids this class does not hold.
 */
package com.cyrilia.module_video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnelin.sjlsb.databinding.ActivityCallPhoneBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityLockScreenBindingImpl;
import com.belnelin.sjlsb.databinding.ActivitySearchVideoBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityTypeVideoBindingImpl;
import com.belnelin.sjlsb.databinding.ActivityVideoDetailBindingImpl;
import com.belnelin.sjlsb.databinding.DialogDownloadVideoProgressBindingImpl;
import com.belnelin.sjlsb.databinding.DialogSetVideoSuccessBindingImpl;
import com.belnelin.sjlsb.databinding.DialogShareVideoBindingImpl;
import com.belnelin.sjlsb.databinding.DialogUnlockVideoBindingImpl;
import com.belnelin.sjlsb.databinding.FragmentDownloadVideoBindingImpl;
import com.belnelin.sjlsb.databinding.FragmentSaveVideoBindingImpl;
import com.belnelin.sjlsb.databinding.FragmentVideoBindingImpl;
import com.belnelin.sjlsb.databinding.FragmentVideoListBindingImpl;
import com.belnelin.sjlsb.databinding.ItemDownloadVideoBindingImpl;
import com.belnelin.sjlsb.databinding.ItemSaveVideoBindingImpl;
import com.belnelin.sjlsb.databinding.ItemSearchHistoryVideoBindingImpl;
import com.belnelin.sjlsb.databinding.ItemSearchHotVideoBindingImpl;
import com.belnelin.sjlsb.databinding.ItemSearchVideoBindingImpl;
import com.belnelin.sjlsb.databinding.ItemTypeVideoBindingImpl;
import com.belnelin.sjlsb.databinding.ItemVideoBindingImpl;
import com.belnelin.sjlsb.databinding.ItemVideoDetailBindingImpl;
import com.belnelin.sjlsb.databinding.ItemVideoTypeBindingImpl;
import com.belnelin.sjlsb.databinding.LayoutTopSearchVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers for the 23 layouts start at 1 because SparseIntArray.get returns 0 for an
     * absent key, so 0 can only mean the layout is not in this table.
     */
    final static int LAYOUT_ACTIVITYCALLPHONE = 1;
    final static int LAYOUT_ACTIVITYLOCKSCREEN = 2;
    final static int LAYOUT_ACTIVITYSEARCHVIDEO = 3;
    final static int LAYOUT_ACTIVITYTYPEVIDEO = 4;
    final static int LAYOUT_ACTIVITYVIDEODETAIL = 5;
    final static int LAYOUT_DIALOGDOWNLOADVIDEOPROGRESS = 6;
    final static int LAYOUT_DIALOGSETVIDEOSUCCESS = 7;
    final static int LAYOUT_DIALOGSHAREVIDEO = 8;
    final static int LAYOUT_DIALOGUNLOCKVIDEO = 9;
    final static int LAYOUT_FRAGMENTDOWNLOADVIDEO = 10;
    final static int LAYOUT_FRAGMENTSAVEVIDEO = 11;
    final static int LAYOUT_FRAGMENTVIDEO = 12;
    final static int LAYOUT_FRAGMENTVIDEOLIST = 13;
    final static int LAYOUT_ITEMDOWNLOADVIDEO = 14;
    final static int LAYOUT_ITEMSAVEVIDEO = 15;
    final static int LAYOUT_ITEMSEARCHHISTORYVIDEO = 16;
    final static int LAYOUT_ITEMSEARCHHOTVIDEO = 17;
    final static int LAYOUT_ITEMSEARCHVIDEO = 18;
    final static int LAYOUT_ITEMTYPEVIDEO = 19;
    final static int LAYOUT_ITEMVIDEO = 20;
    final static int LAYOUT_ITEMVIDEODETAIL = 21;
    final static int LAYOUT_ITEMVIDEOTYPE = 22;
    final static int LAYOUT_LAYOUTTOPSEARCHVIDEO = 23;
    /**
     * Keyed by R.layout resource id and valued by the local numbers above; it is filled once when
     * the class loads and read by both getDataBinder overloads.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);
    static {
        // Each layout appears once; adding one needs a new constant, an entry here, a switch case
        // and a matching idsByTag entry, or lookups for it end in null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_phone, LAYOUT_ACTIVITYCALLPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_screen, LAYOUT_ACTIVITYLOCKSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_video, LAYOUT_ACTIVITYSEARCHVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_type_video, LAYOUT_ACTIVITYTYPEVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_detail, LAYOUT_ACTIVITYVIDEODETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_video_progress, LAYOUT_DIALOGDOWNLOADVIDEOPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_video_success, LAYOUT_DIALOGSETVIDEOSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_video, LAYOUT_DIALOGSHAREVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock_video, LAYOUT_DIALOGUNLOCKVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_video, LAYOUT_FRAGMENTDOWNLOADVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_save_video, LAYOUT_FRAGMENTSAVEVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_list, LAYOUT_FRAGMENTVIDEOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_video, LAYOUT_ITEMDOWNLOADVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_save_video, LAYOUT_ITEMSAVEVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history_video, LAYOUT_ITEMSEARCHHISTORYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_hot_video, LAYOUT_ITEMSEARCHHOTVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_video, LAYOUT_ITEMSEARCHVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_video, LAYOUT_ITEMTYPEVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_detail, LAYOUT_ITEMVIDEODETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_type, LAYOUT_ITEMVIDEOTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_search_video, LAYOUT_LAYOUTTOPSEARCHVIDEO);
    }
    /**
     * Takes the single inflated root view; its tag and the layout id must agree, so a view
     * inflated from one layout cannot be bound with another layout's class.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId yields 0, which skips the whole block and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // A missing tag throws rather than returning null, because the layout id was
                // already recognised.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCALLPHONE: {
                    // Worked case: R.layout.activity_call_phone maps to 1, so this case runs, and
                    // only the tag layout/activity_call_phone_0 builds
                    // ActivityCallPhoneBindingImpl; any other tag throws with the received value
                    // in the message.
                    if ("layout/activity_call_phone_0".equals(tag)) {
                        return new ActivityCallPhoneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_call_phone is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOCKSCREEN: {
                    if ("layout/activity_lock_screen_0".equals(tag)) {
                        return new ActivityLockScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_lock_screen is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEARCHVIDEO: {
                    if ("layout/activity_search_video_0".equals(tag)) {
                        return new ActivitySearchVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search_video is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTYPEVIDEO: {
                    if ("layout/activity_type_video_0".equals(tag)) {
                        return new ActivityTypeVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_type_video is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIDEODETAIL: {
                    if ("layout/activity_video_detail_0".equals(tag)) {
                        return new ActivityVideoDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
                }
                // Dialog layouts, numbers 6 to 9, follow the same rule; equals is called on the
                // literal, so a tag that is not a String also fails and throws.
                case  LAYOUT_DIALOGDOWNLOADVIDEOPROGRESS: {
                    if ("layout/dialog_download_video_progress_0".equals(tag)) {
                        return new DialogDownloadVideoProgressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_download_video_progress is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSETVIDEOSUCCESS: {
                    if ("layout/dialog_set_video_success_0".equals(tag)) {
                        return new DialogSetVideoSuccessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_set_video_success is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSHAREVIDEO: {
                    if ("layout/dialog_share_video_0".equals(tag)) {
                        return new DialogShareVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_share_video is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGUNLOCKVIDEO: {
                    if ("layout/dialog_unlock_video_0".equals(tag)) {
                        return new DialogUnlockVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_unlock_video is invalid. Received: " + tag);
                }
                // Fragment layouts, numbers 10 to 13; each matched case either returns a new
                // binding or throws, so control never leaves a matched case.
                case  LAYOUT_FRAGMENTDOWNLOADVIDEO: {
                    if ("layout/fragment_download_video_0".equals(tag)) {
                        return new FragmentDownloadVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_download_video is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSAVEVIDEO: {
                    if ("layout/fragment_save_video_0".equals(tag)) {
                        return new FragmentSaveVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_save_video is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVIDEO: {
                    if ("layout/fragment_video_0".equals(tag)) {
                        return new FragmentVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVIDEOLIST: {
                    if ("layout/fragment_video_list_0".equals(tag)) {
                        return new FragmentVideoListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
                }
                // Item layouts, numbers 14 to 22, are resolved the same way.
                case  LAYOUT_ITEMDOWNLOADVIDEO: {
                    if ("layout/item_download_video_0".equals(tag)) {
                        return new ItemDownloadVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_download_video is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSAVEVIDEO: {
                    if ("layout/item_save_video_0".equals(tag)) {
                        return new ItemSaveVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_save_video is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEARCHHISTORYVIDEO: {
                    if ("layout/item_search_history_video_0".equals(tag)) {
                        return new ItemSearchHistoryVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_history_video is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEARCHHOTVIDEO: {
                    if ("layout/item_search_hot_video_0".equals(tag)) {
                        return new ItemSearchHotVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_hot_video is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEARCHVIDEO: {
                    if ("layout/item_search_video_0".equals(tag)) {
                        return new ItemSearchVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_video is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTYPEVIDEO: {
                    if ("layout/item_type_video_0".equals(tag)) {
                        return new ItemTypeVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_type_video is invalid. Received: " + tag);
                }
                // Worked case: R.layout.item_video maps to 20 and needs the tag
                // layout/item_video_0 to produce ItemVideoBindingImpl.
                case  LAYOUT_ITEMVIDEO: {
                    if ("layout/item_video_0".equals(tag)) {
                        return new ItemVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVIDEODETAIL: {
                    if ("layout/item_video_detail_0".equals(tag)) {
                        return new ItemVideoDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_video_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVIDEOTYPE: {
                    if ("layout/item_video_type_0".equals(tag)) {
                        return new ItemVideoTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_video_type is invalid. Received: " + tag);
                }
                // Highest local number, 23, equal to the sizes passed to the SparseIntArray and
                // HashMap; those sizes are only initial capacities, so adding layouts does not
                // overflow them.
                case  LAYOUT_LAYOUTTOPSEARCHVIDEO: {
                    if ("layout/layout_top_search_video_0".equals(tag)) {
                        return new LayoutTopSearchVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_top_search_video is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every matched
        // case returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Overload for layouts inflated with several root views; null or an empty array returns
        // null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        // For a known layout, the first root's tag is still checked, but no case here builds a
        // binding from several roots, so every path ends in null or the missing-tag exception.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder; it consults idsByTag, not
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the map is touched; for example, layout/item_video_0
        // resolves to R.layout.item_video.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.idsByTag.get(tag);
        // Unknown tags give null from the map; the check turns that into 0 instead of failing on
        // unboxing.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // For example, 17 gives viewModel; ids outside 0 to 17 give null, since SparseArray.get
        // returns null for absent keys.
        String tmpVal = BrIdLookup.namesByBrId.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Five mappers, one per dependency library or module, and the initial capacity matches the
        // five adds; a new list is built on each call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.landario.common_ad.DataBinderMapperImpl());
        result.add(new com.landario.common_conmon.DataBinderMapperImpl());
        result.add(new com.belnelin.common_dear.DataBinderMapperImpl());
        return result;
    }

    /**
     * Id 0 is _all, and ids 1 to 17 follow the variable names in alphabetical order, so the
     * capacity of 18 matches the entry count.
     */
    public static class BrIdLookup {
        public static final SparseArray<String> namesByBrId = new SparseArray<String>(18);
        static {
            namesByBrId.put(0, "_all");
            namesByBrId.put(1, "address");
            namesByBrId.put(2, "bean");
            namesByBrId.put(3, "content");
            namesByBrId.put(4, "entity");
            namesByBrId.put(5, "iKnow");
            namesByBrId.put(6, "keyword");
            namesByBrId.put(7, "nickname");
            namesByBrId.put(8, "noRemind");
            namesByBrId.put(9, "picUrl");
            namesByBrId.put(10, "position");
            namesByBrId.put(11, "price");
            namesByBrId.put(12, "size");
            namesByBrId.put(13, "taskDialogStep");
            namesByBrId.put(14, "title");
            namesByBrId.put(15, "toLoadData");
            namesByBrId.put(16, "toLogin");
            namesByBrId.put(17, "viewModel");
        }
    }

    /**
     * Holds the same 23 layouts as INTERNAL_LAYOUT_ID_LOOKUP; its keys must be the exact strings
     * compared in getDataBinder so both directions agree.
     */
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(23);
        static {
            // Each key is the layout file name written as layout/<name>_0, the same shape the
            // switch cases compare against.
            idsByTag.put("layout/activity_call_phone_0", R.layout.activity_call_phone);
            idsByTag.put("layout/activity_lock_screen_0", R.layout.activity_lock_screen);
            idsByTag.put("layout/activity_search_video_0", R.layout.activity_search_video);
            idsByTag.put("layout/activity_type_video_0", R.layout.activity_type_video);
            idsByTag.put("layout/activity_video_detail_0", R.layout.activity_video_detail);
            idsByTag.put("layout/dialog_download_video_progress_0", R.layout.dialog_download_video_progress);
            idsByTag.put("layout/dialog_set_video_success_0", R.layout.dialog_set_video_success);
            idsByTag.put("layout/dialog_share_video_0", R.layout.dialog_share_video);
            idsByTag.put("layout/dialog_unlock_video_0", R.layout.dialog_unlock_video);
            idsByTag.put("layout/fragment_download_video_0", R.layout.fragment_download_video);
            idsByTag.put("layout/fragment_save_video_0", R.layout.fragment_save_video);
            idsByTag.put("layout/fragment_video_0", R.layout.fragment_video);
            idsByTag.put("layout/fragment_video_list_0", R.layout.fragment_video_list);
            idsByTag.put("layout/item_download_video_0", R.layout.item_download_video);
            idsByTag.put("layout/item_save_video_0", R.layout.item_save_video);
            idsByTag.put("layout/item_search_history_video_0", R.layout.item_search_history_video);
            idsByTag.put("layout/item_search_hot_video_0", R.layout.item_search_hot_video);
            idsByTag.put("layout/item_search_video_0", R.layout.item_search_video);
            idsByTag.put("layout/item_type_video_0", R.layout.item_type_video);
            idsByTag.put("layout/item_video_0", R.layout.item_video);
            idsByTag.put("layout/item_video_detail_0", R.layout.item_video_detail);
            idsByTag.put("layout/item_video_type_0", R.layout.item_video_type);
            idsByTag.put("layout/layout_top_search_video_0", R.layout.layout_top_search_video);
        }
    }
}
