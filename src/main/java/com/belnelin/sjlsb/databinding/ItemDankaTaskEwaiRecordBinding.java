/*
 * Binds a record row whose clickable root holds title, amount, date and status texts and a divider
 * view. bind fetches the four texts and then the divider by id, and reports the resource name of
 * the first one that is missing. Between those steps it casts the root, which is used as both
 * rootView and the content layout argument. The divider is kept as a field, while the content
 * layout argument is dropped. inflate creates the row from its resource and hands the root to
 * bind.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public final class ItemDankaTaskEwaiRecordBinding implements ViewBinding {
    @NonNull
    public final NoDoubleClickLinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final DinTextView amountText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final View divider;

    // The container layout is accepted but not kept.
    public ItemDankaTaskEwaiRecordBinding(@NonNull NoDoubleClickLinearLayout rootView,
            @NonNull TextView titleText, @NonNull DinTextView amountText,
            @NonNull TextView dateText, @NonNull TextView statusText,
            @NonNull NoDoubleClickLinearLayout contentLayout, @NonNull View divider) {
        // rootView receives the cast root; the contentLayout parameter is that same object and is
        // not stored.
        this.rootView = rootView;
        this.titleText = titleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public NoDoubleClickLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDankaTaskEwaiRecordBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing child can be reported.
        int id;
        // On the first null lookup the block is left with id naming that view, and the code below
        // turns it into the exception message.
        missingId: {
            id = 2131298474;
            TextView titleText = rootView.findViewById(2131298474);
            if (titleText == null) {
                break missingId;
            }

            id = 2131298665;
            DinTextView amountText = rootView.findViewById(2131298665);
            if (amountText == null) {
                break missingId;
            }

            id = 2131298782;
            TextView dateText = rootView.findViewById(2131298782);
            if (dateText == null) {
                break missingId;
            }

            id = 2131298900;
            TextView statusText = rootView.findViewById(2131298900);
            if (statusText == null) {
                break missingId;
            }

            // The cast happens before the divider check. A root that is not a
            // NoDoubleClickLinearLayout fails with ClassCastException even when the divider is
            // missing too.
            NoDoubleClickLinearLayout contentLayout = (NoDoubleClickLinearLayout) rootView;

            // The divider is found last. When a text view and the divider are both absent, the
            // message names the text view.
            id = 2131299052;
            View divider = rootView.findViewById(2131299052);
            if (divider == null) {
                break missingId;
            }

            return new ItemDankaTaskEwaiRecordBinding(contentLayout,
                    titleText, amountText, dateText, statusText, contentLayout, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemDankaTaskEwaiRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated without attaching so bind always gets the row's own root. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(2131493182, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
