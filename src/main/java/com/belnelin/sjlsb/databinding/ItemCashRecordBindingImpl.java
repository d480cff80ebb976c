/*
 * Binds a CashRecordEntity and an Integer type onto a six-view row whose root is a
 * NoDoubleClickLinearLayout. Each setter records a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock. On the record or invalidate bit it
 * writes four text views from the record's fields. On the type or invalidate bit it sets the image
 * from one of two resources.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCashRecordBindingImpl extends ItemCashRecordBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickLinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    public ItemCashRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the array that the next constructor reads at indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemCashRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks tested in executeBindings, 0x5 for the record and 0x6 for
                // the type, so the first pass fills every view.
                mDirtyFlags = 0x4L;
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
        // Only ids 8 and 41 are accepted; any other id returns false and changes nothing, and a
        // value of the wrong class throws ClassCastException at the cast.
        if (8 == variableId) {
            setCashRecord((com.belnelin.sjlsb.cash.entity.CashRecordEntity) variable);
        }
        else if (41 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCashRecord(@Nullable com.belnelin.sjlsb.cash.entity.CashRecordEntity CashRecord) {
        this.mCashRecord = CashRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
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
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cashRecordStatusName = null;
        com.belnelin.sjlsb.cash.entity.CashRecordEntity cashRecord = mCashRecord;
        java.lang.Integer type = mType;
        int typeJavaLangIntegerInt1Int2Int0 = 0;

        java.lang.String cashRecordTips = null;
        java.lang.String cashRecordCashTitle = null;
        java.lang.String cashRecordCreateTime = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // The four fields are read directly; with a null record all four strings stay
                // null, so setText leaves the four text views empty.
                if (cashRecord != null) {
                    // read cashRecord.statusName
                    cashRecordStatusName = cashRecord.statusName;
                    // read cashRecord.tips
                    cashRecordTips = cashRecord.tips;
                    // read cashRecord.cashTitle
                    cashRecordCashTitle = cashRecord.cashTitle;
                    // read cashRecord.createTime
                    cashRecordCreateTime = cashRecord.createTime;
                }
        }

        if (((dirtyFlags & 0x6L) != 0)) {

                // read safeUnbox(type) == 1
                boolean typeIsOne = (androidx.databinding.ViewDataBinding.safeUnbox(type)) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(typeIsOne) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // image resource chosen by safeUnbox(type) == 1
                typeJavaLangIntegerInt1Int2Int0 = typeIsOne ? 2131624071 : 2131624070;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only on bit 0x2 or 0x4, so a record change alone keeps the image that was last
            // set.
            app.cpa.task.ViewBindingAdapters.bindSrc(this.mboundView1, typeJavaLangIntegerInt1Int2Int0);
        }
        // Runs only on bit 0x1 or 0x4, so a type change alone leaves the four texts as they were.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cashRecordCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cashRecordStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, cashRecordTips);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, cashRecordCashTitle);
        }
    }
    // dirty flag: 0x1 cashRecord, 0x2 type, 0x4 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
