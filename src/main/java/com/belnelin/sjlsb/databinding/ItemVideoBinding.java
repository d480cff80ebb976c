/*
 * Declares the two bindable variables of a video item layout, a VideoEntity and an int position,
 * with abstract setters that ItemVideoBindingImpl implements. No views are exposed as fields.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVideoBinding extends ViewDataBinding {

    @Bindable
    public com.belnelin.common_dear.bean.VideoEntity mVideo;
    @Bindable
    public int mPosition;

    public ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setPosition(int Position);
    public abstract void setVideo(@Nullable com.belnelin.common_dear.bean.VideoEntity Video);
}
