package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.sjlsb.R;

/** View binding of item_zalrelia_task_paiming: the views that its screens read, each found by id. */
public final class ItemZalreliaTaskPaimingBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView rankView;

  @NonNull
  public final android.widget.TextView nameView;

  @NonNull
  public final android.widget.TextView scoreView;

  @NonNull
  public final android.view.View divider;

  private ItemZalreliaTaskPaimingBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView rankView, @NonNull android.widget.TextView nameView, @NonNull android.widget.TextView scoreView, @NonNull android.view.View divider) {
    this.rootView = rootView;
    this.rankView = rankView;
    this.nameView = nameView;
    this.scoreView = scoreView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZalreliaTaskPaimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZalreliaTaskPaimingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_zalrelia_task_paiming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZalreliaTaskPaimingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rankView;
      android.widget.TextView rankView = rootView.findViewById(id);
      if (rankView == null) {
        break missingId;
      }

      id = R.id.nameView;
      android.widget.TextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.scoreView;
      android.widget.TextView scoreView = rootView.findViewById(id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.divider;
      android.view.View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      return new ItemZalreliaTaskPaimingBinding((android.widget.LinearLayout) rootView, rankView, nameView, scoreView, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
