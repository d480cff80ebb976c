/*
 * Turns the four bound variables into view state for a layout with an included card-money binding.
 * Each setter stores its value, sets its own bit in mDirtyFlags, notifies observers and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and updates only the
 * views whose bits are set. The amount fills mboundView1 as text prefixed with a plus sign, the
 * click listener goes to mboundView2 and mboundView5, the cancel listener goes to mboundView3, and
 * the threshold shows or hides mboundView4. The included binding is invalidated, checked and
 * executed along with this one.
 */
package com.belnelin.sjlsb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belnelin.sjlsb.R;

import app.util.StringUtils;

public class DialogDetailCplGetRewardBindingImpl extends DialogDetailCplGetRewardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots; the include_card_money layout, placed inside the view at slot 4, is
        // bound into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(4, 
            new String[] {"include_card_money"},
            new int[] {6},
            new int[] {R.layout.include_card_money});
        // Views with ids but no bound expressions: rl_top goes to slot 7 and tv_hint to slot 8,
        // and both are passed to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 7);
        sViewsWithIds.put(R.id.tv_hint, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickTextView mboundView2;
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickTextView mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickImageView mboundView5;

    public DialogDetailCplGetRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 9-slot array that the other
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogDetailCplGetRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is cardMoney, whose changes arrive
        // through onFieldChange.
        super(bindingComponent, root, 1
            , (com.belnelin.sjlsb.databinding.IncludeCardMoneyBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Registers cardMoney as contained in this binding, so the two rebind together.
        setContainedBinding(this.cardMoney);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view's tag, which carried the binding marker used while mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.belnelin.common_dear.widget.NoDoubleClickTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.belnelin.common_dear.widget.NoDoubleClickTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.belnelin.common_dear.widget.NoDoubleClickImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x20 is set, yet every check in executeBindings includes it (0x28,
                // 0x24, 0x22, 0x30), so the next pass refreshes all views.
                mDirtyFlags = 0x20L;
        }
        cardMoney.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (cardMoney.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        cardMoney.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id recognized here is the one the matching setter passes to notifyPropertyChanged;
        // an unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (38 == variableId) {
            setCancelClickListener((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (26 == variableId) {
            // Casting the Object to float unboxes it, so null throws NullPointerException and a
            // non-Float value throws ClassCastException.
            setAmount((float) variable);
        }
        else if (3 == variableId) {
            setThreshold((float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAmount(float Amount) {
        this.mAmount = Amount;
        // Flag 0x8 marks amount; the lock keeps this read-modify-write from racing
        // executeBindings, which clears the flags under the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setCancelClickListener(@Nullable android.view.View.OnClickListener CancelClickListener) {
        this.mCancelClickListener = CancelClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setThreshold(float Threshold) {
        this.mThreshold = Threshold;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardMoney((com.belnelin.sjlsb.databinding.IncludeCardMoneyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCardMoney(com.belnelin.sjlsb.databinding.IncludeCardMoneyBinding CardMoney, int fieldId) {
        // Only field 0 of the included binding is acted on; it sets flag 0x1 and returns true so
        // the change counts and a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter running during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so every view updated in this pass uses the same
        // value.
        android.view.View.OnClickListener cancelClickListener = mCancelClickListener;
        android.view.View.OnClickListener clickListener = mClickListener;
        float amount = mAmount;
        java.lang.String amountMtdFormatString = null;
        float threshold = mThreshold;
        boolean thresholdInt1 = false;
        int thresholdInt1Int01Int0 = 0;

        // 0x28 means the amount changed or everything was invalidated; for example, setAmount
        // alone leaves 0x8, which matches, while setThreshold alone leaves 0x10, which does not,
        // so the text is not reformatted.
        if ((dirtyFlags & 0x28L) != 0) {
            // read java.lang.String.format("+%s", StringUtils.formatMoney(amount, 2))
            amountMtdFormatString = java.lang.String.format("+%s", StringUtils.formatMoney(amount, 2));
        }
        // A threshold above zero yields 0, View.VISIBLE; zero, a negative value or NaN yields 8,
        // View.GONE. For example, 0.5 shows mboundView4 and 0 hides it.
        if ((dirtyFlags & 0x30L) != 0) {
            // read threshold > 0   
            thresholdInt1 = (threshold > 0);
            if((dirtyFlags & 0x30L) != 0) {
                if(thresholdInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read threshold > 0 ? 0 : 8
            thresholdInt1Int01Int0 = ((thresholdInt1) ? (0) : (8));
        }

        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, amountMtdFormatString);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView2.setOnClickListener(clickListener);
            this.mboundView5.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView3.setOnClickListener(cancelClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView4.setVisibility(thresholdInt1Int01Int0);
        }
        // Runs after this binding's own views are updated, flushing any pending work in the
        // included card-money binding.
        executeBindingsOn(cardMoney);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardMoney
        flag 1 (0x2L): cancelClickListener
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): amount
        flag 4 (0x10L): threshold
        flag 5 (0x20L): null
        flag 6 (0x40L): threshold > 0 is false
        flag 7 (0x80L): threshold > 0 is true
    flag mapping end*/
}
