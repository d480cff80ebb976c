/*
 * Binds the phone entry block of the task detail. The whole block is shown only for an entity
 * whose accountType is 2. Within it, the phone field, its hint and two tappable text views change
 * according to whether the entity already carries a phone. The setters use bits 0x1 (entity), 0x2
 * (phone listener) and 0x4 (tips listener), and 0x8 is invalidate-all. executeBindings derives the
 * account-type flag first, reads phone and addFeildTips only on the branches that need them, then
 * writes each view group under its mask.
 */
package com.belnelin.sjlsb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnelin.common_dear.widget.NoDoubleClickTextView;
import com.belnelin.sjlsb.entity.TaskEntity;

import app.util.StringUtils;

public class IncludeTaskDetailCplPhoneBindingImpl extends IncludeTaskDetailCplPhoneBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public IncludeTaskDetailCplPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all filled from layout tags, because there is no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IncludeTaskDetailCplPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (NoDoubleClickTextView) bindings[2]
            , (NoDoubleClickTextView) bindings[3]
            );
        this.phoneInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneTipsView.setTag(null);
        this.phoneHintView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and is part of every view mask in executeBindings.
                mDirtyFlags = 0x8L;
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
        // Ids 8, 30 and 34 select the three setters, and any other id returns false.
        if (8 == variableId) {
            setTaskEntity((TaskEntity) variable);
        }
        else if (30 == variableId) {
            setOnPhoneClickListener((View.OnClickListener) variable);
        }
        else if (34 == variableId) {
            setOnTipsClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTaskEntity(@Nullable TaskEntity taskEntity) {
        this.taskEntity = taskEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setOnPhoneClickListener(@Nullable View.OnClickListener onPhoneClickListener) {
        this.onPhoneClickListener = onPhoneClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setOnTipsClickListener(@Nullable View.OnClickListener onTipsClickListener) {
        this.onTipsClickListener = onTipsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskEntity taskEntity = this.taskEntity;
        View.OnClickListener onPhoneClickListener = this.onPhoneClickListener;
        View.OnClickListener onTipsClickListener = this.onTipsClickListener;
        boolean taskEntityAccountType2 = false;
        int accountTypeGONEVISIBLE = 0;

        // 0x9 is entity or invalidate-all, the only bits on which the account type and phone state
        // are recomputed.
        if ((dirtyFlags & 0x9L) != 0) {

                // read taskEntity.accountType == 2
                taskEntityAccountType2 = (taskEntity != null ? taskEntity.accountType : 0) == 2;
                // On the accountType 2 branch this sets 0x200, 0x2000 and 0x20000. Those bits gate
                // reading the phone, its blank check and addFeildTips below, so none of them is
                // read for other account types.
                if((dirtyFlags & 0x9L) != 0) {
                    if(taskEntityAccountType2) {
                            dirtyFlags |= 0x200L;
                                                dirtyFlags |= 0x2000L;
                                                dirtyFlags |= 0x8000L;
                                                dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                                                dirtyFlags |= 0x1000L;
                                                dirtyFlags |= 0x4000L;
                                                dirtyFlags |= 0x10000L;
                    }
                }

                // read (taskEntityAccountType2) ? (0) : (8)
                accountTypeGONEVISIBLE = ((taskEntityAccountType2) ? (0) : (8));
        }
        // read taskEntity.addFeildTips
        String taskEntityAddFeildTips = (dirtyFlags & 0x20000L) != 0 && taskEntity != null ? taskEntity.addFeildTips : null;
        String taskEntityPhone = null;
        boolean typePhone = false;
        // The phone is read when 0x2200 matches, and its blank check runs only under 0x2000. For
        // other account types, typePhone therefore stays false.
        if ((dirtyFlags & 0x2200L) != 0) {

                if (taskEntity != null) {
                    // read taskEntity.phone
                    taskEntityPhone = taskEntity.phone;
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                    // read StringUtils.isNotBlank(taskEntityPhone)
                    typePhone = StringUtils.isNotBlank(taskEntityPhone);
                }
        }
        String phoneText = null;
        String phoneHint = null;
        int phoneTipsVisibility = 0;
        boolean phoneInputClickable = false;
        int phoneHintVisibility = 0;
        // Worked cases: accountType 2 with a phone gives text = phone, hint = addFeildTips, tips
        // view 8, input not clickable and hint view 0. accountType 2 with a blank phone gives tips
        // view 0, a clickable input and hint view 8. Any other accountType, including a null
        // entity read as 0, clears the text to "", uses the fixed hint and hides the block.
        if ((dirtyFlags & 0x9L) != 0) {

                phoneText = taskEntityAccountType2 ? taskEntityPhone : "";
                if (!taskEntityAccountType2) {
                    typePhone = false;
                }
                phoneHint = taskEntityAccountType2 ? taskEntityAddFeildTips : "\u624b\u673a\u53f7";
            if((dirtyFlags & 0x9L) != 0) {
                if(typePhone) {
                        dirtyFlags |= 0x20L;
                                                dirtyFlags |= 0x80L;
                                                dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                                                dirtyFlags |= 0x40L;
                                                dirtyFlags |= 0x400L;
                }
            }

                // a phone already given can not be edited
                phoneTipsVisibility = typePhone ? 8 : 0;
                phoneInputClickable = !typePhone;
                phoneHintVisibility = typePhone ? 0 : 8;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.phoneInput.setClickable(phoneInputClickable);
            this.phoneInput.setHint(phoneHint);
            TextViewBindingAdapter.setText(this.phoneInput, phoneText);
            // rootLayout is 0 (View.VISIBLE) for accountType 2 and 8 (View.GONE) otherwise. A GONE
            // parent hides every child regardless of the child's own visibility.
            this.rootLayout.setVisibility(accountTypeGONEVISIBLE);
            this.phoneTipsView.setVisibility(phoneTipsVisibility);
            this.phoneHintView.setVisibility(phoneHintVisibility);
        }
        // 0xa is phone listener or invalidate-all, and onPhoneClickListener is attached to
        // phoneTipsView.
        if ((dirtyFlags & 0xaL) != 0) {
            this.phoneTipsView.setOnClickListener(onPhoneClickListener);
        }
        // 0xc is tips listener or invalidate-all, and onTipsClickListener is attached to
        // phoneHintView.
        if ((dirtyFlags & 0xcL) != 0) {
            this.phoneHintView.setOnClickListener(onTipsClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
