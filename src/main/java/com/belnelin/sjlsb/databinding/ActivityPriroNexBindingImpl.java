/*
 * Binds the PriroNex layout from a 5-slot array: the root comes from its tag, and the tab layout,
 * content layout, image and pager come from view ids. Only the root's tag is cleared. The binding
 * accepts one variable, the view model, through setVariable and routes it to setViewModel. Dirty
 * handling follows the usual pattern, with invalidateAll setting the mask and executeBindings
 * zeroing it.
 */
package com.belnelin.sjlsb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnelin.sjlsb.prironex.PriroNexViewModel;

public class ActivityPriroNexBindingImpl extends ActivityPriroNexBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Slots 1 to 4 are found by id; slot 0, the root, is found by tag.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // view id -> index in the mapped bindings array
        viewIdMap.put(2131299016, 1);
        viewIdMap.put(2131296773, 2);
        viewIdMap.put(2131298311, 3);
        viewIdMap.put(2131299110, 4);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityPriroNexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    public ActivityPriroNexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to ImageView and passed first; slot 1 fills contentLayout.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
                , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 0x2 here rather than 0x1; hasPendingBindings treats any non-zero value as
            // pending.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and drops to false for any id other than the view model's.
        boolean variableSet = true;
        // 45: binding variable id of the view model
        if (45 == variableId) {
            setViewModel((PriroNexViewModel) variable);
        }
        else {
            // A false result tells the caller this binding doesn't accept the given variable id.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Receives the value that setVariable routes here for id 45.
     */
    @Override
    public void setViewModel(@Nullable PriroNexViewModel viewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Zeroing the mask clears the pending state set by invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
