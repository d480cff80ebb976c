/*
 * Fills one hongbao list item from a single HongbaoEntity: tips, createTime, the amount written as
 * "+%s元" after StringUtils.formatMoney, and a claim button whose selected state and text depend on
 * whether status is 0. setHongbao stores the entity, sets dirty bit 0x1 and requests a rebind.
 * executeBindings copies and clears the bits under the lock. When 0x1 or the full-refresh bit 0x2
 * is set, it recomputes every value and writes all four text views.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHongbaoBindingImpl extends ItemHongbaoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickLinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemHongbaoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 5 views; index 4 is the claim button, handed to the superclass
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemHongbaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The claim button is passed up so the base-class field is set before this body clears its
        // tag.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.claimButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is used by no setter, but 0x2 & 0x3 is non-zero, so the next pass writes
                // every view.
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
        // Id 8 matches the id setHongbao passes to notifyPropertyChanged; any other id returns
        // false.
        if (8 == variableId) {
            setHongbao((com.belnelin.common_dear.bean.HongbaoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHongbao(@Nullable com.belnelin.common_dear.bean.HongbaoEntity Hongbao) {
        this.mHongbao = Hongbao;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a setHongbao call made during this pass from
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what gets displayed when hongbao is null.
        java.lang.String hongbaoTips = null;
        java.lang.String hongbaoCreateTime = null;
        com.belnelin.common_dear.bean.HongbaoEntity hongbao = mHongbao;
        java.lang.String formattedLingqian = null;
        int hongbaoStatus = 0;
        float hongbaoLingqian = 0;
        java.lang.String lingqianText = null;
        java.lang.String claimButtonText = null;
        boolean hongbaoStatusIsZero = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // Traced for a null hongbao: tips and time stay null, lingqian stays 0 and status
                // stays 0, so the button shows "领取" and is selected.
                if (hongbao != null) {
                    // read hongbao.tips
                    hongbaoTips = hongbao.tips;
                    // read hongbao.lingqian
                    hongbaoLingqian = hongbao.lingqian;
                    // read hongbao.createTime
                    hongbaoCreateTime = hongbao.createTime;
                    // read hongbao.status
                    hongbaoStatus = hongbao.status;
                }


                // read StringUtils.formatMoney(hongbao.lingqian, 2)
                formattedLingqian = app.util.StringUtils.formatMoney(hongbaoLingqian, 2);


                // read hongbao.status == 0
                hongbaoStatusIsZero = (hongbaoStatus == 0);
            // Bits 0x8 and 0x4 only record the branch; the view writes below test 0x3 alone.
            if((dirtyFlags & 0x3L) != 0) {
                if(hongbaoStatusIsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // For example, if formatMoney returned "5.00", the text would be "+5.00元".
                lingqianText = java.lang.String.format("+%s元", formattedLingqian);


                // read (hongbao.status == 0) ? "领取" : "已领取"
                claimButtonText = ((hongbaoStatusIsZero) ? ("领取") : ("已领取"));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, hongbaoTips);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, hongbaoCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, lingqianText);
            // The same status test sets the selected state: true only when status is 0.
            app.cpa.task.ViewBindingAdapters.bindSelected(this.claimButton, hongbaoStatusIsZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.claimButton, claimButtonText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
