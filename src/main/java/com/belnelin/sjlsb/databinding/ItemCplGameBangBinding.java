/*
 * Base binding for the item_cpl_game_bang layout. It holds ten typed view references that a
 * subclass passes into the constructor: images, an avatar, a divider, a list, text views and the
 * root layout. It declares no bindable variables. Both static inflate methods end in
 * ViewDataBinding.inflateInternal, which inflates the layout and returns the binding made for it.
 * The three-argument form supplies DataBindingUtil's default component.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.sjlsb.R;

public abstract class ItemCplGameBangBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final View divider;
    @NonNull
    public final CustomRecyclerView recyclerView;
    @NonNull
    public final DinTextView scoreText;
    @NonNull
    public final DinTextView rankText;
    @NonNull
    public final DinTextView nameText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * The view arguments are stored exactly as given, so the subclass must pass each one in the
     * position of the field it belongs to.
     */
    public ItemCplGameBangBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final ImageView bgImage, final RoundedImageView avatar, final ImageView icon, final View divider, final CustomRecyclerView recyclerView, final DinTextView scoreText, final DinTextView rankText, final DinTextView nameText, final TextView titleText, final LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImage = bgImage;
        this.avatar = avatar;
        this.icon = icon;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.scoreText = scoreText;
        this.rankText = rankText;
        this.nameText = nameText;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ItemCplGameBangBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCplGameBangBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object component) {
        // When attachToRoot is true the inflated view is added to root; the deprecated overload
        // lets a caller pass its own component instead of the default.
        return ViewDataBinding.<ItemCplGameBangBinding>inflateInternal(inflater, R.layout.item_cpl_game_bang, root, attachToRoot, component);
    }
}
