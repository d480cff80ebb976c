/*
 * Fills a reward-progress screen from a CashCowModel. It observes the model's single cowLiveData
 * in registration slot 0 and turns that value's three reward amounts into two texts and a progress
 * value. setModel, the LiveData callback and invalidateAll each set a dirty bit, and
 * executeBindings takes and clears those bits under the instance lock. Any of these bits rewrites
 * the amount views, while the refresh listener, the title lines and the fixed tip are set only on
 * a full rebind. Pull-to-refresh reaches onRefreshPosition through mCallback6.
 */
package com.belnelin.sjlsb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnelin.common_dear.recyclerview.AutoPollRecyclerView;
import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;
import com.belnelin.common_dear.widget.TitleView;
import app.cpa.task.ViewBindingAdapters;
import com.belnelin.sjlsb.entity.CashCowEntity;
import com.belnelin.sjlsb.generated.callback.OnRefreshListener;
import com.belnelin.sjlsb.model.CashCowModel;

/**
 * Binds CashCowModel.cowLiveData to the reward screen. Bit 0x1 marks that LiveData, 0x2 a new
 * model and 0x4 a full rebind.
 */
public class ActivityCashCowBindingImpl extends ActivityCashCowBinding implements OnRefreshListener.PositionRefreshCallback {

    /**
     * There are no included layouts to map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor then narrows it to 0x4 through invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Shows the remaining-amount text derived from getNotGetReward.
     */
    @NonNull
    public final TextView amountText;
    // listeners
    @Nullable
    public final SwipeRefreshLayout.OnRefreshListener mCallback6;

    // view ids without bindings, mapped to their slot in the bindings array
    static {
        // These ids fill slots 7 to 27; slots 0 to 6 are the tagged views cleared in the
        // constructor, which makes 28 slots in all.
        sViewsWithIds.put(com.yj.zbsdk.R.id.ll_top, 7);
        sViewsWithIds.put(2131298202, 8);
        sViewsWithIds.put(2131296840, 9);
        sViewsWithIds.put(2131298091, 10);
        sViewsWithIds.put(2131298092, 11);
        sViewsWithIds.put(2131296800, 12);
        sViewsWithIds.put(2131296772, 13);
        sViewsWithIds.put(2131296798, 14);
        sViewsWithIds.put(2131299061, 15);
        sViewsWithIds.put(2131299072, 16);
        sViewsWithIds.put(2131298176, 17);
        sViewsWithIds.put(2131297779, 18);
        sViewsWithIds.put(2131298627, 19);
        sViewsWithIds.put(2131297786, 20);
        sViewsWithIds.put(2131298646, 21);
        sViewsWithIds.put(2131296771, 22);
        sViewsWithIds.put(2131296352, 23);
        sViewsWithIds.put(2131297706, 24);
        sViewsWithIds.put(2131296770, 25);
        sViewsWithIds.put(2131299030, 26);
        sViewsWithIds.put(2131297719, 27);
    }

