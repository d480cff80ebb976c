/*
 * Abstract binding base keeping final references to a FrameLayout content container, a TitleView
 * and a WaterMarkView, each assigned once in the constructor.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.TitleView;
import com.belnelin.common_dear.widget.WaterMarkView;

public abstract class ActivityAccountRecordBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final TitleView titleView;

    @NonNull
    public final WaterMarkView waterMarkView;
    /**
     * Receives the views already cast; the Impl supplies them from slots 3, 1 and 2 respectively.
     */
    public ActivityAccountRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentFrame, TitleView titleView, WaterMarkView waterMarkView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.titleView = titleView;
        this.waterMarkView = waterMarkView;
    }
}
