/*
 * Connects a CashModel to the cash screen's views. Six LiveData fields of the model are observed
 * through registration slots 0–5, and a change to any of them, a new model or a full invalidation
 * each sets its own bit in mDirtyFlags. executeBindings takes and clears those bits, re-reads only
 * the dirty LiveData values, derives visibility and display strings from them, and writes only to
 * the views whose inputs changed. Swipe-to-refresh is wired once per full rebind through
 * mCallback1, whose callback reaches onRefreshPosition and the current model. Dirty bits are read
 * and written under the instance lock, so changes that arrive during a pass are kept for the next
 * one.
 */
package com.belnelin.sjlsb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

import com.youth.banner.Banner;
import app.util.StringUtils;
import com.belnelin.common_dear.bean.AccountEntity;
import com.belnelin.common_dear.bean.BannerEntity;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;
import com.belnelin.common_dear.widget.TitleView;
import app.cpa.task.ViewBindingAdapters;
import com.belnelin.sjlsb.cash.entity.CashChoiseEntity;
import com.belnelin.sjlsb.cash.model.CashModel;
import com.belnelin.sjlsb.generated.callback.OnRefreshListener;

import java.util.List;

public class ActivityCashBindingImpl extends ActivityCashBinding implements OnRefreshListener.PositionRefreshCallback {

    /**
     * There are no included layouts, so mapBindings is given null and looks for no nested
     * bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots in the bindings array for views found by id rather than by
     * binding tag; the static block below fills it before any instance exists.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit set of pending work: 0x1 to 0x20 for the six observed LiveData fields in slot order,
     * 0x40 for a new model and 0x80 for a full rebind. It starts with every bit set, and the
     * constructor replaces that with 0x80 through invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Bound to the model's moreCashTip text in executeBindings.
     */
    @NonNull
    public final TextView statusText;
    // listeners
    @Nullable
    public final SwipeRefreshLayout.OnRefreshListener mCallback1;

    // view ids without bindings, mapped to their slot in the bindings array
    static {
        // These ids fill slots 8 to 21; slots 0 to 7 are the tagged views whose tags the
        // constructor clears, which gives the 22 slots passed to mapBindings.
        sViewsWithIds.put(2131297820, 8);
        sViewsWithIds.put(2131297735, 9);
        sViewsWithIds.put(2131298202, 10);
        sViewsWithIds.put(2131296675, 11);
        sViewsWithIds.put(2131298176, 12);
        sViewsWithIds.put(2131297926, 13);
        sViewsWithIds.put(2131298631, 14);
        sViewsWithIds.put(2131297711, 15);
        sViewsWithIds.put(2131298482, 16);
        sViewsWithIds.put(2131298629, 17);
        sViewsWithIds.put(2131297907, 18);
        sViewsWithIds.put(2131299030, 19);
        sViewsWithIds.put(2131297724, 20);
        sViewsWithIds.put(2131298837, 21);
    }

