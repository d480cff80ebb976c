/*
 * Binds a row whose RelativeLayout root contains one ImageView. inflate builds it detached and
 * passes it to bind. bind finds the image by ID, throws a NullPointerException naming that ID when
 * it is missing, and otherwise wraps the cast root.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.sjlsb.R;

public final class ItemTaskShangjingsaiBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  public ItemTaskShangjingsaiBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskShangjingsaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row itself; parent must be non-null only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_shangjingsai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskShangjingsaiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296805;
      ImageView imageView = rootView.findViewById(2131296805);
      if (imageView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ItemTaskShangjingsaiBinding(root, imageView, root);
    }
    // Reached only through the break, with id holding the image lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
