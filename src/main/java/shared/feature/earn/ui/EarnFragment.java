package shared.feature.earn.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnelin.common_dear.base.BaseFragment;
import com.belnelin.common_dear.bean.ShareEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cyrilia.module_earn.R;
import com.cyrilia.module_earn.earn.EarnViewModel;
import com.landario.common_conmon.common_router.GotoManager;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import app.common.core.callback.DialogCallback;
import app.cpa.task.ShareHelper;
import app.earn.module.EarnItem;
import app.earn.module.bean.ClockInInfo;
import app.earn.module.dialog.ShareDialog;
import app.earn.ui.databinding.FragmentEarnBinding;
import app.earn.ui.databinding.ItemEarnRankBinding;
import app.util.ToastUtils;

/**
 * The earn tab (EarnViewModel): balance, today's clock-in and tasks, the banners, the earnings
 * ranking (10 a page) and share. A banner opens its page.
 */
public class EarnFragment extends BaseFragment<FragmentEarnBinding> {
    public EarnViewModel viewModel;
    public final RankAdapter rankAdapter = new RankAdapter(R.layout.item_earn_rank);
    public final RankAdapter bannerAdapter = new RankAdapter(R.layout.item_earn_rank);

    /** A ranking row or a banner: title and amount. */
    public static class RankAdapter extends BaseQuickAdapter<EarnItem, BaseDataBindingHolder<ItemEarnRankBinding>> implements LoadMoreModule {
        public RankAdapter(int layout) {
            super(layout);
        }

        @Override
        protected void convert(@NotNull BaseDataBindingHolder<ItemEarnRankBinding> holder, EarnItem item) {
            ItemEarnRankBinding b = holder.getDataBinding();
            if (b != null) {
                b.tvName.setText(item.title);
                b.tvMoney.setText(item.money > 0 ? item.money + "元" : "");
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_earn;
    }

    @Override
    public void bindViews(View view, ViewGroup container, Bundle savedInstanceState) {
    }

    @Override
    public void initParams() {
        viewModel = new ViewModelProvider(this).get(EarnViewModel.class);
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        binding.rvRank.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvRank.setAdapter(rankAdapter);
        binding.rvBanner.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvBanner.setAdapter(bannerAdapter);
    }

    @Override
    public void initListener() {
        binding.refreshLayout.setOnRefreshListener(() -> viewModel.setLoading(true));
        binding.tvClockIn.setOnClickListener(v -> viewModel.loadClockInData());
        binding.tvSign.setOnClickListener(v -> GotoManager.getInstance().toSignActivity());
        binding.tvShare.setOnClickListener(v -> viewModel.loadShareData());
        bannerAdapter.setOnItemClickListener((a, v, position) -> {
            EarnItem item = bannerAdapter.getData().get(position);
            if (item.aim != null && !item.aim.isEmpty()) {
                GotoManager.getInstance().toCommonWebViewActivity(item.aim, item.title, true, false);
            }
        });
        rankAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            viewModel.pageIndex++;
            viewModel.loadRewardList();
        });
    }

    @Override
    public void initData() {
        viewModel.refreshing.observe(getViewLifecycleOwner(), b -> binding.refreshLayout.setRefreshing(b != null && b));
        viewModel.loading.observe(getViewLifecycleOwner(), b -> {
            if (b != null && b) {
                showLoading();
            } else {
                dismissLoading();
            }
        });
        viewModel.accountPrize.observe(getViewLifecycleOwner(), a -> {
            if (a != null) {
                binding.tvBalance.setText("余额 " + a.hulubi + "元   葫芦豆 " + a.huludou);
            }
        });
        viewModel.todayTaskInfo.observe(getViewLifecycleOwner(), t -> {
            if (t != null) {
                binding.tvTodayTask.setText("今日任务 " + t.finishNum + "/" + t.needNum);
                binding.tvClockIn.setText(t.clockInStatus == 1 ? "已打卡" : t.clockInStatus == 2 ? "领打卡奖励" : "打卡");
            }
        });
        viewModel.clockInInfo.observe(getViewLifecycleOwner(), this::onClockIn);
        viewModel.bannerList.observe(getViewLifecycleOwner(), list -> bannerAdapter.setList(list));
        viewModel.pagedRewardList.observe(getViewLifecycleOwner(), this::showRanking);
        viewModel.shareData.observe(getViewLifecycleOwner(), this::share);
        viewModel.setLoading(false);
    }

    private void onClockIn(ClockInInfo info) {
        if (info != null) {
            ToastUtils.show(info.money > 0 ? "打卡奖励 " + info.money + "元" : "打卡成功");
            viewModel.loadTodayTasks();
            viewModel.loadAccountPrize();
        }
    }

    private void showRanking(List<EarnItem> page) {
        if (viewModel.pageIndex == 1) {
            rankAdapter.setList(page);
        } else if (page != null) {
            rankAdapter.addData(page);
        }
        if (page == null || page.size() < viewModel.pageSize) {
            rankAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            rankAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    private void share(ShareEntity share) {
        if (share == null) {
            return;
        }
        new ShareDialog(activity, new DialogCallback() {
            @Override
            public void callYes(Object obj) {
                ShareHelper.getInstance().shareWebToWeixin((Integer) obj, activity, share.iconUrl, share.shareUrl, share.title, share.subTitle);
            }

            @Override
            public void callNo(Object obj) {
            }
        }).show();
    }

    @Override
    public void lazyLoad() {
    }
}
