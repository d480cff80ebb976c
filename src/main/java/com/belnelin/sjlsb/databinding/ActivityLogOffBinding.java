/*
 * Holds, under field names callers can use, the check box, hint text view and title bar of the
 * log-off screen. The constructor receives more views than it keeps and stores only these three.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.TitleView;

public abstract class ActivityLogOffBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TitleView titleView;

    public ActivityLogOffBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox
        , ImageView img0
        , TextView tv0
        , TextView tv1
        , TextView tv2
        , TextView tv3
        , TextView tv4
        , TextView tv5
        , TextView tv6
        , TextView tv7
        , TitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        // The view passed as tv0 is exposed under the name hintText.
        this.hintText = tv0;
        this.titleView = titleView;
    }

}
