/*
 * Binds a reward task row: an image, an info layout, name, amount, status, time and action texts
 * and a divider under a clickable root. bind checks the image first and the divider last, and
 * throws with the resource name of the first child it cannot find. The image and the divider must
 * both be present, but the constructor drops them along with the duplicate root argument. inflate
 * creates the row from its resource and passes the root to bind.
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

import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public final class ItemDankaTaskRewardBinding implements ViewBinding {
    @NonNull
    public final NoDoubleClickLinearLayout rootView;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final DinTextView amountText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView actionText;

    // The image, container layout and divider are accepted but not kept.
    public ItemDankaTaskRewardBinding(@NonNull NoDoubleClickLinearLayout rootView,
            @NonNull ImageView image, @NonNull LinearLayout infoLayout,
            @NonNull TextView nameText, @NonNull DinTextView amountText,
            @NonNull TextView statusText, @NonNull TextView timeText, @NonNull TextView actionText,
            @NonNull NoDoubleClickLinearLayout dividerContainer, @NonNull View divider) {
        // The image, dividerContainer and divider arguments are not assigned. From bind,
        // dividerContainer is the same object as rootView.
        this.rootView = rootView;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public NoDoubleClickLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDankaTaskRewardBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing child can be reported.
        int id;
        // Because the image is checked first, a layout without it reports the image's id whatever
        // else is missing.
        missingId: {
            id = 2131296838;
            ImageView image = rootView.findViewById(2131296838);
            if (image == null) {
                break missingId;
            }

            id = 2131297809;
            LinearLayout infoLayout = rootView.findViewById(2131297809);
            if (infoLayout == null) {
                break missingId;
            }

            id = 2131298658;
            TextView nameText = rootView.findViewById(2131298658);
            if (nameText == null) {
                break missingId;
            }

            id = 2131298691;
            DinTextView amountText = rootView.findViewById(2131298691);
            if (amountText == null) {
                break missingId;
            }

            id = 2131298820;
            TextView statusText = rootView.findViewById(2131298820);
            if (statusText == null) {
                break missingId;
            }

            id = 2131298821;
            TextView timeText = rootView.findViewById(2131298821);
            if (timeText == null) {
                break missingId;
            }

            id = 2131298914;
            TextView actionText = rootView.findViewById(2131298914);
            if (actionText == null) {
                break missingId;
            }

            // The root is cast before the divider is checked. A root that is not a
            // NoDoubleClickLinearLayout throws ClassCastException rather than a missing-view
            // exception.
            NoDoubleClickLinearLayout dividerContainer = (NoDoubleClickLinearLayout) rootView;

            // The divider is required for binding to succeed, although the built binding exposes
            // no reference to it.
            id = 2131299052;
            View divider = rootView.findViewById(2131299052);
            if (divider == null) {
                break missingId;
            }

            // The cast root fills both the first and the ninth argument.
            return new ItemDankaTaskRewardBinding(dividerContainer, image,
                    infoLayout, nameText, amountText, statusText, timeText, actionText,
                    dividerContainer, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemDankaTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached so bind sees the row root. With attachToParent true,
        // parent must be non-null for addView.
        View root = inflater.inflate(2131493185, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
