/*
 * Declares six typed view fields that ActivityVideoSetBindingImpl fills from its mapped views: one
 * ImageView, four NoDoubleClickImageView fields and a TitleView. The constructor forwards the
 * binding component, root and field count to ViewDataBinding and stores each view unchanged.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.TitleView;

public abstract class ActivityVideoSetBinding extends ViewDataBinding {

    // Members
    
    @NonNull public final ImageView backImage;
    @NonNull public final NoDoubleClickImageView callPhoneSwitch;
    @NonNull public final NoDoubleClickImageView lockScreenSwitch;
    @NonNull public final NoDoubleClickImageView volumeSwitch;
    @NonNull public final NoDoubleClickImageView wallpaperVoiceSwitch;
    @NonNull public final TitleView titleView;
    
    
    /**
     * Fields are assigned by parameter position, so a subclass that passes views in a different
     * order changes which field each view lands in.
     */
    public ActivityVideoSetBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView backImage
            , NoDoubleClickImageView callPhoneSwitch
            , NoDoubleClickImageView lockScreenSwitch
            , NoDoubleClickImageView volumeSwitch
            , NoDoubleClickImageView wallpaperVoiceSwitch
            , TitleView titleView
            ) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.callPhoneSwitch = callPhoneSwitch;
        this.lockScreenSwitch = lockScreenSwitch;
        this.volumeSwitch = volumeSwitch;
        this.wallpaperVoiceSwitch = wallpaperVoiceSwitch;
        this.titleView = titleView;
    }
    
}
