/*
 * Holds direct references to the views of an answer-choice row so callers can reach them without
 * repeated lookups. The static bind method finds each child by id under the given root in a fixed
 * order. It passes the results, plus the root cast to LinearLayout, to the constructor. The first
 * id that finds no view stops the lookups and throws a NullPointerException naming that resource,
 * so an instance returned by bind has every field set.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemTaskAnswerChoiceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Only stores the references; it does no lookup or checking, so callers that skip bind must
     * supply the views themselves.
     */
    public ItemTaskAnswerChoiceBinding(@NonNull LinearLayout root,
            @NonNull ImageView icon, @NonNull LinearLayout container,
            @NonNull LinearLayout contentLayout, @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.root = root;
        this.icon = icon;
        this.container = container;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Looks up icon, container, contentLayout, titleText and subtitleText in that order. The id is
     * reassigned just before each lookup, so on a miss it still holds the failing id for the
     * message.
     */
    @NonNull
    public static ItemTaskAnswerChoiceBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is the error path: break missingId skips the remaining lookups and the
        // return, and falls through to the throw below.
        missingId: {
            id = 2131296958;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = 2131297707;
            LinearLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = 2131297794;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131298583;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131298819;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout, or this cast throws ClassCastException even
            // though every child was found.
            return new ItemTaskAnswerChoiceBinding((LinearLayout) rootView, icon, container,
                    contentLayout, titleText, subtitleText);
        }
        // getResourceName turns the failing numeric id into its resource name, so the exception
        // message says which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
