/*
 * Shows task categories in two row kinds and reports which one the user picks. Plain category rows
 * show a name with a selected look, and a tap hands the category's typeId to the listener. Logo
 * rows read pipe-separated fields packed into typeName, showing a logo and opening a jump target
 * on tap. The host is expected to answer a plain-row tap by calling selectByTypeId, which moves
 * the selected flags and refreshes the old and new rows. Other view types fall through to
 * BaseRcAdapter.
 */
package com.belnelin.sjlsb.task.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.analytics.MobclickAgent;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.databinding.ItemTaskCateBinding;
import com.belnelin.sjlsb.databinding.ItemTaskShangjingsaiBinding;
import com.belnelin.sjlsb.task.entity.TaskCateEntity;

import app.util.ImageLoader;
import app.util.Logger;
import app.cpa.task.TaskHelper;
import app.cpa.task.JumpHelper;

//任务分类
public class TaskCateAdapter extends BaseRcAdapter<TaskCateEntity> {

    /**
     * Called on every plain-row tap with no null check, so it must be set before rows can be
     * tapped.
     */
    public OnCateClickListener clickListener;
    /**
     * Index of the row last matched by selectByTypeId, or -1 before any match; kept so that row
     * can be redrawn when the selection moves.
     */
    public int selectedPosition = -1;

    public TaskCateAdapter(Activity activity, OnCateClickListener clickListener) {
        super(activity);
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        // Dispatches on the holder's class, and both custom holders take the item at this
        // position.
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bindData(datas.get(position), position);
        } else if (holder instanceof DataShangjinsaiHolder) {
            ((DataShangjinsaiHolder) holder).bindData(datas.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 builds a plain category row and 20 builds a logo row.
        if (viewType == 0) {
            ItemTaskCateBinding binding = ItemTaskCateBinding.inflate(inflater, parent, false);
            return new DataViewHolder(binding);
        } else if (viewType == 20) {
            ItemTaskShangjingsaiBinding binding = ItemTaskShangjingsaiBinding.inflate(inflater, parent, false);
            return new DataShangjinsaiHolder(binding);

        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    public class DataViewHolder extends BaseVH {

        public ItemTaskCateBinding binding;
        public TaskCateEntity entity;

        public DataViewHolder(ItemTaskCateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindData(Object data, int position) {
            if (data != null) {
                entity = (TaskCateEntity) data;
                binding.titleText.setText(entity.typeName);
                // The look comes only from entity.selected, which selectByTypeId keeps up to date,
                // so rebinding a row after notifyItemChanged shows the new state.
                binding.getRoot().setSelected(entity.selected);
                TaskHelper.getInstance().setFakeBold(binding.titleText, entity.selected);
                binding.getRoot().setOnClickListener(v -> onCateClick(v));
            }
        }

        private void onCateClick(View v) {
            clickListener.onItemClick(v, entity.typeId);
        }
    }

    /**
     * 根据typeId设置选中状态
     */
    public void selectByTypeId(int typeId) {
        // 刷新之前选中的位置
        if (selectedPosition > -1) {
            // This only schedules a rebind, and RecyclerView rebinds on a later layout pass after
            // the loop below has cleared this row's flag, so the old row redraws unselected.
            // Example: selection at 2, new typeId at index 5, so rows 2 and 5 are refreshed.
            notifyItemChanged(selectedPosition);
        }
        // 设置新的选中状态
        int newSelectedPosition = -1;
        // Every row's flag is rewritten. If several rows share the typeId, all are flagged but
        // selectedPosition keeps the last one. With no match, selectedPosition keeps its old
        // value.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).typeId == typeId) {
                newSelectedPosition = i;
                selectedPosition = i;
                datas.get(i).selected = true;
            } else {
                datas.get(i).selected = false;
            }
        }
        notifyItemChanged(newSelectedPosition);
    }

    public class DataShangjinsaiHolder extends BaseVH {

        public ItemTaskShangjingsaiBinding binding;
        public TaskCateEntity entity;

        public DataShangjinsaiHolder(ItemTaskShangjingsaiBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindData(Object data, int position) {
            if (data != null) {
                entity = (TaskCateEntity) data;
                // typeName holds pipe-separated fields: field 0 is the logo URL here and field 3
                // is the jump target used on click. The pipe is escaped because split takes a
                // regex.
                String[] typeStr = entity.typeName.split("\\|");
                String logoUrl = typeStr[0];  //logo图
                ImageLoader.loadPlain(activity, logoUrl, binding.imageView);
                binding.getRoot().setOnClickListener(v -> onShangjinsaiClick(v));
            }
        }

        private void onShangjinsaiClick(View v) {
            MobclickAgent.onEvent(activity, "sp_cpl_task_list_shaungjinsai");
            Logger.error("cpl位置list赏金赛", "赏金赛");
            // The click needs at least four fields; with fewer, typeStr[3] throws
            // ArrayIndexOutOfBoundsException.
            String[] typeStr = entity.typeName.split("\\|");
            String jumpUrl = typeStr[3];
            JumpHelper.getInstance().handleJumpJson(activity, jumpUrl);
        }
    }

    /**
     * Implemented by the host to learn which category was tapped.
     */
    public interface OnCateClickListener {
        void onItemClick(View v, int typeId);
    }

}
