/*
 * Binds a dialog layout whose root is a LinearLayout to typed fields for its child views. inflate
 * inflates the layout resource and passes the root to bind, which finds each required child by id
 * in a set order. bind fails fast with a NullPointerException naming the first id it cannot find.
 * Two included sub-layouts are exposed as nested binding objects rather than as raw views. The
 * built object holds only final references and does no further work after construction.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yj.zbsdk.R;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public final class DialogTaskMoreCapBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView iconImage;

    /**
     * Nested binding for an included sub-layout; its own fields give access to the views inside
     * that include.
     */
    @NonNull
    public final IncludeTaskRewardCardLeftBinding rewardCardLeft;

    @NonNull
    public final CpaTuijianDataBottomBinding cpaDataBottom;

    /**
     * Typed as the project's NoDoubleClickLinearLayout, so the cast in bind succeeds only if the
     * layout declares that class at this id.
     */
    @NonNull
    public final NoDoubleClickLinearLayout submitLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final NoDoubleClickTextView submitText;

    @NonNull
    public final View dividerView;

    /**
     * Called by bind once all lookups have succeeded, so each argument is non-null; rootView is
     * what getRoot returns.
     */
    public DialogTaskMoreCapBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout frameContainer, @NonNull ImageView iconImage,
            @NonNull ImageView imageIv, @NonNull IncludeTaskRewardCardLeftBinding rewardCardLeft,
            @NonNull CpaTuijianDataBottomBinding cpaDataBottom,
            @NonNull NoDoubleClickLinearLayout submitLayout, @NonNull LinearLayout contentLayout,
            @NonNull RelativeLayout tipLayout, @NonNull RecyclerView recyclerView,
            @NonNull TextView titleText, @NonNull TextView contentText,
            @NonNull NoDoubleClickTextView submitText, @NonNull TextView tipText,
            @NonNull TextView extraText, @NonNull LinearLayout linearLayout,
            @NonNull View dividerView) {
        this.rootView = rootView;
        this.frameContainer = frameContainer;
        this.iconImage = iconImage;
        this.rewardCardLeft = rewardCardLeft;
        this.cpaDataBottom = cpaDataBottom;
        this.submitLayout = submitLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.contentText = contentText;
        this.submitText = submitText;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTaskMoreCapBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root's XML layout params are not
        // applied by any container until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTaskMoreCapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here, with attachToRoot false, lets the inflater build layout params from
        // parent while returning the layout's own root; the attach is done separately below.
        View root = inflater.inflate(2131493063, parent, false);
        // Requires a non-null parent when true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTaskMoreCapBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id;
        // The labeled block is the success path. Any null lookup breaks out with id still set to
        // the id just searched, which skips the return and reaches the code that builds the error
        // message.
        missingId: {
            id = 2131296562;
            FrameLayout frameContainer = (FrameLayout) rootView.findViewById(id);
            if (frameContainer == null) {
                break missingId;
            }

            id = 2131296784;
            ImageView iconImage = (ImageView) rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131296819;
            ImageView imageIv = (ImageView) rootView.findViewById(id);
            if (imageIv == null) {
                break missingId;
            }

            id = 2131296857;
            View rewardCardLeft = rootView.findViewById(id);
            if (rewardCardLeft == null) {
                break missingId;
            }
            // Binds the include from its root view, so the nested binding searches only inside
            // that subtree.
            IncludeTaskRewardCardLeftBinding binding_rewardCardLeft = IncludeTaskRewardCardLeftBinding.bind(rewardCardLeft);

            id = 2131296862;
            View cpaDataBottom = rootView.findViewById(id);
            if (cpaDataBottom == null) {
                break missingId;
            }
            // The second include gets the same nested-binding step once its root view is found.
            CpaTuijianDataBottomBinding binding_cpaDataBottom = CpaTuijianDataBottomBinding.bind(cpaDataBottom);

            id = 2131297732;
            NoDoubleClickLinearLayout submitLayout = (NoDoubleClickLinearLayout) rootView.findViewById(id);
            if (submitLayout == null) {
                break missingId;
            }

            id = 2131297734;
            LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131298131;
            RelativeLayout tipLayout = (RelativeLayout) rootView.findViewById(id);
            if (tipLayout == null) {
                break missingId;
            }

            id = 2131298340;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131298533;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131298763;
            TextView contentText = (TextView) rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            id = 2131298819;
            NoDoubleClickTextView submitText = (NoDoubleClickTextView) rootView.findViewById(id);
            if (submitText == null) {
                break missingId;
            }

            // The id is read from the imported R class rather than written as a literal; a null
            // result still breaks out the same way.
            id = R.id.tv_tip;
            TextView tipText = (TextView) rootView.findViewById(id);
            if (tipText == null) {
                break missingId;
            }

            id = 2131298957;
            TextView extraText = (TextView) rootView.findViewById(id);
            if (extraText == null) {
                break missingId;
            }

            // The root is cast, not looked up, so this step cannot break out. A root that is not a
            // LinearLayout makes the cast throw ClassCastException.
            LinearLayout linearLayout = (LinearLayout) rootView;

            id = 2131299053;
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }

            // Reached only after every lookup above succeeded; the root appears twice, as rootView
            // and as the linearLayout argument.
            return new DialogTaskMoreCapBinding(linearLayout, frameContainer, iconImage,
                    imageIv, binding_rewardCardLeft, binding_cpaDataBottom, submitLayout,
                    contentLayout, tipLayout, recyclerView, titleText, contentText, submitText,
                    tipText, extraText, linearLayout, dividerView);
        }
        // getResourceName turns the id of the failed lookup into a readable package:type/entry
        // string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
