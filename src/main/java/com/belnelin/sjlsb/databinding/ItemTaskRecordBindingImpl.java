/*
 * Fills a task-record row from a TaskRecordEntity through data binding. setEntity stores the
 * entity, marks bit 0x1 dirty and schedules a rebind, while invalidateAll sets bit 0x2, which
 * forces every update. executeBindings takes and clears the bits under the lock, reads the
 * entity's fields once, derives the earned-money text and the time row's visibility, and writes
 * them into the views. tvStrong is updated only on a full invalidation.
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
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.sjlsb.mine.entity.TaskRecordEntity;

import app.util.StringUtils;
import app.cpa.task.ViewBindingAdapters;

public class ItemTaskRecordBindingImpl extends ItemTaskRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array, so mapBindings places these four views at
        // indexes 8 to 11 for the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298856, 8);
        sViewsWithIds.put(2131298819, 9);
        sViewsWithIds.put(2131298770, 10);
        sViewsWithIds.put(2131298658, 11);
    }
    // views
    @NonNull
    public final NoDoubleClickLinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final RoundedImageView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView7;

    public ItemTaskRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's views into a 12-slot array that the other constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemTaskRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands five views from slots 6 and 8 to 11 to ItemTaskRecordBinding; the 0 is the count
        // of observed local fields, matching onFieldChange.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (NoDoubleClickLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RoundedImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvStrong.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind sees every view field assigned and covers all bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x2 alone satisfies both the 0x3 and 0x2 tests in
                // executeBindings, so this single bit forces a full refresh.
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
        // 8: id of the "entity" variable
        if (8 == variableId) {
            setEntity((TaskRecordEntity) variable);
        }
        else {
            // Any other ID is ignored and reported with false; the entity, flags and views stay as
            // they were.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable TaskRecordEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // OR keeps any bit already pending, such as 0x2 from invalidateAll, so a quick
            // setEntity cannot downgrade a full refresh to an entity-only one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared as one locked step; a setEntity racing with this pass sets
        // its bit afresh and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float entityTotalEarn = 0f;
        String entityAdStepName = null;
        String entityTimeStr = null;
        String stringUtilsFormatMoneyEntityTotalEarnInt2 = null;
        String earnedText = null;
        String entityAdLogo = null;
        TaskRecordEntity entity = mEntity;
        String entityTitle = null;
        boolean stringUtilsIsNotBlankEntityTimeStr = false;
        int timeLayoutVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entity the locals keep their defaults (0f and nulls), and those
                // defaults still go through the formatting below and into the views.
                if (entity != null) {
                    // read entity.totalEarn
                    entityTotalEarn = entity.totalEarn;
                    // read entity.adStepName
                    entityAdStepName = entity.adStepName;
                    // read entity.timeStr
                    entityTimeStr = entity.timeStr;
                    // read entity.adLogo
                    entityAdLogo = entity.adLogo;
                    // read entity.title
                    entityTitle = entity.title;
                }

                // read StringUtils.formatMoney(entity.totalEarn,2)
                stringUtilsFormatMoneyEntityTotalEarnInt2 = StringUtils.formatMoney(entityTotalEarn, 2);
                // read StringUtils.isNotBlank(entity.timeStr)
                stringUtilsIsNotBlankEntityTimeStr = StringUtils.isNotBlank(entityTimeStr);

                if((dirtyFlags & 0x3L) != 0) {
                    if(stringUtilsIsNotBlankEntityTimeStr) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read ("赚了" + StringUtils.formatMoney(entity.totalEarn,2)) + "元"
                earnedText = ("赚了" + stringUtilsFormatMoneyEntityTotalEarnInt2) + "元";
                // read (StringUtils.isNotBlank(entity.timeStr)) ? (View.VISIBLE) : (View.GONE)
                timeLayoutVisibility = ((stringUtilsIsNotBlankEntityTimeStr) ? (View.VISIBLE) : (View.GONE));
        }
        // Uses the same test as above, so views are written exactly when values were recomputed;
        // dirty 0x1 from setEntity alone passes here but skips the 0x2 block.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(timeLayoutVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, entityTimeStr);
            TextViewBindingAdapter.setText(this.mboundView3, earnedText);
            ViewBindingAdapters.bindImage(this.mboundView4, entityAdLogo, false, null, 0);
            TextViewBindingAdapter.setText(this.mboundView5, entityTitle);
            TextViewBindingAdapter.setText(this.mboundView7, entityAdStepName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The argument is constant, so this only needs to run on a full invalidation, never
            // after a plain setEntity.
            ViewBindingAdapters.bindStrong(this.tvStrong, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
        flag 2 (0x4L): StringUtils.isNotBlank(entity.timeStr) ? VISIBLE : GONE == false
        flag 3 (0x8L): StringUtils.isNotBlank(entity.timeStr) ? VISIBLE : GONE == true
    flag mapping end*/
}
