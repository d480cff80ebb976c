/*
 * Binds a small dialog layout rooted in a LinearLayout: bind checks four children in order and the
 * binding keeps the root plus btnQuit, ivQuit and tvTips. A missing child ends in a
 * NullPointerException naming its resource.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yj.zbsdk.R;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public final class DialogTaskUploadBinding implements ViewBinding {
    @NonNull
    public final FrameLayout btnQuit;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final NoDoubleClickImageView ivQuit;

    @NonNull
    public final NoDoubleClickTextView tvTips;

    /**
     * topLayout and rootLayout are accepted but not assigned; from bind, rootLayout is the same
     * object as rootView.
     */
    public DialogTaskUploadBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnQuit,
            @NonNull NoDoubleClickImageView ivQuit, @NonNull LinearLayout topLayout,
            @NonNull NoDoubleClickTextView tvTips, @NonNull LinearLayout rootLayout) {
        this.rootView = rootView;
        this.btnQuit = btnQuit;
        this.ivQuit = ivQuit;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Fails at the first absent child in the order btnQuit, ivQuit, topLayout, tvTips; the third
     * lookup uses the library constant R.id.ll_top, recorded in id like the literals.
     */
    @NonNull
    public static DialogTaskUploadBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131296675;
            FrameLayout btnQuit = rootView.findViewById(2131296675);
            if (btnQuit != null) {
                id = 2131296784;
                // The variable type fixes the class findViewById casts to, so this id must resolve
                // to a NoDoubleClickImageView.
                NoDoubleClickImageView ivQuit = rootView.findViewById(2131296784);
                if (ivQuit != null) {
                    id = R.id.ll_top;
                    LinearLayout topLayout = rootView.findViewById(R.id.ll_top);
                    if (topLayout != null) {
                        id = 2131298737;
                        NoDoubleClickTextView tvTips = rootView.findViewById(2131298737);
                        if (tvTips != null) {
                            // Cast after all lookups passed; a root of another class throws
                            // ClassCastException.
                            LinearLayout rootLayout = (LinearLayout) rootView;
                            return new DialogTaskUploadBinding(rootLayout, btnQuit, ivQuit,
                                    topLayout, tvTips, rootLayout);
                        }
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogTaskUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTaskUploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the layout root for bind; attaching by hand afterwards needs
        // a non-null parent.
        View root = inflater.inflate(2131493071, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
