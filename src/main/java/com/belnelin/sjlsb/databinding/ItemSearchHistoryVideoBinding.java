/*
 * Declares the abstract data-binding holder for a search-history row with one bindable
 * SearchHistory item, which subclasses apply through setItem.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.database.entity.SearchHistory;

public abstract class ItemSearchHistoryVideoBinding extends ViewDataBinding {
  @Bindable
  public SearchHistory mItem;

  public ItemSearchHistoryVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SearchHistory item);
}
