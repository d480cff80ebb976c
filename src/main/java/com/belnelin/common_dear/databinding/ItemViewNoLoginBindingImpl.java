/*
 * Binds the no-login item layout so that the listener held under DataBindingIds.noLoginClick ends
 * up on the container view. A setter records the listener, sets dirty bit 0x1, notifies observers
 * and requests a rebind. executeBindings takes and clears the flags under the lock and, if bit 0x1
 * or the refresh bit 0x2 is set, calls setOnClickListener on the container. The constructor ends
 * with invalidateAll, so the first pass always runs.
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

public class ItemViewNoLoginBindingImpl extends ItemViewNoLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // bit set of bindings that still have to be executed
    public long dirtyFlags = -1L;

    static {
        // Null because this layout includes no nested binding layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image and text ids take slots 1 and 2; slot 0 is filled with the root LinearLayout.
        sViewsWithIds.put(R.id.iv_no_login, 1);
        sViewsWithIds.put(R.id.tv_no_login, 2);
    }

    public ItemViewNoLoginBindingImpl(@Nullable DataBindingComponent root, @NonNull View contentView) {
        // Asks for 3 slots, matching the root plus the two mapped ids.
        this(root, contentView, mapBindings(root, contentView, 3, sIncludes, sViewsWithIds));
    }

    public ItemViewNoLoginBindingImpl(DataBindingComponent root, View contentView, Object[] bindings) {
        // The slot-to-parameter order follows the superclass constructor: image from slot 1,
        // container from slot 0, text from slot 2.
        super(root, contentView, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Clears the binding tag on the container once it has been resolved.
        this.container.setTag(null);


        setRootTag(contentView);
        // Sets bit 0x2 so the first pass pushes the listener, or null if none has been set, onto
        // the container.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only noLoginClick is accepted; every other id returns false and changes nothing.
        if (DataBindingIds.noLoginClick == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Stored before the dirty bit is raised, so a pass that sees bit 0x1 reads this listener.
        this.onClickListener = OnClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of the noLoginClick property that it changed, then schedules
        // executeBindings.
        notifyPropertyChanged(DataBindingIds.noLoginClick);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags under the lock, so a concurrent setter's bit survives into
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener javaLangObjectNullViewOnClickListener = this.onClickListener;

        // Example: bit 0x1 from a setter and bit 0x2 from invalidateAll both pass the 0x3 mask; a
        // value of 0 skips the container update.
        if ((dirtyFlags
                & 0x3L) != 0) {
                    this.container.setOnClickListener(javaLangObjectNullViewOnClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2; because the 0x3 mask accepts either bit,
                // nothing is dropped.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending until a binding pass resets the flags to 0.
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
