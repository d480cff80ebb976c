/*
 * Binds a list-item layout that has a rounded image and one title text under a clickable root row.
 * inflate builds the layout and hands its root to bind. bind finds the image and then the title by
 * id, and throws with the resource name of the first one that is absent. The root is cast once and
 * passed as both rootView and contentLayout, so the two fields refer to the same view.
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

public final class ItemDankaHotBinding implements ViewBinding {
    @NonNull
    public final NoDoubleClickLinearLayout rootView;

    @NonNull
    public final RoundedImageView image;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final NoDoubleClickLinearLayout contentLayout;

    public ItemDankaHotBinding(@NonNull NoDoubleClickLinearLayout rootView,
            @NonNull RoundedImageView image, @NonNull TextView titleText,
            @NonNull NoDoubleClickLinearLayout contentLayout) {
        this.rootView = rootView;
        this.image = image;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public NoDoubleClickLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDankaHotBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing child can be reported.
        int id;
        // Leaving this block early carries the failed id down to the exception. If both views are
        // missing, the image's id is the one reported, because it is checked first.
        missingId: {
            id = 2131296807;
            RoundedImageView image = rootView.findViewById(2131296807);
            if (image == null) {
                break missingId;
            }

            id = 2131298914;
            TextView titleText = rootView.findViewById(2131298914);
            if (titleText == null) {
                break missingId;
            }

            // This cast is the only check made on the root. A root of another class fails here
            // with ClassCastException before any binding is built.
            NoDoubleClickLinearLayout contentLayout = (NoDoubleClickLinearLayout) rootView;

            return new ItemDankaHotBinding(contentLayout, image, titleText,
                    contentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemDankaHotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The item is inflated without attaching so that bind runs on its own root. A true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(2131493179, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
