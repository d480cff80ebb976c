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

public abstract class ItemTotalDiscipleInviteNumHeadBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView inviteNumText;

    @Bindable
    protected com.belnelin.sjlsb.prironex.totaldisciple.TotalDiscipleEntity mEntity;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected ItemTotalDiscipleInviteNumHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView inviteNumText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inviteNumText = inviteNumText;
    }

    public abstract void setEntity(@Nullable com.belnelin.sjlsb.prironex.totaldisciple.TotalDiscipleEntity entity);

    @Nullable
    public com.belnelin.sjlsb.prironex.totaldisciple.TotalDiscipleEntity getEntity() {
        return mEntity;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ItemTotalDiscipleInviteNumHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTotalDiscipleInviteNumHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTotalDiscipleInviteNumHeadBinding>inflateInternal(inflater, R.layout.item_total_disciple_invite_num_head, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTotalDiscipleInviteNumHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTotalDiscipleInviteNumHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTotalDiscipleInviteNumHeadBinding>inflateInternal(inflater, R.layout.item_total_disciple_invite_num_head, null, false, component);
    }

    public static ItemTotalDiscipleInviteNumHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTotalDiscipleInviteNumHeadBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTotalDiscipleInviteNumHeadBinding)bind(component, view, R.layout.item_total_disciple_invite_num_head);
    }
}
