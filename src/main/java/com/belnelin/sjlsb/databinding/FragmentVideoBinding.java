package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.sjlsb.R;

public abstract class FragmentVideoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frameLayout;

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final com.belnelin.sjlsb.databinding.LayoutTopSearchVideoBinding layoutTopSearch;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    @Bindable
    protected com.belnelin.sjlsb.video.VideoViewModel mViewModel;

    protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayout
        , android.widget.ImageView imageView
        , com.belnelin.sjlsb.databinding.LayoutTopSearchVideoBinding layoutTopSearch
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.layoutTopSearch = layoutTopSearch;
        this.recyclerView = recyclerView;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable com.belnelin.sjlsb.video.VideoViewModel viewModel);

    @Nullable
    public com.belnelin.sjlsb.video.VideoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, null, false, component);
    }

    public static FragmentVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVideoBinding)bind(component, view, R.layout.fragment_video);
    }
}
