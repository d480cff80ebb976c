/*
 * Binds a pull-to-refresh profile screen to a MineMoudle datasource that exposes seven LiveData
 * fields: userInfo, taskCount, banners, accountInfo, hongbaoList, jumpData and todayAndAll. A new
 * datasource, a full invalidate or a changed LiveData value each set a bit in mDirtyFlags.
 * executeBindings later takes and clears those bits, recomputes only the expressions that depend
 * on them, and re-attaches observers to the LiveData objects of the current model. It then writes
 * visibility and text to the matching views. The single refresh listener created in the
 * constructor reports back through onRefreshPosition, which switches the model's loading state
 * off.
 */
package com.belnelin.sjlsb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.belnelin.common_dear.bean.AccountEntity;
import com.belnelin.common_dear.bean.BannerEntity;
import com.belnelin.common_dear.bean.HongbaoEntity;
import com.belnelin.common_dear.bean.JumpDataEntity;
import com.belnelin.common_dear.bean.TodayAndAllEntity;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.ScrollNestScrollView;
import com.belnelin.sjlsb.generated.callback.OnRefreshListener;
import com.belnelin.sjlsb.mine.model.MineMoudle;

import app.cpa.task.ViewBindingAdapters;
import app.util.StringUtils;

import java.util.List;

/**
 * Implements PositionRefreshCallback so the refresh listener can call back into this binding. The
 * low bits of mDirtyFlags are laid out as follows: 0x1 to 0x40 are local fields 0 to 6 (userInfo,
 * taskCount, banners, accountInfo, hongbaoList, jumpData, todayAndAll), 0x80 is the datasource and
 * 0x100 is a full invalidate. Higher bits record which side of each null or size test a pass took.
 */
public class FragMineBindingImpl extends FragMineBinding implements OnRefreshListener.PositionRefreshCallback {

    /**
     * The layout includes no nested bindings, so there is nothing extra to map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // ids of views without bound expressions, mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll overwrites it with
     * 0x100. Every other read and write in this class happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    /**
     * One listener instance is built in the constructor and handed to the refresh layout whenever
     * the invalidate bit 0x100 is bound.
     */
    @Nullable
    public final SwipeRefreshLayout.OnRefreshListener mItemRefresh;
    /**
     * The view at bindings index 6, whose visibility is always the opposite of layoutItem3's.
     */
    @NonNull
    public final DinTextView mboundView6;

    static {
        // These entries use indices 13 to 54 of the 55-slot array. Slots 0 to 12 are left for the
        // thirteen views with bound expressions, whose tags the constructor resets.
        sViewsWithIds.put(2131298214, 13);
        sViewsWithIds.put(2131296985, 14);
        sViewsWithIds.put(2131297018, 15);
        sViewsWithIds.put(2131296790, 16);
        sViewsWithIds.put(2131298652, 17);
        sViewsWithIds.put(2131296563, 18);
        sViewsWithIds.put(2131298700, 19);
        sViewsWithIds.put(2131296937, 20);
        sViewsWithIds.put(2131298507, 21);
        sViewsWithIds.put(2131298508, 22);
        sViewsWithIds.put(2131297668, 23);
        sViewsWithIds.put(2131298945, 24);
        sViewsWithIds.put(2131298676, 25);
        sViewsWithIds.put(2131297669, 26);
        sViewsWithIds.put(2131299055, 27);
        sViewsWithIds.put(2131298475, 28);
        sViewsWithIds.put(2131298871, 29);
        sViewsWithIds.put(2131298537, 30);
        sViewsWithIds.put(2131298647, 31);
        sViewsWithIds.put(2131296352, 32);
        sViewsWithIds.put(2131296578, 33);
        sViewsWithIds.put(2131297041, 34);
        sViewsWithIds.put(2131297040, 35);
        sViewsWithIds.put(2131298971, 36);
        sViewsWithIds.put(2131298630, 37);
        sViewsWithIds.put(2131296726, 38);
        sViewsWithIds.put(2131298140, 39);
        sViewsWithIds.put(2131297792, 40);
        sViewsWithIds.put(2131297928, 41);
        sViewsWithIds.put(2131297733, 42);
        sViewsWithIds.put(2131297930, 43);
        sViewsWithIds.put(2131297757, 44);
        sViewsWithIds.put(2131296565, 45);
        sViewsWithIds.put(2131297711, 46);
        sViewsWithIds.put(2131298482, 47);
        sViewsWithIds.put(2131297843, 48);
        sViewsWithIds.put(2131298750, 49);
        sViewsWithIds.put(2131297805, 50);
        sViewsWithIds.put(2131297919, 51);
        sViewsWithIds.put(2131297713, 52);
        sViewsWithIds.put(2131297698, 53);
        sViewsWithIds.put(2131297752, 54);
    }

