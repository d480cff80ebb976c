package modules.media.music.save;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnelin.common_dear.base.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cyrilia.module_ring.R;
import com.cyrilia.module_ring.savering.SaveRingViewModel;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import app.ring.core.bean.RingBean;
import app.ring.module.databinding.FragmentSaveRingBinding;
import app.ring.module.databinding.ItemSaveRingBinding;
import f.h.c.RingPlayer;

/**
 * My favourites, rings tab (SaveRingViewModel): the saved rings, 20 a page, each playable.
 */
public class SaveMusicFragment extends BaseFragment<FragmentSaveRingBinding> {
    public SaveRingViewModel viewModel;
    public final Adapter adapter = new Adapter();

    public static class Adapter extends BaseQuickAdapter<RingBean, BaseDataBindingHolder<ItemSaveRingBinding>> implements LoadMoreModule {
        public Adapter() {
            super(R.layout.item_save_ring);
            addChildClickViewIds(R.id.ivPlay);
        }

        @Override
        protected void convert(@NotNull BaseDataBindingHolder<ItemSaveRingBinding> holder, RingBean item) {
            ItemSaveRingBinding b = holder.getDataBinding();
            if (b != null) {
                b.tvTitle.setText(item.title);
                b.ivPlay.setText(item.play ? "停止" : "播放");
            }
        }
    }

    private static SaveMusicFragment instance;

    public SaveMusicFragment() {
        instance = this;
    }

    /** The tab last made; its screen reloads it on return from a ring page. */
    public static SaveMusicFragment getInstance() {
        return instance;
    }

    /** Loads the first page again. */
    public void refresh() {
        if (viewModel != null) {
            viewModel.setLoading(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_save_ring;
    }

    @Override
    public void bindViews(View view, ViewGroup container, Bundle savedInstanceState) {
    }

    @Override
    public void initParams() {
        viewModel = new ViewModelProvider(this).get(SaveRingViewModel.class);
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        binding.refreshLayout.setOnRefreshListener(() -> viewModel.setLoading(true));
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            viewModel.page++;
            viewModel.loadSaveRings();
        });
        adapter.setOnItemChildClickListener((a, v, position) -> play(adapter, position));
    }

    /** One ring plays at a time; playing it again stops it. */
    public static void play(BaseQuickAdapter<RingBean, ?> adapter, int position) {
        RingBean ring = adapter.getData().get(position);
        boolean start = !ring.play;
        for (RingBean r : adapter.getData()) {
            r.play = false;
        }
        if (start) {
            RingPlayer.getInstance().play(ring.audiourl);
        } else {
            RingPlayer.getInstance().stop();
        }
        ring.play = start;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        viewModel.refreshing.observe(getViewLifecycleOwner(), b -> binding.refreshLayout.setRefreshing(b != null && b));
        viewModel.rings.observe(getViewLifecycleOwner(), this::show);
        viewModel.setLoading(false);
    }

    private void show(List<RingBean> rings) {
        if (viewModel.page == 1) {
            adapter.setList(rings);
        } else if (rings != null) {
            adapter.addData(rings);
        }
        if (rings == null || rings.size() < viewModel.pageSize) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        RingPlayer.getInstance().stop();
        for (RingBean r : adapter.getData()) {
            r.play = false;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void lazyLoad() {
    }
}
