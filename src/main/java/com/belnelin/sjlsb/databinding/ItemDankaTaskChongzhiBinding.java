/*
 * Binds a task row whose clickable root holds an info layout, a name text, an amount in a
 * DinTextView, status, time and action texts, and a divider. bind looks the children up by id in a
 * fixed order and stops at the first one that is absent, reporting its resource name. The divider
 * is looked up last and must exist, even though the constructor does not store it. inflate creates
 * the row from its layout resource and always goes through bind.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public final class ItemDankaTaskChongzhiBinding implements ViewBinding {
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

    // The container layout and divider are accepted but not kept.
    public ItemDankaTaskChongzhiBinding(@NonNull NoDoubleClickLinearLayout rootView,
            @NonNull LinearLayout infoLayout, @NonNull TextView nameText,
            @NonNull DinTextView amountText, @NonNull TextView statusText,
            @NonNull TextView timeText, @NonNull TextView actionText,
            @NonNull NoDoubleClickLinearLayout dividerContainer, @NonNull View divider) {
        // From bind, rootView and the dropped dividerContainer parameter receive the same object,
        // so only one reference to the root is kept.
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
    public static ItemDankaTaskChongzhiBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing child can be reported.
        int id;
        // The order of the checks fixes which id is reported. A row lacking both the name and the
        // action text reports the name, because its lookup comes earlier.
        missingId: {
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

            // The root is cast before the divider lookup. A root of the wrong class therefore
            // throws ClassCastException even when the divider is present.
            NoDoubleClickLinearLayout dividerContainer = (NoDoubleClickLinearLayout) rootView;

            // The divider is required: a layout without it fails to bind and names it in the
            // message, although the binding keeps no reference to it.
            id = 2131299052;
            View divider = rootView.findViewById(2131299052);
            if (divider == null) {
                break missingId;
            }

            // The same root object fills both the first and the eighth argument.
            return new ItemDankaTaskChongzhiBinding(dividerContainer,
                    infoLayout, nameText, amountText, statusText, timeText, actionText,
                    dividerContainer, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemDankaTaskChongzhiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached so bind sees the row root itself. When attachToParent is
        // true, a null parent fails at addView.
        View root = inflater.inflate(2131493180, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
