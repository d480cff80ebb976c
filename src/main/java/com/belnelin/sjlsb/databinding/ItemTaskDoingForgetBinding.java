/*
 * Binds a task row whose LinearLayout root contains an image and a text view. inflate builds the
 * row from its layout and passes it to bind, which finds each child by ID and fails with a
 * NullPointerException naming the first missing one. The constructor stores the root under three
 * fields.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.sjlsb.R;

public final class ItemTaskDoingForgetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView text;

  // The same views under the names that the task dialogs use.
  @NonNull public final LinearLayout contentLayout;

  public ItemTaskDoingForgetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull TextView text, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.image = image;
    this.layout = root;
    this.text = text;
    // Reads the field set two lines up; Java's definite-assignment rule requires that order for a
    // final field.
    this.contentLayout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskDoingForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the row, not the parent, is returned; attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_task_doing_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskDoingForgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296816;
      ImageView image = rootView.findViewById(2131296816);
      if (image == null) {
        break missingId;
      }

      id = 2131298583;
      TextView text = rootView.findViewById(2131298583);
      if (text == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-LinearLayout root fails with ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new ItemTaskDoingForgetBinding(root, image, text, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
