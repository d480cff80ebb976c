/*
 * Implements the data binding declared by ItemTaskBountyGameBinding for a layout with two bound
 * views. setText or setVariable records a change as a dirty bit and asks for a rebind.
 * executeBindings later takes and clears those bits under a lock, and pushes mText into the image
 * view through ViewBindingAdapters.bindImage. Creation marks everything dirty, so the first pass
 * always binds the image.
 */
package com.belnelin.sjlsb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belnelin.common_dear.widget.NoDoubleClickRelativeLayout;

import app.cpa.task.ViewBindingAdapters;

public class ItemTaskBountyGameBindingImpl extends ItemTaskBountyGameBinding {

    /**
     * Null because the layout has no included layouts or extra id-mapped views for mapBindings to
     * collect.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final NoDoubleClickRelativeLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;

    /**
     * Bit 0x1 marks a text change and bit 0x2 a full invalidation. The initial -1 sets every bit,
     * though the constructor's invalidateAll call replaces it with 2.
     */
    public long mDirtyFlags = -1L;
    public ItemTaskBountyGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: bindings[0] becomes the root container and bindings[1] the
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemTaskBountyGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange has nothing to react to and
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (NoDoubleClickRelativeLayout) bindings[0];
        // Clearing the tags lets the views be used normally once the binding has located them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any pending text bit is dropped; the 0x2 bit
                // alone still passes the 0x3 check in executeBindings.
                mDirtyFlags = 2;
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
        // 16 is the variable id for text. Any other id leaves state untouched and returns false,
        // telling the caller the variable is not part of this layout.
        if (16 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // OR keeps other pending bits; e.g. after invalidateAll (2), setText gives 3.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 16 as setVariable, so observers of that property hear about the change.
        notifyPropertyChanged(16);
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
            // Copying and zeroing under the lock means a setText racing with this pass sets its
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;

        // The mask 0x3 covers both a text change (0x1) and full invalidation (0x2); e.g.
        // dirtyFlags 1 or 2 both rebind, and 0 skips the call.
        if ((dirtyFlags & 0x3L) != 0) {
                ViewBindingAdapters.bindImage(this.mboundView1, text, false, null, 0);
        }
    }
}
