/*
 * Gives typed access to the views of a ConstraintLayout dialog row: icon, three text views and two
 * divider views. bind finds the children by id under the root, stopping at the first miss with a
 * NullPointerException naming that resource. inflate creates the layout and then calls bind. Nine
 * views reach the constructor, but only the root and the six typed fields are kept.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yj.zbsdk.R;

public final class ItemTaskCpaAnswerDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final View divider;

    @NonNull
    public final View bottomDivider;

    public ItemTaskCpaAnswerDialogBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView icon, @NonNull TextView titleText, @NonNull TextView tipText,
            @NonNull TextView detailText, @NonNull ConstraintLayout containerSource,
            @NonNull View divider, @NonNull View containerSourceBg,
            @NonNull View bottomDivider) {
        this.root = root;
        this.icon = icon;
        this.titleText = titleText;
        this.tipText = tipText;
        this.detailText = detailText;
        this.divider = divider;
        this.bottomDivider = bottomDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Order: icon, titleText, tipText, detailText, then the root reused as containerSource, then
     * divider, containerSourceBg and bottomDivider. A failure anywhere stops the rest.
     */
    @NonNull
    public static ItemTaskCpaAnswerDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131297021;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = 2131298758;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // Uses an id from an imported R class instead of a numeric literal; the lookup and
            // failure handling are otherwise the same.
            id = R.id.tv_tip;
            TextView tipText = rootView.findViewById(id);
            if (tipText == null) {
                break missingId;
            }

            id = 2131298939;
            TextView detailText = rootView.findViewById(id);
            if (detailText == null) {
                break missingId;
            }

            // No lookup here: containerSource is the root itself, so it cannot be missing, only of
            // the wrong type.
            ConstraintLayout containerSource = (ConstraintLayout) rootView;

            id = 2131299052;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            // Must be present for bind to succeed, even though no field keeps it.
            id = 2131299064;
            View containerSourceBg = rootView.findViewById(id);
            if (containerSourceBg == null) {
                break missingId;
            }

            id = 2131299083;
            View bottomDivider = rootView.findViewById(id);
            if (bottomDivider == null) {
                break missingId;
            }

            // The cast of rootView to ConstraintLayout throws ClassCastException if the layout's
            // root is another type.
            return new ItemTaskCpaAnswerDialogBinding((ConstraintLayout) rootView, icon, titleText,
                    tipText, detailText, containerSource, divider, containerSourceBg, bottomDivider);
        }
        // Reports the id left in id at the break, which is always the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemTaskCpaAnswerDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent reaches addView on null, so callers attaching
        // must pass a parent.
        View root = inflater.inflate(2131493230, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
