/*
 * Binds a section layout whose LinearLayout root holds a CustomRecyclerView and three texts. bind
 * finds the recycler first and then the title, count and description texts by id. It throws with
 * the resource name of the first view it cannot find. The root is cast to LinearLayout and passed
 * both as rootView and as the header container, which the constructor discards. inflate builds the
 * layout unattached and routes its root through bind.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.common_dear.recyclerview.CustomRecyclerView;

public final class ItemDankaTaskEwaiBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CustomRecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView descText;

    // The container layout is accepted but not kept.
    public ItemDankaTaskEwaiBinding(@NonNull LinearLayout rootView,
            @NonNull CustomRecyclerView recyclerView, @NonNull TextView titleText,
            @NonNull TextView countText, @NonNull TextView descText,
            @NonNull LinearLayout headerContainer) {
        // Only the first five arguments are stored. From bind, headerContainer is the same root
        // object, so nothing is lost by dropping it.
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.countText = countText;
        this.descText = descText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDankaTaskEwaiBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing child can be reported.
        int id;
        // Each null lookup breaks out with id set to that view, so a failure always names a child
        // and never the root.
        missingId: {
            id = 2131298176;
            CustomRecyclerView recyclerView = rootView.findViewById(2131298176);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131298658;
            TextView titleText = rootView.findViewById(2131298658);
            if (titleText == null) {
                break missingId;
            }

            id = 2131298812;
            TextView countText = rootView.findViewById(2131298812);
            if (countText == null) {
                break missingId;
            }

            id = 2131298914;
            TextView descText = rootView.findViewById(2131298914);
            if (descText == null) {
                break missingId;
            }

            // The cast accepts any LinearLayout subclass; any other root type throws
            // ClassCastException here.
            LinearLayout headerContainer = (LinearLayout) rootView;

            return new ItemDankaTaskEwaiBinding((LinearLayout) rootView, recyclerView, titleText,
                    countText, descText, headerContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemDankaTaskEwaiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the root get matching layout params without being attached.
        // Attachment happens afterwards only when asked for, and then parent must be non-null.
        View root = inflater.inflate(2131493181, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
