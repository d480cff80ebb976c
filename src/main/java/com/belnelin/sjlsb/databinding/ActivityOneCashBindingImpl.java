/*
 * Keeps the one-cash screen in step with a OneCashViewModle through Android data binding. Each of
 * the four LiveData sources has a local field slot from 0 to 3. When one of them changes,
 * onFieldChange sends it to a per-source handler, which sets that source's dirty bit and returns
 * true so the framework schedules a rebind. setOneCashViewModel and invalidateAll also set bits
 * and request a rebind. executeBindings then takes and clears the flags under the lock, re-reads
 * only the sources whose bits are set, and writes only the views that those bits cover.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.common_dear.bean.TaskStepEntity;
import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.TitleView;
import com.belnelin.sjlsb.cash.entity.OneCashV2Entity;
import com.belnelin.sjlsb.cash.model.OneCashViewModle;
import com.belnelin.sjlsb.entity.TaskEntity;
import com.belnelin.sjlsb.generated.callback.OnRefreshListener;

import app.util.StringUtils;
import app.cpa.task.ViewBindingAdapters;

import java.util.List;

/**
 * Binds the one-cash screen to a OneCashViewModle. Four LiveData sources drive the task card, the
 * task list visibility, the primaryText label and the tertiaryText description, and a pull-to-refresh calls
 * back into the view model.
 */
public class ActivityOneCashBindingImpl extends ActivityOneCashBinding implements OnRefreshListener.PositionRefreshCallback {

    /**
     * There are no included layouts, so mapBindings receives null for that argument.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource IDs to slots in the bindings array, and is filled once in the static
     * block before any constructor runs.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /*
     * Dirty flags: 0x1 task list, 0x2 description, 0x4 first task, 0x8 cash info,
     * 0x10 view model, 0x20 full rebind; higher bits pick the branch results while binding.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * These four views are kept in this subclass rather than in the base class. They come from
     * slots 5 to 8 and are written by executeBindings only when the first-task bit 0x4 or a wider
     * mask bit is set.
     */
    @NonNull
    public final RoundedImageView logoView;
    @NonNull
    public final TextView titleView2;
    @NonNull
    public final TextView rewardView;
    @NonNull
    public final TextView commentView;
    // listeners
    @Nullable
    public final SwipeRefreshLayout.OnRefreshListener mRefreshCallback;

    static {
        // Slots 10 to 16 are views located by resource ID, while slots 0 to 9 are the views that
        // carry binding tags in the layout.
        sViewsWithIds.put(2131299027, 10);
        sViewsWithIds.put(2131298745, 11);
        sViewsWithIds.put(2131298177, 12);
        sViewsWithIds.put(2131297836, 13);
        sViewsWithIds.put(2131297791, 14);
        sViewsWithIds.put(2131296675, 15);
        sViewsWithIds.put(2131299030, 16);
    }

    /**
     * Used at inflation: mapBindings walks the tree under root and fills a 17-slot array, indexed
     * 0 to 16, which the other constructor unpacks.
     */
    public ActivityOneCashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public ActivityOneCashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData field slots that this binding observes. The base class
        // receives its views by fixed slot index, so each cast must match the view that the layout
        // puts at that slot.
        super(bindingComponent, root, 4
            , (FrameLayout) bindings[15]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[4]
            , (CustomRecyclerView) bindings[12]
            , (SwipeRefreshLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (NestedScrollView) bindings[10]
            , (TitleView) bindings[16]
            );
        // Once mapBindings has read the binding tags, each tagged view's tag is reset to null.
        this.backgroundImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.logoView = (RoundedImageView) bindings[5];
        this.logoView.setTag(null);
        this.titleView2 = (TextView) bindings[6];
        this.titleView2.setTag(null);
        this.rewardView = (TextView) bindings[7];
        this.rewardView.setTag(null);
        this.commentView = (TextView) bindings[8];
        this.commentView.setTag(null);
        this.contentLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.primaryText.setTag(null);
        this.tertiaryText.setTag(null);
        // Ties root to this binding so that the framework can look the binding up from the view.
        setRootTag(root);
        // listeners
        mRefreshCallback = new OnRefreshListener(this, 1);
        // Must come after every view field is assigned, because the rebind it requests runs
        // executeBindings, which writes to those views.
        invalidateAll();
    }

    /**
     * Runs on a swipe refresh. With no view model set the gesture does nothing; otherwise
     * setLoading(false) runs whatever the sourceId is.
     */
    @Override
    public final void onRefreshPosition(int sourceId) {
        OneCashViewModle oneCashViewModel = mOneCashViewModel;
        if (oneCashViewModel != null) {
            oneCashViewModel.setLoading(false);
        }
    }

