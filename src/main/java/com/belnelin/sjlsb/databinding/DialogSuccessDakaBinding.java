/*
 * Exposes a dialog's LinearLayout root as a ViewBinding; callers set the public rootView field
 * themselves, and getRoot returns null until then.
 */
package com.belnelin.sjlsb.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogSuccessDakaBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    public DialogSuccessDakaBinding() {
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
