/*
 * Abstract data-binding holder for a row with a rounded image, two text views and a LinearLayout
 * root. A subclass passes the views to the constructor, which forwards the component, root and
 * local field count to ViewDataBinding.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemTaskWallBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView imageView;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Parameters follow the slot order used by the subclass; only imageView, firstText, secondText
     * and rootLayout are assigned to fields.
     */
    public ItemTaskWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundedImageView imageView, TextView thirdText, TextView firstText, TextView secondText,
        LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.rootLayout = rootLayout;
    }
}