    /**
     * Bit 0x10 appears in every source mask (0x31, 0x32, 0x34, 0x38), so a new model makes all
     * four sources be re-read and re-registered against it. The 13 passed on to
     * notifyPropertyChanged is the same variable ID that setVariable checks.
     */
    @Override
    public void setOneCashViewModel(@Nullable OneCashViewModle viewModel) {
        this.mOneCashViewModel = viewModel;
        // The flag update is locked because executeBindings reads and clears the same field under
        // the same monitor.
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Reached through onFieldChange for slot 3. Only fieldId 0 marks cash info dirty, and
     * returning true tells the framework that a rebind is needed.
     */
    public final boolean onChangeOneCashViewModelCashInfo(MutableLiveData<OneCashV2Entity> oneCashViewModelCashInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for slot 2, the first task, which uses bit 0x4.
     */
    public final boolean onChangeOneCashViewModelFirstTask(MutableLiveData<TaskEntity> oneCashViewModelFirstTask, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a change that arrives during
        // binding sets fresh bits and leads to another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OneCashViewModle oneCashViewModel = mOneCashViewModel;
        List taskList;
        boolean hasTaskList;
        String description;
        TaskStepEntity taskEntityStep;
        String logoUrl;
        String taskTitle;
        float taskEntityStepAddition;
        String taskEntityStepComment;
        boolean hasAddition;
        OneCashV2Entity cashInfo;
        boolean hasCashInfo;
        // 0x3f covers every source bit plus the model and full-rebind bits. When none of them is
        // set, no source is read and every value keeps its default.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // 0x31 is task list (0x1) | view model (0x10) | full rebind (0x20). The masks 0x32,
            // 0x34 and 0x38 follow the same pattern for the description, first task and cash info.
            if ((dirtyFlags & 0x31L) != 0L) {
                LiveData taskListData;
                if (oneCashViewModel != null) {
                    taskListData = oneCashViewModel.taskList;
                } else {
                    taskListData = null;
                }
                // Registering slot 0 again moves the observer to the current model's LiveData, or
                // drops it when there is no model, so that later value changes reach
                // onFieldChange.
                updateLiveDataRegistration(0, taskListData);
                if (taskListData != null) {
                    taskList = (List) taskListData.getValue();
                } else {
                    taskList = null;
                }
                hasTaskList = taskList != null;
                // Bits 0x200 and 0x100 record whether a list existed. hasTasks below reads 0x200.
                if (hasTaskList) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            } else {
                hasTaskList = false;
                taskList = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData descriptionData;
                if (oneCashViewModel != null) {
                    descriptionData = oneCashViewModel.tipText;
                } else {
                    descriptionData = null;
                }
                updateLiveDataRegistration(1, descriptionData);
                if (descriptionData != null) {
                    description = (String) descriptionData.getValue();
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                LiveData firstTaskData;
                if (oneCashViewModel != null) {
                    firstTaskData = oneCashViewModel.firstTask;
                } else {
                    firstTaskData = null;
                }
                updateLiveDataRegistration(2, firstTaskData);
                TaskEntity firstTask;
                if (firstTaskData != null) {
                    firstTask = (TaskEntity) firstTaskData.getValue();
                } else {
                    firstTask = null;
                }
                // A missing task leaves the logo, title and step null. A missing step then leaves
                // the comment null and the addition at 0.
                if (firstTask != null) {
                    taskEntityStep = firstTask.step;
                    logoUrl = firstTask.logo;
                    taskTitle = firstTask.title;
                } else {
                    logoUrl = null;
                    taskTitle = null;
                    taskEntityStep = null;
                }
                if (taskEntityStep != null) {
                    taskEntityStepAddition = taskEntityStep.addition;
                    taskEntityStepComment = taskEntityStep.comment;
                } else {
                    taskEntityStepAddition = 0.0F;
                    taskEntityStepComment = null;
                }
                // For example, an addition of 0.5 sets 0x2000, which selects the summed text. An
                // addition of 0 or less sets 0x1000, which selects the reward-only text.
                hasAddition = taskEntityStepAddition > 0.0F;
                if (hasAddition) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            } else {
                taskEntityStepAddition = 0.0F;
                logoUrl = null;
                taskEntityStepComment = null;
                taskTitle = null;
                taskEntityStep = null;
                hasAddition = false;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                LiveData cashInfoData;
                if (oneCashViewModel != null) {
                    cashInfoData = oneCashViewModel.cashInfo;
                } else {
                    cashInfoData = null;
                }
                updateLiveDataRegistration(3, cashInfoData);
                if (cashInfoData != null) {
                    cashInfo = (OneCashV2Entity) cashInfoData.getValue();
                } else {
                    cashInfo = null;
                }
                hasCashInfo = cashInfo != null;
                // 0x8000 means cash info is present, and only then is its status read below.
                if (hasCashInfo) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            } else {
                cashInfo = null;
                hasCashInfo = false;
            }
        } else {
            cashInfo = null;
            description = null;
            taskEntityStepAddition = 0.0F;
            logoUrl = null;
            taskList = null;
            hasTaskList = false;
            taskEntityStepComment = null;
            hasCashInfo = false;
            taskTitle = null;
            taskEntityStep = null;
            hasAddition = false;
        }
        // Example: a list of 3 items gives true, while an empty list or a missing list gives
        // false.
        boolean hasTasks = (dirtyFlags & 0x200L) != 0L && (taskList != null ? taskList.size() : 0) > 0;
        String additionRewardText;
        String rewardOnlyText;
        // A text is built only for the branch bit that is set. With a reward of 1.5 and an
        // addition of 0.5, the summed branch formats 2.0 with 2 as the second argument.
        if ((dirtyFlags & 0x3000L) != 0L) {
            float taskEntityStepReward;
            if (taskEntityStep != null) {
                taskEntityStepReward = taskEntityStep.reward;
            } else {
                taskEntityStepReward = 0.0F;
            }
            if ((dirtyFlags & 0x2000L) != 0L) {
                additionRewardText = "+" + StringUtils.formatMoney(taskEntityStepAddition + taskEntityStepReward, 2) + "\u5143";
            } else {
                additionRewardText = null;
            }
            if ((dirtyFlags & 0x1000L) != 0L) {
                rewardOnlyText = "+" + StringUtils.formatMoney(taskEntityStepReward, 2) + "\u5143";
            } else {
                rewardOnlyText = null;
            }
        } else {
            additionRewardText = null;
            rewardOnlyText = null;
        }
        boolean canCash;
        if ((dirtyFlags & 0x8000L) != 0L) {
            // A null cash info counts as status 0, and only status 1 gives canCash true.
            int status = cashInfo != null ? cashInfo.status : 0;
            canCash = status == 1;
        } else {
            canCash = false;
        }
        int taskVisibility;
        // When none of the list bits is set, the VISIBLE default is never applied, because
        // setVisibility below is guarded by the same mask.
        if ((dirtyFlags & 0x31L) != 0L) {
            if (!hasTaskList) {
                hasTasks = false;
            }
            dirtyFlags |= hasTasks ? 0x80L : 0x40L;
            taskVisibility = hasTasks ? View.VISIBLE : View.GONE;
        } else {
            taskVisibility = View.VISIBLE;
        }
        String rewardText;
        if ((dirtyFlags & 0x34L) != 0L) {
            rewardText = hasAddition ? additionRewardText : rewardOnlyText;
        } else {
            rewardText = null;
        }
        String oneCashButtonText;
        if ((dirtyFlags & 0x38L) != 0L) {
            if (!hasCashInfo) {
                canCash = false;
            }
            dirtyFlags |= canCash ? 0x800L : 0x400L;
            // The button label is one of two fixed strings, chosen by canCash.
            oneCashButtonText = canCash ? "\u63d0\u73b01\u5143" : "\u672a\u6ee1\u8db3\u6761\u4ef6\uff0c\u53bb\u505a\u4efb\u52a1";
        } else {
            oneCashButtonText = null;
        }
        // Only a full rebind sets the background image and attaches the refresh callback, so these
        // run after invalidateAll but not on later data changes.
        if ((dirtyFlags & 0x20L) != 0L) {
            ViewBindingAdapters.bindImage(this.backgroundImage, "https://cdn.example/img/system/one_bg.png", false, null, 0);
            ViewBindingAdapters.bindRefresh(this.refreshLayout, mRefreshCallback, null);
        }
        // Each view group is written only when its own mask matches, so a change in one LiveData
        // leaves the views of the other sources untouched.
        if ((dirtyFlags & 0x34L) != 0L) {
            ViewBindingAdapters.bindImage(this.logoView, logoUrl, false, null, 0);
            TextViewBindingAdapter.setText(this.titleView2, taskTitle);
            TextViewBindingAdapter.setText(this.rewardView, rewardText);
            TextViewBindingAdapter.setText(this.commentView, taskEntityStepComment);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            this.contentLayout.setVisibility(taskVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            TextViewBindingAdapter.setText(this.primaryText, oneCashButtonText);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            ViewBindingAdapters.bindRichText(this.tertiaryText, description);
        }
    }

    /**
     * Slot 0 handler for the task list, which uses bit 0x1.
     */
    public final boolean onChangeOneCashViewModelTaskList(MutableLiveData<List<TaskEntity>> oneCashViewModelTaskList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 handler, which uses bit 0x2. The matching source in executeBindings is the view
     * model's tipText.
     */
    public final boolean onChangeOneCashViewModelDescription(MutableLiveData<String> oneCashViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Stays true while any bit, including the 0x20 set by invalidateAll, is waiting for
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the flags rather than ORing into them. 0x20 alone is enough, because every mask
     * that executeBindings tests includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Slot numbers match the updateLiveDataRegistration calls in executeBindings, and any other
     * slot reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOneCashViewModelTaskList((MutableLiveData) object, fieldId);
            case 1:
                return onChangeOneCashViewModelDescription((MutableLiveData) object, fieldId);
            case 2:
                return onChangeOneCashViewModelFirstTask((MutableLiveData) object, fieldId);
            case 3:
                return onChangeOneCashViewModelCashInfo((MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Only variable ID 13 is accepted. Any other ID returns false so that the caller knows nothing
     * was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setOneCashViewModel((OneCashViewModle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
