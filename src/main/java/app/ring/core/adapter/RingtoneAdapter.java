package app.ring.core.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cyrilia.module_ring.R;

import org.jetbrains.annotations.NotNull;

import app.ring.core.bean.RingBean;
import app.ring.module.databinding.ItemRingtoneBinding;

/**
 * The rings the user has set: title and where each is in use (call, alarm, notification).
 */
public class RingtoneAdapter extends BaseQuickAdapter<RingBean, BaseDataBindingHolder<ItemRingtoneBinding>> implements LoadMoreModule {

    public RingtoneAdapter() {
        super(R.layout.item_ringtone);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemRingtoneBinding> holder, RingBean item) {
        ItemRingtoneBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.tvTitle.setText(item.title);
            StringBuilder use = new StringBuilder();
            if (item.isUseForComing) {
                use.append("来电 ");
            }
            if (item.isUseForAlarm) {
                use.append("闹钟 ");
            }
            if (item.isUseForNotification) {
                use.append("通知");
            }
            binding.tvUse.setText(use.length() > 0 ? "使用中:" + use.toString().trim() : "");
        }
    }
}
