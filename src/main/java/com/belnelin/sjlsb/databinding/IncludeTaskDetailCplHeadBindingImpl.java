/*
 * Binds one TaskEntity onto the header of a task detail view. The header shows an image, a type
 * label that is visible only when the type name is not blank, a size line, a subtitle, an expiry
 * line, an income amount, and a title joined with the issue number. setTaskEntity stores the
 * entity, sets a dirty bit and calls requestRebind, which schedules executeBindings.
 * executeBindings snapshots and clears the bits under a lock, derives every display string from
 * the entity, and writes all of them to the views in one pass. The constructor ends with
 * invalidateAll, so a first pass runs even before any entity is set.
 */
package com.belnelin.sjlsb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.sjlsb.entity.TaskEntity;

import app.cpa.task.ViewBindingAdapters;
import app.util.DateUtils2;
import app.util.StringUtils;

public class IncludeTaskDetailCplHeadBindingImpl extends IncludeTaskDetailCplHeadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views located by id alone, so every view reaches the bindings
        // array through its layout tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView issueText;
    @NonNull
    public final TextView subTitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final DinTextView incomeText;

    public IncludeTaskDetailCplHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-slot array, one slot per bound view,
        // and the second constructor then casts each slot by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public IncludeTaskDetailCplHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the base constructor, while slots 0, 1 and 3 to 7 are kept in this
        // class's own fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find each view, so the view's
        // tag is left free for other use.
        this.rootLayout.setTag(null);
        this.avatarImage = (RoundedImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.typeText = (TextView) bindings[3];
        this.typeText.setTag(null);
        this.issueText = (TextView) bindings[4];
        this.issueText.setTag(null);
        this.subTitleText = (TextView) bindings[5];
        this.subTitleText.setTag(null);
        this.priceText = (TextView) bindings[6];
        this.priceText.setTag(null);
        this.incomeText = (DinTextView) bindings[7];
        this.incomeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so the views are filled
        // even if setTaskEntity is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Plain assignment drops any other pending bits,
                // which loses nothing because 0x2 alone already passes the 0x3 test in
                // executeBindings.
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
        // 8 is the only variable id this layout accepts. Any other id returns false, so the caller
        // knows the value was not applied.
        if (8 == variableId) {
            setTaskEntity((TaskEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTaskEntity(@Nullable TaskEntity taskEntity) {
        this.taskEntity = taskEntity;
        synchronized(this) {
            // Bit 0x1 records the entity change. Together with 0x2 it forms the 0x3 mask that
            // gates all work in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind; only the
        // setter and invalidateAll do.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits under the same lock means a setter that runs during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String taskEntityTypeName = null;
        String taskEntityLogo = null;
        String taskEntitySubTitle = null;
        int typeTextVisibilityJavaLangObjectNullBooleanTrueBooleanFalse = 0;
        TaskEntity taskEntity = this.taskEntity;
        String javaLangStringFormatTaskEntitySizeM = null;
        float taskEntitySize = 0f;
        boolean taskEntityTypeNameNotBlank = false;
        String javaLangStringFormatIncomeStringPrice = null;
        String javaLangStringFormatTaskEntityExp = null;
        long taskEntityExpireTime = 0;
        float taskEntityIncomeAll = 0f;
        String javaLangStringFormatIncomeStringIncome = null;
        String taskEntityTitle = null;
        int taskEntityIssueNO = 0;
        String taskEntityTitleTaskEntityIssueNO = null;

        // Either bit means the entity or everything changed, and both cases recompute every
        // derived value from scratch.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entity the locals keep their defaults: null for strings, 0 for
                // numbers and 0 for the expiry time.
                if (taskEntity != null) {
                    // read taskEntity.typeName
                    taskEntityTypeName = taskEntity.typeName;
                    // read taskEntity.logo
                    taskEntityLogo = taskEntity.logo;
                    // read taskEntity.size
                    taskEntitySize = taskEntity.size;
                    // read taskEntity.subTitle
                    taskEntitySubTitle = taskEntity.subTitle;
                    // read taskEntity.incomeAll
                    taskEntityIncomeAll = taskEntity.incomeAll;
                    // read taskEntity.expireTime
                    taskEntityExpireTime = taskEntity.expireTime;
                    // read taskEntity.title
                    taskEntityTitle = taskEntity.title;
                    // read taskEntity.issueNO
                    taskEntityIssueNO = taskEntity.issueNO;
                }

                // read StringUtils.isNotBlank(taskEntityTypeName)
                taskEntityTypeNameNotBlank = StringUtils.isNotBlank(taskEntityTypeName);
                // read (taskEntity.size) + (M)
                javaLangStringFormatTaskEntitySizeM = (taskEntitySize) + (String.valueOf("M"));
                // read StringUtils.formatMoney(taskEntityIncomeAll, 2)
                javaLangStringFormatIncomeStringPrice = StringUtils.formatMoney(taskEntityIncomeAll, 2);
                // read DateUtils2.formatMonthDayHour(taskEntityExpireTime)
                javaLangStringFormatTaskEntityExp = DateUtils2.formatMonthDayHour(taskEntityExpireTime);
                // read (taskEntityTitle) + (taskEntityIssueNO)
                taskEntityTitleTaskEntityIssueNO = (taskEntityTitle) + (taskEntityIssueNO);
                if((dirtyFlags & 0x3L) != 0) {
                    if(taskEntityTypeNameNotBlank) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read (StringUtils.isNotBlank(taskEntityTypeName)) ? (0) : (8)
                typeTextVisibilityJavaLangObjectNullBooleanTrueBooleanFalse = ((taskEntityTypeNameNotBlank) ? (0) : (8));

                // read StringUtils.trimDecimal(javaLangStringFormatIncomeStringPrice)
                javaLangStringFormatIncomeStringIncome = StringUtils.trimDecimal(javaLangStringFormatIncomeStringPrice);
                // read String.format("到期时间: %s", javaLangStringFormatTaskEntityExp)
                javaLangStringFormatTaskEntityExp = String.format("到期时间: %s", javaLangStringFormatTaskEntityExp);
                // read (taskEntityTitleTaskEntityIssueNO) + (期)
                taskEntityTitleTaskEntityIssueNO = (taskEntityTitleTaskEntityIssueNO) + ("期");
        }
        // Same mask as the computation block, so the views are written only on a pass that also
        // recomputed their values.
        if ((dirtyFlags & 0x3L) != 0) {
            // bindImage receives the entity's logo string for the avatar; the remaining arguments
            // are fixed for this layout.
            ViewBindingAdapters.bindImage(this.avatarImage, taskEntityLogo, false, null, 0);
            TextViewBindingAdapter.setText(this.typeText, taskEntityTypeName);
            // 0 is View.VISIBLE when the type name is not blank and 8 is View.GONE otherwise, so
            // an empty type hides the label.
            this.typeText.setVisibility(typeTextVisibilityJavaLangObjectNullBooleanTrueBooleanFalse);
            // issueText shows the size with Java float concatenation: 12.5f gives "12.5M", a whole
            // 3f gives "3.0M", and a null entity gives "0.0M".
            TextViewBindingAdapter.setText(this.issueText, javaLangStringFormatTaskEntitySizeM);
            TextViewBindingAdapter.setText(this.subTitleText, taskEntitySubTitle);
            // priceText receives the expiry line, which is the formatted expireTime placed after a
            // fixed label by String.format, not a price.
            TextViewBindingAdapter.setText(this.priceText, javaLangStringFormatTaskEntityExp);
            // incomeText receives incomeAll after StringUtils.formatMoney with 2 decimals followed
            // by StringUtils.trimDecimal.
            TextViewBindingAdapter.setText(this.incomeText, javaLangStringFormatIncomeStringIncome);
            // The title and issue number are concatenated before the suffix is appended: title
            // "Task" with issueNO 7 becomes "Task7" plus the suffix. A null entity yields "null0"
            // plus the suffix, because Java renders a null string as "null".
            TextViewBindingAdapter.setText(this.titleText, taskEntityTitleTaskEntityIssueNO);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
