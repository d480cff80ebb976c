/*
 * Holds typed references to four views of its screen, assigned once in the constructor from views
 * a subclass has already cast; it declares no data variables or observed fields.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShanYanCenterBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView firstTextView;
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickTextView noDoubleClickTextView2;
    @NonNull
    public final android.widget.TextView secondTextView;
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickLinearLayout shanYanCenterRootLayout;

    /**
     * The root layout arrives first, matching the subclass's order of slots 3, 2, 4 and 1; the two
     * TextView parameters can be told apart only by position.
     */
    public ActivityShanYanCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belnelin.common_dear.widget.NoDoubleClickLinearLayout shanYanCenterRootLayout
        , android.widget.TextView firstTextView
        , com.belnelin.common_dear.widget.NoDoubleClickTextView noDoubleClickTextView2
        , android.widget.TextView secondTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shanYanCenterRootLayout = shanYanCenterRootLayout;
        this.firstTextView = firstTextView;
        this.noDoubleClickTextView2 = noDoubleClickTextView2;
        this.secondTextView = secondTextView;
    }
}
