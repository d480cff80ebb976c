/*
 * Binds a category row rooted in a RelativeLayout and keeps its title TextView. bind requires two
 * child ids under the root, the title and a second view. It throws a NullPointerException naming
 * the first that is absent. inflate creates the layout from its resource and then delegates to
 * bind.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemTaskCateBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView titleText;

    public ItemTaskCateBinding(@NonNull RelativeLayout root, @NonNull TextView titleText, @NonNull RelativeLayout rootView,
            @NonNull View view) {
        this.root = root;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Title is looked up first, then the second view; both must exist for bind to return.
     */
    @NonNull
    public static ItemTaskCateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131298895;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131299028;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // Requires the inflated root to be a RelativeLayout; otherwise this cast throws
            // ClassCastException.
            return new ItemTaskCateBinding((RelativeLayout) rootView, titleText, (RelativeLayout) rootView, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemTaskCateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so layout params can come from parent, then attaches
        // manually; attachToParent true with a null parent would fail at addView.
        View root = inflater.inflate(2131493228, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
