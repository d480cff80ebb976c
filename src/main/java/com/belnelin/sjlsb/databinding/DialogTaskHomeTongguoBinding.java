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

import com.belnelin.sjlsb.R;

/**
 * View binding for the task passed dialog (dialog_task_home_tongguo).
 */
public final class DialogTaskHomeTongguoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView jumpButton;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView richTextView;

    @NonNull
    public final TextView passTextView;

    @NonNull
    public final FrameLayout adFrame;

    @NonNull
    public final LinearLayout countGroup;

    @NonNull
    public final ImageView countIcon;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView rewardsText;

    private DialogTaskHomeTongguoBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmButton, @NonNull TextView jumpButton, @NonNull ImageView closeButton, @NonNull TextView richTextView, @NonNull TextView passTextView, @NonNull FrameLayout adFrame, @NonNull LinearLayout countGroup, @NonNull ImageView countIcon, @NonNull TextView countText, @NonNull TextView rewardsText) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.jumpButton = jumpButton;
        this.closeButton = closeButton;
        this.richTextView = richTextView;
        this.passTextView = passTextView;
        this.adFrame = adFrame;
        this.countGroup = countGroup;
        this.countIcon = countIcon;
        this.countText = countText;
        this.rewardsText = rewardsText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTaskHomeTongguoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTaskHomeTongguoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_task_home_tongguo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTaskHomeTongguoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.leftLayout;
            TextView confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.tv_status;
            TextView jumpButton = rootView.findViewById(id);
            if (jumpButton == null) {
                break missingId;
            }
            id = R.id.closeImage;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.rich_text_view;
            TextView richTextView = rootView.findViewById(id);
            if (richTextView == null) {
                break missingId;
            }
            id = R.id.pass_text_view;
            TextView passTextView = rootView.findViewById(id);
            if (passTextView == null) {
                break missingId;
            }
            id = R.id.ad_frame;
            FrameLayout adFrame = rootView.findViewById(id);
            if (adFrame == null) {
                break missingId;
            }
            id = R.id.count_group;
            LinearLayout countGroup = rootView.findViewById(id);
            if (countGroup == null) {
                break missingId;
            }
            id = R.id.count_icon;
            ImageView countIcon = rootView.findViewById(id);
            if (countIcon == null) {
                break missingId;
            }
            id = R.id.count_text;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.rewards_text;
            TextView rewardsText = rootView.findViewById(id);
            if (rewardsText == null) {
                break missingId;
            }
            return new DialogTaskHomeTongguoBinding((LinearLayout) rootView, confirmButton, jumpButton, closeButton, richTextView, passTextView, adFrame, countGroup, countIcon, countText, rewardsText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
