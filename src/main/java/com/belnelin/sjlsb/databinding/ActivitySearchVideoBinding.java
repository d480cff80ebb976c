/*
 * Declares typed fields for the views of the search-video screen and a bindable view-model slot. A
 * concrete subclass resolves the eight views from the inflated layout, passes them to the
 * constructor and implements setViewModel. Callers should set the model through setViewModel,
 * which lets the subclass flag it dirty and rebind; writing mViewModel directly skips that step.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnelin.sjlsb.searchvideo.SearchVideoViewModel;

public abstract class ActivitySearchVideoBinding extends ViewDataBinding {

    /**
     * The subclass reads this during binding to get the keyword LiveData; it stays null until
     * setViewModel runs.
     */
    @Bindable
    public SearchVideoViewModel mViewModel;

    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickImageView noDoubleClickImageView2;
    @NonNull
    public final android.widget.LinearLayout searchFirstLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView searchFirstRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView searchFirstRecyclerView2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView searchSecondRecyclerView;
    @NonNull
    public final com.belnelin.sjlsb.widget.SearchView searchView;

    public ActivitySearchVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayout
        , android.widget.ImageView imageView
        , com.belnelin.common_dear.widget.NoDoubleClickImageView noDoubleClickImageView2
        , android.widget.LinearLayout searchFirstLayout
        , androidx.recyclerview.widget.RecyclerView searchFirstRecyclerView
        , androidx.recyclerview.widget.RecyclerView searchFirstRecyclerView2
        , androidx.recyclerview.widget.RecyclerView searchSecondRecyclerView
        , com.belnelin.sjlsb.widget.SearchView searchView
    ) {
        // _localFieldCount sets how many observed-field slots the base class keeps; the subclass
        // passes 1, for the keyword LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.noDoubleClickImageView2 = noDoubleClickImageView2;
        this.searchFirstLayout = searchFirstLayout;
        this.searchFirstRecyclerView = searchFirstRecyclerView;
        this.searchFirstRecyclerView2 = searchFirstRecyclerView2;
        this.searchSecondRecyclerView = searchSecondRecyclerView;
        this.searchView = searchView;
    }

    public abstract void setViewModel(@Nullable SearchVideoViewModel viewModel);
}
