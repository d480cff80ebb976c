/*
 * Holds typed references to the views of one inflated list-item layout: a rounded image, two text
 * views and the clickable root row. inflate builds the layout from its resource and passes the
 * root to bind. bind looks up each child by id in a fixed order. It either returns the binding or
 * throws with the name of the first id it cannot find. The root is stored twice, as rootView and
 * as contentLayout, so both fields point at the same view.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public final class ItemCplGameZhedieBinding implements ViewBinding {
    @NonNull
    public final NoDoubleClickLinearLayout rootView;

    @NonNull
    public final RoundedImageView image;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final NoDoubleClickLinearLayout contentLayout;

    /**
     * Stores the views as given, with no null checks; bind is the path that makes sure each
     * argument was actually found.
     */
    public ItemCplGameZhedieBinding(@NonNull NoDoubleClickLinearLayout rootView,
            @NonNull RoundedImageView image, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull NoDoubleClickLinearLayout contentLayout) {
        this.rootView = rootView;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public NoDoubleClickLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCplGameZhedieBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing child can be reported.
        int id;
        // Breaking out of this labelled block skips the constructor and falls through to the throw
        // below, with id still holding the lookup that failed. For example, if the image is found
        // but the title is not, id is 2131298880 when the block is left.
        missingId: {
            id = 2131296827;
            RoundedImageView image = rootView.findViewById(2131296827);
            if (image == null) {
                break missingId;
            }

            id = 2131298880;
            TextView titleText = rootView.findViewById(2131298880);
            if (titleText == null) {
                break missingId;
            }

            id = 2131298891;
            TextView subtitleText = rootView.findViewById(2131298891);
            if (subtitleText == null) {
                break missingId;
            }

            // No lookup is done here: the root itself is the content layout. If the root is some
            // other class, this cast throws ClassCastException instead of the missing-view
            // exception.
            NoDoubleClickLinearLayout contentLayout = (NoDoubleClickLinearLayout) rootView;

            return new ItemCplGameZhedieBinding((NoDoubleClickLinearLayout) rootView, image,
                    titleText, subtitleText, contentLayout);
        }
        // Turns the numeric id left behind by the failed lookup into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemCplGameZhedieBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it. Attaching is done
        // separately so that bind always receives the item's own root. When attachToParent is
        // true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(2131493177, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
