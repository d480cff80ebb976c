/*
 * Binds a dialog layout whose root is a LinearLayout to four required children: a
 * NoDoubleClickImageView, a RoundedImageView, a CustomRecyclerView and a TextView. inflate builds
 * the layout, and bind resolves each child by ID in a fixed order. The first lookup that returns
 * null ends the search, and its resource name goes into a NullPointerException, so no partial
 * binding is ever returned.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;

public final class DialogCashCowRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NoDoubleClickImageView imageButton;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  public DialogCashCowRecordBinding(@NonNull LinearLayout rootView,
      @NonNull NoDoubleClickImageView imageButton, @NonNull RoundedImageView imageView,
      @NonNull CustomRecyclerView recyclerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashCowRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attach, so the root comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashCowRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493007, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashCowRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = 2131296784;
      // Assigning the generic lookup result to this widget type inserts a cast. If the view at
      // this ID is of any other class, this line throws ClassCastException instead of breaking
      // out.
      NoDoubleClickImageView imageButton = rootView.findViewById(id);
      if (imageButton == null) {
        break missingId;
      }

      id = 2131296836;
      RoundedImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131298176;
      CustomRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131298960;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new DialogCashCowRecordBinding((LinearLayout) rootView, imageButton, imageView,
          recyclerView, textView);
    }
    // getResourceName turns the numeric ID into a package:type/entry name for the message; it
    // throws Resources.NotFoundException if the ID is not defined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
