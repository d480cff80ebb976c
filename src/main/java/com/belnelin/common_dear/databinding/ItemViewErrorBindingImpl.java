/*
 * Binds an error-state item layout so that a click listener, supplied as a data-binding variable,
 * is attached to its root LinearLayout. setVariable or setOnClickListener stores the listener,
 * sets bit 0x1 in dirtyFlags and asks for a rebind. executeBindings later takes and clears the
 * flags under the object lock, then applies the listener when bit 0x1 or the full-refresh bit 0x2
 * is set. The constructor ends with invalidateAll, so the first binding pass always runs.
 */
package com.belnelin.common_dear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.R;

import app.binding.ids.DataBindingIds;

public class ItemViewErrorBindingImpl extends ItemViewErrorBinding  {

    /**
     * Stays null because the layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the image id to slot 1 and the text id to slot 2 of the array built by mapBindings;
     * slot 0 holds the root view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // bit set of bindings that still have to be executed
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_err, 1);
        sViewsWithIds.put(R.id.tv_err, 2);
    }

    public ItemViewErrorBindingImpl(@Nullable DataBindingComponent root, @NonNull View contentView) {
        // Asks mapBindings for 3 slots, one for the root and one for each id in sViewsWithIds, and
        // hands the filled array to the other constructor.
        this(root, contentView, mapBindings(root, contentView, 3, sIncludes, sViewsWithIds));
    }

    public ItemViewErrorBindingImpl(DataBindingComponent root, View contentView, Object[] bindings) {
        // Passes a local field count of 0 because no observable fields are watched, then casts
        // each slot to the view type the superclass expects; a layout with different view types
        // fails here with ClassCastException.
        super(root, contentView, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Clears the root's binding tag once it has been found, so the tag is no longer needed for
        // lookup.
        this.rootLayout.setTag(null);


        // Links this binding to the inflated view so the binding can later be found from that
        // view.
        setRootTag(contentView);
        // Replaces the initial -1 flags with the refresh bit so that the first executeBindings
        // applies the listener, even when none has been set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (DataBindingIds.errorClick == variableId) {
            // The value is cast without a type check, so a non-listener object passed under this
            // id throws ClassCastException.
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The field is written before the dirty bit is set, so any pass that sees bit 0x1 also
        // reads the new listener.
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of the errorClick property before the rebind is scheduled.
        notifyPropertyChanged(DataBindingIds.errorClick);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags in one locked step; a setter that runs during this pass sets
        // its bit again, so its change is picked up by the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener javaLangObjectNullViewOnClickListener = this.clickListener;

        // Worked case: flags of 0x1, 0x2 or 0x3 ANDed with 0x3 give a nonzero result, so the
        // listener is set; flags of 0 leave the root untouched.
        if ((dirtyFlags
                & 0x3L) != 0) {
                    this.rootLayout.setOnClickListener(javaLangObjectNullViewOnClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is folded into the single
                // refresh bit, which still triggers the same view update.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
