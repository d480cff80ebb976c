/*
 * View binding for a dialog holding a list and two NoDoubleClickTextView views. inflate loads the
 * layout and hands the root to bind, which looks up seven child views by id in a fixed order. bind
 * throws with the resource name of the first one missing. The content layout and the two tip text
 * views must be present, but the constructor does not store them.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yj.zbsdk.R;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public final class DialogAbandonTaskReasonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NoDoubleClickTextView firstTextView;

  @NonNull
  public final NoDoubleClickTextView secondTextView;

  public DialogAbandonTaskReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout frameLayout,
      @NonNull RecyclerView recyclerView, @NonNull NoDoubleClickTextView firstTextView,
      @NonNull NoDoubleClickTextView secondTextView, @NonNull TextView tvTip,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAbandonTaskReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAbandonTaskReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root that parent's layout parameters, while false keeps the
    // inflated view as the result. A true attachToParent therefore needs a non-null parent to add
    // it to.
    View root = inflater.inflate(2131492994, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only after the root may already
    // be in the parent.
    return bind(root);
  }

  @NonNull
  public static DialogAbandonTaskReasonBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the message after the block names the view that stopped
    // the search.
    int id;
    missingId: {
      id = 2131296567;
      // Lookups run in this order, so when several views are missing only the first one is
      // reported.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131296678;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131298191;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131298529;
      NoDoubleClickTextView firstTextView = (NoDoubleClickTextView) rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131298557;
      NoDoubleClickTextView secondTextView = (NoDoubleClickTextView) rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      // This lookup uses a named resource id, while the others use numeric ids; both are found the
      // same way.
      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = 2131298914;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails with
      // ClassCastException rather than the missing-view error.
      return new DialogAbandonTaskReasonBinding((ConstraintLayout) rootView, contentLayout,
          frameLayout, recyclerView, firstTextView, secondTextView, tvTip, tvTips);
    }
    // The exception type is NullPointerException whichever view is missing; only its message tells
    // the views apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
