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

public abstract class ItemTotalDiscipleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout dangerContainer;

    @NonNull
    public final android.widget.TextView goldNumView;

    @NonNull
    public final android.widget.TextView incomeView;

    @NonNull
    public final android.widget.TextView nickNameView;

    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickTextView confirmView;

    @NonNull
    public final android.widget.TextView dangerCommentView;

    @NonNull
    public final android.widget.TextView createTimeView;

    @NonNull
    public final android.widget.TextView idView;

    @NonNull
    public final android.view.View view11;

    protected ItemTotalDiscipleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout dangerContainer
        , android.widget.TextView goldNumView
        , android.widget.TextView incomeView
        , android.widget.TextView nickNameView
        , com.belnelin.common_dear.widget.NoDoubleClickTextView confirmView
        , android.widget.TextView dangerCommentView
        , android.widget.TextView createTimeView
        , android.widget.TextView idView
        , android.view.View view11
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dangerContainer = dangerContainer;
        this.goldNumView = goldNumView;
        this.incomeView = incomeView;
        this.nickNameView = nickNameView;
        this.confirmView = confirmView;
        this.dangerCommentView = dangerCommentView;
        this.createTimeView = createTimeView;
        this.idView = idView;
        this.view11 = view11;
    }

    @NonNull
    public static ItemTotalDiscipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTotalDiscipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTotalDiscipleBinding>inflateInternal(inflater, R.layout.item_total_disciple, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTotalDiscipleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTotalDiscipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTotalDiscipleBinding>inflateInternal(inflater, R.layout.item_total_disciple, null, false, component);
    }

    public static ItemTotalDiscipleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTotalDiscipleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTotalDiscipleBinding)bind(component, view, R.layout.item_total_disciple);
    }
}
