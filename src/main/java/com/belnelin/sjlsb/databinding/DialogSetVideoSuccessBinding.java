/*
 * Declares the data-binding base type for the dialog_set_video_success layout. It holds three
 * final view fields set through the constructor. Its static inflate methods create an instance
 * through the data binding library rather than by direct id lookups.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.sjlsb.R;

public abstract class DialogSetVideoSuccessBinding extends ViewDataBinding {
  @NonNull
  public final NoDoubleClickImageView closeImage;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout rightFrame;

  /**
   * Parameters arrive as leftFrame, rightFrame, closeImage, which differs from the field order; a
   * subclass must pass the views in this order.
   */
  public DialogSetVideoSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout leftFrame, FrameLayout rightFrame, NoDoubleClickImageView closeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.closeImage = closeImage;
  }

  @NonNull
  public static DialogSetVideoSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the library's default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSetVideoSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates with no parent and no attaching, so the returned binding's root has
    // no parent.
    return ViewDataBinding.<DialogSetVideoSuccessBinding>inflateInternal(inflater, R.layout.dialog_set_video_success, null, false, component);
  }
}
