package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.belnelin.sjlsb.R;

/**
 * View binding for the dialog that lists the tasks left in progress (dialog_task_doing_forget).
 */
public final class DialogTaskDoingForgetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView submitButton;

    @NonNull
    public final TextView giveUpButton;

    @NonNull
    public final RecyclerView reasonList;

    @NonNull
    public final FrameLayout frame;

    private DialogTaskDoingForgetBinding(@NonNull LinearLayout rootView, @NonNull TextView submitButton, @NonNull TextView giveUpButton, @NonNull RecyclerView reasonList, @NonNull FrameLayout frame) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.giveUpButton = giveUpButton;
        this.reasonList = reasonList;
        this.frame = frame;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTaskDoingForgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTaskDoingForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_task_doing_forget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTaskDoingForgetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.submit_button;
            TextView submitButton = rootView.findViewById(id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.give_up_button;
            TextView giveUpButton = rootView.findViewById(id);
            if (giveUpButton == null) {
                break missingId;
            }
            id = R.id.reason_list;
            RecyclerView reasonList = rootView.findViewById(id);
            if (reasonList == null) {
                break missingId;
            }
            id = R.id.frame;
            FrameLayout frame = rootView.findViewById(id);
            if (frame == null) {
                break missingId;
            }
            return new DialogTaskDoingForgetBinding((LinearLayout) rootView, submitButton, giveUpButton, reasonList, frame);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
