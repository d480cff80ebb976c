/*
 * Binds the floating panel layout, which has no variables. Binding resolves the four mapped views,
 * keeps the root LinearLayout in container and clears its tag. A single refresh bit stays in
 * dirtyFlags until executeBindings clears it.
 */
package com.belnelin.common_dear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.R;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;

public class LayoutSuspensionOneBindingImpl extends LayoutSuspensionOneBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // bit set of bindings that still have to be executed
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout container;

    static {
        // No included binding layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order the ids are listed here: back icon 1, generic view 2, detail icon
        // 3, point image 4.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.iv_detail, 3);
        sViewsWithIds.put(R.id.iv_point, 4);
    }

    public LayoutSuspensionOneBindingImpl(@Nullable DataBindingComponent root, @NonNull View contentView) {
        // Asks for 5 slots: the root in slot 0 plus the four mapped views.
        this(root, contentView, mapBindings(root, contentView, 5, sIncludes, sViewsWithIds));
    }

    public LayoutSuspensionOneBindingImpl(DataBindingComponent root, View contentView, Object[] bindings) {
        // The superclass takes ivBack, ivDetail, ivPoint, view, so the slots are passed in the
        // order 1, 3, 4, 2 rather than numerically.
        super(root, contentView, 0
            , (NoDoubleClickImageView) bindings[1]
            , (NoDoubleClickImageView) bindings[3]
            , (ImageView) bindings[4]
            , (View) bindings[2]
            );
        // initialize components
        this.container = ((LinearLayout) bindings[0]);
        // Clears the root's binding tag after it has been kept in container.
        this.container.setTag(null);


        setRootTag(contentView);
        // Sets the refresh bit so the binding is reported as pending until it first executes.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id as set while storing nothing, since no variables exist.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between invalidateAll and the next binding pass.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
