/*
 * Binds a four-view item layout to a VideoEntity and an int position. setPosition sets dirty bit
 * 0x1, setVideo bit 0x2 and invalidateAll bit 0x8, and each schedules a rebind. executeBindings
 * clears mDirtyFlags under the lock and recomputes only what the bits call for. mboundView1 is
 * VISIBLE for position 0 or 1, mboundView2 loads the entity's pvurl and mboundView3 follows
 * isSave. setPage accepts id 23 but changes nothing.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.cpa.task.ViewBindingAdapters;

public class ItemVideoBindingImpl extends ItemVideoBinding {

    /**
     * There are no includes and no id-mapped views, so the four slots come only from tagged views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View mboundView1;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;

    public ItemVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 through 3, one per bound view including the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, so onFieldChange never triggers a
        // rebind.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both masks, 0x9 for position and 0xa for video, so one assignment
                // forces every view to refresh.
                mDirtyFlags = 0x8L;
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
        // Ids 18, 8 and 23 are accepted. Id 23 reaches a setter that stores nothing, yet it still
        // reports true. The int casts unbox, so those values must be non-null Integers.
        if (18 == variableId) {
            setPosition((int) variable);
        }
        else if (8 == variableId) {
            setVideo((com.belnelin.common_dear.bean.VideoEntity) variable);
        }
        else if (23 == variableId) {
            setPage((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
    public void setVideo(@Nullable com.belnelin.common_dear.bean.VideoEntity Video) {
        // The entity's fields are read only in executeBindings, so editing isSave or pvurl in
        // place needs another setVideo or invalidateAll to show.
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    // This layout does not bind the page variable.
    public void setPage(int Page) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter called mid-pass sets a
            // new bit and requests another rebind rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        boolean positionIsZero = false;
        boolean positionIsOne = false;
        boolean positionIsZeroOrOne = false;
        int positionIsZeroOrOneViewVISIBLEViewGONE = 0;
        boolean videoIsSave = false;
        java.lang.String videoPvurl = null;
        int videoIsSaveViewVISIBLEViewGONE = 0;
        com.belnelin.common_dear.bean.VideoEntity video = mVideo;

        // Bits 0x20 (position == 0) and 0x10 (position != 0) decide which operand of the later
        // conditional must be evaluated.
        if ((dirtyFlags & 0x9L) != 0) {
                // read position == 0
                positionIsZero = (position) == (0);
                if(positionIsZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {

                // With a null video, pvurl stays null and isSave false, so the image gets null and
                // mboundView3 is GONE.
                if (video != null) {
                    // read video.pvurl
                    videoPvurl = video.pvurl;
                    // read video.isSave
                    videoIsSave = video.isSave;
                }


                if((dirtyFlags & 0xaL) != 0) {

                        if(videoIsSave) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }
                // read video.isSave ? View.VISIBLE : View.GONE
                videoIsSaveViewVISIBLEViewGONE = videoIsSave ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Skipped for position 0, whose answer is already true.
        if ((dirtyFlags & 0x10L) != 0) {
                // read position == 1
                positionIsOne = (position) == (1);
        }

        // Worked cases: positions 0 and 1 give VISIBLE, while 5 or -1 give GONE.
        if ((dirtyFlags & 0x9L) != 0) {
                // read (position == 0) ? true : (position == 1)
                positionIsZeroOrOne = positionIsZero ? true : positionIsOne;
                if(positionIsZeroOrOne) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                positionIsZeroOrOneViewVISIBLEViewGONE = positionIsZeroOrOne ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // A position-only change (0x1) passes only this mask, and a video-only change (0x2) passes
        // only the 0xa one, so each setter refreshes just its own views.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setVisibility(positionIsZeroOrOneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapters.bindImage(this.mboundView2, videoPvurl, false, null, 0);
            this.mboundView3.setVisibility(videoIsSaveViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
