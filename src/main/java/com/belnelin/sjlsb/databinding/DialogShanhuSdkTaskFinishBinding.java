/*
 * Binds the views of R.layout.dialog_shanhu_sdk_task_finish, whose LinearLayout root holds a
 * FrameLayout, an ImageView and two TextViews. Either inflate overload inflates that layout and
 * hands the root to bind. bind looks up each child by ID and builds a holder whose public final
 * fields, and getRoot, give callers the views.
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
import androidx.viewbinding.ViewBinding;

import com.belnelin.sjlsb.R;

/**
 * Dialog shanhu SDK task finish binding.
 *
 */
public final class DialogShanhuSdkTaskFinishBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView content;

    public DialogShanhuSdkTaskFinishBinding(@NonNull LinearLayout rootView,
                                            @NonNull FrameLayout frame, @NonNull ImageView image, @NonNull TextView title, @NonNull TextView content) {
        this.rootView = rootView;
        this.frame = frame;
        this.image = image;
        this.title = title;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShanhuSdkTaskFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShanhuSdkTaskFinishBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater with attachToRoot false, so it can supply layout params
        // without adding the view. The view is added by hand below only on request, so parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_shanhu_sdk_task_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShanhuSdkTaskFinishBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it names the first missing view. For
        // example, with frame found but R.id.image_view absent, the exception names image_view and
        // the later lookups never run.
        int id;
        missingId:
        {
            id = R.id.frame;
            FrameLayout frame = rootView.findViewById(id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type fails here with
            // ClassCastException rather than the missing-view exception.
            return new DialogShanhuSdkTaskFinishBinding((LinearLayout) rootView, frame, image, title,
                    content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
