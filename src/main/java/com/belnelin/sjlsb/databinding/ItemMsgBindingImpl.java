/*
 * Binds one MsgEntity to a message row made of an icon, a title, a time, the content text and a
 * divider view. setMsg and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, and rewrites every view from
 * the current entity when bit 0x1 or 0x2 was set.
 */
package com.belnelin.sjlsb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cpa.task.ViewBindingAdapters;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.sjlsb.mine.entity.MsgEntity;

public class ItemMsgBindingImpl extends ItemMsgBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // dirty flag
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final NoDoubleClickLinearLayout mboundView0;
  @NonNull
  public final ImageView mboundView1;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView time;
  @NonNull
  public final View mboundView4;
  @NonNull
  public final TextView content;

  /**
   * mapBindings collects the layout's six tagged views into an array, and the other constructor
   * reads that array by fixed index.
   */
  public ItemMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ItemMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (NoDoubleClickLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.title = (TextView) bindings[2];
    this.title.setTag(null);
    this.time = (TextView) bindings[3];
    this.time.setTag(null);
    this.mboundView4 = (View) bindings[4];
    this.mboundView4.setTag(null);
    this.content = (TextView) bindings[5];
    this.content.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first binding pass fills all views, even if setMsg is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 8 is handled here; any other id returns false, which tells the caller the
    // variable is not part of this layout.
    if (8 == variableId) {
      setMsg((MsgEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMsg(@Nullable MsgEntity Msg) {
    this.mMsg = Msg;
    synchronized(this) {
      // Bit 0x1 records that the entity changed; ORing it in keeps a pending 0x2 full
      // invalidation.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // The flags are copied and reset inside one lock, so a setMsg that arrives during binding sets
    // fresh bits and starts another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MsgEntity msg = mMsg;
    long msgChanged = dirtyFlags & 0x3L;
    String msgTitle = null;
    int iconRes = 0;
    String msgCreateTime;
    String msgContent;
    int dividerVisibility;
    if (msgChanged != 0) {
      int msgType;
      int msgStatus;
      // A null entity binds as type 0 and status 0, which gives the second icon resource, a
      // visible divider and null texts.
      if (msg != null) {
        msgType = msg.type;
        msgCreateTime = msg.createTime;
        msgStatus = msg.status;
        msgTitle = msg.title;
        msgContent = msg.content;
      } else {
        msgContent = null;
        msgCreateTime = null;
        msgTitle = null;
        msgType = 0;
        msgStatus = 0;
      }
      boolean isTypeOne = msgType == 1;
      boolean isStatusZero = msgStatus == 0;
      if (msgChanged != 0) {
        // These higher bits change only the local copy and never reach mDirtyFlags, so they do not
        // affect the 0x3 tests.
        dirtyFlags |= isTypeOne ? 0x8L : 0x4L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= isStatusZero ? 0x20L : 0x10L;
      }
      // the icon depends on the message type, the divider is only shown for status 0
      iconRes = isTypeOne ? 2131624516 : 2131624517;
      // For example, type 1 with status 2 gives the first icon resource and an INVISIBLE divider,
      // which still takes up its space.
      dividerVisibility = isStatusZero ? View.VISIBLE : View.INVISIBLE;
    } else {
      msgContent = null;
      msgCreateTime = null;
      dividerVisibility = 0;
    }
    // This is the same mask as msgChanged, so the views are written only when the branch above has
    // loaded fresh values.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapters.bindSrc(mboundView1, iconRes);
      TextViewBindingAdapter.setText(title, msgTitle);
      TextViewBindingAdapter.setText(time, msgCreateTime);
      mboundView4.setVisibility(dividerVisibility);
      TextViewBindingAdapter.setText(content, msgContent);
    }
  }
}
