/*
 * Abstract binding for a form with three EditText fields, a LinearLayout that holds the form and
 * two TextViews. A subclass finds each view and passes it to the constructor, which stores each
 * one in its matching final field.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBindAlipayBinding extends ViewDataBinding {
  @NonNull
  public final EditText editAccount;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editTxt;

  @NonNull
  public final LinearLayout layoutForm;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView textToBind;

  /**
   * The parameters are assigned by name, one to one, so a subclass must pass the views in this
   * parameter order whatever slots it found them in.
   */
  public FragmentBindAlipayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editAccount, EditText editName, EditText editTxt, LinearLayout layoutForm,
      TextView textTip, TextView textToBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAccount = editAccount;
    this.editName = editName;
    this.editTxt = editTxt;
    this.layoutForm = layoutForm;
    this.textTip = textTip;
    this.textToBind = textToBind;
  }
}
