/*
 * Declares the call screen's binding base. It holds title and name strings, a CallPhoneViewModel,
 * and seven views passed to the constructor and kept in final fields. ActivityCallPhoneBindingImpl
 * implements the three abstract setters, storing each value and scheduling a rebind.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnelin.sjlsb.callphone.CallPhoneViewModel;

public abstract class ActivityCallPhoneBinding extends ViewDataBinding {
    /**
     * Shown in a text view by the implementation's executeBindings. It changes only through
     * setTitleText or setVariable.
     */
    @Bindable
    public String mTitleText;
    @Bindable
    public String mNameText;
    @Bindable
    public CallPhoneViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The implementation passes 2, one for each
     * LiveData it observes.
     */
    public ActivityCallPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView answerIcon
        , android.widget.ImageView hangupIcon
        , android.widget.ImageView speakerIcon
        , com.belnelin.common_dear.widget.NoDoubleClickLinearLayout answerLayout
        , com.belnelin.common_dear.widget.NoDoubleClickLinearLayout hangupLayout
        , android.widget.TextView timeLabel
        , com.belnelin.sjlsb.lockscreen.MyUpVideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerIcon = answerIcon;
        this.hangupIcon = hangupIcon;
        this.speakerIcon = speakerIcon;
        this.answerLayout = answerLayout;
        this.hangupLayout = hangupLayout;
        this.timeLabel = timeLabel;
        this.videoView = videoView;
    }
    public abstract void setTitleText(@Nullable String TitleText);

    public abstract void setNameText(@Nullable String NameText);

    public abstract void setViewModel(@Nullable CallPhoneViewModel ViewModel);

    @NonNull
    public final android.widget.ImageView answerIcon;
    @NonNull
    public final android.widget.ImageView hangupIcon;
    @NonNull
    public final android.widget.ImageView speakerIcon;
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickLinearLayout answerLayout;
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickLinearLayout hangupLayout;
    @NonNull
    public final android.widget.TextView timeLabel;
    @NonNull
    public final com.belnelin.sjlsb.lockscreen.MyUpVideoView videoView;
}
