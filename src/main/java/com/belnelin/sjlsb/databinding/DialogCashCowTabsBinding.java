/*
 * Binds a dialog layout with a LinearLayout root to six required children: a VerticalBannerView, a
 * frame, two NoDoubleClickImageView views and two LinearLayout tabs. inflate creates the views,
 * and bind resolves the children one at a time in a fixed order. bind records each ID before its
 * lookup so the first null result can be reported by resource name in a NullPointerException. A
 * binding is built only when all six lookups succeed, so its fields are never null.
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

import com.taobao.library.VerticalBannerView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;

public final class DialogCashCowTabsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VerticalBannerView bannerView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final NoDoubleClickImageView imageButton;

  @NonNull
  public final NoDoubleClickImageView imageView;

  @NonNull
  public final LinearLayout leftTab;

  @NonNull
  public final LinearLayout rightTab;

  /**
   * Keeps the given references as they are; it neither looks views up nor checks them.
   */
  public DialogCashCowTabsBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalBannerView bannerView, @NonNull FrameLayout frame,
      @NonNull NoDoubleClickImageView imageButton, @NonNull NoDoubleClickImageView imageView,
      @NonNull LinearLayout leftTab, @NonNull LinearLayout rightTab) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.frame = frame;
    this.imageButton = imageButton;
    this.imageView = imageView;
    this.leftTab = leftTab;
    this.rightTab = rightTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashCowTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashCowTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so this call returns the root itself; attachToParent true
    // then adds it to parent, which must be non-null.
    View root = inflater.inflate(2131493009, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashCowTabsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = 2131296386;
      VerticalBannerView bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = 2131296675;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = 2131296784;
      NoDoubleClickImageView imageButton = rootView.findViewById(id);
      if (imageButton == null) {
        break missingId;
      }

      id = 2131296796;
      NoDoubleClickImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // leftTab and rightTab use separate IDs that both must be present; swapping them in the
      // layout would swap these fields without any error.
      id = 2131297717;
      LinearLayout leftTab = rootView.findViewById(id);
      if (leftTab == null) {
        break missingId;
      }

      id = 2131297719;
      LinearLayout rightTab = rootView.findViewById(id);
      if (rightTab == null) {
        break missingId;
      }

      return new DialogCashCowTabsBinding((LinearLayout) rootView, bannerView, frame, imageButton,
          imageView, leftTab, rightTab);
    }
    // By this point id holds the ID whose lookup returned null, since each step sets id before
    // calling findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
