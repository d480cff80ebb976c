/*
 * Declares the download-type item binding, which keeps the typeName text view passed in by the
 * constructor and the bound MyDownloadTypeEntity; subclasses implement setDownloadType to refresh
 * the row.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnelin.sjlsb.myvideo.download.MyDownloadTypeEntity;

public abstract class ItemMyDownloadTypeBinding extends ViewDataBinding {
  @Bindable
  public MyDownloadTypeEntity mDownloadType;

  @NonNull
  public final TextView typeName;

  /**
   * typeName comes from the subclass's binding array.
   */
  public ItemMyDownloadTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView typeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeName = typeName;
  }

  public abstract void setDownloadType(@Nullable MyDownloadTypeEntity downloadType);
}
