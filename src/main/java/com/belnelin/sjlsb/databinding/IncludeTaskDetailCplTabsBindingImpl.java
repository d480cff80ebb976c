/*
 * Fills the tab row declared by the base binding. Each setter stores its value, marks a bit in
 * mDirtyFlags and requests a rebind; executeBindings later reads and clears those bits to decide
 * what to update. A reward-type change drives visibility: a container is shown only when its list
 * in the entity is non-null and non-empty. An icon view is shown only when its container is shown
 * and its icon string is not empty. A listener change only reattaches the matching click listener.
 * The setters, invalidateAll, hasPendingBindings and executeBindings touch mDirtyFlags only inside
 * synchronized(this).
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnelin.sjlsb.cpl.entity.RushRewardEntity;
import com.belnelin.sjlsb.cpl.entity.TaskCplRewardEntity;
import com.belnelin.sjlsb.cpl.entity.TaskCplRewardTypeEntity;

import app.util.StringUtils;
import app.cpa.task.ViewBindingAdapters;

import java.util.List;

public class IncludeTaskDetailCplTabsBindingImpl extends IncludeTaskDetailCplTabsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives mapBindings three view ids to place in slots 8, 9 and 10 of the bindings array.
        // Those slots become the TextViews handed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131298792, 8);
        sViewsWithIds.put(2131298544, 9);
        sViewsWithIds.put(2131298801, 10);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Bits: 0x1 reward type, 0x2 experience listener, 0x4 top reward listener, 0x8 recharge
     * listener, 0x10 full invalidation. Higher bits are set only on executeBindings' local copy.
     * The field starts at -1L (every bit set) until the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;

    public IncludeTaskDetailCplTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 11 slots, which the other constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public IncludeTaskDetailCplTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes mineHeadImage, slot 2 wangba0, slot 6 wangba1, slot 3 rechargeContainer,
        // slot 5 topRewardContainer and slot 1 xinshouContainer. Slot 0 is the root LinearLayout
        // and slot 7 the included line. A local field count of 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (com.belnelin.common_dear.widget.NoDoubleClickRelativeLayout) bindings[3]
            , (com.belnelin.common_dear.widget.NoDoubleClickRelativeLayout) bindings[5]
            , (com.belnelin.common_dear.widget.NoDoubleClickRelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.mineHeadImage.setTag(null);
        this.wangba0.setTag(null);
        this.wangba1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 7 can be null, so the included line layout is bound only when mapBindings found it.
        if (bindings[7] != null) {
            IncludeLineBinding.bind((View) bindings[7]);
        }
        this.rechargeContainer.setTag(null);
        this.topRewardContainer.setTag(null);
        this.xinshouContainer.setTag(null);
        // Stores this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets every visibility, image
        // and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment is enough because 0x10 is part of every mask executeBindings tests
        // (0x11, 0x12, 0x14, 0x18), so the earlier bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setRewardType((com.belnelin.sjlsb.cpl.entity.TaskCplRewardTypeEntity) variable);
        }
        else if (24 == variableId) {
            setExperienceClickListener((android.view.View.OnClickListener) variable);
        }
        else if (22 == variableId) {
            setTopRewardClickListener((android.view.View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setRechargeClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before marking bit 0x1, which the 0x11 checks read, so the next pass
     * recomputes all visibilities and icons. Binding happens later in executeBindings, not inside
     * this call.
     */
    public void setRewardType(@Nullable com.belnelin.sjlsb.cpl.entity.TaskCplRewardTypeEntity RewardType) {
        this.mRewardType = RewardType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is read only by the 0x12 check, so a new experience listener never reruns the
     * visibility logic.
     */
    public void setExperienceClickListener(@Nullable android.view.View.OnClickListener ExperienceClickListener) {
        this.mExperienceClickListener = ExperienceClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is read only by the 0x14 check that attaches the top reward listener.
     */
    public void setTopRewardClickListener(@Nullable android.view.View.OnClickListener TopRewardClickListener) {
        this.mTopRewardClickListener = TopRewardClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is read only by the 0x18 check that attaches the recharge listener.
     */
    public void setRechargeClickListener(@Nullable android.view.View.OnClickListener RechargeClickListener) {
        this.mRechargeClickListener = RechargeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (local field count 0).
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the bits and clears them under the lock. A setter called during this
        // pass sets its bit again and is bound on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TaskCplRewardTypeEntity rewardType = mRewardType;
        View.OnClickListener experienceClickListener = mExperienceClickListener;
        View.OnClickListener topRewardClickListener = mTopRewardClickListener;
        View.OnClickListener rechargeClickListener = mRechargeClickListener;
        // 0x11 is non-zero when the reward type changed or everything was invalidated. This is the
        // only case where visibilities and images are recomputed.
        long rewardTypeDirty = dirtyFlags & 0x11L;
        boolean showRecharge = true;
        List<TaskCplRewardEntity> recharge;
        List<TaskCplRewardEntity> experience;
        List<RushRewardEntity> topReward;
        boolean hasRecharge;
        boolean hasExperience;
        boolean hasTopReward;

        if (rewardTypeDirty != 0L) {
            if (rewardType != null) {
                recharge = rewardType.recharge;
                experience = rewardType.experience;
                topReward = rewardType.topReward;
            } else {
                topReward = null;
                recharge = null;
                experience = null;
            }
            hasRecharge = recharge != null;
            hasExperience = experience != null;
            hasTopReward = topReward != null;
            if (rewardTypeDirty != 0L) {
                if (hasRecharge) {
                    // These local bits record which lists are non-null. The show checks below test
                    // 0x1000000, 0x400000 and 0x40 rather than the booleans.
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                if (hasExperience) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                if (hasTopReward) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            // Only listeners changed, so every derived value takes a default and nothing below
            // touches visibility or images.
            topReward = null;
            hasRecharge = false;
            recharge = null;
            experience = null;
            hasExperience = false;
            hasTopReward = false;
        }

        // a tab is only shown when its list is present and not empty
        boolean showTopReward = (dirtyFlags & 0x40L) != 0L && (topReward != null ? topReward.size() : 0) > 0;
        // The same rule holds for experience: bit 0x400000 (list non-null) and at least one
        // element.
        boolean showExperience = (dirtyFlags & 0x400000L) != 0L && (experience != null ? experience.size() : 0) > 0;
        // Recharge starts true and is turned off when its list is missing or its size is 0 or
        // less.
        if ((0x1000000L & dirtyFlags) == 0L || (recharge != null ? recharge.size() : 0) <= 0) {
            showRecharge = false;
        }

        long visibilityDirty = dirtyFlags & 0x11L;
        int topRewardVisibility;
        int experienceVisibility;
        int rechargeVisibility;
        if (visibilityDirty != 0L) {
            // Gates each show flag a second time on list presence before the flags become
            // visibilities.
            if (!hasTopReward) {
                showTopReward = false;
            }
            if (!hasExperience) {
                showExperience = false;
            }
            if (!hasRecharge) {
                showRecharge = false;
            }
            if (visibilityDirty != 0L) {
                if (showTopReward) {
                    // Sets bits that decide whether the matching icon string is read below: 0x100
                    // for the top reward head icon, 0x4000000 for the experience icon, 0x100000
                    // for the recharge icon.
                    dirtyFlags |= 0x100L | 0x10000000L;
                } else {
                    dirtyFlags |= 0x80L | 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                if (showExperience) {
                    dirtyFlags |= 0x10000L | 0x4000000L;
                } else {
                    dirtyFlags |= 0x8000L | 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                if (showRecharge) {
                    dirtyFlags |= 0x100000L | 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000L | 0x80000000L;
                }
            }
            // GONE removes a hidden container from the layout instead of leaving an empty gap.
            topRewardVisibility = showTopReward ? View.VISIBLE : View.GONE;
            experienceVisibility = showExperience ? View.VISIBLE : View.GONE;
            rechargeVisibility = showRecharge ? View.VISIBLE : View.GONE;
        } else {
            showTopReward = false;
            topRewardVisibility = 0;
            showExperience = false;
            experienceVisibility = 0;
            showRecharge = false;
            rechargeVisibility = 0;
        }

        String rechargeIcon;
        boolean hasRechargeIcon;
        // The recharge icon string is read only when the recharge container is shown (bit
        // 0x100000), so a hidden tab never reads rechargeIcon.
        if ((dirtyFlags & 0x100000L) != 0L) {
            if (rewardType != null) {
                rechargeIcon = rewardType.rechargeIcon;
            } else {
                rechargeIcon = null;
            }
            hasRechargeIcon = StringUtils.isNotEmpty(rechargeIcon);
        } else {
            rechargeIcon = null;
            hasRechargeIcon = false;
        }
        String expIcon;
        boolean hasExpIcon;
        if ((0x4000000L & dirtyFlags) != 0L) {
            if (rewardType != null) {
                expIcon = rewardType.expIcon;
            } else {
                expIcon = null;
            }
            hasExpIcon = StringUtils.isNotEmpty(expIcon);
        } else {
            expIcon = null;
            hasExpIcon = false;
        }
        boolean hasHeadIcon;
        // The top reward head icon is only tested for emptiness. wangba1 gets a visibility and
        // never an image.
        if ((0x100L & dirtyFlags) != 0L) {
            hasHeadIcon = StringUtils.isNotEmpty(rewardType != null ? rewardType.headIcon : null);
        } else {
            hasHeadIcon = false;
        }

        long iconVisibilityDirty = dirtyFlags & 0x11L;
        int headIconVisibility;
        int rechargeIconVisibility;
        int expIconVisibility;
        if (iconVisibilityDirty != 0L) {
            // An icon is visible only if its container is visible, even when its string is
            // non-empty.
            if (!showTopReward) {
                hasHeadIcon = false;
            }
            if (!showRecharge) {
                hasRechargeIcon = false;
            }
            if (!showExperience) {
                hasExpIcon = false;
            }
            if (iconVisibilityDirty != 0L) {
                dirtyFlags |= hasHeadIcon ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                if (hasRechargeIcon) {
                    dirtyFlags |= 0x1000L | 0x40000L;
                } else {
                    dirtyFlags |= 0x800L | 0x20000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                if (hasExpIcon) {
                    dirtyFlags |= 0x400L | 0x40000000L;
                } else {
                    dirtyFlags |= 0x200L | 0x20000000L;
                }
            }
            headIconVisibility = hasHeadIcon ? View.VISIBLE : View.GONE;
            rechargeIconVisibility = hasRechargeIcon ? View.VISIBLE : View.GONE;
            expIconVisibility = hasExpIcon ? View.VISIBLE : View.GONE;
        } else {
            headIconVisibility = 0;
            hasRechargeIcon = false;
            rechargeIconVisibility = 0;
            expIconVisibility = 0;
            hasExpIcon = false;
        }

        // Reads rechargeIcon again under bit 0x40000, which is set only when hasRechargeIcon is
        // true.
        if ((dirtyFlags & 0x40000L) != 0L && rewardType != null) {
            rechargeIcon = rewardType.rechargeIcon;
        }
        if ((dirtyFlags & 0x40000000L) != 0L && rewardType != null) {
            expIcon = rewardType.expIcon;
        }
        long bindDirty = dirtyFlags & 0x11L;
        // A missing recharge icon is passed to bindImage as "", while a missing experience icon is
        // passed as null.
        if (bindDirty != 0L) {
            if (!hasRechargeIcon) {
                rechargeIcon = "";
            }
            if (!hasExpIcon) {
                expIcon = null;
            }
        } else {
            rechargeIcon = null;
            expIcon = null;
        }

        // Example: recharge holds 2 items with a non-empty rechargeIcon, experience is null and
        // topReward is an empty list. Then rechargeContainer and mineHeadImage are VISIBLE, the
        // other two containers and wangba0 and wangba1 are GONE, and wangba0 receives a null
        // image.
        if (bindDirty != 0L) {
            this.mineHeadImage.setVisibility(rechargeIconVisibility);
            ViewBindingAdapters.bindImage(this.mineHeadImage, rechargeIcon, false, null, 0);
            this.wangba0.setVisibility(expIconVisibility);
            ViewBindingAdapters.bindImage(this.wangba0, expIcon, false, null, 0);
            this.wangba1.setVisibility(headIconVisibility);
            this.rechargeContainer.setVisibility(rechargeVisibility);
            this.topRewardContainer.setVisibility(topRewardVisibility);
            this.xinshouContainer.setVisibility(experienceVisibility);
        }
        // Each container's listener is reattached when its own listener bit or full invalidation
        // (0x10) is set; a reward-type change alone leaves the listeners alone.
        if ((dirtyFlags & 0x18L) != 0) {
            this.rechargeContainer.setOnClickListener(rechargeClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.topRewardContainer.setOnClickListener(topRewardClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.xinshouContainer.setOnClickListener(experienceClickListener);
        }
    }
}