    /**
     * Fills a 28-entry bindings array in one walk of the view tree.
     */
    public ActivityCashCowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    public ActivityCashCowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: the cowLiveData registration in slot 0.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[23]
            , (ImageView) bindings[25]
            , (ImageView) bindings[22]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[12]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[24]
            , (FrameLayout) bindings[27]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[7]
            , (ProgressBar) bindings[5]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[11]
            , (CustomRecyclerView) bindings[17]
            , (AutoPollRecyclerView) bindings[8]
            , (SwipeRefreshLayout) bindings[1]
            , (NoDoubleClickTextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[2]
            , (TitleView) bindings[26]
            , (View) bindings[15]
            , (View) bindings[16]
            );
        // Clears the binding tags on the seven tagged views in slots 0 to 6.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText = (TextView) bindings[6];
        this.amountText.setTag(null);
        this.gradProgress.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWithdrawTip.setTag(null);
        this.tvWithdrawalAmount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnRefreshListener(this, 1);
        // Sets 0x4 and schedules the first pass. With no model yet, that pass shows zero amounts
        // and a progress of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x4 is inside the 0x7 mask and
                // also triggers the one-time section.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is taken; any other id returns false.
        if (13 == variableId) {
            setModel((CashCowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CashCowModel Model) {
        // The model is stored before the bit is set, so the coming pass reads it. Bit 0x2 makes
        // that pass re-register and re-read cowLiveData.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onCashCowChange((MutableLiveData<CashCowEntity>) object, fieldId);
        }
        return false;
    }
    public final boolean onCashCowChange(MutableLiveData<CashCowEntity> ModelCashCowLiveData, int fieldId) {
        // Only fieldId 0 counts as a change of the whole value. It sets 0x1 and returns true so a
        // rebind follows.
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
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a change during this pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CashCowModel model = mModel;
        // Any of the three bits (LiveData, model or full rebind) recomputes all of the amounts.
        long modelDirty = dirtyFlags & 0x7L;
        int i100 = 0;
        String alreadyGetRewardText;
        String notGetRewardText;

        if (modelDirty != 0) {
            LiveData<CashCowEntity> modelCashCowLiveData = (model != null) ? model.cowLiveData : null;
            // Moves the observer to the current model's LiveData, or removes it for a null model.
            updateLiveDataRegistration(0, modelCashCowLiveData);
            CashCowEntity modelCashCowLiveDataGetValue = (modelCashCowLiveData != null) ? modelCashCowLiveData.getValue() : null;
            float modelCashCowLiveDataGetValueAlreadyGetReward = 0f;
            float modelCashCowLiveDataGetValueNotGetReward;
            float modelCashCowLiveDataGetValueTotalRweard;
            // A null entity leaves all three amounts at 0.
            if (modelCashCowLiveDataGetValue != null) {
                modelCashCowLiveDataGetValueAlreadyGetReward = modelCashCowLiveDataGetValue.getAlreadyGetReward();
                modelCashCowLiveDataGetValueNotGetReward = modelCashCowLiveDataGetValue.getNotGetReward();
                modelCashCowLiveDataGetValueTotalRweard = modelCashCowLiveDataGetValue.getTotalRweard();
            } else {
                modelCashCowLiveDataGetValueTotalRweard = 0f;
                modelCashCowLiveDataGetValueNotGetReward = 0f;
            }
            // String concatenation prints each float as Java formats it, for example 1.5f as
            // "1.5", followed by a fixed suffix; the second text also gets a fixed prefix.
            alreadyGetRewardText = modelCashCowLiveDataGetValueAlreadyGetReward + "\u5143";
            notGetRewardText = "\u4ec5\u5dee" + modelCashCowLiveDataGetValueNotGetReward + "\u5143";
            // share of the total reward already collected, in percent
            i100 = Math.round(modelCashCowLiveDataGetValueAlreadyGetReward / modelCashCowLiveDataGetValueTotalRweard * 100f);
        } else {
            notGetRewardText = null;
            alreadyGetRewardText = null;
        }

        // The three amount views are written together on any model-related bit. Example: already
        // 1.5 and total 2 give 1.5 / 2 * 100 = 75, so the progress is 75. With both amounts at 0,
        // the division gives NaN and Math.round returns 0.
        if (modelDirty != 0) {
            TextViewBindingAdapter.setText(this.amountText, notGetRewardText);
            this.gradProgress.setProgress(i100);
            TextViewBindingAdapter.setText(this.tvWithdrawalAmount, alreadyGetRewardText);
        }
        // Only a full rebind attaches the refresh listener, calls bindLine on tvTitle with 2 and
        // writes the fixed tip text, since none of these depend on the model.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapters.bindRefresh(this.refreshLayout, mCallback6, null);
            ViewBindingAdapters.bindLine(this.tvTitle, 2);
            TextViewBindingAdapter.setText(this.tvWithdrawTip,
                    "\u6ee12\u5143\u5373\u53ef\u63d0\u73b0\uff0c\u98864\u6b21\u7ea2\u5305\u5fc5\u6ee12\u5143");
        }
    }

    /**
     * Reached through mCallback6 (id 1) on pull-to-refresh. It calls setLoading(false) on the
     * model that is current at that moment and does nothing when there is no model.
     */
    @Override
    public final void onRefreshPosition(int callbackArg_0) {
            CashCowModel model = mModel;
        if (model != null) {
            model.setLoading(false);
        }
    }
}
