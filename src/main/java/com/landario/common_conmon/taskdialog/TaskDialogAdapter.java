/*
 * Binds each task step to a list row by building a rank label followed by the step's comment,
 * styling it with spans and setting the row's check mark from the step's completion fields. The
 * label span is built from the Activity passed in at construction. showThis decides whether both
 * the comment and the title are bold or normal.
 */
package com.landario.common_conmon.taskdialog;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.belnelin.common_dear.R;

import com.belnelin.common_dear.bean.TaskDialogStepEntity;
import app.base.common.databinding.TaskDialogItemBinding;
import app.util.DateUtils2;
import app.base.common.widget.ActivityLinkSpan;

import org.jetbrains.annotations.NotNull;

public class TaskDialogAdapter extends BaseQuickAdapter<TaskDialogStepEntity, BaseDataBindingHolder<TaskDialogItemBinding>> {
    /**
     * Kept for the adapter's lifetime so that every bind can build a new label link span from it.
     */
    private final Activity activity;

    public TaskDialogAdapter(Activity activity) {
        super(R.layout.item_task_dialog_adapter);
        this.activity=activity;
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<TaskDialogItemBinding> baseViewHolder, TaskDialogStepEntity taskDialogData) {
        TaskDialogItemBinding binding = baseViewHolder.getDataBinding();
        if (binding != null) {
            binding.setItem(taskDialogData);
            int stepType = taskDialogData.stepType;
            // Every branch yields a space, a two-character label, two spaces and then the comment.
            // The label therefore always covers 0 to 3 and the comment always starts at index 5. A
            // null comment appears as the text null.
            String text = "";
            switch (stepType) {
                case 0:
                    text += " 金牌" + "  " + taskDialogData.comment;
                    break;
                case 1:
                    text += " 银牌" + "  " + taskDialogData.comment;
                    break;
                case 2:
                    text += " 铜牌" + "  " + taskDialogData.comment;
                    break;
                default:
                    text += " 任务" + "  " + taskDialogData.comment;
                    break;
            }
            // With stepType 1 and comment abc, the text is eight characters long. The link covers
            // 0..3, the spaces at 3..5 stay plain, and the style and color spans cover 5..8.
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);
            ForegroundColorSpan greenSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.commen_7F543E));
            // Both branches apply the same spans and differ only in bold versus normal weight.
            if(taskDialogData.showThis == 1) {
                ssb.setSpan(new ActivityLinkSpan(activity), 0, 3,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new StyleSpan(Typeface.BOLD), 5, text.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(greenSpan, 5, text.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvContent.setText(ssb);
                binding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }else{
                ssb.setSpan(new ActivityLinkSpan(activity), 0, 3,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new StyleSpan(Typeface.NORMAL), 5, text.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(greenSpan, 5, text.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvContent.setText(ssb);
                binding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            // The check mark can be selected only for todayTaskDone == 1. A statusTime of 0 counts as done.
            // Otherwise the item is selected when compareDay returns zero or a positive value.
            if (taskDialogData.todayTaskDone == 1) {
                if (taskDialogData.statusTime == 0) {
                    binding.ivCheck.setSelected(true);
                } else {
                    // compareDay gets the current time first and statusTime second, and only the
                    // sign of its result is used.
                    int compareResult = DateUtils2.compareDay(System.currentTimeMillis(), taskDialogData.statusTime);
                    if (compareResult == 0) {
                        binding.ivCheck.setSelected(true);
                    } else {
                        binding.ivCheck.setSelected(compareResult >= 0);
                    }
                }
            } else {
                binding.ivCheck.setSelected(false);
            }
            // Applies the new item at once instead of on the next frame, so a recycled row does
            // not show the previous item.
            binding.executePendingBindings();
        }
    }
}
