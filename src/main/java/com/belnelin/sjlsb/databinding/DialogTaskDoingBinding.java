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
 * View binding for the task in progress dialog (dialog_task_doing).
 */
public final class DialogTaskDoingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final TextView bonusText;

    @NonNull
    public final TextView firstRewardText;

    @NonNull
    public final TextView totalRewardText;

    private DialogTaskDoingBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmButton, @NonNull TextView cancelButton, @NonNull ImageView logoImage, @NonNull TextView titleText, @NonNull FrameLayout frame, @NonNull TextView bonusText, @NonNull TextView firstRewardText, @NonNull TextView totalRewardText) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.frame = frame;
        this.bonusText = bonusText;
        this.firstRewardText = firstRewardText;
        this.totalRewardText = totalRewardText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTaskDoingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTaskDoingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_task_doing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTaskDoingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.confirm_button;
            TextView confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.cancel_button;
            TextView cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.logo_image;
            ImageView logoImage = rootView.findViewById(id);
            if (logoImage == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.frame;
            FrameLayout frame = rootView.findViewById(id);
            if (frame == null) {
                break missingId;
            }
            id = R.id.bonus_text;
            TextView bonusText = rootView.findViewById(id);
            if (bonusText == null) {
                break missingId;
            }
            id = R.id.first_reward_text;
            TextView firstRewardText = rootView.findViewById(id);
            if (firstRewardText == null) {
                break missingId;
            }
            id = R.id.total_reward_text;
            TextView totalRewardText = rootView.findViewById(id);
            if (totalRewardText == null) {
                break missingId;
            }
            return new DialogTaskDoingBinding((LinearLayout) rootView, confirmButton, cancelButton, logoImage, titleText, frame, bonusText, firstRewardText, totalRewardText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
