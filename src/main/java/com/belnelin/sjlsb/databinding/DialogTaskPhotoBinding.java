/*
 * Binds a dialog layout rooted in a ConstraintLayout: bind looks up seven children in order,
 * throws a NullPointerException naming the first missing one, and otherwise builds a binding that
 * keeps the root, btnQuit, ivQuit and the two tip text views. inflate produces the root that bind
 * receives.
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
import androidx.viewbinding.ViewBinding;

public final class DialogTaskPhotoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout btnQuit;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivQuit;

    @NonNull
    public final TextView tvTips1;

    @NonNull
    public final TextView tvTips2;

    /**
     * lottieTips, topLayout1Photo, topLayout2Photo and topLayout are required by bind but not
     * assigned; when called from bind, topLayout is the same object as rootView.
     */
    public DialogTaskPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout btnQuit,
            @NonNull ImageView ivQuit, @NonNull ImageView lottieTips,
            @NonNull LinearLayout topLayout1Photo, @NonNull LinearLayout topLayout2Photo,
            @NonNull TextView tvTips1, @NonNull TextView tvTips2,
            @NonNull ConstraintLayout topLayout) {
        this.rootView = rootView;
        this.btnQuit = btnQuit;
        this.ivQuit = ivQuit;
        this.tvTips1 = tvTips1;
        this.tvTips2 = tvTips2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * findViewById searches only below rootView, so ids this binding shares with other bindings in
     * the package, such as the one it uses for ivQuit, do not interfere.
     */
    @NonNull
    public static DialogTaskPhotoBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so the failure path can name it.
        int id;
        missingId: {
            id = 2131296562;
            FrameLayout btnQuit = rootView.findViewById(2131296562);
            if (btnQuit != null) {
                id = 2131296784;
                ImageView ivQuit = rootView.findViewById(2131296784);
                if (ivQuit != null) {
                    id = 2131297038;
                    // lottieTips is read as an ImageView; a view of another class at this id
                    // throws ClassCastException at this assignment.
                    ImageView lottieTips = rootView.findViewById(2131297038);
                    if (lottieTips != null) {
                        id = 2131297717;
                        LinearLayout topLayout1Photo = rootView.findViewById(2131297717);
                        if (topLayout1Photo != null) {
                            id = 2131297745;
                            LinearLayout topLayout2Photo = rootView.findViewById(2131297745);
                            if (topLayout2Photo != null) {
                                id = 2131298685;
                                TextView tvTips1 = rootView.findViewById(2131298685);
                                if (tvTips1 != null) {
                                    id = 2131298819;
                                    TextView tvTips2 = rootView.findViewById(2131298819);
                                    if (tvTips2 != null) {
                                        // Root cast runs only after all seven lookups passed; a
                                        // root of another class throws ClassCastException, not the
                                        // missing-view error.
                                        ConstraintLayout topLayout = (ConstraintLayout) rootView;
                                        return new DialogTaskPhotoBinding(topLayout, btnQuit, ivQuit,
                                                lottieTips, topLayout1Photo, topLayout2Photo, tvTips1, tvTips2,
                                                topLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when a check failed; id still holds the value written just before that lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogTaskPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTaskPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the layout root; when attachToParent is true
        // it is added to parent, which must then be non-null, before bind runs.
        View root = inflater.inflate(2131493068, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
