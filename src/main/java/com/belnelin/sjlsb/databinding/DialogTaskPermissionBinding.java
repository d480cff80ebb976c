/*
 * Checks and binds a dialog layout rooted in a ConstraintLayout: inflate creates it and bind
 * confirms, in a fixed order, that nine child views are present, throwing a NullPointerException
 * with the name of the first absent one. Only the root and tvOpenTips are kept in fields.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yj.zbsdk.R;

public final class DialogTaskPermissionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvOpenTips;

    /**
     * Receives all nine children bind found but assigns only rootView and tvOpenTips; the rest
     * must exist for bind to succeed yet cannot be reached through the binding afterwards.
     */
    public DialogTaskPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTips1,
            @NonNull ImageView ivTips2, @NonNull ImageView ivTips3, @NonNull ImageView ivTipsBottom1,
            @NonNull ImageView ivTipsBottom2, @NonNull TextView tvCloseTips, @NonNull TextView tvOpenTips,
            @NonNull TextView tvTips, @NonNull TextView tvTipsDesc) {
        this.rootView = rootView;
        this.tvOpenTips = tvOpenTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Returns only after all nine lookups are non-null; the root cast sits in the return
     * statement, so a root of another class throws ClassCastException only once every child was
     * found.
     */
    @NonNull
    public static DialogTaskPermissionBinding bind(@NonNull View rootView) {
        // Set before each lookup so the failure path reports the view that came back null.
        int id;
        missingId: {
            id = 2131296925;
            ImageView ivTips1 = rootView.findViewById(2131296925);
            if (ivTips1 != null) {
                id = 2131296940;
                ImageView ivTips2 = rootView.findViewById(2131296940);
                if (ivTips2 != null) {
                    id = 2131296944;
                    ImageView ivTips3 = rootView.findViewById(2131296944);
                    if (ivTips3 != null) {
                        id = 2131296996;
                        ImageView ivTipsBottom1 = rootView.findViewById(2131296996);
                        if (ivTipsBottom1 != null) {
                            id = 2131297038;
                            ImageView ivTipsBottom2 = rootView.findViewById(2131297038);
                            if (ivTipsBottom2 != null) {
                                id = 2131298495;
                                TextView tvCloseTips = rootView.findViewById(2131298495);
                                if (tvCloseTips != null) {
                                    id = 2131298627;
                                    TextView tvOpenTips = rootView.findViewById(2131298627);
                                    if (tvOpenTips != null) {
                                        // Uses the library constant R.id.tv_tip, the same id
                                        // DialogTaskOneCpaBinding looks up for its tvTipsCpa.
                                        id = R.id.tv_tip;
                                        TextView tvTips = rootView.findViewById(R.id.tv_tip);
                                        if (tvTips != null) {
                                            id = 2131298914;
                                            TextView tvTipsDesc = rootView.findViewById(2131298914);
                                            if (tvTipsDesc != null) {
                                                return new DialogTaskPermissionBinding((ConstraintLayout) rootView,
                                                        ivTips1, ivTips2, ivTips3, ivTipsBottom1, ivTipsBottom2,
                                                        tvCloseTips, tvOpenTips, tvTips, tvTipsDesc);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only on failure; e.g. if every view through tvOpenTips exists but tvTips does
        // not, id equals R.id.tv_tip and that resource's name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogTaskPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false; otherwise addView is called on it,
     * after inflating detached and before bind.
     */
    @NonNull
    public static DialogTaskPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the returned view equal to the layout root that bind expects, while
        // parent still supplies its LayoutParams.
        View root = inflater.inflate(2131493067, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
