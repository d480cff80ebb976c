/*
 * Binds a dialog layout with a LinearLayout root and nine required children, among them a close
 * image, a RecyclerView and several text views. inflate parses the layout and forwards its root to
 * bind. bind checks every child by id, in order, and throws a NullPointerException carrying the
 * first missing id's resource name, so a layout edit that drops any of the nine breaks binding. On
 * success the constructor receives the root along with every view that was looked up.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yj.zbsdk.R;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public final class DialogAddCalendarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final NoDoubleClickImageView closeImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final NoDoubleClickTextView clickableText;

  public DialogAddCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull NoDoubleClickImageView closeImage,
      @NonNull ImageView headerImage, @NonNull ImageView imageView18,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView,
      @NonNull NoDoubleClickTextView clickableText, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.closeImage = closeImage;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.clickableText = clickableText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws a NullPointerException. With
    // false, the parent may be null and only helps size the root.
    View root = inflater.inflate(2131492997, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCalendarBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = 2131296562;
      // findViewById searches the root and all its descendants, so a matching id anywhere in the
      // tree satisfies the check, not just among direct children.
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131296784;
      NoDoubleClickImageView closeImage = (NoDoubleClickImageView) rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = 2131296819;
      ImageView headerImage = (ImageView) rootView.findViewById(id);
      if (headerImage == null) {
        break missingId;
      }

      id = 2131297038;
      ImageView imageView18 = (ImageView) rootView.findViewById(id);
      if (imageView18 == null) {
        break missingId;
      }

      id = 2131298340;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131298606;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = 2131298627;
      NoDoubleClickTextView clickableText = (NoDoubleClickTextView) rootView.findViewById(id);
      if (clickableText == null) {
        break missingId;
      }

      // The tip view's id is read from the imported library's R class instead of a literal. The
      // lookup still searches this layout's tree and fails the same way if nothing there carries
      // that id.
      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = 2131298914;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a root of another type ends bind with
      // ClassCastException rather than the missing-view error.
      return new DialogAddCalendarBinding((LinearLayout) rootView, frameLayout, closeImage,
          headerImage, imageView18, recyclerView, textView, clickableText, tvTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
