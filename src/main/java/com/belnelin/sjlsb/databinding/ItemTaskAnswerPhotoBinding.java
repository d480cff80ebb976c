/*
 * Collects the views of a photo-answer row: an input field, an icon, two layouts and four text
 * views. bind resolves them by id under the given root in a fixed order. The first lookup that
 * returns null ends the search and throws a NullPointerException carrying that resource's name.
 * When bind returns, every stored field refers to a found view, and the root has been cast to
 * LinearLayout.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemTaskAnswerPhotoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * An EditText, so the row accepts typed input alongside its labels.
     */
    @NonNull
    public final EditText input;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView statusText;

    /**
     * Takes nine views, but only the eight declared as fields are kept.
     */
    public ItemTaskAnswerPhotoBinding(@NonNull LinearLayout root, @NonNull EditText input,
            @NonNull ImageView icon, @NonNull LinearLayout container,
            @NonNull LinearLayout extraLayout, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView detailText,
            @NonNull TextView statusText) {
        this.root = root;
        this.input = input;
        this.icon = icon;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Lookups run input, icon, container, extraLayout, titleText, subtitleText, detailText,
     * statusText. Each assigns id first, so a missing view at any step reports its own id.
     */
    @NonNull
    public static ItemTaskAnswerPhotoBinding bind(@NonNull View rootView) {
        int id;
        // break missingId leaves this block early, skipping the constructor call and landing on
        // the throw after it.
        missingId: {
            id = 2131296629;
            // findViewById is generic, so if the view with this id exists but is not an EditText,
            // the implicit cast on assignment throws ClassCastException instead of returning null.
            EditText input = rootView.findViewById(id);
            if (input == null) {
                break missingId;
            }

            id = 2131296958;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = 2131297747;
            LinearLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            // This lookup is required like the others; bind fails here if the layout lacks it.
            id = 2131297764;
            LinearLayout extraLayout = rootView.findViewById(id);
            if (extraLayout == null) {
                break missingId;
            }

            id = 2131298561;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131298583;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131298777;
            TextView detailText = rootView.findViewById(id);
            if (detailText == null) {
                break missingId;
            }

            id = 2131298819;
            TextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }

            // Also casts the root to LinearLayout, which throws ClassCastException if the inflated
            // root is another type.
            return new ItemTaskAnswerPhotoBinding((LinearLayout) rootView, input, icon, container,
                    extraLayout, titleText, subtitleText, detailText, statusText);
        }
        // getResourceName maps the numeric id back to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
