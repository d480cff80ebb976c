/*
 * Minimal view binding over a NoDoubleClickLinearLayout root; getRoot returns the public
 * rootLayout field unchanged, and nothing here assigns it.
 */
package com.belnelin.sjlsb.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public final class ItemTequanBannerBinding implements ViewBinding {

    @NonNull
    public NoDoubleClickLinearLayout rootLayout;

    @NonNull
    @Override
    public NoDoubleClickLinearLayout getRoot() {
        return rootLayout;
    }

}
