/*
 * Binds the views of R.layout.dialog_task_back_intercept: a LinearLayout root with a FrameLayout,
 * a no-double-click image and text, a plain image, a content layout and three TextViews. inflate
 * loads the layout and calls bind, which checks each view by ID in order and throws on the first
 * one missing. The constructor stores each view under two field names, so both field sets refer to
 * the same objects.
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

import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;
import com.belnelin.sjlsb.R;

/**
 * Dialog task back intercept binding.
 *
 */
public final class DialogTaskBackInterceptBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final NoDoubleClickImageView imageView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final NoDoubleClickTextView textView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView content2;

    // The same views under the names that the task dialogs use.
    @NonNull public final NoDoubleClickImageView closeButton;
    @NonNull public final ImageView image;
    @NonNull public final NoDoubleClickTextView confirmText;
    @NonNull public final TextView messageText;
    @NonNull public final TextView titleText;
    @NonNull public final TextView actionText;

    /**
     * Each alias gets the same argument as its twin. For example, closeButton and imageView both
     * hold the click_image view, and titleText and title both hold back_title. Setting text or
     * listeners through either name therefore changes the same view.
     */
    public DialogTaskBackInterceptBinding(@NonNull LinearLayout rootView,
                                          @NonNull FrameLayout frame, @NonNull NoDoubleClickImageView imageView,
                                          @NonNull ImageView imageView2, @NonNull LinearLayout contentLayout,
                                          @NonNull NoDoubleClickTextView textView, @NonNull TextView title,
                                          @NonNull TextView content, @NonNull TextView content2) {
        this.rootView = rootView;
        this.frame = frame;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.textView = textView;
        this.title = title;
        this.content = content;
        this.content2 = content2;
      this.closeButton = imageView;
      this.image = imageView2;
      this.confirmText = textView;
      this.messageText = content;
      this.titleText = title;
      this.actionText = content2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTaskBackInterceptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTaskBackInterceptBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attachToRoot stays false. The view is added
        // below only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_task_back_intercept, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTaskBackInterceptBinding bind(@NonNull View rootView) {
        // id names the lookup in progress, so after a break the message reports the first missing
        // view. For example, with frame and click_image found but image_view2 absent,
        // content_layout and the later IDs are never checked.
        int id;
        missingId:
        {
            id = R.id.frame;
            FrameLayout frame = rootView.findViewById(id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.click_image;
            NoDoubleClickImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.image_view2;
            ImageView imageView2 = rootView.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }

            // This lookup is a required check: binding fails here for a layout without
            // content_layout.
            id = R.id.content_layout;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.text_view;
            NoDoubleClickTextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // Field names differ from the IDs: title comes from back_title and content from
            // back_content. Missing-view messages use the ID names.
            id = R.id.back_title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.back_content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.content2;
            TextView content2 = rootView.findViewById(id);
            if (content2 == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so a different root type throws
            // ClassCastException after all the lookups pass.
            return new DialogTaskBackInterceptBinding((LinearLayout) rootView, frame, imageView, imageView2,
                    contentLayout, textView, title, content, content2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
