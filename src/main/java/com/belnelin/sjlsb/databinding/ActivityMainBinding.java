/*
 * Holds the main screen's icon and its five tab radio buttons for callers. The constructor also
 * receives a FrameLayout container and a View line but keeps neither of them.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {


    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final RadioButton tabHome;

    @NonNull
    public final RadioButton tabTask;

    @NonNull
    public final RadioButton tabMessage;

    @NonNull
    public final RadioButton tabMine;

    @NonNull
    public final RadioButton tabCenter;

    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , ImageView imageIcon
        , RadioButton tabHome
        , RadioButton tabTask
        , RadioButton tabMessage
        , RadioButton tabMine
        , RadioButton tabCenter
        , View line
    ) {
        // The count is handed to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = imageIcon;
        this.tabHome = tabHome;
        this.tabTask = tabTask;
        this.tabMessage = tabMessage;
        this.tabMine = tabMine;
        this.tabCenter = tabCenter;
    }
}
