package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.TitleView;

/**
 * This holds the back image, four click views and the title view.
 */
public abstract class ActivityVideoSetBinding extends ViewDataBinding {

    // Members
    
    @NonNull public final ImageView backImage;
    @NonNull public final NoDoubleClickImageView actionButtonB;
    @NonNull public final NoDoubleClickImageView actionButtonC;
    @NonNull public final NoDoubleClickImageView actionButtonD;
    @NonNull public final NoDoubleClickImageView actionButtonE;
    @NonNull public final TitleView titleView;
    
    
    /**
     * The arguments are stored as given. In the implementation the four buttons B to E come from
     * slots 3, 5, 6 and 4, so argument order does not follow slot order.
     */
    public ActivityVideoSetBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView backImage
            , NoDoubleClickImageView actionButtonB
            , NoDoubleClickImageView actionButtonC
            , NoDoubleClickImageView actionButtonD
            , NoDoubleClickImageView actionButtonE
            , TitleView titleView
            ) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.actionButtonB = actionButtonB;
        this.actionButtonC = actionButtonC;
        this.actionButtonD = actionButtonD;
        this.actionButtonE = actionButtonE;
        this.titleView = titleView;
    }
    
}
