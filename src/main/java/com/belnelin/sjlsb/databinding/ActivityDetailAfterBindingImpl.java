/*
 * Binds the detail-after layout through a 16-slot array. Slots 2 to 15 are found by view id, while
 * slots 0 and 1 come from layout tags. The constructor feeds the casted slots to the superclass,
 * binding slot 2 as a TaskTopCpaBinding when present. It then clears the tags, attaches itself to
 * the root and marks itself dirty. The binding holds no variables, so executeBindings only clears
 * that mark.
 */
package com.belnelin.sjlsb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yj.zbsdk.R;

public class ActivityDetailAfterBindingImpl extends ActivityDetailAfterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Slot 2 is the include root that the constructor binds as a TaskTopCpaBinding.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // view id -> index in the mapped bindings array
        viewIdMap.put(2131298341, 2);
        viewIdMap.put(2131297667, 3);
        viewIdMap.put(2131299027, 4);
        viewIdMap.put(R.id.img_bg, 5);
        viewIdMap.put(2131299066, 6);
        viewIdMap.put(2131296958, 7);
        viewIdMap.put(2131298168, 8);
        viewIdMap.put(2131299030, 9);
        viewIdMap.put(2131297724, 10);
        viewIdMap.put(2131296787, 11);
        viewIdMap.put(2131298565, 12);
        viewIdMap.put(2131298568, 13);
        viewIdMap.put(2131298564, 14);
        viewIdMap.put(2131298566, 15);
    }

    public ActivityDetailAfterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 16 matches the highest mapped slot, 15, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewIdMap));
    }

    public ActivityDetailAfterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to RelativeLayout and slot 1 to FrameLayout. If the layout's root or that
        // child changes type, these casts throw.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[7]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , bindings[2] != null ? TaskTopCpaBinding.bind((android.view.View) bindings[2]) : null
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (com.belnelin.common_dear.widget.TitleView) bindings[9]
                , (android.view.View) bindings[6]
        );
        // Clears the tags left on the two tag-located views, which the superclass holds after the
        // super call.
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag 0x1 under the lock, then requests the rebind outside it.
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
        // Reports success for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a rebind only resets the dirty mask.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
