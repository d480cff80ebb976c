package shared.feature.ring.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseFragment;
import com.belnelin.common_dear.bean.ShareEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cyrilia.module_ring.R;
import com.cyrilia.module_ring.ringlist.RingListViewModel;
import com.landario.common_conmon.common_router.GotoManager;
import com.landario.common_conmon.db.ring.RingSaveBean;
import com.landario.common_conmon.db.ring.RingSaveManager;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import app.cpa.task.ShareHelper;
import app.util.PrefCache;
import app.ring.core.RingDataManager;
import app.ring.core.bean.RingBean;
import app.ring.module.databinding.FragmentRingListBinding;
import app.ring.module.databinding.ItemRingBinding;
import f.h.c.RingPlayer;

/**
 * The rings of one column tag (RingListViewModel, the tag id as its keyword), 20 a page, loaded
 * further at the end of the list. Play plays one ring at a time; the heart saves the ring for a
 * logged-in user; share sends the ring's page to WeChat.
 */
public class RingListFragment extends BaseFragment<FragmentRingListBinding> {
    private static final String TAG_ID = "tagId";
    public RingListViewModel viewModel;
    public final RingListAdapter adapter = new RingListAdapter();

    public static RingListFragment newInstance(String tagId) {
        RingListFragment fragment = new RingListFragment();
        Bundle args = new Bundle();
        args.putString(TAG_ID, tagId);
        fragment.setArguments(args);
        return fragment;
    }

    /** A row: title, play state and saved mark. */
    public static class RingListAdapter extends BaseQuickAdapter<RingBean, BaseDataBindingHolder<ItemRingBinding>> implements LoadMoreModule {
        public RingListAdapter() {
            super(R.layout.item_ring);
            addChildClickViewIds(R.id.ivPlay, R.id.ivSave, R.id.ivShare);
        }

        @Override
        protected void convert(@NotNull BaseDataBindingHolder<ItemRingBinding> holder, RingBean item) {
            ItemRingBinding b = holder.getDataBinding();
            if (b != null) {
                b.tvTitle.setText(item.title);
                b.ivPlay.setText(item.play ? "停止" : "播放");
                b.ivSave.setText(item.isSave ? "已收藏" : "收藏");
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ring_list;
    }

    @Override
    public void bindViews(View view, ViewGroup container, Bundle savedInstanceState) {
    }

    @Override
    public void initParams() {
        viewModel = new ViewModelProvider(this).get(RingListViewModel.class);
        viewModel.init();
        viewModel.keyword.setValue(getArguments() == null ? null : getArguments().getString(TAG_ID));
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
            viewModel.loadRingList();
        });
        adapter.setOnItemChildClickListener((a, view, position) -> onItemChild(view, adapter.getData().get(position), position));
    }

    @Override
    public void initData() {
        viewModel.refreshing.observe(getViewLifecycleOwner(), b -> binding.refreshLayout.setRefreshing(b != null && b));
        viewModel.rings.observe(getViewLifecycleOwner(), this::showRings);
        viewModel.shareInfo.observe(getViewLifecycleOwner(), this::share);
        viewModel.setLoading(false);
    }

    /** Page 1 replaces the list, later pages are added; a short page ends the loading. */
    private void showRings(List<RingBean> rings) {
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

    private void onItemChild(View view, RingBean ring, int position) {
        if (view.getId() == R.id.ivPlay) {
            boolean start = !ring.play;
            for (RingBean r : adapter.getData()) {
                r.play = false;
            }
            if (start) {
                RingDataManager.getInstance().addPlayed(ring.id);
                // A played ring counts towards the sign page's "play a video or ring" task.
                PrefCache.getInstance().putInt("com.belnelin.ttqwsp_play_video_or_ring_times", PrefCache.getInstance().getInt("com.belnelin.ttqwsp_play_video_or_ring_times", 0) + 1);
                RingPlayer.getInstance().play(ring.audiourl);
            } else {
                RingPlayer.getInstance().stop();
            }
            ring.play = start;
            adapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.ivSave) {
            if (!BaseApplication.getInstance().isLogin() || BaseApplication.getInstance().getUserInfo() == null) {
                GotoManager.getInstance().toLoginActivity("ring");
                return;
            }
            RingSaveManager.getInstance().insertOrDelete(new RingSaveBean(BaseApplication.getInstance().getUserInfo().userId, ring.id));
            ring.isSave = !ring.isSave;
            adapter.notifyItemChanged(position);
        } else if (view.getId() == R.id.ivShare) {
            viewModel.loadShareInfo();
        }
    }

    private void share(ShareEntity share) {
        if (share != null) {
            ShareHelper.getInstance().shareWebToWeixin(1, activity, share.iconUrl, share.shareUrl, share.title, share.subTitle);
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
