/*
 * Binds a dialog layout rooted in a LinearLayout containing a VerticalBannerView, a
 * NoDoubleClickImageView, an ImageView, two layouts and a plain View. bind finds all six by id in
 * order, throws a NullPointerException naming the first absent one, and otherwise stores each of
 * them with the root in final fields; inflate creates the root that bind reads.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taobao.library.VerticalBannerView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;

public final class DialogTequanBinding implements ViewBinding {
    @NonNull
    public final VerticalBannerView bVBanner;

    @NonNull
    public final NoDoubleClickImageView ivQuit;

    @NonNull
    public final ImageView logoImg;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout topLayout1;

    @NonNull
    public final RelativeLayout topLayout2;

    @NonNull
    public final View viewLine;

    /**
     * Stores each argument in its namesake field; topLayout2 arrives as a RelativeLayout while
     * topLayout1 is a LinearLayout.
     */
    public DialogTequanBinding(@NonNull LinearLayout rootView, @NonNull VerticalBannerView bVBanner,
            @NonNull NoDoubleClickImageView ivQuit, @NonNull ImageView logoImg,
            @NonNull LinearLayout topLayout1, @NonNull RelativeLayout topLayout2, @NonNull View viewLine) {
        this.rootView = rootView;
        this.bVBanner = bVBanner;
        this.ivQuit = ivQuit;
        this.logoImg = logoImg;
        this.topLayout1 = topLayout1;
        this.topLayout2 = topLayout2;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookup order is bVBanner, ivQuit, logoImg, topLayout1, topLayout2, viewLine; if bVBanner is
     * absent the message names its id even when later views are missing too.
     */
    @NonNull
    public static DialogTequanBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131296386;
            // A view at this id that is not a VerticalBannerView throws ClassCastException here,
            // before the null check.
            VerticalBannerView bVBanner = rootView.findViewById(2131296386);
            if (bVBanner != null) {
                id = 2131296784;
                NoDoubleClickImageView ivQuit = rootView.findViewById(2131296784);
                if (ivQuit != null) {
                    id = 2131296798;
                    ImageView logoImg = rootView.findViewById(2131296798);
                    if (logoImg != null) {
                        id = 2131297717;
                        LinearLayout topLayout1 = rootView.findViewById(2131297717);
                        if (topLayout1 != null) {
                            id = 2131297719;
                            RelativeLayout topLayout2 = rootView.findViewById(2131297719);
                            if (topLayout2 != null) {
                                id = 2131299058;
                                View viewLine = rootView.findViewById(2131299058);
                                if (viewLine != null) {
                                    // The root cast is last, so it only throws once all six
                                    // children were found.
                                    return new DialogTequanBinding((LinearLayout) rootView, bVBanner, ivQuit, logoImg,
                                            topLayout1, topLayout2, viewLine);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Failure path; id holds the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogTequanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTequanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind gets the layout root; attachToParent true then adds it to
        // parent, which must be non-null, before binding.
        View root = inflater.inflate(2131493072, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
