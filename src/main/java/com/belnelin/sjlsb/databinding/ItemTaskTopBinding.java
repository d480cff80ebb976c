/*
 * View binding for a LinearLayout row that holds a rounded avatar image and three text views. The
 * static bind looks up each child by id in a fixed order and builds the binding when all four are
 * found. On the first missing view it throws instead, naming that view's resource. The constructor
 * only stores the references it is given.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemTaskTopBinding implements ViewBinding {

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;
    @NonNull
    public final LinearLayout rootView;

    public ItemTaskTopBinding(@NonNull LinearLayout rootView,
        @NonNull RoundedImageView avatarImage,
        @NonNull TextView firstText,
        @NonNull TextView secondText,
        @NonNull TextView thirdText,
        @NonNull LinearLayout rootLayout) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskTopBinding bind(@NonNull View rootView) {
        // id is set before every lookup, so after a break it still holds the id of the view that
        // was missing.
        int id;
        missingId: {
            id = 2131296958;
            RoundedImageView avatarImage = rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }

            id = 2131298635;
            TextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }

            id = 2131298697;
            TextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            id = 2131298914;
            TextView thirdText = rootView.findViewById(id);
            if (thirdText == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root is not a LinearLayout, before any
            // binding object is created.
            LinearLayout rootLayout = (LinearLayout) rootView;

            return new ItemTaskTopBinding((LinearLayout) rootView, avatarImage, firstText,
                    secondText, thirdText, rootLayout);
        }
        // getResourceName turns the missing id into its full resource name for the message; for
        // example, if only the second lookup returns null, the firstText id is the one reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
