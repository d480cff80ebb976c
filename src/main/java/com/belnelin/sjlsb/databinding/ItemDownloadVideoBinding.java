/*
 * Abstract data-binding base for a video item that carries a VideoEntity and an int position as
 * bindable fields. Its setters are abstract, so a subclass decides how these values are stored and
 * applied to the views.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.bean.VideoEntity;

public abstract class ItemDownloadVideoBinding extends ViewDataBinding {
    public ItemDownloadVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Bindable
    public VideoEntity mVideo;

    public abstract void setVideo(@Nullable VideoEntity video);

    @Bindable
    public int mPosition;

    public abstract void setPosition(int position);
}
