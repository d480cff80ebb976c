/*
 * Connects the opened red-envelope layout to its base binding with no data expressions. The
 * constructor maps the views into the base fields, and the rest only maintains the dirty flag,
 * which each rebind clears without writing any view.
 */
package com.belnelin.sjlsb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;
import com.belnelin.common_dear.widget.TitleView;

public class ActivityPayRedEnvelopeOpenBindingImpl extends ActivityPayRedEnvelopeOpenBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    static {
        // Nine views located by resource ID fill slots 1 to 9, and slot 0 is the root
        // RelativeLayout.
        sViewsWithIds.put(2131299080, 1);
        sViewsWithIds.put(2131299030, 2);
        sViewsWithIds.put(2131296835, 3);
        sViewsWithIds.put(2131298708, 4);
        sViewsWithIds.put(2131298758, 5);
        sViewsWithIds.put(2131298627, 6);
        sViewsWithIds.put(2131296675, 7);
        sViewsWithIds.put(2131298743, 8);
        sViewsWithIds.put(2131298176, 9);
    }

    public ActivityPayRedEnvelopeOpenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings sizes the array at 10, one more than the highest slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Nothing is bound, so executeBindings only clears the flags.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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

    /**
     * Setting a non-zero flag keeps hasPendingBindings true until the next executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public ActivityPayRedEnvelopeOpenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No field slots are observed. For example, slot 2 becomes titleView and slot 1 becomes
        // divider.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[3]
            , (CustomRecyclerView) bindings[9]
            , (NoDoubleClickTextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (DinTextView) bindings[5]
            , (TitleView) bindings[2]
            , (View) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Always returns false, because no field slots exist.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every variable ID and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
