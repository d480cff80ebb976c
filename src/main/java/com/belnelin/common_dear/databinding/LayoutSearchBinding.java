/*
 * Abstract data binding for the search bar layout. It holds the keyword EditText, the delete icon
 * and the cancel text as public final fields. The static inflate methods build it from
 * R.layout.layout_search: the three-argument form passes DataBindingUtil's default component to
 * the deprecated four-argument form. That form calls ViewDataBinding.inflateInternal, which
 * inflates the layout and returns the binding created for it.
 */
package com.belnelin.common_dear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.R;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public abstract class LayoutSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText keywordInput;

  @NonNull
  public final NoDoubleClickImageView deleteIcon;

  @NonNull
  public final NoDoubleClickTextView cancelText;

  /**
   * The constructor parameters are stored under different field names: etKeyword as keywordInput,
   * ivDelete as deleteIcon and tvCancel as cancelText.
   */
  public LayoutSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKeyword, NoDoubleClickImageView ivDelete, NoDoubleClickTextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keywordInput = etKeyword;
    this.deleteIcon = ivDelete;
    this.cancelText = tvCancel;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the current default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The generic type parameter casts the binding that inflateInternal returns to
    // LayoutSearchBinding.
    return ViewDataBinding.<LayoutSearchBinding>inflateInternal(inflater, R.layout.layout_search, root, attachToRoot, bindingComponent);
  }
}
