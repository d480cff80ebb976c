/*
 * Fills ActivityCplGameBinding from a 47-slot view array and wires pull-to-refresh to the model.
 * The constructor creates an OnRefreshListener with source id 1 that points back at this object.
 * invalidateAll then sets flag 0x2 and requests a rebind, and executeBindings, seeing 0x2, hands
 * that listener to ViewBindingAdapters.bindRefresh for refreshLayout. When a refresh fires,
 * onRefreshPosition calls setLoading(false) on the current model if one is set. setModel sets only
 * flag 0x1, which executeBindings does not test.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cpa.task.ViewBindingAdapters;

/**
 * Implements OnRefreshListener.PositionRefreshCallback so that refresh events on refreshLayout arrive at
 * onRefreshPosition.
 */
public class ActivityCplGameBindingImpl extends ActivityCplGameBinding implements com.belnelin.sjlsb.generated.callback.OnRefreshListener.PositionRefreshCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slot indices. Slots 0 and 1, the RelativeLayout root and the
     * SwipeRefreshLayout, have no entry here. The largest value, 46, is why the array size passed
     * to mapBindings is 47.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.yj.zbsdk.R.id.img_bg, 2);
        sViewsWithIds.put(2131298214, 3);
        sViewsWithIds.put(2131296832, 4);
        sViewsWithIds.put(2131298778, 5);
        sViewsWithIds.put(2131296833, 6);
        sViewsWithIds.put(2131298900, 7);
        sViewsWithIds.put(2131299072, 8);
        sViewsWithIds.put(2131297696, 9);
        sViewsWithIds.put(2131298764, 10);
        sViewsWithIds.put(2131296749, 11);
        sViewsWithIds.put(2131298727, 12);
        sViewsWithIds.put(2131297697, 13);
        sViewsWithIds.put(2131298765, 14);
        sViewsWithIds.put(2131296750, 15);
        sViewsWithIds.put(2131298728, 16);
        sViewsWithIds.put(2131297699, 17);
        sViewsWithIds.put(2131298766, 18);
        sViewsWithIds.put(2131296751, 19);
        sViewsWithIds.put(2131298729, 20);
        sViewsWithIds.put(2131297700, 21);
        sViewsWithIds.put(2131298767, 22);
        sViewsWithIds.put(2131298730, 23);
        sViewsWithIds.put(2131297701, 24);
        sViewsWithIds.put(2131298768, 25);
        sViewsWithIds.put(2131298731, 26);
        sViewsWithIds.put(2131297702, 27);
        sViewsWithIds.put(2131298769, 28);
        sViewsWithIds.put(2131298732, 29);
        sViewsWithIds.put(2131296352, 30);
        sViewsWithIds.put(2131298102, 31);
        sViewsWithIds.put(2131296387, 32);
        sViewsWithIds.put(2131298090, 33);
        sViewsWithIds.put(2131298896, 34);
        sViewsWithIds.put(2131298811, 35);
        sViewsWithIds.put(2131298201, 36);
        sViewsWithIds.put(2131298203, 37);
        sViewsWithIds.put(2131299068, 38);
        sViewsWithIds.put(2131297821, 39);
        sViewsWithIds.put(2131298696, 40);
        sViewsWithIds.put(2131296808, 41);
        sViewsWithIds.put(2131296837, 42);
        sViewsWithIds.put(2131298941, 43);
        sViewsWithIds.put(2131298800, 44);
        sViewsWithIds.put(2131296778, 45);
        sViewsWithIds.put(2131299030, 46);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mboundView1;

    public ActivityCplGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    public ActivityCplGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[30]
            , (com.taobao.library.VerticalBannerView) bindings[32]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[31]
            , (com.belnelin.common_dear.recyclerview.CustomRecyclerView) bindings[36]
            , (com.belnelin.common_dear.recyclerview.CustomRecyclerView) bindings[37]
            , (com.belnelin.common_dear.widget.LockableNestedScrollView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (com.belnelin.common_dear.widget.DinTextView) bindings[10]
            , (com.belnelin.common_dear.widget.DinTextView) bindings[14]
            , (com.belnelin.common_dear.widget.DinTextView) bindings[18]
            , (com.belnelin.common_dear.widget.DinTextView) bindings[22]
            , (com.belnelin.common_dear.widget.DinTextView) bindings[25]
            , (com.belnelin.common_dear.widget.DinTextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[44]
            , (com.belnelin.common_dear.widget.NoDoubleClickTextView) bindings[35]
            , (com.belnelin.common_dear.widget.NoDoubleClickTextView) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[43]
            , (com.belnelin.common_dear.widget.TitleView) bindings[46]
            , (android.view.View) bindings[38]
            , (com.belnelin.common_dear.widget.NoDoubleClickImageView) bindings[8]
            );
        // Slot 0 is kept as mboundView0 and is not among the superclass fields.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mboundView1 = new com.belnelin.sjlsb.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the constant-binding flag from the mapping below. Setting it alone makes
                // the next executeBindings install the refresh listener, while the model flag 0x1
                // stays clear.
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
        // 14 is the id of the model variable
        if (14 == variableId) {
            setModel((com.belnelin.sjlsb.model.CplGameModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.belnelin.sjlsb.model.CplGameModle Model) {
        // The field is written before the flag, the notification and the rebind request, so all
        // three see the new model.
        this.mModel = Model;
        synchronized(this) {
            // ORs in 0x1 rather than overwriting, so a pending 0x2 from invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a flag set by setModel after this point stays
        // for the next pass instead of being erased. For example, flags 0x3 are read, mDirtyFlags
        // becomes 0, and only the 0x2 bit triggers work below.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // Runs only when 0x2 is set. After the constructor's invalidateAll, 0x2 & 0x2 is
                // nonzero. After a lone setModel the flags are 0x1, and 0x1 & 0x2 is 0, so the
                // listener is not reinstalled.
                ViewBindingAdapters.bindRefresh(this.refreshLayout, mboundView1, null);
        }
    }
    // callback impls
    @Override
    public final void onRefreshPosition(int sourceId) {
        // model
        com.belnelin.sjlsb.model.CplGameModle model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // mModel was read once into a local above, so a setModel from another thread cannot turn
        // it null between this check and the call.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            // sourceId is not consulted, so every refresh routed here calls setLoading(false) on
            // the model.
            model.setLoading(false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
