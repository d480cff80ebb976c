/*
 * Declares the data-binding holder for R.layout.dialog_share_video, with one NoDoubleClickButton
 * and two NoDoubleClickLinearLayouts. The static inflate methods inflate that layout through
 * ViewDataBinding.inflateInternal, which builds the concrete binding. Subclasses pass the views
 * they found up through the constructor into the final fields.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.NoDoubleClickButton;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.sjlsb.R;

public abstract class DialogShareVideoBinding extends ViewDataBinding {
    public DialogShareVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, NoDoubleClickButton shareButton, NoDoubleClickLinearLayout firstLayout, NoDoubleClickLinearLayout secondLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareButton = shareButton;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    @NonNull
    public final NoDoubleClickButton shareButton;

    @NonNull
    public final NoDoubleClickLinearLayout firstLayout;

    @NonNull
    public final NoDoubleClickLinearLayout secondLayout;

    @NonNull
    public static DialogShareVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShareVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the root is left detached. The cast throws
        // ClassCastException if the binding built for this layout is not a
        // DialogShareVideoBinding.
        return (DialogShareVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share_video, null,
                false, component);
    }
}
