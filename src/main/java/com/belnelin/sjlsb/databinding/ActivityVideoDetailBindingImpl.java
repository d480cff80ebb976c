/*
 * Binds a four-slot view array from mapBindings to the fields of ActivityVideoDetailBinding and
 * keeps slot 0 as rootLayout. No data reaches the views: setVariable accepts id 45 but
 * setViewModel discards the value. executeBindings only clears the dirty flag that invalidateAll
 * set.
 */
package com.belnelin.sjlsb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.common_dear.widget.TitleView;
import com.belnelin.sjlsb.videodetail.VideoDetailViewModel;

/**
 * <p>The Binding implementation for {@link ActivityVideoDetailBinding}. </p>
 */
public class ActivityVideoDetailBindingImpl extends ActivityVideoDetailBinding {
    
    //////////////////////////////
    // region Variables for Main Layout
    //////////////////////////////

    @Nullable public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Slots 1 to 3 are located by id. Slot 0, the root, has no entry, and the constructor clears
     * its tag.
     */
    @Nullable public static final SparseIntArray viewIdIndexes;
    static {
        includedLayouts = null;
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(2131296929, 1);
        viewIdIndexes.put(2131298178, 2);
        viewIdIndexes.put(2131298914, 3);
    
    }

    /**
     * Starts at -1, with all bits set, until invalidateAll in the constructor replaces the value
     * with 0x2.
     */
    public long mDirtyFlags = -1L;

    // endregion

    // region Members for Main Layout
    
    @NonNull public final ConstraintLayout rootLayout;
    
    // endregion
    

    //////////////////////////////
    // region Constructor(s) for Main Layout
    //////////////////////////////
    
    public ActivityVideoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdIndexes));
    }
    
    public ActivityVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order and argument order coincide: slots 1, 2 and 3 become coverImage,
        // videoList and titleView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            , (TitleView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x2 and requests a rebind, and the resulting pass only clears that bit.
        invalidateAll();
    }

    // endregion
    

    //////////////////////////////
    // region Setters for Main Layout
    //////////////////////////////

    // The layout binds nothing to the view model, so it is not kept.
    @Override
    public void setViewModel(@Nullable VideoDetailViewModel viewModel) {
    }
    
    // endregion

    //////////////////////////////
    // region Overrides for Main Layout
    //////////////////////////////

    @Override
    public void executeBindings() {
        // Clears all bits under the lock and touches no view.
        synchronized (this) {
            mDirtyFlags = 0;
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class ever sets, and hasPendingBindings treats any nonzero
            // value the same way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 45 is reported as set even though setViewModel keeps nothing. A non-null value of
            // another type still fails the cast with ClassCastException.
            if (45 == variableId) {
            setViewModel((com.belnelin.sjlsb.videodetail.VideoDetailViewModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, because the local field count is 0, so this always returns
        // false.
        return false;
    }

    // endregion
}
