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

public abstract class FragmentNewGuideBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView guideImage1;

    @NonNull
    public final android.widget.ImageView guideImage2;

    @NonNull
    public final android.widget.ImageView guideImage3;

    @NonNull
    public final android.widget.ImageView guideImage4;

    @NonNull
    public final android.widget.ImageView guideImage5;

    @NonNull
    public final android.widget.ImageView guideImage6;

    @NonNull
    public final android.widget.ImageView guideImage7;

    @NonNull
    public final com.belnelin.common_dear.widget.DinTextView dinTextView;

    @NonNull
    public final com.belnelin.common_dear.widget.DinTextView dinTextView2;

    @NonNull
    public final com.belnelin.common_dear.widget.DinTextView tv3;

    @NonNull
    public final com.belnelin.common_dear.widget.DinTextView dinTextView3;

    @NonNull
    public final com.belnelin.common_dear.widget.DinTextView dinTextView4;

    @NonNull
    public final com.belnelin.common_dear.widget.DinTextView dinTextView5;

    @NonNull
    public final com.belnelin.common_dear.widget.DinTextView dinTextView6;

    protected FragmentNewGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView guideImage1
        , android.widget.ImageView guideImage2
        , android.widget.ImageView guideImage3
        , android.widget.ImageView guideImage4
        , android.widget.ImageView guideImage5
        , android.widget.ImageView guideImage6
        , android.widget.ImageView guideImage7
        , com.belnelin.common_dear.widget.DinTextView dinTextView
        , com.belnelin.common_dear.widget.DinTextView dinTextView2
        , com.belnelin.common_dear.widget.DinTextView tv3
        , com.belnelin.common_dear.widget.DinTextView dinTextView3
        , com.belnelin.common_dear.widget.DinTextView dinTextView4
        , com.belnelin.common_dear.widget.DinTextView dinTextView5
        , com.belnelin.common_dear.widget.DinTextView dinTextView6
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideImage1 = guideImage1;
        this.guideImage2 = guideImage2;
        this.guideImage3 = guideImage3;
        this.guideImage4 = guideImage4;
        this.guideImage5 = guideImage5;
        this.guideImage6 = guideImage6;
        this.guideImage7 = guideImage7;
        this.dinTextView = dinTextView;
        this.dinTextView2 = dinTextView2;
        this.tv3 = tv3;
        this.dinTextView3 = dinTextView3;
        this.dinTextView4 = dinTextView4;
        this.dinTextView5 = dinTextView5;
        this.dinTextView6 = dinTextView6;
    }

    @NonNull
    public static FragmentNewGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNewGuideBinding>inflateInternal(inflater, R.layout.fragment_new_guide, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentNewGuideBinding>inflateInternal(inflater, R.layout.fragment_new_guide, null, false, component);
    }

    public static FragmentNewGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewGuideBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentNewGuideBinding)bind(component, view, R.layout.fragment_new_guide);
    }
}
