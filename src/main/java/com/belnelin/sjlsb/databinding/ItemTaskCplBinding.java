/*
 * Holds the views of a task list row whose root is a NoDoubleClickLinearLayout. bind fetches nine
 * children by id, in the order of the fields, and stops at the first absent one with a
 * NullPointerException naming it. The root view is then passed twice, once as root and once as
 * contentLayout, so both fields refer to the same object. Every reference is final, set once in
 * the constructor.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public final class ItemTaskCplBinding implements ViewBinding {
    @NonNull
    public final NoDoubleClickLinearLayout root;

    @NonNull
    public final TextView titleText;

    /**
     * A RoundedImageView from the makeramen library; the lookup's implicit cast fails if the view
     * with this id is a plain ImageView.
     */
    @NonNull
    public final RoundedImageView iconImage;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView rewardText;

    /**
     * Must be a DinTextView; another TextView type with this id makes the assignment in bind throw
     * ClassCastException.
     */
    @NonNull
    public final DinTextView amountText;

    @NonNull
    public final TextView statusText;

    /**
     * The same object as root when built through bind; listeners or state set through either field
     * affect one view.
     */
    @NonNull
    public final NoDoubleClickLinearLayout contentLayout;

    /**
     * The last parameter, named rootView, becomes contentLayout, while the first becomes root;
     * bind passes the same view for both.
     */
    public ItemTaskCplBinding(@NonNull NoDoubleClickLinearLayout root,
            @NonNull TextView titleText, @NonNull RoundedImageView iconImage,
            @NonNull LinearLayout container, @NonNull TextView nameText,
            @NonNull TextView descText, @NonNull TextView tagText,
            @NonNull TextView rewardText, @NonNull DinTextView amountText,
            @NonNull TextView statusText, @NonNull NoDoubleClickLinearLayout rootView) {
        this.root = root;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.container = container;
        this.nameText = nameText;
        this.descText = descText;
        this.tagText = tagText;
        this.rewardText = rewardText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.contentLayout = rootView;
    }

    @Override
    @NonNull
    public NoDoubleClickLinearLayout getRoot() {
        return root;
    }

    /**
     * Lookup order: titleText, iconImage, container, nameText, descText, tagText, rewardText,
     * amountText, statusText; each sets id first so a miss reports itself.
     */
    @NonNull
    public static ItemTaskCplBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block by break means one lookup failed; normal completion always ends at
        // the return inside it.
        missingId: {
            id = 2131296817;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131296958;
            RoundedImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131297814;
            LinearLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = 2131298666;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = 2131298670;
            TextView descText = rootView.findViewById(id);
            if (descText == null) {
                break missingId;
            }

            id = 2131298899;
            TextView tagText = rootView.findViewById(id);
            if (tagText == null) {
                break missingId;
            }

            id = 2131298914;
            TextView rewardText = rootView.findViewById(id);
            if (rewardText == null) {
                break missingId;
            }

            id = 2131298945;
            DinTextView amountText = rootView.findViewById(id);
            if (amountText == null) {
                break missingId;
            }

            id = 2131298953;
            TextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }

            // Just the root cast to its concrete type; no lookup, so it cannot be missing, but a
            // root of any other type throws ClassCastException.
            NoDoubleClickLinearLayout rootView_ =
                    (NoDoubleClickLinearLayout) rootView;

            return new ItemTaskCplBinding((NoDoubleClickLinearLayout) rootView, titleText, iconImage,
                    container, nameText, descText, tagText, rewardText, amountText, statusText,
                    rootView_);
        }
        // getResourceName turns the stored numeric id into a readable resource name for the thrown
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
