/*
 * Abstract data binding holding the frame and the progress bar of the
 * dialog_download_video_progress layout. Both inflate overloads end in inflateInternal with no
 * parent and no attachment, so the caller must place the root itself.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.sjlsb.R;

public abstract class DialogDownloadVideoProgressBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ProgressBar progressBar;

  public DialogDownloadVideoProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frame, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.progressBar = progressBar;
  }

  @NonNull
  public static DialogDownloadVideoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */

  @Deprecated
  @NonNull
  public static DialogDownloadVideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout and maps it into a binding; the component is passed through untyped, as
    // the deprecated signature declares.
    return ViewDataBinding.<DialogDownloadVideoProgressBinding>inflateInternal(inflater, R.layout.dialog_download_video_progress, null, false, component);
  }
}
