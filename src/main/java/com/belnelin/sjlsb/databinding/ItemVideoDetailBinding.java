/*
 * Declares the bindable VideoEntity and five view fields for a video detail layout.
 * ItemVideoDetailBindingImpl supplies the views in its super call and implements setVideo. The
 * constructor receives views by position from that call, so the parameter order must match the
 * slot order the subclass passes.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVideoDetailBinding extends ViewDataBinding {

    @Bindable
    public com.belnelin.common_dear.bean.VideoEntity mVideo;
    /**
     * In the subclass, rootLayout is visible only when the video's view type is 0 and frameLayout
     * only when it is 1001. nameText shows when lock-screen, wallpaper or call-phone use is set,
     * and coverImage receives the pvurl image.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickTextView nameText;
    @NonNull
    public final android.widget.VideoView videoView;

    public ItemVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.FrameLayout frameLayout
        , android.widget.ImageView coverImage
        , com.belnelin.common_dear.widget.NoDoubleClickImageView handCloseImage
        , com.belnelin.common_dear.widget.NoDoubleClickImageView imageViewFirst
        , com.belnelin.common_dear.widget.NoDoubleClickLinearLayout linearLayoutFirst
        , com.belnelin.common_dear.widget.NoDoubleClickLinearLayout linearLayoutSecond
        , com.belnelin.common_dear.widget.NoDoubleClickLinearLayout linearLayoutThird
        , com.belnelin.common_dear.widget.NoDoubleClickTextView title
        , com.belnelin.common_dear.widget.NoDoubleClickTextView nameText
        , android.widget.VideoView videoView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.coverImage = coverImage;
        this.nameText = nameText;
        this.videoView = videoView;
    }
    public abstract void setVideo(@Nullable com.belnelin.common_dear.bean.VideoEntity Video);
}
