/*
 * Binds a row whose LinearLayout root wraps a single TaskMoreItemsView. inflate creates the row
 * detached, optionally adds it to the parent, and calls bind. bind finds the items view by ID and
 * throws a NullPointerException carrying that ID's resource name when it is absent.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.widget.TaskMoreItemsView;

public final class ItemTaskMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TaskMoreItemsView itemsView;

  public ItemTaskMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TaskMoreItemsView itemsView) {
    this.rootView = rootView;
    this.itemsView = itemsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskMoreBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so the break leaves it pointing at the view that was not found.
    missingId: {
      id = 2131299029;
      TaskMoreItemsView itemsView = rootView.findViewById(2131299029);
      if (itemsView == null) {
        break missingId;
      }

      // The root cast is unchecked here, so a root of another type throws ClassCastException.
      return new ItemTaskMoreBinding((LinearLayout) rootView, itemsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
