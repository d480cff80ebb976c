/*
 * Binds the money card. setMoney stores the value, sets dirty bit 0x1, notifies listeners of
 * property 19 and requests a rebind; executeBindings later writes a prefixed, formatted amount
 * into textView. invalidateAll sets bit 0x2 instead, and both paths lead to the same text update.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.util.StringUtils;

public class IncludeCardMoneyBindingImpl extends IncludeCardMoneyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are located by id alone, so mapBindings fills its 2 slots without an id table:
        // the root goes in slot 0 and textView in slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public IncludeCardMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public IncludeCardMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 19 is the binding id of the money variable
        if (19 == variableId) {
            // Because of the cast and unboxing, a null variable throws NullPointerException and a
            // non-Float value throws ClassCastException.
            setMoney((Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMoney(float Money) {
        this.mMoney = Money;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setMoney that lands during this
            // pass sets a fresh bit. That change is picked up by the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textViewAndroidStringCardText = null;
        float money = mMoney;

        // Mask 0x3 covers both bits. Right after construction the flags are 0x2, so the text is
        // written once with mMoney at its default 0.0, even before setMoney is called.
        if ((dirtyFlags & 0x3L) != 0) {
                textViewAndroidStringCardText = "\u5956\u52b1\u5361\u5df2+" + StringUtils.formatMoney(money, 1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textViewAndroidStringCardText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): money
        flag 1 (0x2L): null
    flag mapping end*/
}
