/*
 * Binds the views of R.layout.dialog_sign_five_give_up: under a LinearLayout root it requires a
 * FrameLayout, an ImageView, a RelativeLayout and two TextViews. The inflate overloads inflate
 * that layout and hand the root to bind. bind checks each view by ID and throws on the first one
 * missing. The resulting holder exposes only the root.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.sjlsb.R;

/**
 * Dialog sign five give up binding.
 *
 */
public final class DialogSignFiveGiveUpBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public DialogSignFiveGiveUpBinding(@NonNull LinearLayout rootView,
                                       @NonNull FrameLayout confirmFrame, @NonNull ImageView imageView,
                                       @NonNull RelativeLayout listLayout, @NonNull TextView tipsText, @NonNull TextView title1,
                                       @NonNull LinearLayout rootLayout) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSignFiveGiveUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSignFiveGiveUpBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attachToRoot stays false. The addView below
        // attaches the view only on request, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_sign_five_give_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSignFiveGiveUpBinding bind(@NonNull View rootView) {
        // id is assigned before each findViewById, so the exception names the first absent view.
        // For example, a missing give_up_layout is reported even if tips_text is also missing.
        int id;
        missingId:
        {
            // Local names differ from the IDs: confirmFrame is found under tips_frame, listLayout
            // under give_up_layout and title1 under day2. Missing-view messages use the ID names.
            id = R.id.tips_frame;
            FrameLayout confirmFrame = rootView.findViewById(id);
            if (confirmFrame == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.give_up_layout;
            RelativeLayout listLayout = rootView.findViewById(id);
            if (listLayout == null) {
                break missingId;
            }

            id = R.id.tips_text;
            TextView tipsText = rootView.findViewById(id);
            if (tipsText == null) {
                break missingId;
            }

            id = R.id.day2;
            TextView title1 = rootView.findViewById(id);
            if (title1 == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after all five
            // lookups have passed.
            LinearLayout rootLayout = (LinearLayout) rootView;

            return new DialogSignFiveGiveUpBinding((LinearLayout) rootView, confirmFrame, imageView,
                    listLayout, tipsText, title1, rootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
