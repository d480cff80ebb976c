/*
 * Declares the bindable VideoTypeEntity variable and the title TextView of a video-type item
 * layout. The constructor stores the view passed from a subclass, and setVideoType is left
 * abstract for that subclass to implement.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVideoTypeBinding extends ViewDataBinding {

    @Bindable
    public com.belnelin.sjlsb.video.VideoTypeEntity mVideoType;
    @NonNull
    public final android.widget.TextView title;

    public ItemVideoTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    public abstract void setVideoType(@Nullable com.belnelin.sjlsb.video.VideoTypeEntity VideoType);
}
