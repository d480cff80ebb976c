/*
 * Binds a task row rooted in a FrameLayout that holds an icon, a nested reward-card binding, a
 * container, several text views and two divider views. bind looks up each child by id in a fixed
 * order. For the reward card it finds the included view and hands it to
 * IncludeTaskRewardCardLeftBinding.bind, so the nested binding is built before later lookups. A
 * missing id ends bind with a NullPointerException naming that resource. inflate builds the layout
 * and passes its root to bind.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.common_dear.widget.DinTextView;

public final class ItemTaskCpaTimezhouBinding  implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView icon;

    /**
     * A binding object, not a View; reach the card's inner views through it, and its root through
     * its own getRoot.
     */
    @NonNull
    public final IncludeTaskRewardCardLeftBinding rewardCard;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * DinTextView from the common widget package, so code using it may depend on its own type.
     */
    @NonNull
    public final DinTextView amountText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView countText;

    /**
     * Plain View references; bind checks only that they exist, not their type.
     */
    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    /**
     * Stores the twelve references exactly as given; it performs no lookup or validation.
     */
    public ItemTaskCpaTimezhouBinding(@NonNull FrameLayout root, @NonNull ImageView icon,
                                       @NonNull IncludeTaskRewardCardLeftBinding rewardCard, @NonNull LinearLayout container,
                                       @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull DinTextView amountText,
                                       @NonNull TextView timeText, @NonNull TextView statusText, @NonNull TextView countText,
                                       @NonNull View dividerTop, @NonNull View dividerBottom) {
        this.root = root;
        this.icon = icon;
        this.rewardCard = rewardCard;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.countText = countText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Order is icon, rewardCard, container, titleText, subtitleText, amountText, timeText,
     * statusText, countText, dividerTop, dividerBottom; id tracks the current lookup for the error
     * message.
     */
    @NonNull
    public static ItemTaskCpaTimezhouBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131296801;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = 2131296857;
            // Fetched as a plain View because only the nested binding, not this view, is stored.
            View rewardCard = rootView.findViewById(id);
            if (rewardCard == null) {
                break missingId;
            }
            // Runs inside the labeled block but with no try or catch, so any exception from the
            // nested bind propagates unchanged. It also runs before container is checked, so the
            // card may be bound even if a later lookup fails.
            IncludeTaskRewardCardLeftBinding binding_rewardCard = IncludeTaskRewardCardLeftBinding.bind(rewardCard);

            id = 2131297719;
            LinearLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = 2131298578;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131298583;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131298691;
            // findViewById is generic; a view with this id that is not a DinTextView causes
            // ClassCastException at this assignment rather than a null result.
            DinTextView amountText = rootView.findViewById(id);
            if (amountText == null) {
                break missingId;
            }

            id = 2131298856;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            id = 2131298928;
            TextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }

            id = 2131298987;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }

            id = 2131299073;
            View dividerTop = rootView.findViewById(id);
            if (dividerTop == null) {
                break missingId;
            }

            id = 2131299089;
            View dividerBottom = rootView.findViewById(id);
            if (dividerBottom == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ItemTaskCpaTimezhouBinding((FrameLayout) rootView, icon, binding_rewardCard,
                    container, titleText, subtitleText, amountText, timeText, statusText, countText,
                    dividerTop, dividerBottom);
        }
        // Converts the failing id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemTaskCpaTimezhouBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent only for layout params, then adds to the parent by hand when
        // asked.
        View root = inflater.inflate(2131493231, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
