/*
 * Binds a video detail layout to one VideoEntity. setVideo sets dirty bit 0x1 and invalidateAll
 * bit 0x2, each scheduling a rebind, and executeBindings takes and clears mDirtyFlags under the
 * lock. It reads the entity's fields and combines its lock-screen, wallpaper, call-phone and
 * preview flags. From these it sets visibilities, an image resource, the cover image and an
 * "@"-prefixed name. Higher dirty bits record which side of each condition held, so a field needed
 * by only one side is read only then.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.cpa.task.ViewBindingAdapters;

public class ItemVideoDetailBindingImpl extends ItemVideoDetailBinding {

    /**
     * No included layouts. The seven id entries let mapBindings place views found by id rather
     * than by binding tag into slots 11 to 17, which the constructor passes to the base class.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131299113, 11);
        sViewsWithIds.put(2131297870, 12);
        sViewsWithIds.put(2131297817, 13);
        sViewsWithIds.put(2131297922, 14);
        sViewsWithIds.put(2131296941, 15);
        sViewsWithIds.put(2131298528, 16);
        sViewsWithIds.put(2131297019, 17);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    @NonNull
    public final android.widget.LinearLayout mboundView8;

    public ItemVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots cover indices 0 to 17: 0 to 10 for views with bound expressions and 11 to
        // 17 for the id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ItemVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers fix the base-class arguments: slot 1 is rootLayout, 10 frameLayout, 2
        // coverImage, 9 nameText and 11 videoView. A mismatched slot fails the cast with
        // ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.belnelin.common_dear.widget.NoDoubleClickImageView) bindings[15]
            , (com.belnelin.common_dear.widget.NoDoubleClickImageView) bindings[17]
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[13]
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[12]
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[14]
            , (com.belnelin.common_dear.widget.NoDoubleClickTextView) bindings[16]
            , (com.belnelin.common_dear.widget.NoDoubleClickTextView) bindings[9]
            , (android.widget.VideoView) bindings[11]
            );
        this.rootLayout.setTag(null);
        this.frameLayout.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.nameText.setTag(null);
        // Associates this binding with its root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask that guards all of executeBindings' work, so this single
                // bit refreshes the whole layout.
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
        // Only id 8 belongs to this layout. Any other id returns false and changes nothing.
        if (8 == variableId) {
            setVideo((com.belnelin.common_dear.bean.VideoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable com.belnelin.common_dear.bean.VideoEntity Video) {
        // Only the reference is stored, and its flags are read later in executeBindings. Changing
        // isPreview or isSave in place does not refresh the views until setVideo or invalidateAll
        // runs again.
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
            // Snapshot and reset happen under the lock, so a setVideo during the pass sets a new
            // bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belnelin.common_dear.bean.VideoEntity video = mVideo;
        java.lang.String videoPvurl = null;
        boolean videoIsSave = false;
        java.lang.String videoNm = null;
        int videoViewType = 0;
        boolean videoIsUseLockScreen = false;
        boolean videoIsPreview = false;
        int videoIsSaveImageResource = 0;
        java.lang.String videoNmWithAt = null;
        boolean videoViewTypeIsZero = false;
        boolean videoViewTypeIs1001 = false;
        boolean videoNotUseLockScreen = false;
        int videoViewTypeIsZeroViewVISIBLEViewGONE = 0;
        int videoViewTypeIs1001ViewVISIBLEViewGONE = 0;
        boolean videoIsUseWallpaper = false;
        boolean videoNotUseWallpaper = false;
        boolean videoIsUseCallPhone = false;
        boolean videoUseLockScreenOrWallpaper = false;
        boolean videoNotUseLockScreenNorWallpaper = false;
        boolean videoPreviewOrCallPhone = false;
        int videoPreviewOrCallPhoneViewVISIBLEViewGONE = 0;
        boolean videoNotUseCallPhone = false;
        boolean videoUseAny = false;
        boolean videoUseNone = false;
        int videoUseAnyViewVISIBLEViewGONE = 0;
        boolean videoNotPreview = false;
        int videoUseNoneAndNotPreviewViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null video every flag stays false, view type stays 0 and nm null.
                // rootLayout then shows and frameLayout hides, and the name text becomes "@null"
                // because string concatenation turns null into "null".
                if (video != null) {
                    // read video.isSave
                    videoIsSave = video.isSave;
                    // read video.pvurl
                    videoPvurl = video.pvurl;
                    // read video.nm
                    videoNm = video.nm;
                    // read video.getViewType()
                    videoViewType = video.getViewType();
                    // read video.isUseLockScreen
                    videoIsUseLockScreen = video.isUseLockScreen;
                    // read video.isPreview
                    videoIsPreview = video.isPreview;
                }


                if((dirtyFlags & 0x3L) != 0) {

                        if(videoIsSave) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                }
                if((dirtyFlags & 0x3L) != 0) {

                        if(videoIsUseLockScreen) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                }
                // Bit 0x400 (lock screen off) later allows the wallpaper flag to be read, and bit
                // 0x400000 (preview off) allows the call-phone flag to be read.
                if((dirtyFlags & 0x3L) != 0) {

                        if(videoIsPreview) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                }
                // read video.isSave ? saved icon : unsaved icon
                videoIsSaveImageResource = videoIsSave ? 2131624311 : 2131624310;
                // read "@" + video.nm
                videoNmWithAt = "@" + videoNm;
                // read video.getViewType() == 0
                videoViewTypeIsZero = videoViewType == 0;
                // read video.getViewType() == 1001
                videoViewTypeIs1001 = videoViewType == 1001;
                // read !(video.isUseLockScreen)
                videoNotUseLockScreen = !(videoIsUseLockScreen);
                if((dirtyFlags & 0x3L) != 0) {

                        if(videoViewTypeIsZero) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                }
                if((dirtyFlags & 0x3L) != 0) {

                        if(videoViewTypeIs1001) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }
                if((dirtyFlags & 0x3L) != 0) {

                        if(videoNotUseLockScreen) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                }
                // Types 0 and 1001 exclude each other, so at most one of rootLayout and
                // frameLayout is visible, and any other type hides both.
                videoViewTypeIsZeroViewVISIBLEViewGONE = videoViewTypeIsZero ? android.view.View.VISIBLE : android.view.View.GONE;
                videoViewTypeIs1001ViewVISIBLEViewGONE = videoViewTypeIs1001 ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Bits 0x400 and 0x200000 both mean isUseLockScreen is false, so the wallpaper flag is
        // read only then. With lock screen on, the OR below is already true and the AND already
        // false.
        if ((dirtyFlags & 0x200400L) != 0) {

                // read video.isUseWallpaper
                videoIsUseWallpaper = video != null ? video.isUseWallpaper : false;
                if((dirtyFlags & 0x200000L) != 0) {
                    // read !(video.isUseWallpaper)
                    videoNotUseWallpaper = !(videoIsUseWallpaper);
                }
        }

        // Read here only when isPreview is false. With preview on, the preview-or-call-phone
        // result is already true.
        if ((dirtyFlags & 0x400000L) != 0 && video != null) {
                // read video.isUseCallPhone
                videoIsUseCallPhone = video.isUseCallPhone;
        }

        // lockOrWallpaper is lock || wallpaper, notLockNorWallpaper is !lock && !wallpaper and
        // previewOrCall is preview || callPhone. Each is written as a conditional so only the
        // needed operand is used.
        if ((dirtyFlags & 0x3L) != 0) {

                videoUseLockScreenOrWallpaper = videoIsUseLockScreen ? true : videoIsUseWallpaper;
                videoNotUseLockScreenNorWallpaper = videoNotUseLockScreen ? videoNotUseWallpaper : false;
                videoPreviewOrCallPhone = videoIsPreview ? true : videoIsUseCallPhone;
                if((dirtyFlags & 0x3L) != 0) {

                        if(videoUseLockScreenOrWallpaper) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }
                if((dirtyFlags & 0x3L) != 0) {

                        if(videoNotUseLockScreenNorWallpaper) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                }
                if((dirtyFlags & 0x3L) != 0) {

                        if(videoPreviewOrCallPhone) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }
                videoPreviewOrCallPhoneViewVISIBLEViewGONE = videoPreviewOrCallPhone ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Bits 0x40 (neither lock screen nor wallpaper in use) and 0x2000000 mark the cases where
        // call-phone decides the next results. So it is read here even when the read at 721 was
        // skipped because preview was on.
        if ((dirtyFlags & 0x2000040L) != 0) {

                if (video != null) {
                    // read video.isUseCallPhone
                    videoIsUseCallPhone = video.isUseCallPhone;
                }
                if((dirtyFlags & 0x2000000L) != 0) {
                    // read !(video.isUseCallPhone)
                    videoNotUseCallPhone = !(videoIsUseCallPhone);
                }
        }

        // useAny means lock, wallpaper or call-phone use, and useNone means none of the three.
        // Example: only isUseCallPhone true gives useAny true, so nameText shows, and useNone
        // false.
        if ((dirtyFlags & 0x3L) != 0) {

                videoUseAny = videoUseLockScreenOrWallpaper ? true : videoIsUseCallPhone;
                videoUseNone = videoNotUseLockScreenNorWallpaper ? videoNotUseCallPhone : false;
                if((dirtyFlags & 0x3L) != 0) {

                        if(videoUseAny) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                }
                if((dirtyFlags & 0x3L) != 0) {

                        if(videoUseNone) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                }
                videoUseAnyViewVISIBLEViewGONE = videoUseAny ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Computed only when useNone held (0x80000). Otherwise the AND below is false regardless.
        if ((dirtyFlags & 0x80000L) != 0) {
                // read !(video.isPreview)
                videoNotPreview = !(videoIsPreview);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: all four flags false gives useNone true and notPreview true.
                // mboundView3 and mboundView5 then show, while nameText, mboundView7 and
                // mboundView8 hide.
                boolean videoUseNoneAndNotPreview = videoUseNone ? videoNotPreview : false;
                if((dirtyFlags & 0x3L) != 0) {

                        if(videoUseNoneAndNotPreview) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                }
                videoUseNoneAndNotPreviewViewVISIBLEViewGONE = videoUseNoneAndNotPreview ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // One mask covers every view because the layout has a single variable. mboundView3 and
        // mboundView5 share one visibility, as do mboundView7 and mboundView8.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setVisibility(videoViewTypeIsZeroViewVISIBLEViewGONE);
            this.frameLayout.setVisibility(videoViewTypeIs1001ViewVISIBLEViewGONE);
            ViewBindingAdapters.bindImage(this.coverImage, videoPvurl, false, null, 0);
            this.mboundView3.setVisibility(videoUseNoneAndNotPreviewViewVISIBLEViewGONE);
            this.mboundView4.setImageResource(videoIsSaveImageResource);
            this.mboundView5.setVisibility(videoUseNoneAndNotPreviewViewVISIBLEViewGONE);
            // The binding adapter's setText leaves the view alone when the text is unchanged,
            // which avoids needless relayout on repeated binds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, videoNmWithAt);
            this.mboundView7.setVisibility(videoPreviewOrCallPhoneViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(videoPreviewOrCallPhoneViewVISIBLEViewGONE);
            this.nameText.setVisibility(videoUseAnyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
