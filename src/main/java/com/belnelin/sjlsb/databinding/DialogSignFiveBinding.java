/*
 * Binds the views of R.layout.dialog_sign_five: a RecyclerView, a FrameLayout, an image, a top
 * layout and a TextView under a LinearLayout root. inflate loads the layout and calls bind, which
 * checks that each view is present before building the holder. The holder exposes only the root,
 * through rootView and getRoot.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belnelin.sjlsb.R;

/**
 * Dialog sign five binding.
 *
 */
public final class DialogSignFiveBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public DialogSignFiveBinding(@NonNull LinearLayout rootView,
                                 @NonNull RecyclerView recyclerView, @NonNull FrameLayout tipsFrame,
                                 @NonNull ImageView imageView, @NonNull LinearLayout topLayout,
                                 @NonNull TextView tipsText, @NonNull LinearLayout rootLayout) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSignFiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSignFiveBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true. The manual addView below
        // then attaches the view, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_sign_five, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSignFiveBinding bind(@NonNull View rootView) {
        // id holds the ID of the lookup in progress, so a break reports the first missing view.
        // For example, if recycler_view is absent, tips_frame and the later IDs are never looked
        // up.
        int id;
        missingId:
        {
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tips_frame;
            FrameLayout tipsFrame = rootView.findViewById(id);
            if (tipsFrame == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = com.yj.zbsdk.R.id.ll_top;
            LinearLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            // The tips text is found under R.id.day2, so day2 is the name the exception reports if
            // that view is missing.
            id = R.id.day2;
            TextView tipsText = rootView.findViewById(id);
            if (tipsText == null) {
                break missingId;
            }

            // If the root is not a LinearLayout, this cast throws ClassCastException instead of
            // the missing-view exception.
            LinearLayout rootLayout = (LinearLayout) rootView;

            return new DialogSignFiveBinding((LinearLayout) rootView, recyclerView, tipsFrame, imageView,
                    topLayout, tipsText, rootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
