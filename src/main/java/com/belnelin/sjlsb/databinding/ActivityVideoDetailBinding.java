/*
 * Declares the three typed view fields and the abstract view-model setter that
 * ActivityVideoDetailBindingImpl fills in and implements. The constructor passes its first three
 * arguments to ViewDataBinding and stores the three views.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.common_dear.widget.TitleView;
import com.belnelin.sjlsb.videodetail.VideoDetailViewModel;

public abstract class ActivityVideoDetailBinding extends ViewDataBinding {

    // Members
    
    @NonNull public final ImageView coverImage;
    @NonNull public final RecyclerView videoList;
    @NonNull public final TitleView titleView;
    
    
    /**
     * Views are matched by position, so a subclass must pass them in this order. localFieldCount
     * tells ViewDataBinding how many observed fields to track.
     */
    public ActivityVideoDetailBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView coverImage
            , RecyclerView videoList
            , TitleView titleView
            ) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.videoList = videoList;
        this.titleView = titleView;
    }
    
    // Setters
    
    public abstract void setViewModel(@Nullable VideoDetailViewModel viewModel);
    
    
}
