/*
 * Connects the pay red-envelope layout to its base binding without any data expressions. It maps
 * the inflated views into the base class fields and otherwise only keeps the dirty flag that the
 * framework checks. Since nothing is bound, each rebind just clears that flag.
 */
package com.belnelin.sjlsb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.TitleView;

import pl.droidsonroids.gif.GifImageView;

public class ActivityPayRedEnvelopeBindingImpl extends ActivityPayRedEnvelopeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    static {
        // Ten views located by resource ID fill slots 1 to 10, and slot 0 holds the root
        // RelativeLayout.
        sViewsWithIds.put(2131297719, 1);
        sViewsWithIds.put(2131297841, 2);
        sViewsWithIds.put(2131298758, 3);
        sViewsWithIds.put(2131298144, 4);
        sViewsWithIds.put(2131298176, 5);
        sViewsWithIds.put(2131296834, 6);
        sViewsWithIds.put(2131297724, 7);
        sViewsWithIds.put(2131298647, 8);
        sViewsWithIds.put(2131296675, 9);
        sViewsWithIds.put(2131299030, 10);
    }

    public ActivityPayRedEnvelopeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings sizes the array at 11, one more than the highest slot used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * There are no bound values to write, so a rebind only resets the flags, after which
     * hasPendingBindings reports false.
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
     * Any non-zero value makes hasPendingBindings return true until the next executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public ActivityPayRedEnvelopeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 field slots means nothing is observed. The slot order does not follow the ID
        // order above: for example, slot 9 becomes rootFrame and slot 1 is passed as the third
        // argument.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[9]
            , (GifImageView) bindings[6]
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (NoDoubleClickLinearLayout) bindings[2]
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[8]
            , (DinTextView) bindings[3]
            , (TitleView) bindings[10]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties root to this binding so that the framework can look it up from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Always returns false, since there are no field slots that could change.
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
