/*
 * Binds a dialog layout whose LinearLayout root holds a VerticalBannerView from an external
 * library, a FrameLayout, three LinearLayouts and five TextViews. inflate parses the layout and
 * forwards its root to bind, attaching it to a parent first when asked. bind resolves all ten
 * children by id in a fixed order and throws a NullPointerException with the resource name of the
 * first one missing. Otherwise it passes them with the root to the constructor, which stores each
 * in a final field.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taobao.library.VerticalBannerView;

public final class DialogCashCowBackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the library's VerticalBannerView, so the layout must declare that class or a subclass
   * at this id, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final VerticalBannerView bannerView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayoutA;

  @NonNull
  public final LinearLayout linearLayoutB;

  @NonNull
  public final LinearLayout linearLayoutC;

  @NonNull
  public final TextView textViewA;

  @NonNull
  public final TextView textViewB;

  @NonNull
  public final TextView textViewC;

  @NonNull
  public final TextView textViewD;

  @NonNull
  public final TextView textViewE;

  public DialogCashCowBackBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalBannerView bannerView, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout linearLayoutA, @NonNull LinearLayout linearLayoutB,
      @NonNull LinearLayout linearLayoutC, @NonNull TextView textViewA,
      @NonNull TextView textViewB, @NonNull TextView textViewC, @NonNull TextView textViewD,
      @NonNull TextView textViewE) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.frameLayout = frameLayout;
    this.linearLayoutA = linearLayoutA;
    this.linearLayoutB = linearLayoutB;
    this.linearLayoutC = linearLayoutC;
    this.textViewA = textViewA;
    this.textViewB = textViewB;
    this.textViewC = textViewC;
    this.textViewD = textViewD;
    this.textViewE = textViewE;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashCowBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashCowBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so bind receives the layout root itself. With attachToParent
    // true and a null parent, addView throws.
    View root = inflater.inflate(2131493004, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashCowBackBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup stops at the first null. If the banner is present but the frame and a text view are
      // both missing, the error names the frame's id and the text views are never searched.
      id = 2131296386;
      VerticalBannerView bannerView = (VerticalBannerView) rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = 2131296675;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131297717;
      LinearLayout linearLayoutA = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutA == null) {
        break missingId;
      }

      id = 2131297833;
      LinearLayout linearLayoutB = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutB == null) {
        break missingId;
      }

      id = 2131297906;
      LinearLayout linearLayoutC = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutC == null) {
        break missingId;
      }

      id = 2131298529;
      TextView textViewA = (TextView) rootView.findViewById(id);
      if (textViewA == null) {
        break missingId;
      }

      id = 2131298642;
      TextView textViewB = (TextView) rootView.findViewById(id);
      if (textViewB == null) {
        break missingId;
      }

      id = 2131298650;
      TextView textViewC = (TextView) rootView.findViewById(id);
      if (textViewC == null) {
        break missingId;
      }

      id = 2131298688;
      TextView textViewD = (TextView) rootView.findViewById(id);
      if (textViewD == null) {
        break missingId;
      }

      id = 2131298690;
      TextView textViewE = (TextView) rootView.findViewById(id);
      if (textViewE == null) {
        break missingId;
      }

      // Arguments follow the field order. The five TextViews and the three LinearLayouts share
      // types, so swapping two of them would still compile and bind the wrong views.
      return new DialogCashCowBackBinding((LinearLayout) rootView, bannerView, frameLayout,
          linearLayoutA, linearLayoutB, linearLayoutC, textViewA, textViewB, textViewC, textViewD,
          textViewE);
    }
    // getResourceName yields a name in package:type/entry form, so the message shows a readable id
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
