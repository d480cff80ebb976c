/*
 * getRoot returns whatever the public, mutable rootView field holds at the time of the call.
 */
package com.belnelin.sjlsb.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public final class ItemDankaTaskPaimingBinding implements ViewBinding {
    @NonNull
    public NoDoubleClickLinearLayout rootView;

    @Override
    @NonNull
    public NoDoubleClickLinearLayout getRoot() {
        return rootView;
    }
}
