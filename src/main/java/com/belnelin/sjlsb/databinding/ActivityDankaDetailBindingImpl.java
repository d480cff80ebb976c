/*
 * Binds the Danka detail layout: viewIdMap assigns slots 5 to 17 by view id, and mapBindings fills
 * an 18-slot array from the root. The constructor casts those slots into the superclass fields,
 * turning the four include roots into child bindings. It then clears the mapping tags on slots 0
 * to 4 and schedules a first rebind. With no variables, rebinding only resets the dirty mask.
 */
package com.belnelin.sjlsb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yj.zbsdk.R;

public class ActivityDankaDetailBindingImpl extends ActivityDankaDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Slots 0 to 4 have no entry here; mapBindings finds them by layout tag, and the constructor
     * clears those tags.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // view id -> index in the mapped bindings array
        viewIdMap.put(2131296854, 5);
        viewIdMap.put(2131296852, 6);
        viewIdMap.put(2131296853, 7);
        viewIdMap.put(2131296848, 8);
        viewIdMap.put(2131298320, 9);
        // The only entry given through a named resource, mapping the background image to slot 10.
        viewIdMap.put(R.id.img_bg, 10);
        viewIdMap.put(2131299066, 11);
        viewIdMap.put(2131297857, 12);
        viewIdMap.put(2131298192, 13);
        viewIdMap.put(2131299076, 14);
        viewIdMap.put(2131298369, 15);
        viewIdMap.put(2131299030, 16);
        viewIdMap.put(2131296681, 17);
    }

    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout containerLayout;

    public ActivityDankaDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots, covering indices 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewIdMap));
    }

    /**
     * Slot 17 fills the first view argument and slot 10 the background image. Include roots at
     * slots 5 to 8 become child bindings only if the view exists, otherwise null.
     */
    public ActivityDankaDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[17]
                , (android.widget.ImageView) bindings[10]
                , bindings[8] != null ? com.belnelin.sjlsb.databinding.IncludeTaskBottomLayoutBinding.bind((android.view.View) bindings[8]) : null
                , bindings[6] != null ? com.belnelin.sjlsb.databinding.IncludeTaskDankaCplInfoBinding.bind((android.view.View) bindings[6]) : null
                , bindings[7] != null ? com.belnelin.sjlsb.databinding.IncludeTaskDankaCplTabBinding.bind((android.view.View) bindings[7]) : null
                , bindings[5] != null ? com.belnelin.sjlsb.databinding.IncludeTaskDankaTopBinding.bind((android.view.View) bindings[5]) : null
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[3]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.belnelin.common_dear.recyclerview.CustomRecyclerView) bindings[13]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[15]
                , (com.belnelin.common_dear.widget.TitleView) bindings[16]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[14]
        );
        // headerLayout, footerLayout and appBarLayout hold slots 4, 3 and 1. Together with slots 0
        // and 2 below, all five tag-located views lose their mapping tags.
        this.headerLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.appBarLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[2];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with 0x1 until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero mask makes hasPendingBindings return true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, yet nothing is kept, so executeBindings has
        // nothing to apply.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observed fields, so this callback has nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
