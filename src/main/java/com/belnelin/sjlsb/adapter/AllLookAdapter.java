/*
 * Shows a list of entries, each with a user name, round avatar, task name and reward text, and
 * opens the entry's jump target when a row is clicked. onCreateViewHolder ignores the view type
 * and always inflates HomeAllTaskBinding into a DataViewHolder. onBindViewHolder lets
 * BaseRcAdapter run first, then calls that holder's bindData with the entry at the position. The
 * holder keeps the bound entity, so a later click can report an analytics event and hand the
 * entity's jump data to JumpHelper.
 */
package com.belnelin.sjlsb.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.HomeAllTaskBinding;
import com.belnelin.sjlsb.entity.TabHomeAllLookEntity;

import app.image.AnalyticsReporter;
import app.util.ImageLoader;
import app.util.StringUtils;
import app.cpa.task.JumpHelper;

public class AllLookAdapter extends BaseRcAdapter<TabHomeAllLookEntity> {

    public AllLookAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(BaseVH h, int position) {
        super.onBindViewHolder(h, position);
        if (h instanceof DataViewHolder) {
            // Every holder made by onCreateViewHolder is a DataViewHolder, so this branch runs for
            // every row created here.
            TabHomeAllLookEntity data = datas.get(position);
            ((DataViewHolder) h).bindData(data, position);
        }
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseVH vh = null;
        HomeAllTaskBinding binding = HomeAllTaskBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        vh = new DataViewHolder(binding);
        return vh;
    }

    /**
     * Inner rather than static so it can use the adapter's activity for image loading and click
     * handling.
     */
    public class DataViewHolder extends BaseVH {
        public TabHomeAllLookEntity entity;
        public HomeAllTaskBinding binding;
        public DataViewHolder(HomeAllTaskBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            // The holder is the root's click listener, and onClick filters on the view id.
            binding.rootLayout.setOnClickListener(this);
        }

        @Override
        public void bindData(Object data, int position) {
            // Blank fields clear their view (a blank icon shows the layout's default avatar), so a
            // recycled row never keeps what that view last showed.
            if (null != data) {
                // A null entry leaves both the views and entity unchanged, so a click then still
                // acts on the previous entity.
                this.entity = (TabHomeAllLookEntity) data;
                if (StringUtils.isNotBlank(entity.userName)) {
                    binding.firstTextView.setText(entity.userName);
                } else {
                    binding.firstTextView.setText("");
                }
                if (StringUtils.isNotBlank(entity.userIcon)) {
                    ImageLoader.loadCircle(activity, entity.userIcon, binding.imageView);
                } else {
                    binding.imageView.setImageResource(R.drawable.shell_avatar);
                }
                if (StringUtils.isNotBlank(entity.taskName)) {
                    // With a taskName of A the line reads 领了「A」奖励.
                    binding.secondTextView.setText(String.format("领了「%s」奖励", entity.taskName));
                } else {
                    binding.secondTextView.setText("");
                }
                if (StringUtils.isNotBlank(entity.reward)) {
                    binding.thirdTextView.setText(entity.reward);
                } else {
                    binding.thirdTextView.setText("");
                }
            }
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.v_root) {
                // entity stays null until the first non-null bind, so a click before that does
                // nothing.
                if (null != entity) {
                    // The click is reported first, then the entity's jumpData goes to JumpHelper.
                    AnalyticsReporter.reportDailyEvent(activity, "SP_KEY_HOME_ALL_LOOK_CLICK");
                    JumpHelper.getInstance().handleJumpJson(activity, entity.jumpData);
                }
            }
        }
    }

}
