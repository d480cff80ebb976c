/*
 * Binds an item layout's views to two variables: an int type and a VideoEntity. The setters and
 * setVariable store a value, set its dirty bit (0x1 for type, 0x2 for the entity) and schedule a
 * rebind. invalidateAll sets bit 0x4 instead. executeBindings takes and clears the shared
 * mDirtyFlags under the object lock, then refreshes only the views whose mask matches. mboundView1
 * shows when type is 0 or 1, mboundView2 gets the entity's pvurl image, mboundView3 follows isSave
 * and title follows isUsing.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.cpa.task.ViewBindingAdapters;

public class ItemTypeVideoBindingImpl extends ItemTypeVideoBinding {

    /**
     * Both are null: there are no included layouts and no views mapped by id, so mapBindings fills
     * the slots from tagged views alone.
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

    /**
     * Collects five views, slots 0 through 4, from the inflated root and hands the array to the
     * constructor below.
     */
    public ItemTypeVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemTypeVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to the base class as title. Zero local fields means no observable object is
        // watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone passes both masks in executeBindings (0x4 &
                // 0x5 = 0x4, 0x4 & 0x6 = 0x4), so every view refreshes whatever other bits were
                // set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll until executeBindings zeroes the word.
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
        // Id 18 goes to setType and id 8 to setVideoEntity. Any other id returns false so the
        // caller knows the variable is not part of this layout. The int cast unboxes, so the value
        // for id 18 must be a non-null Integer.
        if (18 == variableId) {
            setType((int) variable);
        }
        else if (8 == variableId) {
            setVideoEntity((com.belnelin.common_dear.bean.VideoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setVideoEntity(@Nullable com.belnelin.common_dear.bean.VideoEntity VideoEntity) {
        // Only the reference is stored. Its fields are read later in executeBindings, so changing
        // isSave or isUsing in place does not refresh the views without another set or
        // invalidateAll.
        this.mVideoEntity = VideoEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Snapshot and reset happen in one locked step, so a setter that runs during this pass
        // sets a fresh bit and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int type = mType;
        boolean typeIsZero = false;
        boolean typeIsOne = false;
        boolean typeIsZeroOrOne = false;
        int typeIsZeroOrOneViewVISIBLEViewGONE = 0;
        int videoEntityIsSaveViewVISIBLEViewGONE = 0;
        com.belnelin.common_dear.bean.VideoEntity videoEntity = mVideoEntity;
        boolean videoEntityIsSave = false;
        java.lang.String videoEntityPvurl = null;
        boolean videoEntityIsUsing = false;
        int videoEntityIsUsingViewVISIBLEViewGONE = 0;

        // Runs on a type change or a full invalidate. Bits 0x40 and 0x20 record whether type == 0
        // held, so the type == 1 test below runs only when it can matter.
        if ((dirtyFlags & 0x5L) != 0) {
                // read type == 0
                typeIsZero = (type) == (0);
                if(typeIsZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // A null entity leaves pvurl null and both flags false, so the image receives null
                // and mboundView3 and title become GONE.
                if (videoEntity != null) {
                    // read videoEntity.pvurl
                    videoEntityPvurl = videoEntity.pvurl;
                    // read videoEntity.isSave
                    videoEntityIsSave = videoEntity.isSave;
                    // read videoEntity.isUsing
                    videoEntityIsUsing = videoEntity.isUsing;
                }


                if((dirtyFlags & 0x6L) != 0) {

                        if(videoEntityIsSave) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }
                if((dirtyFlags & 0x6L) != 0) {

                        if(videoEntityIsUsing) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                }
                // read videoEntity.isSave ? View.VISIBLE : View.GONE
                videoEntityIsSaveViewVISIBLEViewGONE = videoEntityIsSave ? android.view.View.VISIBLE : android.view.View.GONE;
                 // read videoEntity.isUsing ? View.VISIBLE: View.GONE
                videoEntityIsUsingViewVISIBLEViewGONE = videoEntityIsUsing ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Reached only when type != 0 (bit 0x20). For type 0 the result is already true.
        if ((dirtyFlags & 0x20L) != 0) {
                // read type == 1
                typeIsOne = (type) == (1);
        }

        // Worked cases: type 0 gives true via 0x40, type 1 sets 0x20 and then gives true, and type
        // 2 gives false, so mboundView1 is GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                // read (type == 0) ? true : (type == 1)
                typeIsZeroOrOne = typeIsZero ? true : typeIsOne;
                if(typeIsZeroOrOne) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                typeIsZeroOrOneViewVISIBLEViewGONE = typeIsZeroOrOne ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // The view updates use the same masks as the computations. A type-only change (0x1) leaves
        // the image and both entity-driven visibilities untouched, and an entity-only change (0x2)
        // leaves mboundView1 untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setVisibility(typeIsZeroOrOneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.bindImage(this.mboundView2, videoEntityPvurl, false, null, 0);
            this.mboundView3.setVisibility(videoEntityIsSaveViewVISIBLEViewGONE);
            this.title.setVisibility(videoEntityIsUsingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
