/*
 * Declares the abstract data-binding holder for a hot-search row. It holds a DinTextView for the
 * rank, supplied by the subclass, and bindable keyword and rank values applied through setKeyword
 * and setRank.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.DinTextView;

public abstract class ItemSearchHotVideoBinding extends ViewDataBinding {
  @NonNull
  public final DinTextView rankText;

  @Bindable
  public String mKeyword;

  @Bindable
  public int mRank;

  public ItemSearchHotVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DinTextView rankText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankText = rankText;
  }

  public abstract void setKeyword(@Nullable String keyword);

  public abstract void setRank(int rank);
}
