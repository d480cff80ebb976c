/*
 * Binds a dialog layout with a FrameLayout root, an image, five NoDoubleClickTextView children and
 * one plain TextView. inflate parses the layout, optionally attaches it to a parent and delegates
 * to bind. bind resolves the seven children by id and builds the binding, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public final class DialogAgreeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NoDoubleClickTextView clickText1;

  @NonNull
  public final NoDoubleClickTextView clickText2;

  @NonNull
  public final NoDoubleClickTextView clickText3;

  @NonNull
  public final NoDoubleClickTextView clickText4;

  /**
   * The only child of plain TextView type, sitting between the fourth and fifth clickable texts in
   * both the constructor order and the lookup order.
   */
  @NonNull
  public final TextView plainText;

  @NonNull
  public final NoDoubleClickTextView clickText5;

  public DialogAgreeBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull NoDoubleClickTextView clickText1, @NonNull NoDoubleClickTextView clickText2,
      @NonNull NoDoubleClickTextView clickText3, @NonNull NoDoubleClickTextView clickText4,
      @NonNull TextView plainText, @NonNull NoDoubleClickTextView clickText5) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.clickText1 = clickText1;
    this.clickText2 = clickText2;
    this.clickText3 = clickText3;
    this.clickText4 = clickText4;
    this.plainText = plainText;
    this.clickText5 = clickText5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the returned view is the layout root. When attachToParent is
    // true the root is added afterwards, which needs parent to be non-null.
    View root = inflater.inflate(2131492998, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Locals text1 to text6 map in order onto clickText1 to clickText4, plainText and
      // clickText5. The constructor call relies on that positional order, so swapping two
      // arguments of the same type would compile and wire the wrong views.
      id = 2131296784;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131298549;
      NoDoubleClickTextView text1 = (NoDoubleClickTextView) rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131298627;
      NoDoubleClickTextView text2 = (NoDoubleClickTextView) rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = 2131298644;
      NoDoubleClickTextView text3 = (NoDoubleClickTextView) rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = 2131298761;
      NoDoubleClickTextView text4 = (NoDoubleClickTextView) rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = 2131298784;
      TextView text5 = (TextView) rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = 2131298958;
      NoDoubleClickTextView text6 = (NoDoubleClickTextView) rootView.findViewById(id);
      if (text6 == null) {
        break missingId;
      }

      return new DialogAgreeBinding((FrameLayout) rootView, imageView, text1, text2, text3, text4,
          text5, text6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
