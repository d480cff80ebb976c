/*
 * Binds the login layout: mapBindings locates nine views, eight go to the base class and the root
 * LinearLayout is kept here. setVariable accepts only id 45 and forwards it to setViewModel, while
 * executeBindings writes nothing to the views and only clears mDirtyFlags.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps a view id to its bindings index for indices 1 to 8; index 0 is the root cast below.
        sViewsWithIds.put(2131296807, 1);
        sViewsWithIds.put(2131296494, 2);
        sViewsWithIds.put(2131297710, 3);
        sViewsWithIds.put(2131297709, 4);
        sViewsWithIds.put(2131296923, 5);
        sViewsWithIds.put(2131298959, 6);
        sViewsWithIds.put(2131298762, 7);
        sViewsWithIds.put(2131297805, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments here are not in array order, for example bindings[2] becomes loginButton
        // and bindings[1] becomes imageLeft, so a layout change must keep each index paired with
        // the right parameter.
        super(bindingComponent, root, 0
            , (com.belnelin.common_dear.widget.NoDoubleClickTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit invalidateAll sets; any non-zero value keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The view model is accepted under id 45, and any other id returns false.
        if (45 == variableId) {
            setViewModel((com.belnelin.sjlsb.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belnelin.sjlsb.login.LoginViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