    /**
     * mapBindings walks the root and fills an array of 55 slots, one more than the highest index
     * 54 registered above. The size and the indices must stay in step with the layout.
     */
    public FragMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }

    public FragMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 as the local field count, one per observed LiveData, matching cases 0 to 6 in
        // onFieldChange. Each slot is cast to the view type the base class expects, so a layout
        // change that moves a view to another slot fails here with a ClassCastException.
        super(bindingComponent, root, 7
            , (FrameLayout) bindings[32]
            , (Banner) bindings[9]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[45]
            , (ConstraintLayout) bindings[33]
            , (Group) bindings[38]
            , (ImageView) bindings[16]
            , (ImageView) bindings[20]
            , (RoundedImageView) bindings[2]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[35]
            , (ImageView) bindings[34]
            , (Layer) bindings[23]
            , (Layer) bindings[26]
            , (LinearLayout) bindings[53]
            , (LinearLayout) bindings[46]
            , (LinearLayout) bindings[52]
            , (LinearLayout) bindings[42]
            , (LinearLayout) bindings[54]
            , (LinearLayout) bindings[44]
            , (LinearLayout) bindings[40]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[50]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[48]
            , (LinearLayout) bindings[51]
            , (LinearLayout) bindings[41]
            , (LinearLayout) bindings[43]
            , (RelativeLayout) bindings[39]
            , (ScrollNestScrollView) bindings[13]
            , (SwipeRefreshLayout) bindings[0]
            , (TextView) bindings[28]
            , (TextView) bindings[47]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[30]
            , (TextView) bindings[37]
            , (TextView) bindings[31]
            , (View) bindings[8]
            , (TextView) bindings[17]
            , (DinTextView) bindings[7]
            , (TextView) bindings[25]
            , (TextView) bindings[3]
            , (DinTextView) bindings[10]
            , (TextView) bindings[19]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[49]
            , (DinTextView) bindings[6]
            , (TextView) bindings[29]
            , (TextView) bindings[24]
            , (TextView) bindings[36]
            , (View) bindings[1]
            , (View) bindings[27]
            );
        // bindings[6] also reaches the base class as a parameter; this field is the reference
        // executeBindings uses to set its visibility.
        this.mboundView6 = (DinTextView) bindings[6];
        // Resets the tags of the thirteen views that carry expressions, so they no longer hold a
        // marker once mapped.
        this.banner.setTag(null);
        this.avatarImage.setTag(null);
        this.layoutItem3.setTag(null);
        this.layoutItem5.setTag(null);
        this.refreshLayout.setTag(null);
        this.divider1.setTag(null);
        this.todayEarnings.setTag(null);
        this.mboundView6.setTag(null);
        this.idTv.setTag(null);
        this.userNameTv.setTag(null);
        this.item5Tv.setTag(null);
        this.hulubi.setTag(null);
        this.line1.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // listeners
        mItemRefresh = new OnRefreshListener(this, 1);
        // Runs last so the first pass sees every field assigned, including mItemRefresh, which
        // executeBindings hands to the refresh layout when bit 0x100 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving exactly 0x100. Every section mask in
                // executeBindings (0x181, 0x182, 0x184, 0x188, 0x190, 0x1a0, 0x1c0) contains
                // 0x100, so the next pass recomputes every view and binds the listener.
                mDirtyFlags = 0x100L;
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
        // Variable id 14 is the datasource. Any other id returns false so the caller knows nothing
        // was set; a value of the wrong type throws at the cast.
        if (14 == variableId) {
            setDatasource((MineMoudle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDatasource(@Nullable MineMoudle MineModel) {
        this.mDatasource = MineModel;
        synchronized(this) {
            // Bit 0x80 is in every section mask. For example, 0x80 & 0x184 = 0x80, which is
            // nonzero, so the next pass rereads all seven LiveData fields of the new model and
            // moves each observer onto them.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that property 14 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings, so
        // each case must keep the same field as that call. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMineModelUserInfo((MutableLiveData<UserEntity>) object, fieldId);
            case 1 :
                return onChangeMineModelTaskCount((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeMineModelBanners((MutableLiveData<List<BannerEntity>>) object, fieldId);
            case 3 :
                return onChangeMineModelAccountInfo((MutableLiveData<AccountEntity>) object, fieldId);
            case 4 :
                return onChangeMineModelHongbaoList((MutableLiveData<List<HongbaoEntity>>) object, fieldId);
            case 5 :
                return onChangeMineModelJumpData((MutableLiveData<JumpDataEntity>) object, fieldId);
            case 6 :
                return onChangeMineModelTodayAndAll((MutableLiveData<TodayAndAllEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed. Bit 0x1 alone only triggers the user-info
     * section, since 0x1 & 0x181 is nonzero but 0x1 & 0x182 is zero. Any other fieldId is ignored
     * and returns false.
     */
    public final boolean onChangeMineModelUserInfo(MutableLiveData<UserEntity> MineModelUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which only the taskCount section (mask 0x182) tests.
     */
    public final boolean onChangeMineModelTaskCount(MutableLiveData<Integer> MineModelTaskCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMineModelBanners(MutableLiveData<List<BannerEntity>> MineModelBanners, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMineModelAccountInfo(MutableLiveData<AccountEntity> MineModelAccountInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * jumpData is local field 5 and so sets 0x20. It is declared before the hongbaoList handler,
     * but the bit follows the field index, not the order in this file.
     */
    public final boolean onChangeMineModelJumpData(MutableLiveData<JumpDataEntity> MineModelJumpData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * hongbaoList is local field 4 and sets 0x10, which only masks 0x190 react to.
     */
    public final boolean onChangeMineModelHongbaoList(MutableLiveData<List<HongbaoEntity>> MineModelHongbaoList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * todayAndAll is local field 6 and sets 0x40, read by the 0x1c0 section.
     */
    public final boolean onChangeMineModelTodayAndAll(MutableLiveData<TodayAndAllEntity> MineModelTodayAndAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each section below recomputes values only when its mask hits the dirty bits, and each view
     * write at the end is gated the same way. Any local left at its default in a skipped section
     * is therefore never applied to a view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags in one locked step. A LiveData change that lands during
        // the pass sets new bits in mDirtyFlags and leads to another pass instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once per pass. With a null model, every LiveData reads as null, so
        // views fall back to "ID: 0", "0", GONE sections and the fallback jump label.
        MineMoudle mineModel = mDatasource;
        int mineModelUserInfoGetValueJavaLangObjectNullViewVISIBLEViewGONE;
        String mineModelUserInfoRecomUserIdMineIdAndroidStringIdRecomUserIdID;
        int mMineModelBannersGetValueIntSize0IntegerValueViewVISIBLEViewGONE;
        boolean mineModelAccountInfoGetValueJavaLangObjectNull;
        boolean mineModelHongbaoListJavaLangObjectNull;
        List<HongbaoEntity> mineModelHongbaoListGetValue;
        boolean mineModelJumpDataJavaLangObjectNull;
        boolean mineModelTodayAndAllJavaLangObjectNull;
        int mineModelJumpDataJavaLangObjectNullViewVISIBLEViewGONE;
        int mineModelUserInfoGetValueJavaLangObjectNullViewGONEViewVISIBLE;
        int mMineModelTaskCountGetValueInt0IntegerValueViewVISIBLEViewGONE;
        String mineModelUserInfoFaceUrl;
        AccountEntity mineModelAccountInfoGetValue;
        TodayAndAllEntity mineModelTodayAndAllGetValue;
        JumpDataEntity mineModelJumpDataGetValue;
        String mineModelUserInfoNickName;

        // 0x1ff covers bits 0x1 through 0x100. When none of them is set, every local takes its
        // default in the final else branch and no view is written.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 is userInfo (0x1), datasource (0x80) and invalidate (0x100) together.
            if ((dirtyFlags & 0x181L) != 0) {
                // read mineModel.userInfo
                MutableLiveData<UserEntity> mineModelUserInfo = mineModel != null ? mineModel.userInfo : null;
                // Moves observer slot 0 onto the current LiveData, so a later value change reaches
                // onFieldChange with local id 0. A null LiveData leaves the slot without a source.
                updateLiveDataRegistration(0, mineModelUserInfo);
                // read mineModel.userInfo.getValue()
                UserEntity mineModelUserInfoGetValue = mineModelUserInfo != null ? mineModelUserInfo.getValue() : null;
                boolean mineModelUserInfoGetValueJavaLangObjectNull = mineModelUserInfoGetValue != null;
                boolean mineModelUserInfoGetValueJavaLangObjectNull1 = mineModelUserInfoGetValue == null;
                if ((dirtyFlags & 0x181L) != 0) {
                    // The high bits set here and below record which outcome the null test gave
                    // during this pass.
                    dirtyFlags |= mineModelUserInfoGetValueJavaLangObjectNull ? 0x40000000L : 0x20000000L;
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    dirtyFlags |= mineModelUserInfoGetValueJavaLangObjectNull1 ? 0x10000L : 0x8000L;
                }
                int mineModelUserInfoRecomUserId;
                // A missing user gives id 0 and null name and face URL, so the views show blanks
                // rather than stale values.
                if (mineModelUserInfoGetValue != null) {
                    mineModelUserInfoRecomUserId = mineModelUserInfoGetValue.recomUserId;
                    mineModelUserInfoFaceUrl = mineModelUserInfoGetValue.faceUrl;
                    mineModelUserInfoNickName = mineModelUserInfoGetValue.nickName;
                } else {
                    mineModelUserInfoRecomUserId = 0;
                    mineModelUserInfoNickName = null;
                    mineModelUserInfoFaceUrl = null;
                }
                // read (mineModel.userInfo.getValue()) != null ? View.VISIBLE : View.GONE
                mineModelUserInfoGetValueJavaLangObjectNullViewVISIBLEViewGONE = mineModelUserInfoGetValueJavaLangObjectNull ? View.VISIBLE : View.GONE;
                // read (mineModel.userInfo.getValue()) == null ? View.VISIBLE : View.GONE
                mineModelUserInfoGetValueJavaLangObjectNullViewGONEViewVISIBLE = mineModelUserInfoGetValueJavaLangObjectNull1 ? View.VISIBLE : View.GONE;
                // The text is built by plain concatenation. For example, recomUserId 1234 gives
                // "ID: 1234", and a null user gives "ID: 0".
                mineModelUserInfoRecomUserIdMineIdAndroidStringIdRecomUserIdID = "ID: " + mineModelUserInfoRecomUserId;
            } else {
                mineModelUserInfoRecomUserIdMineIdAndroidStringIdRecomUserIdID = null;
                mineModelUserInfoNickName = null;
                mineModelUserInfoGetValueJavaLangObjectNullViewVISIBLEViewGONE = 0;
                mineModelUserInfoFaceUrl = null;
                mineModelUserInfoGetValueJavaLangObjectNullViewGONEViewVISIBLE = 0;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                // read mineModel.taskCount
                MutableLiveData<Integer> mineModelTaskCount = mineModel != null ? mineModel.taskCount : null;
                // Slot 1 follows taskCount; re-registering on each pass keeps the observer on
                // whichever LiveData the current model holds.
                updateLiveDataRegistration(1, mineModelTaskCount);
                // read (mineModel.taskCount.getValue() > 0)
                boolean mineModelTaskCountGetValueInt0Boolean = ViewDataBinding.safeUnbox(mineModelTaskCount != null ? mineModelTaskCount.getValue() : null) > 0;
                if ((dirtyFlags & 0x182L) != 0) {
                    dirtyFlags |= mineModelTaskCountGetValueInt0Boolean ? 0x1000L : 0x800L;
                }
                mMineModelTaskCountGetValueInt0IntegerValueViewVISIBLEViewGONE = mineModelTaskCountGetValueInt0Boolean ? View.VISIBLE : View.GONE;
            } else {
                mMineModelTaskCountGetValueInt0IntegerValueViewVISIBLEViewGONE = 0;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // read mineModel.banners
                MutableLiveData<List<BannerEntity>> mineModelBanners = mineModel != null ? mineModel.banners : null;
                updateLiveDataRegistration(2, mineModelBanners);
                List<BannerEntity> mineModelBannersGetValue = mineModelBanners != null ? mineModelBanners.getValue() : null;
                // read (mineModel.banners.getValue().size() > 0)
                boolean mineModelBannersGetValueIntSize0Boolean = (mineModelBannersGetValue != null ? mineModelBannersGetValue.size() : 0) > 0;
                if ((dirtyFlags & 0x184L) != 0) {
                    dirtyFlags |= mineModelBannersGetValueIntSize0Boolean ? 0x4000000L : 0x2000000L;
                }
                mMineModelBannersGetValueIntSize0IntegerValueViewVISIBLEViewGONE = mineModelBannersGetValueIntSize0Boolean ? View.VISIBLE : View.GONE;
            } else {
                mMineModelBannersGetValueIntSize0IntegerValueViewVISIBLEViewGONE = 0;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                // read mineModel.accountInfo
                MutableLiveData<AccountEntity> mineModelAccountInfo = mineModel != null ? mineModel.accountInfo : null;
                // Slot 3 follows accountInfo.
                updateLiveDataRegistration(3, mineModelAccountInfo);
                mineModelAccountInfoGetValue = mineModelAccountInfo != null ? mineModelAccountInfo.getValue() : null;
                mineModelAccountInfoGetValueJavaLangObjectNull = mineModelAccountInfoGetValue != null;
                if ((dirtyFlags & 0x188L) != 0) {
                    // 0x4000 marks a non-null account. It later decides whether hulubi is
                    // formatted or replaced with "0".
                    if (mineModelAccountInfoGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                mineModelAccountInfoGetValue = null;
                mineModelAccountInfoGetValueJavaLangObjectNull = false;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                // read mineModel.hongbaoList
                MutableLiveData<List<HongbaoEntity>> mineModelHongbaoList = mineModel != null ? mineModel.hongbaoList : null;
                updateLiveDataRegistration(4, mineModelHongbaoList);
                mineModelHongbaoListGetValue = mineModelHongbaoList != null ? mineModelHongbaoList.getValue() : null;
                mineModelHongbaoListJavaLangObjectNull = mineModelHongbaoListGetValue != null;
                if ((dirtyFlags & 0x190L) != 0) {
                    // 0x400000 marks a non-null list. Only then is its size checked further down.
                    if (mineModelHongbaoListJavaLangObjectNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                mineModelHongbaoListGetValue = null;
                mineModelHongbaoListJavaLangObjectNull = false;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                // read mineModel.jumpData
                MutableLiveData<JumpDataEntity> mineModelJumpData = mineModel != null ? mineModel.jumpData : null;
                updateLiveDataRegistration(5, mineModelJumpData);
                mineModelJumpDataGetValue = mineModelJumpData != null ? mineModelJumpData.getValue() : null;
                mineModelJumpDataJavaLangObjectNull = mineModelJumpDataGetValue != null;
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (mineModelJumpDataJavaLangObjectNull) {
                            // A non-null value sets 0x10000000, which gates reading its title
                            // further down. A null value sets 0x8000000 instead, and no title is
                            // read.
                            dirtyFlags = dirtyFlags | 0x400L | 0x10000000L;
                    }
                    else {
                            dirtyFlags = dirtyFlags | 0x200L | 0x8000000L;
                    }
                }
                // read (mineModel.jumpData.getValue()) != null ? View.VISIBLE : View.GONE
                mineModelJumpDataJavaLangObjectNullViewVISIBLEViewGONE = mineModelJumpDataJavaLangObjectNull ? View.VISIBLE : View.GONE;
            } else {
                mineModelJumpDataGetValue = null;
                mineModelJumpDataJavaLangObjectNullViewVISIBLEViewGONE = 0;
                mineModelJumpDataJavaLangObjectNull = false;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                // read mineModel.todayAndAll
                MutableLiveData<TodayAndAllEntity> mineModelTodayAndAll = mineModel != null ? mineModel.todayAndAll : null;
                updateLiveDataRegistration(6, mineModelTodayAndAll);
                mineModelTodayAndAllGetValue = mineModelTodayAndAll != null ? mineModelTodayAndAll.getValue() : null;
                mineModelTodayAndAllJavaLangObjectNull = mineModelTodayAndAllGetValue != null;
                if ((dirtyFlags & 0x1c0L) != 0) {
                    // 0x40000 marks a non-null value. Only then is allIncome formatted.
                    if (mineModelTodayAndAllJavaLangObjectNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                mineModelTodayAndAllJavaLangObjectNull = false;
                mineModelTodayAndAllGetValue = null;
            }
        } else {
            mineModelJumpDataGetValue = null;
            mineModelTodayAndAllJavaLangObjectNull = false;
            mineModelHongbaoListJavaLangObjectNull = false;
            mineModelUserInfoRecomUserIdMineIdAndroidStringIdRecomUserIdID = null;
            mineModelUserInfoNickName = null;
            mineModelUserInfoGetValueJavaLangObjectNullViewVISIBLEViewGONE = 0;
            mineModelUserInfoFaceUrl = null;
            mMineModelBannersGetValueIntSize0IntegerValueViewVISIBLEViewGONE = 0;
            mineModelUserInfoGetValueJavaLangObjectNullViewGONEViewVISIBLE = 0;
            mineModelTodayAndAllGetValue = null;
            mineModelAccountInfoGetValueJavaLangObjectNull = false;
            mineModelJumpDataJavaLangObjectNull = false;
            mineModelAccountInfoGetValue = null;
            mMineModelTaskCountGetValueInt0IntegerValueViewVISIBLEViewGONE = 0;
            mineModelHongbaoListGetValue = null;
            mineModelJumpDataJavaLangObjectNullViewVISIBLEViewGONE = 0;
        }
        // batch finished

        boolean mineModelJumpDataTitleStringUtilsIsNotBlankMineModelJumpDataTitle;
        String mineModelJumpDataTitle;
        // The title is read only when the jumpData value was non-null. Otherwise the title stays
        // null and the not-blank flag stays false.
        if ((dirtyFlags & 0x10000000L) != 0) {
            // read mineModel.jumpData.getValue().title
            if (mineModelJumpDataGetValue != null) {
                mineModelJumpDataTitle = mineModelJumpDataGetValue.title;
            } else {
                mineModelJumpDataTitle = null;
            }
            mineModelJumpDataTitleStringUtilsIsNotBlankMineModelJumpDataTitle = StringUtils.isNotBlank(mineModelJumpDataTitle);
        } else {
            mineModelJumpDataTitle = null;
            mineModelJumpDataTitleStringUtilsIsNotBlankMineModelJumpDataTitle = false;
        }
        boolean mineModelHongbaoListGetValueIntSize0Boolean;
        if ((dirtyFlags & 0x400000L) != 0) {
            // Runs only for a non-null list, so the null check inside is a second guard.
            mineModelHongbaoListGetValueIntSize0Boolean = (mineModelHongbaoListGetValue != null ? mineModelHongbaoListGetValue.size() : 0) > 0;
        } else {
            mineModelHongbaoListGetValueIntSize0Boolean = false;
        }
        String mineModelTodayAndAllGetValueAllIncomeStringUtilsFormatMoneyMineModelTodayAndAllGetValueAllIncome2JavaLangString;
        if ((dirtyFlags & 0x40000L) != 0) {
            float mineModelTodayAndAllGetValueAllIncome;
            if (mineModelTodayAndAllGetValue != null) {
                mineModelTodayAndAllGetValueAllIncome = mineModelTodayAndAllGetValue.allIncome;
            } else {
                mineModelTodayAndAllGetValueAllIncome = 0.0F;
            }
            // Formats allIncome through StringUtils.formatMoney with 2 as its second argument; a
            // null entity would contribute 0.0F.
            mineModelTodayAndAllGetValueAllIncomeStringUtilsFormatMoneyMineModelTodayAndAllGetValueAllIncome2JavaLangString = StringUtils.formatMoney(mineModelTodayAndAllGetValueAllIncome, 2);
        } else {
            mineModelTodayAndAllGetValueAllIncomeStringUtilsFormatMoneyMineModelTodayAndAllGetValueAllIncome2JavaLangString = null;
        }
        // Formatted only when bit 0x4000 shows a non-null account; otherwise it starts as null.
        String mineModelAccountInfoGetValueHulubiStringUtilsFormatMoneyMineModelAccountInfoGetValueHulubi2JavaLangString = (dirtyFlags & 0x4000L) != 0
                ? StringUtils.formatMoney(mineModelAccountInfoGetValue != null ? mineModelAccountInfoGetValue.hulubi : 0.0F, 2) : null;
        if ((dirtyFlags & 0x188L) != 0) {
            // A missing account shows "0" in hulubi instead of an empty text.
            if (!mineModelAccountInfoGetValueJavaLangObjectNull) {
                mineModelAccountInfoGetValueHulubiStringUtilsFormatMoneyMineModelAccountInfoGetValueHulubi2JavaLangString = "0";
            }
        } else {
            mineModelAccountInfoGetValueHulubiStringUtilsFormatMoneyMineModelAccountInfoGetValueHulubi2JavaLangString = null;
        }
        // todayEarnings gets the formatted income when the value exists and "0" when it is null.
        // The value is null only when the section was not dirty, in which case it is not written.
        String mineModelTodayAndAllText = (dirtyFlags & 0x1c0L) != 0
                ? (mineModelTodayAndAllJavaLangObjectNull ? mineModelTodayAndAllGetValueAllIncomeStringUtilsFormatMoneyMineModelTodayAndAllGetValueAllIncome2JavaLangString : "0") : null;
        int mineModelHongbaoListJavaLangObjectNullViewVISIBLEViewGONE;
        // divider1 is VISIBLE only for a non-null, non-empty list. An empty list gives size 0, and
        // a null list forces false; both give GONE.
        if ((dirtyFlags & 0x190L) != 0) {
            if (!mineModelHongbaoListJavaLangObjectNull) {
                mineModelHongbaoListGetValueIntSize0Boolean = false;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                dirtyFlags |= mineModelHongbaoListGetValueIntSize0Boolean ? 0x100000L : 0x80000L;
            }
            // read (mineModel.hongbaoList.getValue().size() > 0) ? View.VISIBLE : View.GONE
            mineModelHongbaoListJavaLangObjectNullViewVISIBLEViewGONE = mineModelHongbaoListGetValueIntSize0Boolean ? View.VISIBLE : View.GONE;
        } else {
            mineModelHongbaoListJavaLangObjectNullViewVISIBLEViewGONE = 0;
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // A null jumpData forces the not-blank flag to false, so the fallback label below is
            // chosen. The branch bits 0x1000000 and 0x800000 record which case applied.
            if (!mineModelJumpDataJavaLangObjectNull) {
                mineModelJumpDataTitleStringUtilsIsNotBlankMineModelJumpDataTitle = false;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (mineModelJumpDataTitleStringUtilsIsNotBlankMineModelJumpDataTitle) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        } else {
            mineModelJumpDataTitleStringUtilsIsNotBlankMineModelJumpDataTitle = false;
        }
        // Starts from the title when it passed the not-blank test. Otherwise it keeps the earlier
        // value, which the fallback then replaces.
        String mineModelJumpDataJavaLangObjectNullMineModelJumpDataTitle = (dirtyFlags & 0x1000000L) != 0 && mineModelJumpDataGetValue != null
                ? mineModelJumpDataGetValue.title : mineModelJumpDataTitle;
        // The mask result is kept so the view writes further down test the same jumpData bits.
        long jumpDataDirtyFlags = dirtyFlags & 0x1a0L;
        if (jumpDataDirtyFlags != 0) {
            // fall back to the default label when the jump title is blank
            if (!mineModelJumpDataTitleStringUtilsIsNotBlankMineModelJumpDataTitle) {
                mineModelJumpDataJavaLangObjectNullMineModelJumpDataTitle = "U\u5148\u63d0";
            }
        } else {
            mineModelJumpDataJavaLangObjectNullMineModelJumpDataTitle = null;
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // From here on each view is written only when its own source bits are dirty, so
            // untouched views keep their current state.
            this.banner.setVisibility(mMineModelBannersGetValueIntSize0IntegerValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Loads the avatar from the face URL; the URL is null when there is no user.
            ViewBindingAdapters.bindImage(this.avatarImage, mineModelUserInfoFaceUrl, false, null, 0);
            this.layoutItem3.setVisibility(mineModelUserInfoGetValueJavaLangObjectNullViewVISIBLEViewGONE);
            // Uses the inverse of layoutItem3's visibility, so exactly one of the two is VISIBLE
            // after each user-info pass.
            this.mboundView6.setVisibility(mineModelUserInfoGetValueJavaLangObjectNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.idTv, mineModelUserInfoRecomUserIdMineIdAndroidStringIdRecomUserIdID);
            TextViewBindingAdapter.setText(this.userNameTv, mineModelUserInfoNickName);
        }
        if (jumpDataDirtyFlags != 0) {
            // layoutItem5 is VISIBLE whenever jumpData has a value, even if its title is blank and
            // the fallback label is shown.
            this.layoutItem5.setVisibility(mineModelJumpDataJavaLangObjectNullViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.item5Tv, mineModelJumpDataJavaLangObjectNullMineModelJumpDataTitle);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Bound only on bit 0x100, not on a new datasource. The listener needs no rebinding
            // because onRefreshPosition reads mDatasource at the moment of each refresh.
            ViewBindingAdapters.bindRefresh(this.refreshLayout, mItemRefresh, null);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.divider1.setVisibility(mineModelHongbaoListJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.todayEarnings, mineModelTodayAndAllText);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.hulubi, mineModelAccountInfoGetValueHulubiStringUtilsFormatMoneyMineModelAccountInfoGetValueHulubi2JavaLangString);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // line1 follows the taskCount test: VISIBLE for counts above 0, GONE for 0 or null.
            this.line1.setVisibility(mMineModelTaskCountGetValueInt0IntegerValueViewVISIBLEViewGONE);
        }
    }

    // callback impls
    @Override
    public final void onRefreshPosition(int arg0) {
        // localize variables for thread safety
        // mineModel
        MineMoudle mineModel = mDatasource;
        // mineModel != null
        boolean mineModelJavaLangObjectNull = (mineModel) != (null);
        // With no datasource set, a refresh does nothing.
        if (mineModelJavaLangObjectNull) {
            // Reports refresh completion by switching the model's loading state off.
            mineModel.setLoading(false);
        }
    }
}
