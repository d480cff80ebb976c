/*
 * Binds a list row showing a rounded image with status, time and title texts inside a clickable
 * root. inflate creates the row and hands it to bind. bind looks up the image, status, time and
 * title by id in that order, and throws with the resource name of the first one that is missing.
 * The root is cast and stored as both rootView and layout, so the two fields always hold the same
 * view.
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

public final class ItemDoingRecyclerviewBinding implements ViewBinding {
    @NonNull
    public final NoDoubleClickLinearLayout rootView;

    @NonNull
    public final RoundedImageView image;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    @NonNull
    public final NoDoubleClickLinearLayout layout;

    public ItemDoingRecyclerviewBinding(@NonNull NoDoubleClickLinearLayout rootView,
            @NonNull RoundedImageView image, @NonNull TextView status,
            @NonNull TextView time, @NonNull TextView title,
            @NonNull NoDoubleClickLinearLayout layout) {
        this.rootView = rootView;
        this.image = image;
        this.status = status;
        this.time = time;
        this.title = title;
        this.layout = layout;
    }

    @Override
    @NonNull
    public NoDoubleClickLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDoingRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind receives the row root. A true attachToParent
        // then requires a non-null parent.
        View root = inflater.inflate(2131493186, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDoingRecyclerviewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing child can be reported.
        int id;
        // A null lookup exits this block with id set to the missing view, so the first absent
        // child in lookup order is the one named.
        missingId: {
            id = 2131296803;
            RoundedImageView image = rootView.findViewById(2131296803);
            if (image == null) {
                break missingId;
            }

            id = 2131298763;
            TextView status = rootView.findViewById(2131298763);
            if (status == null) {
                break missingId;
            }

            id = 2131298900;
            TextView time = rootView.findViewById(2131298900);
            if (time == null) {
                break missingId;
            }

            id = 2131298914;
            TextView title = rootView.findViewById(2131298914);
            if (title == null) {
                break missingId;
            }

            // The root doubles as layout. A root of another class makes this cast throw
            // ClassCastException.
            NoDoubleClickLinearLayout layout = (NoDoubleClickLinearLayout) rootView;

            // The same cast root is passed as the first and the last argument.
            return new ItemDoingRecyclerviewBinding(layout, image,
                    status, time, title, layout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
