/*
 * Binds a dialog layout whose LinearLayout root holds an EditText and two
 * NoDoubleClickLinearLayout children. inflate produces the root and hands it to bind. bind finds
 * the three children by id and throws a NullPointerException with the first missing id's resource
 * name, otherwise builds the binding. The root is stored twice, as rootView and as bottomLayout,
 * so both fields refer to the same view object and changes made through either show in the other.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public final class DialogBindInviteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText inviteEdit;

  @NonNull
  public final NoDoubleClickLinearLayout clickableLayoutA;

  @NonNull
  public final NoDoubleClickLinearLayout clickableLayoutB;

  @NonNull
  public final LinearLayout bottomLayout;

  public DialogBindInviteBinding(@NonNull LinearLayout rootView, @NonNull EditText inviteEdit,
      @NonNull NoDoubleClickLinearLayout clickableLayoutA,
      @NonNull NoDoubleClickLinearLayout clickableLayoutB,
      @NonNull LinearLayout bottomLayout) {
    this.rootView = rootView;
    this.inviteEdit = inviteEdit;
    this.clickableLayoutA = clickableLayoutA;
    this.clickableLayoutB = clickableLayoutB;
    this.bottomLayout = bottomLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, otherwise addView throws.
    View root = inflater.inflate(2131493001, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindInviteBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = 2131296631;
      // Lookup order decides which id the error names. With both the edit field and the first
      // clickable layout missing, the edit field's id is the one reported.
      EditText inviteEdit = (EditText) rootView.findViewById(id);
      if (inviteEdit == null) {
        break missingId;
      }

      id = 2131297729;
      NoDoubleClickLinearLayout clickableLayoutA = (NoDoubleClickLinearLayout) rootView.findViewById(id);
      if (clickableLayoutA == null) {
        break missingId;
      }

      id = 2131297805;
      NoDoubleClickLinearLayout clickableLayoutB = (NoDoubleClickLinearLayout) rootView.findViewById(id);
      if (clickableLayoutB == null) {
        break missingId;
      }

      // The root layout is also exposed as the bottom layout.
      LinearLayout bottomLayout = (LinearLayout) rootView;
      // The cast throws ClassCastException when the given root is not a LinearLayout, even after
      // the three child lookups have already succeeded.
      return new DialogBindInviteBinding(bottomLayout, inviteEdit, clickableLayoutA,
          clickableLayoutB, bottomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
