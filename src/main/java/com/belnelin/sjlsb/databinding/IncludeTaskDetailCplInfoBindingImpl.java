/*
 * Binds the task detail info block: a title and a count, three click targets, an important-tip
 * line, and a tips area whose two presentations switch on the selected flag. Each setter stores
 * its value, sets its own dirty bit, notifies observers and schedules a rebind. executeBindings
 * snapshots the bits, recomputes only the values whose source bits are set, and writes each group
 * of views under a mask that combines those bits with the invalidate-all bit 0x100. The tips text
 * feeds both tip views, and selected decides which of the two is visible.
 */
package com.belnelin.sjlsb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.sjlsb.entity.TaskEntity;

import app.cpa.task.ViewBindingAdapters;
import app.util.StringUtils;

public class IncludeTaskDetailCplInfoBindingImpl extends IncludeTaskDetailCplInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids mapped to their binding indices
        sViewsWithIds = new SparseIntArray();
        // The views listed here are located by id rather than by tag, and they fill slots 10 to 15
        // of the 16-slot bindings array.
        sViewsWithIds.put(2131298786, 10);
        sViewsWithIds.put(2131298542, 11);
        sViewsWithIds.put(2131298961, 12);
        sViewsWithIds.put(2131297777, 13);
        sViewsWithIds.put(2131296830, 14);
        sViewsWithIds.put(2131298913, 15);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final NoDoubleClickLinearLayout leftContainer;
    @NonNull
    public final NoDoubleClickLinearLayout rightContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout tipsContainer;
    @NonNull
    public final TextView primaryTipsText;
    @NonNull
    public final TextView secondaryTipsText;

    public IncludeTaskDetailCplInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 slots: 0 to 9 are filled from layout tags and 10 to 15 from the id map
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public IncludeTaskDetailCplInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4, 5 and 10 to 15 go to the base constructor in its parameter order, while
        // slots 0, 1, 2 and 6 to 9 are stored in this class.
        super(bindingComponent, root, 0
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftContainer = (NoDoubleClickLinearLayout) bindings[1];
        this.leftContainer.setTag(null);
        this.rightContainer = (NoDoubleClickLinearLayout) bindings[2];
        this.rightContainer.setTag(null);
        this.titleText = (TextView) bindings[6];
        this.titleText.setTag(null);
        this.tipsContainer = (RelativeLayout) bindings[7];
        this.tipsContainer.setTag(null);
        this.primaryTipsText = (TextView) bindings[8];
        this.primaryTipsText.setTag(null);
        this.secondaryTipsText = (TextView) bindings[9];
        this.secondaryTipsText.setTag(null);
        this.titleView.setTag(null);
        this.tipsView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        // Schedules a full first pass so every view gets its default content before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the invalidate-all bit and is part of every mask in executeBindings, so
                // this one bit makes the pass rewrite every view.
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
        // Each variable id maps to one setter, and an id not listed returns false. The setters use
        // these bits: 0x1 left listener, 0x2 entity, 0x4 right listener, 0x8 count, 0x20 title,
        // 0x40 selected, 0x80 click listener.
        if (42 == variableId) {
            setLeftClickListener((View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setTaskEntity((TaskEntity) variable);
        }
        else if (39 == variableId) {
            setRightClickListener((View.OnClickListener) variable);
        }
        else if (44 == variableId) {
            setCount((Integer) variable);
        }
        else if (9 == variableId) {
            setTips((String) variable);
        }
        else if (7 == variableId) {
            setTitle((String) variable);
        }
        else if (10 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (32 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeftClickListener(@Nullable View.OnClickListener LeftClickListener) {
        this.leftClickListener = LeftClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setTaskEntity(@Nullable TaskEntity taskEntity) {
        this.taskEntity = taskEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setRightClickListener(@Nullable View.OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setCount(int count) {
        this.count = count;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setTips(@Nullable String tips) {
    }
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(32);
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
            // The snapshot and clear happen under one lock, so a setter running mid-pass schedules
            // a new pass instead of having its bit wiped.
            mDirtyFlags = 0;
        }
        View.OnClickListener leftClickListener = this.leftClickListener;
        TaskEntity taskEntity = this.taskEntity;
        View.OnClickListener rightClickListener = this.rightClickListener;
        int count = this.count;
        String title = this.title;
        boolean selected = this.selected;
        View.OnClickListener clickListener = this.clickListener;
        String taskEntityTips = null;
        boolean typeStringJavaLangObjectNullBooleanTrueBooleanFalse = false;
        String importantTip = null;
        boolean importantTipBlank = false;
        int importantTipImportantTipTIPSVISIBILITYINT = 0;

        // 0x142 covers entity (0x2), selected (0x40) and invalidate-all (0x100). The tips flag is
        // recomputed when any of these changes, because tip visibility depends on both the tips
        // text and selected.
        if ((dirtyFlags & 0x142L) != 0) {

                // A null entity leaves the tips null, which takes the blank-tips path below.
                if (taskEntity != null) {
                    // read taskEntity.tips
                    taskEntityTips = taskEntity.tips;
                }

                // read StringUtils.isNotBlank(taskEntityTips)
                typeStringJavaLangObjectNullBooleanTrueBooleanFalse = StringUtils.isNotBlank(taskEntityTips);
                if((dirtyFlags & 0x142L) != 0) {
                    if(typeStringJavaLangObjectNullBooleanTrueBooleanFalse) {
                            dirtyFlags |= 0x4000L;
                                                dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                                                dirtyFlags |= 0x80000L;
                    }
                }

            // 0x102 narrows the check to entity or invalidate-all, since the important tip does
            // not depend on selected. On a selected-only pass, importantTip and its flag keep
            // their defaults, but the views that use them are skipped as well.
            if ((dirtyFlags & 0x102L) != 0) {

                if (taskEntity != null) {
                    // read taskEntity.importantTip
                    importantTip = taskEntity.importantTip;
                }

                // read StringUtils.isNotBlank(importantTip)
                importantTipBlank = StringUtils.isNotBlank(importantTip);
                if((dirtyFlags & 0x102L) != 0) {
                    if(importantTipBlank) {
                            dirtyFlags |= 0x400L;
                                                dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                                                dirtyFlags |= 0x8000L;
                    }
                }

                // read StringUtils.isNotBlank(importantTip) ? (0) : (8)
                importantTipImportantTipTIPSVISIBILITYINT = ((importantTipBlank) ? (0) : (8));
            }
        }
        // read String.valueOf(count)
        String countStringCount = (dirtyFlags & 0x108L) != 0 ? String.valueOf(count) : null;
        // important tip, or a default description when it is blank
        String importantTipTipImportantTip = (dirtyFlags & 0x102L) != 0
                ? ((importantTipBlank) ? (importantTip) : ("\u5e94\u7528\u63cf\u8ff0"))
                : null;
        boolean tipsSelected;
        // tipsSelected becomes !selected only when bit 0x4000 was set above, which happens only
        // when the tips are not blank; otherwise it is false.
        if (((dirtyFlags & 0x104000L) != 0) && ((dirtyFlags & 0x4000L) != 0)) {
                // read !selected
                tipsSelected = !selected;
        }
        else {
                tipsSelected = false;
        }
        int tipsSelectedTipsContainerVISIBLEGONE = 0;
        int tipsTipsContainerVISIBLEGONE1 = 0;
        if ((dirtyFlags & 0x142L) != 0) {

                // With blank tips, both flags are forced false. Only the local copy of selected is
                // cleared; the field keeps the value given to setSelected. Worked cases: tips
                // present with selected true gives tipsContainer 0 and secondaryTipsText 8; tips
                // present with selected false gives 8 and 0; blank tips give 8 and 8.
                if (!typeStringJavaLangObjectNullBooleanTrueBooleanFalse) {
                    tipsSelected = false;
                }
                if (!typeStringJavaLangObjectNullBooleanTrueBooleanFalse) {
                    selected = false;
                }
            if((dirtyFlags & 0x142L) != 0) {
                if(tipsSelected) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x142L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // secondary tips are shown only when tips exist and nothing is selected
                tipsTipsContainerVISIBLEGONE1 = ((tipsSelected) ? (0) : (8));
                // the tips container is shown only when tips exist and it is selected
                tipsSelectedTipsContainerVISIBLEGONE = ((selected) ? (0) : (8));
        }
        // 0x180 is click listener or invalidate-all. leftContainer receives clickListener, while
        // leftClickListener is attached to tipsView further down.
        if ((dirtyFlags & 0x180L) != 0) {
            this.leftContainer.setOnClickListener(clickListener);
        }
        // 0x104 is right listener or invalidate-all, and rightContainer receives
        // rightClickListener.
        if ((dirtyFlags & 0x104L) != 0) {
            this.rightContainer.setOnClickListener(rightClickListener);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // When importantTip is blank, the text falls back to the fixed default, but the
            // visibility computed above is 8 (View.GONE), so the fallback lands on a hidden view.
            // A non-blank tip is shown with visibility 0.
            TextViewBindingAdapter.setText(this.titleText, importantTipTipImportantTip);
            this.titleText.setVisibility(importantTipImportantTipTIPSVISIBILITYINT);
            // Both tip views receive the same tips text through bindRichText; only their
            // visibility, set below, tells them apart.
            ViewBindingAdapters.bindRichText(this.primaryTipsText, taskEntityTips);
            ViewBindingAdapters.bindRichText(this.secondaryTipsText, taskEntityTips);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            // These visibility writes use the 0x142 mask, so a change to selected alone re-applies
            // them without touching the text.
            this.tipsContainer.setVisibility(tipsSelectedTipsContainerVISIBLEGONE);
            this.secondaryTipsText.setVisibility(tipsTipsContainerVISIBLEGONE1);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // 0x120 is title or invalidate-all.
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            this.tipsView.setOnClickListener(leftClickListener);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // countStringCount is String.valueOf(count): 12 becomes "12", and the default 0 shows
            // as "0" on the first pass.
            TextViewBindingAdapter.setText(this.countView, countStringCount);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
