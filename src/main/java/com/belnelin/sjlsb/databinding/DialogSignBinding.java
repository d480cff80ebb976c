/*
 * Binds the views of R.layout.dialog_sign, whose LinearLayout root holds an image, a top layout, a
 * list layout and four day TextViews. The inflate overloads inflate the layout and pass the root
 * to bind. bind finds each view by ID in a fixed order and throws on the first one missing. The
 * resulting holder exposes the image, the list layout and the day views as final fields.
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
import androidx.viewbinding.ViewBinding;

import com.belnelin.sjlsb.R;

/**
 * Dialog sign binding.
 *
 */
public final class DialogSignBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final TextView day1;

    @NonNull
    public final TextView day2;

    @NonNull
    public final TextView day3;

    @NonNull
    public final TextView day4;

    /**
     * rootLayout is the same object as rootView, because bind passes the cast root for both.
     */
    public DialogSignBinding(@NonNull LinearLayout rootView,
                             @NonNull ImageView imageView, @NonNull LinearLayout topLayout,
                             @NonNull LinearLayout listLayout, @NonNull TextView day1,
                             @NonNull TextView day2, @NonNull TextView day3, @NonNull TextView day4,
                             @NonNull LinearLayout rootLayout) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.listLayout = listLayout;
        this.day1 = day1;
        this.day2 = day2;
        this.day3 = day3;
        this.day4 = day4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSignBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false lets the parent supply layout params.
        // The view is added by hand only on request, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSignBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID in id first, so breaking out of the labeled block reports the
        // first view not found. With all seven views present, the block returns and the throw is
        // skipped.
        int id;
        missingId:
        {
            id = R.id.image_view;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            // This ID comes from another package's R class, so binding succeeds only if the layout
            // contains a view carrying that package's ll_top ID.
            id = com.yj.zbsdk.R.id.ll_top;
            LinearLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.list_layout;
            LinearLayout listLayout = rootView.findViewById(id);
            if (listLayout == null) {
                break missingId;
            }

            id = R.id.day1;
            TextView day1 = rootView.findViewById(id);
            if (day1 == null) {
                break missingId;
            }

            id = R.id.day2;
            TextView day2 = rootView.findViewById(id);
            if (day2 == null) {
                break missingId;
            }

            id = R.id.day3;
            TextView day3 = rootView.findViewById(id);
            if (day3 == null) {
                break missingId;
            }

            id = R.id.day4;
            TextView day4 = rootView.findViewById(id);
            if (day4 == null) {
                break missingId;
            }

            LinearLayout rootLayout = (LinearLayout) rootView;

            return new DialogSignBinding((LinearLayout) rootView, imageView, topLayout, listLayout, day1,
                    day2, day3, day4, rootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
