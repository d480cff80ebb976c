/*
 * Declares the single TitleView field that ActivityWallBindingImpl fills, and forwards the other
 * constructor arguments to ViewDataBinding.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.TitleView;

public abstract class ActivityWallBinding extends ViewDataBinding {

    // Members
    
    @NonNull public final TitleView titleView;
    
    
    public ActivityWallBinding(Object bindingComponent, View root, int localFieldCount
            , TitleView titleView
            ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }
    
}
