/*
 * Binds an answer-choice item layout: bind looks up an icon, a container and a title under the
 * given root. It then wraps them with the root, cast to LinearLayout, into a final-field holder.
 * Lookups stop at the first missing id, and a NullPointerException names that resource. An
 * instance returned by bind therefore never holds a null view.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.kwad.sdk.R;

public final class ItemTaskAnswerChoiceItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleText;

    public ItemTaskAnswerChoiceItemBinding(@NonNull LinearLayout root, @NonNull ImageView icon,
            @NonNull LinearLayout container, @NonNull TextView titleText) {
        this.root = root;
        this.icon = icon;
        this.container = container;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Lookup order is icon, container, then titleText; id always holds the id being tried, so the
     * thrown message names the first one absent.
     */
    @NonNull
    public static ItemTaskAnswerChoiceItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131296816;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            // This id comes from the imported R class rather than a numeric literal.
            // View.findViewById also matches the view it is called on, so container is the root
            // itself if the root carries this id.
            id = R.id.root;
            LinearLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = 2131298909;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The cast requires the root view to be a LinearLayout; any other type fails here with
            // ClassCastException.
            return new ItemTaskAnswerChoiceItemBinding((LinearLayout) rootView, icon, container, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
