/*
 * Binds a search-result video row: the video's pvurl is loaded into a rounded image, and a second
 * image is shown only when the video is marked saved. setVideo stores the entity, sets dirty bit
 * 0x1, notifies observers and requests a rebind; invalidateAll sets 0x2. executeBindings snapshots
 * and clears the flags under the lock. It then applies both outputs whenever either bit is set.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnelin.common_dear.bean.VideoEntity;

import app.cpa.task.ViewBindingAdapters;

public class ItemSearchVideoBindingImpl extends ItemSearchVideoBinding {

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
    public final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    /**
     * -1 counts every bit as dirty until the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemSearchVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemSearchVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 8 is accepted; other ids return false without changing any state.
        if (8 == variableId) {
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
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
        VideoEntity video = mVideo;
        int videoSaveIconVISIBLEGONE = 0;
        java.lang.String videoPvurl = null;
        boolean videoIsSave = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null video leaves pvurl null and isSave false, so the saved marker becomes
                // GONE.
                if (video != null) {
                    // read video.pvurl
                    videoPvurl = video.pvurl;
                    // read video.isSave
                    videoIsSave = video.isSave;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(videoIsSave) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read video.isSave ? VISIBLE : GONE
                videoSaveIconVISIBLEGONE = ((videoIsSave) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both views update together. This binding registers no listener on the entity, so a later
        // change to pvurl or isSave shows only after setVideo or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.bindImage(this.mboundView1, videoPvurl, false, null, 0);
            this.mboundView2.setVisibility(videoSaveIconVISIBLEGONE);
        }
    }
}
