/*
 * Renders a vertical step list. Finished steps (status 1) show their money text in black, and
 * unfinished ones show a grey prompt. Each row has top and bottom divider segments. Each divider
 * is hidden at its end of the list and takes the done colour when it touches a finished step, so
 * finished steps read as one connected line.
 */
package com.belnelin.sjlsb.cash.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.kwad.sdk.R;
import com.belnelin.sjlsb.cash.entity.OneCashItemEntity;
import com.belnelin.sjlsb.databinding.ItemOnecashBinding;

public class OneCashAdapter extends BaseQuickAdapter<OneCashItemEntity, BaseDataBindingHolder<ItemOnecashBinding>> {

    public OneCashAdapter() {
        super(com.belnelin.sjlsb.R.layout.item_onecash);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemOnecashBinding> holder,
                           OneCashItemEntity item) {
        ItemOnecashBinding binding = holder.getBinding();
        if (binding == null) return;
        int pos = holder.getAdapterPosition();
        // Only status 1 counts as finished. Any other value shows the prompt text instead of the
        // money.
        String text = item.status == 1 ? item.money : "点击完成";
        binding.title.setText(text);
        if (item.status != 1) {
            binding.title.setTextColor(getContext().getResources().getColor(com.belnelin.sjlsb.R.color.color_999999));
        } else {
            binding.title.setTextColor(getContext().getResources().getColor(R.color.black));
        }

        int colorDone = Color.parseColor("#fc3c35");
        int colorNoFinish = Color.parseColor("#e2e2e2");

        binding.topDivider.setVisibility(pos == 0 ? View.INVISIBLE : View.VISIBLE);
        // With a single item both dividers are hidden, since position 0 is also the last position.
        binding.bottomDivider.setVisibility(pos == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);

        // True when the row above is finished, so this row's top segment continues that row's done
        // colour. For example, statuses 1 then 0 give row 1 a done-coloured top divider and a grey
        // bottom divider.
        boolean nextFinish = (pos > 0) && (getItem(pos - 1).status == 1);
        binding.topDivider.setBackgroundColor(item.status == 1 ? colorDone : (nextFinish ? colorDone : colorNoFinish));
        binding.bottomDivider.setBackgroundColor(item.status == 1 ? colorDone : colorNoFinish);

        binding.setItem(item);
        binding.executePendingBindings();
    }
}
