/*
 * View binding for the cash-success dialog layout. inflate creates the layout and bind finds the
 * message and OK views by id, throwing as soon as one of them is missing. The layout root must be
 * a LinearLayout, because bind casts the root view to that type.
 */
package com.belnelin.common_dear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.common_dear.R;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public final class DialogCashSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final NoDoubleClickTextView okText;

  public DialogCashSuccessBinding(@NonNull LinearLayout rootLayout, @NonNull TextView msgText,
      @NonNull NoDoubleClickTextView okText) {
    this.rootLayout = rootLayout;
    this.msgText = msgText;
    this.okText = okText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogCashSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so attachToParent set to true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cash_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out of the labeled block leaves the missing
    // id for the error message.
    missingId: {
      id = R.id.tv_msg;
      TextView msgText = (TextView) rootView.findViewById(id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      NoDoubleClickTextView okText = (NoDoubleClickTextView) rootView.findViewById(id);
      if (okText == null) {
        break missingId;
      }

      return new DialogCashSuccessBinding((LinearLayout) rootView, msgText, okText);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
