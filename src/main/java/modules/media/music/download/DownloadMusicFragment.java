package modules.media.music.download;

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
import com.cyrilia.module_ring.downloadring.DownloadRingViewModel;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import app.ring.core.bean.RingBean;
import app.ring.module.databinding.FragmentDownloadRingBinding;
import app.ring.module.databinding.ItemDownloadRingBinding;
import f.h.c.RingPlayer;

/**
 * My downloads, rings tab (DownloadRingViewModel): the rings set from sjlsb_ring_set, 20 a page, each playable.
 */
public class DownloadMusicFragment extends BaseFragment<FragmentDownloadRingBinding> {
    public DownloadRingViewModel viewModel;
    public final Adapter adapter = new Adapter();

    public static class Adapter extends BaseQuickAdapter<RingBean, BaseDataBindingHolder<ItemDownloadRingBinding>> implements LoadMoreModule {
        public Adapter() {
            super(R.layout.item_download_ring);
            addChildClickViewIds(R.id.ivPlay);
        }

        @Override
        protected void convert(@NotNull BaseDataBindingHolder<ItemDownloadRingBinding> holder, RingBean item) {
            ItemDownloadRingBinding b = holder.getDataBinding();
            if (b != null) {
                b.tvTitle.setText(item.title);
                b.ivPlay.setText(item.play ? "停止" : "播放");
            }
        }
    }

    private static DownloadMusicFragment instance;

    public DownloadMusicFragment() {
        instance = this;
    }

    /** The tab last made; its screen reloads it on return from a ring page. */
    public static DownloadMusicFragment getInstance() {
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
        return R.layout.fragment_download_ring;
    }

    @Override
    public void bindViews(View view, ViewGroup container, Bundle savedInstanceState) {
    }

    @Override
    public void initParams() {
        viewModel = new ViewModelProvider(this).get(DownloadRingViewModel.class);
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
            viewModel.pageIndex++;
            viewModel.loadRingSets();
        });
        adapter.setOnItemChildClickListener((a, v, position) -> modules.media.music.save.SaveMusicFragment.play(adapter, position));
    }

    @Override
    public void initData() {
        viewModel.refreshing.observe(getViewLifecycleOwner(), b -> binding.refreshLayout.setRefreshing(b != null && b));
        viewModel.ringSetsLiveData.observe(getViewLifecycleOwner(), this::show);
        viewModel.setLoading(false);
    }

    private void show(List<RingBean> rings) {
        if (viewModel.pageIndex == 1) {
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
