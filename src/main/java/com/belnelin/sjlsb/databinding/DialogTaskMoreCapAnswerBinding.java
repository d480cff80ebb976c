/*
 * Binds a dialog layout whose root is a ConstraintLayout to typed view references, so callers use
 * fields instead of repeated findViewById calls. Both inflate overloads inflate the layout
 * resource and pass the resulting root to bind. bind looks up each required child by id in a fixed
 * order, wraps two included sub-layouts in their own binding classes, and only then builds the
 * instance. If any looked-up id is absent, bind stops at that id and throws a NullPointerException
 * naming the missing resource. Every field is final and set only in the constructor, so the object
 * does not change after bind returns it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yj.zbsdk.R;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public final class DialogTaskMoreCapAnswerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final Group taskGroup;

    @NonNull
    public final ImageView iconImage;

    /**
     * Holds a nested binding object rather than a raw view, so the children of this included
     * sub-layout are reached through its own fields.
     */
    @NonNull
    public final IncludeTaskRewardCardLeftBinding rewardCardLeft;

    @NonNull
    public final CpaTuijianDataBottomBinding cpaDataBottom;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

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
     * Every argument must be non-null, which bind guarantees by checking each lookup before
     * calling; rootView becomes the value getRoot returns.
     */
    public DialogTaskMoreCapAnswerBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameContainer, @NonNull ConstraintLayout rootLayout,
            @NonNull Group taskGroup, @NonNull ImageView iconImage, @NonNull ImageView imageIv,
            @NonNull IncludeTaskRewardCardLeftBinding rewardCardLeft,
            @NonNull ImageView textIv, @NonNull CpaTuijianDataBottomBinding cpaDataBottom,
            @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout,
            @NonNull LinearLayout thirdLayout, @NonNull LinearLayout fourthLayout,
            @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
            @NonNull TextView contentText, @NonNull NoDoubleClickTextView submitText,
            @NonNull TextView tipText, @NonNull NoDoubleClickTextView extraText,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull View dividerView, @NonNull View dividerView2) {
        this.rootView = rootView;
        this.frameContainer = frameContainer;
        this.taskGroup = taskGroup;
        this.iconImage = iconImage;
        this.rewardCardLeft = rewardCardLeft;
        this.cpaDataBottom = cpaDataBottom;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.contentText = contentText;
        this.submitText = submitText;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTaskMoreCapAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from the XML are not applied by any container,
        // and the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTaskMoreCapAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than the
        // parent; a non-null parent still supplies the layout params for that root.
        View root = inflater.inflate(2131493064, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind searches only the subtree under root, so the result is the same whether or not it
        // was attached.
        return bind(root);
    }

    @NonNull
    public static DialogTaskMoreCapAnswerBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id;
        // Each lookup stores its id before searching and breaks out of this labeled block on a
        // null result. Control then skips the return and falls through to the throw, so the
        // exception names the first missing view in lookup order. Example: if the FrameLayout is
        // found but the next ConstraintLayout is not, id still holds the second id when the block
        // exits.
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
            // The include's root view is handed to its binding's bind, so that binding's fields
            // come from within this subtree.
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
            // Same nested-binding step as for the reward card, applied to the second included
            // sub-layout found just above.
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

            id = 2131297892;
            LinearLayout fourthLayout = (LinearLayout) rootView.findViewById(id);
            if (fourthLayout == null) {
                break missingId;
            }

            id = 2131298340;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131298492;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131298533;
            TextView contentText = (TextView) rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            id = 2131298819;
            NoDoubleClickTextView submitText = (NoDoubleClickTextView) rootView.findViewById(id);
            if (submitText == null) {
                break missingId;
            }

            // This id comes from the imported R class instead of a literal, but the lookup and the
            // break on null work the same way.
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

            // The root itself is reused as an argument without a lookup, so id is not updated
            // here. The cast throws ClassCastException if bind is given a root of another type.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = 2131299055;
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }

            id = 2131299064;
            View dividerView2 = rootView.findViewById(id);
            if (dividerView2 == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null; the same root object is
            // passed both as rootView and as the constraintLayout argument.
            return new DialogTaskMoreCapAnswerBinding(constraintLayout, frameContainer,
                    rootLayout, taskGroup, iconImage, imageIv, binding_rewardCardLeft, textIv,
                    binding_cpaDataBottom, leftLayout, rightLayout, thirdLayout, fourthLayout,
                    recyclerView, titleText, contentText, submitText, tipText, extraText,
                    constraintLayout, dividerView, dividerView2);
        }
        // Turns the numeric id left by the failing lookup into its resource name, in the
        // package:type/entry form, so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
