/*
 * Declares the base binding for the phone entry include: an EditText and two NoDoubleClickTextView
 * views stored from the constructor, plus the entity and two click listeners as @Bindable
 * variables read by the generated subclass.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.NoDoubleClickTextView;
import com.belnelin.sjlsb.entity.TaskEntity;

public abstract class IncludeTaskDetailCplPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText phoneInput;

  @Bindable
  public TaskEntity taskEntity;

  @Bindable
  public View.OnClickListener onPhoneClickListener;

  @NonNull
  public final NoDoubleClickTextView phoneTipsView;

  @Bindable
  public View.OnClickListener onTipsClickListener;

  @NonNull
  public final NoDoubleClickTextView phoneHintView;

  /**
   * Takes the three views in the order input, tips view, hint view, and the subclass passes slots
   * 1, 2 and 3 in that same order.
   */
  public IncludeTaskDetailCplPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText phoneInput, NoDoubleClickTextView phoneTipsView,
      NoDoubleClickTextView phoneHintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneInput = phoneInput;
    this.phoneTipsView = phoneTipsView;
    this.phoneHintView = phoneHintView;
  }
}
