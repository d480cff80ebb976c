/*
 * Binds a task row rooted at a NoDoubleClickLinearLayout holding an icon and three text views for
 * status, time and title. bind looks the four children up in a fixed order and stops at the first
 * one missing, turning its ID into a resource name for the exception. inflate is the usual entry
 * point and feeds bind a freshly inflated row.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.sjlsb.R;

public final class ItemTaskNotDoneBinding implements ViewBinding {
  @NonNull
  public final NoDoubleClickLinearLayout rootView;

  /**
   * Always the same object as rootView when built through bind, which passes the cast root for
   * both.
   */
  @NonNull
  public final NoDoubleClickLinearLayout baseLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  public ItemTaskNotDoneBinding(@NonNull NoDoubleClickLinearLayout rootView,
      @NonNull ImageView icon, @NonNull TextView status, @NonNull TextView time,
      @NonNull TextView title, @NonNull NoDoubleClickLinearLayout baseLayout) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.icon = icon;
    this.status = status;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public NoDoubleClickLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskNotDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; with attachToParent true the code adds the
    // row itself, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_task_not_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskNotDoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296769;
      ImageView icon = rootView.findViewById(2131296769);
      if (icon == null) {
        break missingId;
      }

      id = 2131298480;
      TextView status = rootView.findViewById(2131298480);
      if (status == null) {
        break missingId;
      }

      id = 2131298579;
      TextView time = rootView.findViewById(2131298579);
      if (time == null) {
        break missingId;
      }

      id = 2131298763;
      TextView title = rootView.findViewById(2131298763);
      if (title == null) {
        break missingId;
      }

      // Only reached after all four lookups succeed, so a missing child is reported before a wrong
      // root type.
      NoDoubleClickLinearLayout baseLayout = (NoDoubleClickLinearLayout) rootView;

      return new ItemTaskNotDoneBinding(baseLayout, icon, status, time, title, baseLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
