/*
 * Holds typed references to the views of the item_cpl_game_user row layout under a LinearLayout
 * root. Those views are two icons, an avatar and three DinTextView texts. inflate builds the view
 * tree unattached, optionally adds it to the parent and passes it to bind. bind looks up seven
 * child views by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. The root itself is cast rather than looked up.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.sjlsb.R;

public final class ItemCplGameUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final DinTextView nameText;

  @NonNull
  public final DinTextView scoreText;

  @NonNull
  public final DinTextView rankText;

  public ItemCplGameUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconLeft,
      @NonNull ImageView iconRight, @NonNull RoundedImageView avatar,
      @NonNull DinTextView nameText, @NonNull DinTextView scoreText,
      @NonNull DinTextView rankText, @NonNull TextView extraText, @NonNull LinearLayout rootView_) {
    this.rootView = rootView;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.avatar = avatar;
    this.nameText = nameText;
    this.scoreText = scoreText;
    this.rankText = rankText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCplGameUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets bind receive the layout root itself; adding it afterwards needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cpl_game_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCplGameUserBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the id of the missing view,
    // which getResourceName turns into the name in the message.
    missingId: {
      id = 2131296796;
      ImageView iconLeft = rootView.findViewById(id);
      if (iconLeft == null) {
        break missingId;
      }

      id = 2131296798;
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      id = 2131296803;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131298753;
      DinTextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131298763;
      DinTextView scoreText = rootView.findViewById(id);
      if (scoreText == null) {
        break missingId;
      }

      id = 2131298792;
      DinTextView rankText = rootView.findViewById(id);
      if (rankText == null) {
        break missingId;
      }

      id = 2131298891;
      TextView extraText = rootView.findViewById(id);
      if (extraText == null) {
        break missingId;
      }

      // The root is cast, not found by id, so a root of another view type throws
      // ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ItemCplGameUserBinding((LinearLayout) rootView, iconLeft, iconRight, avatar,
          nameText, scoreText, rankText, extraText, rootView_);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
