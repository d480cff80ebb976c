/*
 * Base for a data binding that holds a clickable image view and a bindable VideoViewModel. The
 * subclass implements setViewModel to store the model in mViewModel and schedule a rebind.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.sjlsb.video.VideoViewModel;

public abstract class LayoutTopSearchVideoBinding extends ViewDataBinding {
  /**
   * Read by the generated click handler each time the clickable frame is tapped. When it is null,
   * the click does nothing.
   */
  @Bindable
  public VideoViewModel mViewModel;

  @NonNull
  public final NoDoubleClickImageView imageView;

  public LayoutTopSearchVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDoubleClickImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setViewModel(@Nullable VideoViewModel mViewModel);
}
