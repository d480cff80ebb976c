/*
 * Wires the task detail screen's view tree into typed fields. A static table maps view ids to
 * slots, mapBindings fills a 27-slot array from the root, and the constructor passes those slots
 * to the superclass, binding four included layouts along the way. The constructor then marks the
 * binding dirty and requests a rebind. executeBindings only clears the dirty mask, because the
 * binding declares no variables or observed fields to apply.
 */
package com.belnelin.sjlsb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yj.zbsdk.R;

public class ActivityCplTaskDetailBindingImpl extends ActivityCplTaskDetailBinding {

    /**
     * Null because the included layouts are bound by hand in the constructor, from the root views
     * found through viewIdMap.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Slots 5 through 26 are found by view id. Slots 0 to 4 have no entry here, so mapBindings
     * locates them by their layout tags, and the constructor clears those tags afterwards.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // view id -> index in the mapped bindings array
        viewIdMap.put(2131296851, 5);
        viewIdMap.put(2131296849, 6);
        viewIdMap.put(2131296850, 7);
        viewIdMap.put(2131296848, 8);
        viewIdMap.put(2131298320, 9);
        viewIdMap.put(R.id.img_bg, 10);
        viewIdMap.put(2131299066, 11);
        viewIdMap.put(2131296352, 12);
        viewIdMap.put(2131299076, 13);
        viewIdMap.put(2131298369, 14);
        viewIdMap.put(2131299030, 15);
        viewIdMap.put(2131297807, 16);
        viewIdMap.put(2131297775, 17);
        viewIdMap.put(2131298617, 18);
        viewIdMap.put(2131296792, 19);
        viewIdMap.put(2131298193, 20);
        viewIdMap.put(2131298174, 21);
        viewIdMap.put(2131298190, 22);
        viewIdMap.put(2131298180, 23);
        viewIdMap.put(2131296797, 24);
        viewIdMap.put(2131298086, 25);
        viewIdMap.put(2131298900, 26);
    }

    /**
     * Slot 0, the layout root. The root element must be a RelativeLayout or the cast in the
     * constructor throws.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout containerLayout;

    public ActivityCplTaskDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one past the highest slot index, 26. A smaller size would leave the last views out
        // of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includes, viewIdMap));
    }

    /**
     * Each cast must match the view type at its slot. Included layouts at slots 5 to 8 become
     * child bindings only when their root view was found; otherwise null is passed.
     */
    public ActivityCplTaskDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[19]
                , (com.belnelin.common_dear.widget.NoDoubleClickImageView) bindings[24]
                , bindings[8] != null ? com.belnelin.sjlsb.databinding.IncludeTaskBottomLayoutBinding.bind((android.view.View) bindings[8]) : null
                , bindings[6] != null ? com.belnelin.sjlsb.databinding.IncludeTaskCplInfoBinding.bind((android.view.View) bindings[6]) : null
                , bindings[7] != null ? com.belnelin.sjlsb.databinding.IncludeTaskCplTabBinding.bind((android.view.View) bindings[7]) : null
                , bindings[5] != null ? com.belnelin.sjlsb.databinding.IncludeTaskCplTopBinding.bind((android.view.View) bindings[5]) : null
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[3]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.belnelin.common_dear.widget.MyDragView1) bindings[25]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[14]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[26]
                , (com.belnelin.common_dear.widget.TitleView) bindings[15]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[13]
        );
        // These fields are set by the super call; clearing their tags, along with those on
        // rootLayout and containerLayout below, strips the mapping tags from the tree.
        this.linearOne.setTag(null);
        this.linearFour.setTag(null);
        this.appBar.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[2];
        this.containerLayout.setTag(null);
        // Attaches this binding to the root view, so it can be retrieved from the view later.
        setRootTag(root);
        // Starts with a rebind pending, so hasPendingBindings returns true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding sets. The write happens under the same lock that
            // hasPendingBindings and executeBindings take.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind doesn't hold this object's
        // monitor.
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
        // Nothing is stored; every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 local fields, so no observed change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the mask is the whole rebind, since there are no bound values to push to
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
