/*
 * Binds the views of an existing root: bind checks that two GifImageViews, an ImageView and a
 * TextView are present, then builds a holder. The holder exposes the root LinearLayout through
 * rootView and getRoot, plus imageView3.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belnelin.sjlsb.R;

import pl.droidsonroids.gif.GifImageView;

public final class DialogSignAnimBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageView3;

    public DialogSignAnimBinding(@NonNull LinearLayout rootView,
                                 @NonNull GifImageView imageView, @NonNull GifImageView imageView2,
                                 @NonNull ImageView imageView3, @NonNull LinearLayout rootLayout,
                                 @NonNull TextView title) {
        this.rootView = rootView;
        this.imageView3 = imageView3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSignAnimBinding bind(@NonNull View rootView) {
        // id tracks the ID being looked up, so a break reports the first absent view. For example,
        // it reports R.id.imageView2 when imageView is found but imageView2 is not.
        int id;
        missingId:
        {
            id = R.id.imageView;
            GifImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageView2;
            GifImageView imageView2 = rootView.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = rootView.findViewById(id);
            if (imageView3 == null) {
                break missingId;
            }

            // This cast runs before the day4 lookup, so a root that is not a LinearLayout throws
            // ClassCastException even if the day4 view is also missing.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.day4;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new DialogSignAnimBinding((LinearLayout) rootView, imageView, imageView2, imageView3,
                    rootLayout, title);
        }
        // getResourceName turns the failed ID into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
