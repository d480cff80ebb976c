/*
 * Binds a download-list item to two inputs, an int position and a VideoEntity, and pushes values
 * derived from them into four views. Each setter stores its value, sets one dirty bit (0x1 for
 * position, 0x2 for video) and requests a rebind. executeBindings later copies and clears those
 * bits under the lock, then updates only the views whose inputs changed. mboundView1 is visible
 * only at positions 0 and 1, mboundView2 loads video.pvurl, and mboundView3 is visible only when
 * video.isSave is true.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDownloadVideoBindingImpl extends ItemDownloadVideoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View mboundView1;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;

    public ItemDownloadVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 views of root into an array indexed 0 to 3, which the next
        // constructor casts into fields; both lookup tables passed with it are null here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemDownloadVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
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
        // Without this first invalidation the views would stay empty until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is set by no setter but overlaps both masks used in executeBindings (0x4 &
                // 0x5 = 0x4, 0x4 & 0x6 = 0x4), so the next pass recomputes and writes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll change has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 18 and 8 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false to tell the caller this layout has no such variable.
        if (18 == variableId) {
            setPosition((int) variable);
        }
        else if (8 == variableId) {
            setVideo((com.belnelin.common_dear.bean.VideoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable com.belnelin.common_dear.bean.VideoEntity Video) {
        this.mVideo = Video;
        synchronized(this) {
            // Only the blocks masked with 0x6 read the video, so a video change leaves mboundView1
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Only the blocks masked with 0x5 read the position, so a position change leaves the
            // image and icon untouched.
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
        // Copying and clearing together under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        com.belnelin.common_dear.bean.VideoEntity video = mVideo;

        boolean positionIsFirst = false;
        boolean positionIsSecond = false;
        // The default true is read only inside 0x5 blocks, where it is always recomputed first.
        boolean positionIsFirstOrSecond = true;
        boolean videoIsSave = false;
        java.lang.String videoPvurl = null;
        int videoIsSaveViewVisibleViewGone = 0;
        int positionIsFirstOrSecondViewVisibleViewGone = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // read position == 0
                positionIsFirst = ((position) == (0));
            if((dirtyFlags & 0x5L) != 0) {
                if(positionIsFirst) {
                        // Bits 0x10 and 0x8 record the branch; 0x8 (position not 0) is what
                        // enables the position == 1 test below.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null video, pvurl stays null and isSave stays false, so the image gets
                // null and mboundView3 is hidden.
                if (video != null) {
                    // read video.pvurl
                    videoPvurl = video.pvurl;
                    // read video.isSave
                    videoIsSave = video.isSave;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(videoIsSave) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read video.isSave ? View.VISIBLE : View.GONE
                videoIsSaveViewVisibleViewGone = ((videoIsSave) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only when position is not 0, matching the short-circuit of the OR: position 0 gives
        // 0x10 and skips this, position 1 gives 0x8 and sets positionIsSecond.
        if ((dirtyFlags & 0x8L) != 0) {

                // read position == 1
                positionIsSecond = ((position) == (1));
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // read (position == 0) || (position == 1)
                positionIsFirstOrSecond = ((positionIsFirst) ? (true) : (positionIsSecond));
            if((dirtyFlags & 0x5L) != 0) {
                if(positionIsFirstOrSecond) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // Traced: position 0 or 1 gives VISIBLE, position 2 gives GONE.
                positionIsFirstOrSecondViewVisibleViewGone = ((positionIsFirstOrSecond) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setVisibility(positionIsFirstOrSecondViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The pvurl string goes through the app's bindImage adapter; the other three arguments
            // are the same on every pass.
            app.cpa.task.ViewBindingAdapters.bindImage(this.mboundView2, videoPvurl, false, null, 0);
            this.mboundView3.setVisibility(videoIsSaveViewVisibleViewGone);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
