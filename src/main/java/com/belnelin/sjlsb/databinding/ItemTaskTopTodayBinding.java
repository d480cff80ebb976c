/*
 * View binding for a LinearLayout row that keeps a text view for today. bind requires two child
 * views by id and throws, naming the first one absent, if either lookup returns null.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemTaskTopTodayBinding implements ViewBinding {

    @NonNull
    public final TextView todayText;
    @NonNull
    public final LinearLayout rootView;

    public ItemTaskTopTodayBinding(@NonNull LinearLayout rootView,
        @NonNull TextView todayText,
        @NonNull TextView secondText,
        @NonNull LinearLayout rootLayout) {
        this.rootView = rootView;
        this.todayText = todayText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskTopTodayBinding bind(@NonNull View rootView) {
        // This uses the same labeled-block pattern: each failed lookup breaks out with id still
        // set to the view being searched for.
        int id;
        missingId: {
            id = 2131298763;
            TextView todayText = rootView.findViewById(id);
            if (todayText == null) {
                break missingId;
            }

            id = 2131298928;
            TextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            LinearLayout rootLayout = (LinearLayout) rootView;

            // rootLayout is the root cast once and then passed both as the root and as the last
            // argument.
            return new ItemTaskTopTodayBinding(rootLayout, todayText, secondText,
                    rootLayout);
        }
        // Reached only after a break, so the NullPointerException message carries the resource
        // name of the missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
