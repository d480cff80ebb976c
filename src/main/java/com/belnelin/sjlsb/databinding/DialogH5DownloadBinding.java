/*
 * Abstract data binding holding the close image and the progress view of the dialog_h5_download
 * layout. Both inflate overloads call inflateInternal with no parent and no attachment, so showing
 * the root is left to the caller.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.MyProgressView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.sjlsb.R;

public abstract class DialogH5DownloadBinding extends ViewDataBinding {
  @NonNull
  public final NoDoubleClickImageView closeImage;

  @NonNull
  public final MyProgressView progressView;

  public DialogH5DownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDoubleClickImageView closeImage, MyProgressView progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.progressView = progressView;
  }

  @NonNull
  public static DialogH5DownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */

  @Deprecated
  @NonNull
  public static DialogH5DownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The untyped component goes to inflateInternal unchanged, and the layout is inflated detached
    // from any parent.
    return ViewDataBinding.<DialogH5DownloadBinding>inflateInternal(inflater, R.layout.dialog_h5_download, null, false, component);
  }
}