    /**
     * Walks the view tree once to fill a 22-entry array (slots 0 to 21), by binding tag or through
     * the id table, then hands the array to the main constructor.
     */
    public ActivityCashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public ActivityCashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 matches the six LiveData registration slots, 0 to 5, used in
        // executeBindings.
        super(bindingComponent, root, 6
            , (Banner) bindings[3]
            , (FrameLayout) bindings[11]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[13]
            , (CustomRecyclerView) bindings[12]
            , (CustomRecyclerView) bindings[10]
            , (SwipeRefreshLayout) bindings[1]
            , (TextView) bindings[16]
            , (NoDoubleClickTextView) bindings[17]
            , (NoDoubleClickTextView) bindings[14]
            , (DinTextView) bindings[2]
            , (NoDoubleClickTextView) bindings[21]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TitleView) bindings[19]
            );
        // Clears the tags that let mapBindings find the bound views; there are eight such views,
        // one for each of slots 0 to 7.
        this.banner.setTag(null);
        this.layoutE.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[5];
        this.statusText.setTag(null);
        this.refreshLayout.setTag(null);
        this.balanceText.setTag(null);
        this.noteLabel.setTag(null);
        this.tipLabel.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnRefreshListener(this, 1);
        // Sets the full-rebind bit and schedules the first pass. If no model is set by then, that
        // pass hides the banner and layoutE, shows a balance of "0" and an empty nickname.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x80 is part of every section
                // mask in executeBindings and so forces all of them to run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x80 set during construction, means executeBindings has
            // not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is handled. For any other id the method returns false, which tells
        // the caller the value was not taken.
        if (13 == variableId) {
            setCashModel((CashModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCashModel(@Nullable CashModel CashModel) {
        // The field is stored before the dirty bit is set, so the pass that follows reads this
        // model.
        this.mCashModel = CashModel;
        synchronized(this) {
            // 0x40 is part of every section mask, so a new model makes all six LiveData fields
            // re-register and re-read their values.
            mDirtyFlags |= 0x40L;
        }
        // Announces property 13 as changed to this binding's listeners, then schedules the rebind.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration, from
        // choiceListAll in slot 0 to userInfo in slot 5. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onCashChoiseChange((MutableLiveData<List<CashChoiseEntity>>) object, fieldId);
            case 1 :
                return onBannerChange((MutableLiveData<List<BannerEntity>>) object, fieldId);
            case 2 :
                return onTitleChange((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onAccountChange((MutableLiveData<AccountEntity>) object, fieldId);
            case 4 :
                return onTipChange((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onUserChange((MutableLiveData<UserEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below counts only fieldId 0 as a change of the LiveData value. It then sets
     * that slot's bit (0x1, 0x2, 0x4, 0x8, 0x10 or 0x20 in slot order) and returns true so the
     * binding schedules a rebind. Any other fieldId is ignored.
     */
    public final boolean onCashChoiseChange(MutableLiveData<List<CashChoiseEntity>> CashModelChoiseListAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds bannerList, which decides the banner's visibility.
     */
    public final boolean onBannerChange(MutableLiveData<List<BannerEntity>> CashModelBannerList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds tiXianTip, which is shown in noteLabel.
     */
    public final boolean onTitleChange(MutableLiveData<String> CashModelTiXianTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds accountInfo, the source of balanceText.
     */
    public final boolean onAccountChange(MutableLiveData<AccountEntity> CashModelAccountInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds moreCashTip, which is shown in statusText.
     */
    public final boolean onTipChange(MutableLiveData<String> CashModelMoreCashTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds userInfo, whose nickName goes to tipLabel.
     */
    public final boolean onUserChange(MutableLiveData<UserEntity> CashModelUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets a fresh bit and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works with one model even if setCashModel runs
        // in the meantime.
        CashModel cashModel = mCashModel;
        List<CashChoiseEntity> cashModelChoiseListAllGetValue;
        boolean cashChoiseListNotNull;
        List<BannerEntity> cashModelBannerListGetValue;
        boolean cashModelBannerListNotNull;
        String cashModelTiXianTipGetValue;
        AccountEntity cashModelAccountInfoGetValue;
        boolean cashModelAccountInfoNotNull;
        String cashModelMoreCashTipGetValue;
        UserEntity cashModelUserInfoGetValue;
        boolean cashModelUserInfoNotNull;

        // 0xff covers the six LiveData bits plus the model and full-rebind bits. Each section
        // below re-reads only when its own bit, 0x40 or 0x80 is set; for example, a bannerList
        // change (0x2) runs only the 0xc2 section.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<List<CashChoiseEntity>> cashModelChoiseListAll = (cashModel != null) ? cashModel.choiceListAll : null;
                // Moves the slot-0 observer to the current model's LiveData, or drops it when the
                // model is null, so updates from a replaced model no longer reach this binding.
                updateLiveDataRegistration(0, cashModelChoiseListAll);
                cashModelChoiseListAllGetValue = (cashModelChoiseListAll != null) ? cashModelChoiseListAll.getValue() : null;
                cashChoiseListNotNull = cashModelChoiseListAllGetValue != null;
                // Bits from 0x100 upward exist only in this local copy and record which null
                // branch was taken. Here 0x2000 marks a non-null choice list and 0x1000 a null
                // one.
                if (cashChoiseListNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            } else {
                cashChoiseListNotNull = false;
                cashModelChoiseListAllGetValue = null;
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<List<BannerEntity>> cashModelBannerList = (cashModel != null) ? cashModel.bannerList : null;
                // Slot 1 follows the same pattern: 0x200 marks a non-null banner list and 0x100 a
                // null one.
                updateLiveDataRegistration(1, cashModelBannerList);
                cashModelBannerListGetValue = (cashModelBannerList != null) ? cashModelBannerList.getValue() : null;
                cashModelBannerListNotNull = cashModelBannerListGetValue != null;
                if (cashModelBannerListNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            } else {
                cashModelBannerListGetValue = null;
                cashModelBannerListNotNull = false;
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<String> cashModelTiXianTip = (cashModel != null) ? cashModel.tiXianTip : null;
                updateLiveDataRegistration(2, cashModelTiXianTip);
                cashModelTiXianTipGetValue = (cashModelTiXianTip != null) ? cashModelTiXianTip.getValue() : null;
            } else {
                cashModelTiXianTipGetValue = null;
            }

            // 0x80000 marks a present account, which later enables the formatted balance; 0x40000
            // marks a missing one.
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<AccountEntity> cashModelAccountInfo = (cashModel != null) ? cashModel.accountInfo : null;
                updateLiveDataRegistration(3, cashModelAccountInfo);
                cashModelAccountInfoGetValue = (cashModelAccountInfo != null) ? cashModelAccountInfo.getValue() : null;
                cashModelAccountInfoNotNull = cashModelAccountInfoGetValue != null;
                if (cashModelAccountInfoNotNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            } else {
                cashModelAccountInfoGetValue = null;
                cashModelAccountInfoNotNull = false;
            }

            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<String> cashModelMoreCashTip = (cashModel != null) ? cashModel.moreCashTip : null;
                updateLiveDataRegistration(4, cashModelMoreCashTip);
                cashModelMoreCashTipGetValue = (cashModelMoreCashTip != null) ? cashModelMoreCashTip.getValue() : null;
            } else {
                cashModelMoreCashTipGetValue = null;
            }

            // 0x8000 marks a present user, which enables the nickname read below; 0x4000 marks a
            // missing one.
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<UserEntity> cashModelUserInfo = (cashModel != null) ? cashModel.userInfo : null;
                updateLiveDataRegistration(5, cashModelUserInfo);
                cashModelUserInfoGetValue = (cashModelUserInfo != null) ? cashModelUserInfo.getValue() : null;
                cashModelUserInfoNotNull = cashModelUserInfoGetValue != null;
                if (cashModelUserInfoNotNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            } else {
                cashModelUserInfoGetValue = null;
                cashModelUserInfoNotNull = false;
            }
        } else {
            // Nothing relevant is dirty, so these are neutral placeholders; none of the view
            // writes below will run on this path.
            cashModelUserInfoGetValue = null;
            cashModelTiXianTipGetValue = null;
            cashModelChoiseListAllGetValue = null;
            cashChoiseListNotNull = false;
            cashModelMoreCashTipGetValue = null;
            cashModelAccountInfoGetValue = null;
            cashModelAccountInfoNotNull = false;
            cashModelUserInfoNotNull = false;
            cashModelBannerListGetValue = null;
            cashModelBannerListNotNull = false;
        }

        // The balance is formatted through StringUtils.formatMoney, with 2 as its second argument,
        // only when the account value is present. Otherwise it stays null here and is replaced
        // below.
        String balanceAccountEntityHulubi = ((dirtyFlags & 0x80000L) != 0)
                ? StringUtils.formatMoney(cashModelAccountInfoGetValue != null ? cashModelAccountInfoGetValue.hulubi : 0.0F, 2)
                : null;
        // True only for a non-null choice list with at least one entry; an empty list gives false.
        boolean cashModelChoiseListAllSize2 = ((dirtyFlags & 0x2000L) != 0)
                && (cashModelChoiseListAllGetValue != null ? cashModelChoiseListAllGetValue.size() : 0) > 0;
        boolean cashModelBannerListGetValueSize2 = ((dirtyFlags & 0x200L) != 0)
                && (cashModelBannerListGetValue != null ? cashModelBannerListGetValue.size() : 0) > 0;
        // The nickname can still be null even when the user is present.
        String cashModelUserInfoNickName = ((dirtyFlags & 0x8000L) != 0) && cashModelUserInfoGetValue != null
                ? cashModelUserInfoGetValue.nickName : null;

        // the banner is shown only when its list is present and not empty
        int bannerVisible;
        // For example, a banner list of 3 items gives VISIBLE, while a list of 0 items or a null
        // value gives GONE.
        if ((dirtyFlags & 0xc2L) != 0) {
            if (!cashModelBannerListNotNull) {
                cashModelBannerListGetValueSize2 = false;
            }
            dirtyFlags |= cashModelBannerListGetValueSize2 ? 0x20000L : 0x10000L;
            bannerVisible = cashModelBannerListGetValueSize2 ? View.VISIBLE : View.GONE;
        } else {
            // Placeholder only: setVisibility below runs under the same 0xc2 mask.
            bannerVisible = 0;
        }

        int cashModelChoiseListAllVisible;
        // layoutE follows the same rule for the choice list: it is VISIBLE only when the list
        // holds at least one entry, and GONE otherwise.
        if ((dirtyFlags & 0xc1L) != 0) {
            if (!cashChoiseListNotNull) {
                cashModelChoiseListAllSize2 = false;
            }
            dirtyFlags |= cashModelChoiseListAllSize2 ? 0x800L : 0x400L;
            cashModelChoiseListAllVisible = cashModelChoiseListAllSize2 ? View.VISIBLE : View.GONE;
        } else {
            cashModelChoiseListAllVisible = 0;
        }

        long userInfoDirty = dirtyFlags & 0xe0L;
        // When userInfo is dirty but missing, tipLabel gets an empty string instead of null, which
        // clears any earlier name.
        if (userInfoDirty != 0) {
            if (!cashModelUserInfoNotNull) {
                cashModelUserInfoNickName = "";
            }
        } else {
            cashModelUserInfoNickName = null;
        }

        long accountInfoDirty = dirtyFlags & 0xc8L;
        // A missing account shows "0" instead of a formatted amount.
        if (accountInfoDirty != 0) {
            if (!cashModelAccountInfoNotNull) {
                balanceAccountEntityHulubi = "0";
            }
        } else {
            balanceAccountEntityHulubi = null;
        }

        // Each write runs only when its inputs' mask is set, so views whose inputs did not change
        // keep their current content.
        if ((dirtyFlags & 0xc2L) != 0) {
            banner.setVisibility(bannerVisible);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.layoutE.setVisibility(cashModelChoiseListAllVisible);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, cashModelMoreCashTipGetValue);
        }
        // The refresh listener is attached only on a full rebind (0x80) and not on a model change,
        // because mCallback1 reads the model only when the refresh happens.
        if ((dirtyFlags & 0x80L) != 0) {
            ViewBindingAdapters.bindRefresh(this.refreshLayout, mCallback1, null);
        }
        if (accountInfoDirty != 0) {
            TextViewBindingAdapter.setText(this.balanceText, balanceAccountEntityHulubi);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // tiXianTip goes through the rich-text adapter, unlike the plain setText used for the
            // other texts.
            ViewBindingAdapters.bindRichText(noteLabel, cashModelTiXianTipGetValue);
        }
        if (userInfoDirty != 0) {
            TextViewBindingAdapter.setText(this.tipLabel, cashModelUserInfoNickName);
        }
    }

    /**
     * Reached through mCallback1 (id 1) when the user pulls to refresh. The position is ignored,
     * setLoading(false) goes to whatever model is current at that moment, and a null model makes
     * the call do nothing.
     */
    @Override
    public final void onRefreshPosition(int position) {
            CashModel cashModel = mCashModel;
        if (cashModel != null) {
            cashModel.setLoading(false);
        }
    }
}
