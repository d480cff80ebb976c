/*
 * Holds typed references to a dialog with a LinearLayout root: a frame, an image and two text
 * views of the NoDoubleClick widget types. Both inflate overloads inflate the layout unattached,
 * optionally add it to the parent, and pass the root to bind. bind finds the four children by id
 * in order and either builds the holder or throws naming the first id that is absent.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public final class DialogTotalDiscipleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final NoDoubleClickImageView imageView;

  @NonNull
  public final NoDoubleClickTextView primaryText;

  @NonNull
  public final NoDoubleClickTextView secondaryText;

  /**
   * Normally reached through bind, which only calls it after confirming that none of the four
   * child views is null.
   */
  public DialogTotalDiscipleBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout frameLayout, @NonNull NoDoubleClickImageView imageView,
      @NonNull NoDoubleClickTextView primaryText, @NonNull NoDoubleClickTextView secondaryText) {
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogTotalDiscipleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTotalDiscipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root rather than the parent. Both bind and
    // getRoot depend on that.
    View root = inflater.inflate(2131493076, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTotalDiscipleBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it pointing at the view that was not
    // found.
    missingId: {
      id = 2131296562;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131296784;
      NoDoubleClickImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131298715;
      NoDoubleClickTextView primaryText = rootView.findViewById(id);
      if (primaryText == null) {
        break missingId;
      }

      id = 2131298982;
      NoDoubleClickTextView secondaryText = rootView.findViewById(id);
      if (secondaryText == null) {
        break missingId;
      }

      // The root itself is cast, not searched for. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogTotalDiscipleBinding((LinearLayout) rootView, frameLayout, imageView,
          primaryText, secondaryText);
    }
    // getResourceName converts the numeric id into the resource name shown in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
