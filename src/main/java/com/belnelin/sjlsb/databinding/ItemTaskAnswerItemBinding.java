/*
 * Wraps a single LinearLayout whose root also serves as its content container, so no child lookups
 * are needed. inflate builds the layout and hands it to bind, which only checks for null and
 * casts.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemTaskAnswerItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Same object as root; bind passes the one view for both.
     */
    @NonNull
    public final LinearLayout content;

    public ItemTaskAnswerItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout content) {
        this.root = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemTaskAnswerItemBinding bind(@NonNull View rootView) {
        // An explicit null check gives a NullPointerException with the message rootView instead of
        // a failure deeper in the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayout content = (LinearLayout) rootView;

        return new ItemTaskAnswerItemBinding((LinearLayout) rootView, content);
    }

    @NonNull
    public static ItemTaskAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater use the parent's layout
        // params without attaching. Attaching is then done by hand, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(2131493225, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
