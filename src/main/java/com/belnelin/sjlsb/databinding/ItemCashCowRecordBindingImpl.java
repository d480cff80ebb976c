/*
 * Binds a CashBannerEntity and an Integer type onto a five-view row. Each setter stores its value,
 * sets a dirty bit under the instance lock and requests a rebind. executeBindings then takes and
 * clears the bits and updates only what they cover. The banner sets the date text, the reward text
 * and which of two views is visible. The type sets the selected state of the inner layout.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCashCowRecordBindingImpl extends ItemCashCowRecordBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public ItemCashCowRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemCashCowRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // invalidateAll marks everything dirty, so the first executeBindings pass writes every
        // view even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks tested in executeBindings, 0x5 for the banner and 0x6 for
                // the type, so both update blocks run.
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
        // Only ids 8 and 17 are accepted; any other id returns false and changes nothing, and a
        // value of the wrong class throws ClassCastException at the cast.
        if (8 == variableId) {
            setCashBanner((com.belnelin.common_dear.bean.CashBannerEntity) variable);
        }
        else if (17 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCashBanner(@Nullable com.belnelin.common_dear.bean.CashBannerEntity CashBanner) {
        this.mCashBanner = CashBanner;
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
        notifyPropertyChanged(17);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            mDirtyFlags = 0;
        }
        float rewardJavaLangObjectNull = 0.0f;
        int typeJavaLangIntegerInt2Int0Int1 = 0;
        java.lang.String createTimeCashBannerGetCreateTime = null;
        com.belnelin.common_dear.bean.CashBannerEntity cashBanner = mCashBanner;
        java.lang.Integer type = mType;

        boolean cashBannerShowBottom = false;
        int cashBannerShowBottomVisibility = 0;
        boolean typeJavaLangIntegerInt2Int0 = false;
        java.lang.String cashBannerGetRewardJavaLangStringNull = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null banner the defaults stand: reward 0.0, null create time and
                // showBottom false, giving the text "+0.0元", the inner layout visible and the
                // fourth text view gone.
                if (cashBanner != null) {
                    // read cashBanner.reward
                    rewardJavaLangObjectNull = cashBanner.getReward();
                    // read cashBanner.createTime
                    createTimeCashBannerGetCreateTime = cashBanner.getCreateTime();
                    // read cashBanner.showBottom
                    cashBannerShowBottom = cashBanner.isShowBottom();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(cashBannerShowBottom) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // The float is appended in Java's float-to-string form, so a reward of 3 gives
                // "+3.0元" and 12.5 gives "+12.5元".
                cashBannerGetRewardJavaLangStringNull = (("+") + (rewardJavaLangObjectNull)) + ("元");
                // 8 is View.GONE and 0 is View.VISIBLE, so the two visibilities are always
                // opposite: showBottom true hides the inner layout and shows the fourth text view.
                typeJavaLangIntegerInt2Int0Int1 = ((cashBannerShowBottom) ? (8) : (0));
                cashBannerShowBottomVisibility = ((cashBannerShowBottom) ? (0) : (8));
        }

        if (((dirtyFlags & 0x6L) != 0)) {

                // read safeUnbox(type) % 2 == 0
                typeJavaLangIntegerInt2Int0 = (androidx.databinding.ViewDataBinding.safeUnbox(type) % 2) == 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            app.cpa.task.ViewBindingAdapters.bindSelected(this.mboundView1, typeJavaLangIntegerInt2Int0);
        }
        // Banner-driven views are written only on bit 0x1 or 0x4, so a type change alone leaves
        // texts and visibilities as they were.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(typeJavaLangIntegerInt2Int0Int1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, createTimeCashBannerGetCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cashBannerGetRewardJavaLangStringNull);
            this.mboundView4.setVisibility(cashBannerShowBottomVisibility);
        }
    }
    // dirty flag: 0x1 cashBanner, 0x2 type, 0x4 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
