/*
 * Holds typed references to the views of one home-screen item layout whose root is a
 * NoDoubleClickLinearLayout, including a CustomRecyclerView and three DinTextView values. inflate
 * builds the layout unattached and passes it to bind. bind looks up ten children by ID in a fixed
 * order and throws a NullPointerException naming the first one that is missing. On success every
 * field is non-null, and contentLayout is the same object as rootView.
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

import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public final class ItemHomeTodayBinding implements ViewBinding {
  @NonNull
  public final NoDoubleClickLinearLayout rootView;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final CustomRecyclerView listView;

  @NonNull
  public final DinTextView valueFirst;

  @NonNull
  public final DinTextView valueSecond;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final DinTextView valueThird;

  @NonNull
  public final NoDoubleClickLinearLayout contentLayout;

  @NonNull
  public final View dividerView;

  public ItemHomeTodayBinding(@NonNull NoDoubleClickLinearLayout rootView,
      @NonNull ImageView iconFirst, @NonNull ImageView iconSecond, @NonNull ImageView iconThird,
      @NonNull LinearLayout headerLayout, @NonNull CustomRecyclerView listView,
      @NonNull DinTextView valueFirst, @NonNull DinTextView valueSecond, @NonNull TextView labelText,
      @NonNull DinTextView valueThird, @NonNull NoDoubleClickLinearLayout contentLayout,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.listView = listView;
    this.valueFirst = valueFirst;
    this.valueSecond = valueSecond;
    this.labelText = labelText;
    this.valueThird = valueThird;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public NoDoubleClickLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(2131493194, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTodayBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the missing ID, so later
    // lookups are never tried.
    missingId: {
      id = 2131296812;
      ImageView iconFirst = (ImageView) rootView.findViewById(id);
      if (iconFirst == null) {
        break missingId;
      }

      id = 2131296816;
      ImageView iconSecond = (ImageView) rootView.findViewById(id);
      if (iconSecond == null) {
        break missingId;
      }

      id = 2131296836;
      ImageView iconThird = (ImageView) rootView.findViewById(id);
      if (iconThird == null) {
        break missingId;
      }

      id = 2131297856;
      // Required like the other children; a missing header layout also ends in the exception
      // below.
      LinearLayout headerLayout = (LinearLayout) rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131298207;
      // The cast assumes the view with this ID is a CustomRecyclerView; a different type would
      // throw ClassCastException rather than the missing-view exception.
      CustomRecyclerView listView = (CustomRecyclerView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = 2131298674;
      DinTextView valueFirst = (DinTextView) rootView.findViewById(id);
      if (valueFirst == null) {
        break missingId;
      }

      id = 2131298753;
      DinTextView valueSecond = (DinTextView) rootView.findViewById(id);
      if (valueSecond == null) {
        break missingId;
      }

      id = 2131298891;
      TextView labelText = (TextView) rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131298928;
      DinTextView valueThird = (DinTextView) rootView.findViewById(id);
      if (valueThird == null) {
        break missingId;
      }

      // The root is cast instead of searched for, so contentLayout needs no null check.
      NoDoubleClickLinearLayout contentLayout = (NoDoubleClickLinearLayout) rootView;

      id = 2131299064;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order.
      return new ItemHomeTodayBinding((NoDoubleClickLinearLayout) rootView, iconFirst, iconSecond,
          iconThird, headerLayout, listView, valueFirst, valueSecond, labelText, valueThird,
          contentLayout, dividerView);
    }
    // Turns the numeric ID into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
