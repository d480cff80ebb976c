package lib.ad.shanhu.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.landario.common_ad.R;
import com.belnelin.sjlsb.entity.TaskEntity;

import app.ad.ui.binding.ItemShanhuListBindingImpl;
import app.callback2.ObjectIntCallback;

/**
 * The Coral download ads of ShanhuListActivity: each row shows the task hint and its reward; a tap
 * hands the row's TaskEntity and position to the screen.
 */
public class AdAdapter extends BaseQuickAdapter<TaskEntity, BaseDataBindingHolder<ItemShanhuListBindingImpl>> {

    public AdAdapter(ObjectIntCallback onItemClick) {
        super(R.layout.item_shanhu_list);
        setOnItemClickListener((adapter, view, position) -> onItemClick.onResult(getItem(position), position));
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemShanhuListBindingImpl> holder, TaskEntity item) {
        ItemShanhuListBindingImpl binding = holder.getDataBinding();
        if (binding != null) {
            binding.tvSubTitle.setText(item.subTitle);
            binding.tvReward.setText("+" + item.stepOne + "元");
        }
    }
}
