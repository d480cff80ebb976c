/*
 * Binds a dialog layout with a ConstraintLayout root to typed references for its status texts,
 * layouts, button and two included sub-layouts. Both inflate overloads inflate the layout resource
 * and delegate to bind, which resolves each required child by id in a fixed order and wraps each
 * include in its own binding object. A missing id ends bind with a NullPointerException that names
 * the first absent view. All fields are final and assigned once in the constructor, so the binding
 * is fixed after creation.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.yj.zbsdk.R;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public final class DialogTaskOneAnswerStatusBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final Group taskGroup;

    @NonNull
    public final ImageView iconImage;

    /**
     * Nested binding for the included reward card; the views inside the include are reached
     * through its fields.
     */
    @NonNull
    public final IncludeTaskRewardCardLeftBinding rewardCardLeft;

    /**
     * Nested binding for the second include, built the same way as rewardCardLeft.
     */
    @NonNull
    public final CpaTuijianDataBottomBinding cpaDataBottom;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView countText;

    /**
     * Typed as the project's NoDoubleClickTextView, so the cast in bind requires that class at
     * this id in the layout.
     */
    @NonNull
    public final NoDoubleClickTextView submitText;

    @NonNull
    public final View dividerView;

    /**
     * bind supplies every argument only after checking it is non-null; rootView is the value later
     * returned by getRoot.
     */
    public DialogTaskOneAnswerStatusBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameContainer, @NonNull ConstraintLayout rootLayout,
            @NonNull Group taskGroup, @NonNull ImageView iconImage, @NonNull ImageView imageIv,
            @NonNull IncludeTaskRewardCardLeftBinding rewardCardLeft,
            @NonNull ImageView textIv, @NonNull CpaTuijianDataBottomBinding cpaDataBottom,
            @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout,
            @NonNull LinearLayout thirdLayout, @NonNull TextView statusText,
            @NonNull TextView detailText, @NonNull TextView countText,
            @NonNull NoDoubleClickTextView submitText, @NonNull TextView tipText,
            @NonNull NoDoubleClickTextView extraText, @NonNull ConstraintLayout constraintLayout,
            @NonNull View dividerView) {
        this.rootView = rootView;
        this.frameContainer = frameContainer;
        this.taskGroup = taskGroup;
        this.iconImage = iconImage;
        this.rewardCardLeft = rewardCardLeft;
        this.cpaDataBottom = cpaDataBottom;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.statusText = statusText;
        this.detailText = detailText;
        this.countText = countText;
        this.submitText = submitText;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTaskOneAnswerStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the caller places the returned root itself
        // and no container applies its XML layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTaskOneAnswerStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the returned view is the layout's root;
        // parent, when given, only supplies layout params here.
        View root = inflater.inflate(2131493065, parent, false);
        // true with a null parent fails at addView, so callers that attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTaskOneAnswerStatusBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id;
        // Each id is stored before its lookup so that, when a lookup returns null and breaks out
        // of this block, the code after it can still report which view was missing. Example: if
        // every view up to the status text is found but that one is not, id holds the status
        // text's id at the throw.
        missingId: {
            id = 2131296562;
            FrameLayout frameContainer = (FrameLayout) rootView.findViewById(id);
            if (frameContainer == null) {
                break missingId;
            }

            id = 2131296566;
            ConstraintLayout rootLayout = (ConstraintLayout) rootView.findViewById(id);
            if (rootLayout == null) {
                break missingId;
            }

            id = 2131296725;
            Group taskGroup = (Group) rootView.findViewById(id);
            if (taskGroup == null) {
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
            // Hands the include's root to its binding's bind, so the nested fields are resolved
            // within that subtree only.
            IncludeTaskRewardCardLeftBinding binding_rewardCardLeft = IncludeTaskRewardCardLeftBinding.bind(rewardCardLeft);

            id = 2131296927;
            ImageView textIv = (ImageView) rootView.findViewById(id);
            if (textIv == null) {
                break missingId;
            }

            id = 2131297727;
            View cpaDataBottom = rootView.findViewById(id);
            if (cpaDataBottom == null) {
                break missingId;
            }
            // Wraps the second include's root the same way once it is found.
            CpaTuijianDataBottomBinding binding_cpaDataBottom = CpaTuijianDataBottomBinding.bind(cpaDataBottom);

            id = 2131297732;
            LinearLayout leftLayout = (LinearLayout) rootView.findViewById(id);
            if (leftLayout == null) {
                break missingId;
            }

            id = 2131297734;
            LinearLayout rightLayout = (LinearLayout) rootView.findViewById(id);
            if (rightLayout == null) {
                break missingId;
            }

            id = 2131297857;
            LinearLayout thirdLayout = (LinearLayout) rootView.findViewById(id);
            if (thirdLayout == null) {
                break missingId;
            }

            id = 2131298487;
            TextView statusText = (TextView) rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }

            id = 2131298492;
            TextView detailText = (TextView) rootView.findViewById(id);
            if (detailText == null) {
                break missingId;
            }

            id = 2131298533;
            TextView countText = (TextView) rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }

            id = 2131298819;
            NoDoubleClickTextView submitText = (NoDoubleClickTextView) rootView.findViewById(id);
            if (submitText == null) {
                break missingId;
            }

            // Uses the id from the imported R class rather than a literal; the null check and
            // break are unchanged.
            id = R.id.tv_tip;
            TextView tipText = (TextView) rootView.findViewById(id);
            if (tipText == null) {
                break missingId;
            }

            id = 2131298957;
            NoDoubleClickTextView extraText = (NoDoubleClickTextView) rootView.findViewById(id);
            if (extraText == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so id keeps its previous value here. A root
            // of another type makes the cast throw ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = 2131299055;
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }

            // Runs only when all lookups succeeded; the root is passed both as rootView and as the
            // constraintLayout argument.
            return new DialogTaskOneAnswerStatusBinding(constraintLayout, frameContainer,
                    rootLayout, taskGroup, iconImage, imageIv, binding_rewardCardLeft, textIv,
                    binding_cpaDataBottom, leftLayout, rightLayout, thirdLayout, statusText,
                    detailText, countText, submitText, tipText, extraText, constraintLayout,
                    dividerView);
        }
        // Maps the id of the failed lookup to its package:type/entry resource name for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
