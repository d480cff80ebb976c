/*
 * Wraps the widget_title layout, a title bar rooted at a LinearLayout, in a view-binding object
 * that exposes its child views as final fields. inflate builds the view tree and hands it to bind.
 * bind looks up each required child by id, binds the nested include_line layout through
 * IncludeLineBinding, and passes everything to the constructor. bind fails fast with a
 * NullPointerException naming the first missing id, so a layout edit that drops or renames a view
 * shows up on first use.
 */
package com.belnelin.common_dear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.common_dear.R;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public final class WidgetTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCha;

  @NonNull
  public final NoDoubleClickImageView imgRight;

  /**
   * Holds the binding of the included line layout rather than a raw view, so that layout's
   * children are reached through this object.
   */
  @NonNull
  public final IncludeLineBinding includeLine;

  /**
   * Same view object as rootView, because bind fills both from the root.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final NoDoubleClickTextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NoDoubleClickLinearLayout vBack;

  @NonNull
  public final NoDoubleClickLinearLayout vCha;

  public WidgetTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgCha, @NonNull NoDoubleClickImageView imgRight,
      @NonNull IncludeLineBinding includeLine, @NonNull LinearLayout layout,
      @NonNull NoDoubleClickTextView tvRight, @NonNull TextView tvTitle,
      @NonNull NoDoubleClickLinearLayout vBack, @NonNull NoDoubleClickLinearLayout vCha) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgCha = imgCha;
    this.imgRight = imgRight;
    this.includeLine = includeLine;
    this.layout = layout;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vBack = vBack;
    this.vCha = vCha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the new root is returned instead of the parent; it is
    // then added by hand, so passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTitleBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so when any lookup breaks out of the labelled block
    // the message names the view that was missing.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_cha;
      ImageView imgCha = rootView.findViewById(id);
      if (imgCha == null) {
        break missingId;
      }

      id = R.id.img_right;
      NoDoubleClickImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.include_line;
      View includeLine = rootView.findViewById(id);
      if (includeLine == null) {
        break missingId;
      }
      IncludeLineBinding binding_includeLine = IncludeLineBinding.bind(includeLine);

      // The root itself is cast, so the layout's top-level element has to be a LinearLayout or
      // this throws ClassCastException.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_right;
      NoDoubleClickTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_back;
      NoDoubleClickLinearLayout vBack = rootView.findViewById(id);
      if (vBack == null) {
        break missingId;
      }

      id = R.id.v_cha;
      NoDoubleClickLinearLayout vCha = rootView.findViewById(id);
      if (vCha == null) {
        break missingId;
      }

      return new WidgetTitleBinding((LinearLayout) rootView, imgBack, imgCha, imgRight,
          binding_includeLine, layout, tvRight, tvTitle, vBack, vCha);
    }
    // getResourceName turns the int id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
