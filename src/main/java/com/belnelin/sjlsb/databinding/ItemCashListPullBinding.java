/*
 * Holds typed references to the views of the item_cash_list_pull layout, whose root is a
 * LinearLayout, found by plain id lookup instead of data binding. inflate creates the view tree
 * and hands it to bind. bind looks up each required child view and throws a NullPointerException
 * naming the first id it cannot find.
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
import com.belnelin.sjlsb.R;

public final class ItemCashListPullBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  public ItemCashListPullBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView image,
      @NonNull TextView extraText, @NonNull TextView primaryText,
      @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.image = image;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashListPullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets bind receive the layout root itself; adding it to
    // the parent afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cash_list_pull, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashListPullBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it still holds the id of the view that
    // was not found, and getResourceName turns it into the name used in the message.
    missingId: {
      id = 2131296835;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = 2131298574;
      TextView extraText = rootView.findViewById(id);
      if (extraText == null) {
        break missingId;
      }

      id = 2131298708;
      TextView primaryText = rootView.findViewById(id);
      if (primaryText == null) {
        break missingId;
      }

      id = 2131298763;
      TextView secondaryText = rootView.findViewById(id);
      if (secondaryText == null) {
        break missingId;
      }

      return new ItemCashListPullBinding((LinearLayout) rootView, image, extraText, primaryText,
          secondaryText);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
