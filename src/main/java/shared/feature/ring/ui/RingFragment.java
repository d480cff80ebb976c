package shared.feature.ring.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnelin.common_dear.adapter.FragmentViewPagerAdapter;
import com.belnelin.common_dear.base.BaseFragment;
import com.belnelin.common_dear.bean.BannerEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cyrilia.module_ring.R;
import com.cyrilia.module_ring.ring.RingViewModel;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import app.cpa.task.JumpHelper;
import app.ring.core.column.RingTagBean;
import app.ring.module.databinding.FragmentRingBinding;
import app.ring.module.databinding.ItemRingTypeBinding;

/**
 * The ring tab (RingViewModel): search and sign entries, the banners (each opens its aim through
 * JumpHelper), and one ring list a column tag. MainActivity reaches the instance shown through getInstance to reload it.
 */
public class RingFragment extends BaseFragment<FragmentRingBinding> {
    private static RingFragment instance;
    public RingViewModel viewModel;
    public final BaseQuickAdapter<BannerEntity, BaseDataBindingHolder<ItemRingTypeBinding>> bannerAdapter =
            new BaseQuickAdapter<BannerEntity, BaseDataBindingHolder<ItemRingTypeBinding>>(R.layout.item_ring_type) {
                @Override
                protected void convert(@NotNull BaseDataBindingHolder<ItemRingTypeBinding> holder, BannerEntity item) {
                    if (holder.getDataBinding() != null) {
                        holder.getDataBinding().tvName.setText(item.title);
                    }
                }
            };

    public RingFragment() {
        instance = this;
    }

    public static RingFragment getInstance() {
        return instance;
    }

    /** Loads the columns and banners again. */
    public void reload() {
        if (viewModel != null) {
            viewModel.setLoading(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ring;
    }

    @Override
    public void bindViews(View view, ViewGroup container, Bundle savedInstanceState) {
    }

    @Override
    public void initParams() {
        viewModel = new ViewModelProvider(this).get(RingViewModel.class);
        viewModel.init();
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        binding.rvBanner.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.rvBanner.setAdapter(bannerAdapter);
    }

    @Override
    public void initListener() {
        binding.tvSearch.setOnClickListener(v -> viewModel.openSearch());
        binding.tvSign.setOnClickListener(v -> viewModel.onSignClick());
        bannerAdapter.setOnItemClickListener((a, v, position) -> JumpHelper.getInstance().handleJumpEntity(activity, bannerAdapter.getData().get(position)));
    }

    @Override
    public void initData() {
        viewModel.tags.observe(getViewLifecycleOwner(), this::showTags);
        viewModel.banners.observe(getViewLifecycleOwner(), list -> bannerAdapter.setList(list));
        viewModel.setLoading(false);
    }

    /** One list page a tag, titled by the tag's name. */
    private void showTags(List<RingTagBean> tags) {
        if (tags == null || tags.isEmpty()) {
            return;
        }
        List<Fragment> pages = new ArrayList<>();
        String[] titles = new String[tags.size()];
        for (int i = 0; i < tags.size(); i++) {
            pages.add(RingListFragment.newInstance(tags.get(i).id));
            titles[i] = tags.get(i).name;
        }
        binding.viewPager.setAdapter(new FragmentViewPagerAdapter(getChildFragmentManager(), pages));
        binding.tabLayout.setViewPager(binding.viewPager, titles);
    }

    @Override
    public void lazyLoad() {
    }
}
