/*
 * Binds a saved-video row: the video's pvurl is loaded into a rounded image, and the position
 * decides whether a second view is shown. Each setter stores its value, sets a dirty bit (0x1 for
 * position, 0x2 for video), notifies observers and requests a rebind. invalidateAll sets 0x4 to
 * force both outputs. executeBindings snapshots and clears the flags under the lock, then
 * recomputes only the outputs whose inputs changed.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnelin.common_dear.bean.VideoEntity;

import app.cpa.task.ViewBindingAdapters;

public class ItemSaveVideoBindingImpl extends ItemSaveVideoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final View mboundView1;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView mboundView2;
    /**
     * Starts at -1 so every bit counts as dirty until the constructor's invalidateAll replaces it
     * with 0x4.
     */
    public long mDirtyFlags = -1L;

    public ItemSaveVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemSaveVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 18 goes to setPosition and id 8 to setVideo; any other id returns false so
        // the caller knows it was not consumed. A null position fails the int cast with
        // NullPointerException.
        if (18 == variableId) {
            setPosition((int) variable);
        }
        else if (8 == variableId) {
            setVideo((VideoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable VideoEntity Video) {
        this.mVideo = Video;
        // The flag update shares the instance lock with executeBindings, which reads and clears
        // the flags in one step, so a bit set during a rebind is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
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
            mDirtyFlags = 0;
        }
        int position = mPosition;
        VideoEntity video = mVideo;
        boolean positionEqualsZero = false;
        boolean positionEqualsOne = false;
        boolean positionEqualsZeroOrOne = false;
        int positionEqualsZeroOrOneVISIBLEGONE = 0;
        java.lang.String videoPvurl = null;

        // Mask 0x5 matches a position change or full invalidation. The added 0x10 or 0x8 bit
        // records the result of position == 0, so the position == 1 test below runs only when
        // position is not 0.
        if ((dirtyFlags & 0x5L) != 0) {
                // read position == 0
                positionEqualsZero = (position) == (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(positionEqualsZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Mask 0x6 matches a video change or full invalidation; a null video leaves videoPvurl
        // null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (video != null) {
                    // read video.pvurl
                    videoPvurl = video.pvurl;
                }
        }
        // position == 1 is only evaluated when position != 0
        if ((dirtyFlags & 0x8L) != 0) {
                positionEqualsOne = (position) == (1);
        }
        // Example: position 1 makes positionEqualsZero false, sets 0x8, then positionEqualsOne is
        // true, so the view is VISIBLE. Position 2, or any negative position, gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                // read position == 0 ? true : position == 1
                positionEqualsZeroOrOne = ((positionEqualsZero) ? (true) : (positionEqualsOne));
            if((dirtyFlags & 0x5L) != 0) {
                if(positionEqualsZeroOrOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                positionEqualsZeroOrOneVISIBLEGONE = ((positionEqualsZeroOrOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setVisibility(positionEqualsZeroOrOneVISIBLEGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The image reloads only when the video changed or the binding was fully invalidated,
            // never on a position change alone.
            ViewBindingAdapters.bindImage(this.mboundView2, videoPvurl, false, null, 0);
        }
    }
}
