/*
 * Abstract data-binding base for the unlock-video dialog. It holds a frame, a button, an image and
 * a text view of the NoDoubleClick widget types. DialogUnlockVideoBindingImpl fills these fields
 * through the constructor from its bindings array, and the inflate overloads let the data binding
 * library create that concrete instance.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.NoDoubleClickButton;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public abstract class DialogUnlockVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final NoDoubleClickButton closeButton;

  @NonNull
  public final NoDoubleClickImageView closeImage;

  @NonNull
  public final NoDoubleClickTextView messageText;

  public DialogUnlockVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, NoDoubleClickButton unlockButton,
      NoDoubleClickImageView closeImage, NoDoubleClickTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    // The button argument is stored in the field named closeButton.
    this.closeButton = unlockButton;
    this.closeImage = closeImage;
    this.messageText = messageText;
  }

  @NonNull
  public static DialogUnlockVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component from DataBindingUtil, which is null unless one
    // has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnlockVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and unattached. inflateInternal looks up the binding class for this
    // layout and returns it typed as this base class.
    return ViewDataBinding.<DialogUnlockVideoBinding>inflateInternal(inflater, 2131493079, null, false, bindingComponent);
  }
}
