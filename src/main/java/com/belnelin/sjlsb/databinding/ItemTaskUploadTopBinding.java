/*
 * View binding for a LinearLayout that holds four RelativeLayout sections, four text views and
 * four plain divider views. bind looks up all twelve children by id: the layouts first, then the
 * texts, then the dividers. It stops at the first one missing and throws with that view's resource
 * name. When all are found, it casts the root to LinearLayout and passes everything to the
 * constructor, which only stores the references.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemTaskUploadTopBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Each of the four RelativeLayout fields comes from its own id, and bind requires every one of
     * them to be present.
     */
    @NonNull
    public final RelativeLayout firstLayout;

    @NonNull
    public final RelativeLayout secondLayout;

    @NonNull
    public final RelativeLayout thirdLayout;

    @NonNull
    public final RelativeLayout fourthLayout;

    /**
     * The text views are looked up only after all four layouts, so a missing layout is reported
     * even if a text view is missing too.
     */
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    /**
     * Dividers are typed as plain View, so a view of any class under those ids is accepted without
     * a narrowing cast.
     */
    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final View thirdDivider;

    @NonNull
    public final View fourthDivider;

    /**
     * Arguments arrive in the same order that bind finds them, and each is stored without any
     * check of its own.
     */
    public ItemTaskUploadTopBinding(@NonNull LinearLayout rootView,
        @NonNull RelativeLayout firstLayout,
        @NonNull RelativeLayout secondLayout,
        @NonNull RelativeLayout thirdLayout,
        @NonNull RelativeLayout fourthLayout,
        @NonNull TextView firstText,
        @NonNull TextView secondText,
        @NonNull TextView thirdText,
        @NonNull TextView fourthText,
        @NonNull View firstDivider,
        @NonNull View secondDivider,
        @NonNull View thirdDivider,
        @NonNull View fourthDivider) {
        this.rootView = rootView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskUploadTopBinding bind(@NonNull View rootView) {
        // id is assigned before every lookup, so when a break leaves the block it still holds the
        // id of the view that was missing.
        int id;
        missingId: {
            // Layout lookups come first; because findViewById returns a generic type, a view of
            // another class under this id fails with ClassCastException at the assignment rather
            // than yielding null.
            id = 2131298088;
            RelativeLayout firstLayout = rootView.findViewById(id);
            if (firstLayout == null) {
                break missingId;
            }

            id = 2131298097;
            RelativeLayout secondLayout = rootView.findViewById(id);
            if (secondLayout == null) {
                break missingId;
            }

            id = 2131298101;
            RelativeLayout thirdLayout = rootView.findViewById(id);
            if (thirdLayout == null) {
                break missingId;
            }

            id = 2131298107;
            RelativeLayout fourthLayout = rootView.findViewById(id);
            if (fourthLayout == null) {
                break missingId;
            }

            id = 2131298483;
            TextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }

            id = 2131298645;
            TextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            id = 2131298687;
            TextView thirdText = rootView.findViewById(id);
            if (thirdText == null) {
                break missingId;
            }

            id = 2131298956;
            TextView fourthText = rootView.findViewById(id);
            if (fourthText == null) {
                break missingId;
            }

            // Divider lookups come last; for example, if only thirdDivider is absent, the first
            // ten lookups succeed and the error names the thirdDivider id.
            id = 2131299048;
            View firstDivider = rootView.findViewById(id);
            if (firstDivider == null) {
                break missingId;
            }

            id = 2131299059;
            View secondDivider = rootView.findViewById(id);
            if (secondDivider == null) {
                break missingId;
            }

            id = 2131299067;
            View thirdDivider = rootView.findViewById(id);
            if (thirdDivider == null) {
                break missingId;
            }

            id = 2131299088;
            View fourthDivider = rootView.findViewById(id);
            if (fourthDivider == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null; the root cast still requires
            // rootView to be a LinearLayout.
            return new ItemTaskUploadTopBinding((LinearLayout) rootView, firstLayout, secondLayout,
                    thirdLayout, fourthLayout, firstText, secondText, thirdText, fourthText,
                    firstDivider, secondDivider, thirdDivider, fourthDivider);
        }
        // The message is the fixed prefix followed by the full resource name of the id that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
