/*
 * Abstract data-binding base for the photo screen. It forwards root and field count to
 * ViewDataBinding and keeps only the LinearLayout, as rootLayout; the image view passed in is not
 * stored.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AnswerPhotoActivityBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  public AnswerPhotoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
