/*
 * Base binding for the item_cpl_game_bang_no_thing layout, with no view fields and no variables.
 * The three-argument inflate passes DataBindingUtil's default component to the deprecated
 * overload, which calls ViewDataBinding.inflateInternal with the layout resource.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.sjlsb.R;

public abstract class ItemCplGameBangNoThingBinding extends ViewDataBinding {
    public ItemCplGameBangNoThingBinding(final Object _bindingComponent, final View _root, final int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemCplGameBangNoThingBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCplGameBangNoThingBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object component) {
        // With attachToRoot true the inflated view is added to root before the binding is
        // returned.
        return ViewDataBinding.<ItemCplGameBangNoThingBinding>inflateInternal(inflater, R.layout.item_cpl_game_bang_no_thing, root, attachToRoot, component);
    }
}
