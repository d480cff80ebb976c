package f.h.c.r;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cyrilia.module_ring.R;

import org.jetbrains.annotations.NotNull;

import app.ring.core.bean.RingBean;
import app.ring.module.databinding.ItemSearchRingBinding;

/**
 * A row of the ring search results: title and play state; the open row (the one playing) shows
 * save, share, set and colour-ring actions and its feed ad.
 */
public class RingAdapter extends BaseQuickAdapter<RingBean, BaseDataBindingHolder<ItemSearchRingBinding>> implements LoadMoreModule {

    public RingAdapter() {
        super(R.layout.item_search_ring);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemSearchRingBinding> holder, RingBean item) {
        ItemSearchRingBinding b = holder.getDataBinding();
        if (b == null) {
            return;
        }
        b.tvTitle.setText(item.title);
        b.tvPlay.setText(item.play ? "停止" : "播放");
        b.tvSave.setText(item.isSave ? "已收藏" : "收藏");
        b.llOpen.setVisibility(item.isOpen ? View.VISIBLE : View.GONE);
        b.flAd.removeAllViews();
        View ad = item.isOpen && item.ad != null ? item.ad.getExpressAdView() : null;
        if (ad != null) {
            if (ad.getParent() instanceof ViewGroup) {
                ((ViewGroup) ad.getParent()).removeView(ad);
            }
            b.flAd.addView(ad);
        }
    }
}
