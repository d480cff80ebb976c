package shared.feature.earn.ui;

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
import com.cyrilia.module_earn.R;
import com.cyrilia.module_earn.earn.EarnViewModel;
import com.landario.common_conmon.common_router.GotoManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import java.util.List;

import app.common.core.callback.DialogCallback;
import app.core.module.ui.withdraw.RedEnvelopeDialog;
import app.cpa.task.JumpHelper;
import app.cpa.task.ShareHelper;
import app.earn.module.EarnItem;
import app.earn.module.bean.ClockInInfo;
import app.earn.module.dialog.ShareDialog;
import app.earn.module.model.SignFloatInfo;
import app.earn.module.model.TaskConfig;
import app.earn.ui.databinding.FragmentEarnBinding;
import app.earn.ui.databinding.ItemEarnRankBinding;
import app.util.PrefCache;
import app.util.ToastUtils;
import shared.core.common.event.LoginEvent;

/**
 * The earn tab (EarnViewModel): balance, today's clock-in and tasks, the banners, the earnings
 * ranking (10 a page) and share. A banner opens its page: a web address as a web page, any other
 * aim through JumpHelper. The first time, a guide leads to the red-envelope draw; later the draw's
 * badge (its progress) is the way in. The page loads when it shows to a logged-in user, and again
 * after a login.
 */
public class EarnFragment extends BaseFragment<FragmentEarnBinding> {
    public EarnViewModel viewModel;
    public final RankAdapter rankAdapter = new RankAdapter(R.layout.item_earn_rank);
    public final RankAdapter bannerAdapter = new RankAdapter(R.layout.item_earn_rank);
    public RedEnvelopeDialog guideDialog;
    private static final String GUIDE_SHOWN = "com.belnelin.ttqwsp_is_guide_draw_red_envelope";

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
        binding.tvRedEnvelope.setOnClickListener(v -> GotoManager.getInstance().toDrawRedEnvelopeActivity());
        bannerAdapter.setOnItemClickListener((a, v, position) -> {
            EarnItem item = bannerAdapter.getData().get(position);
            if (item.aim != null && item.aim.startsWith("http")) {
                GotoManager.getInstance().toCommonWebViewActivity(item.aim, item.title, true, false);
            } else if (item.aim != null && !item.aim.isEmpty()) {
                JumpHelper.getInstance().handleJumpAim(0, item.aim, activity);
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
        viewModel.taskListInfo.observe(getViewLifecycleOwner(), this::showGuide);
        viewModel.guideInfo.observe(getViewLifecycleOwner(), this::showBadge);
        lazyLoad();
    }

    /** The first time: the guide to the red-envelope draw, with the day's task; shown once. */
    private void showGuide(TaskConfig task) {
        if (task == null || guideDialog != null || PrefCache.getInstance().getBoolean(GUIDE_SHOWN, false)) {
            return;
        }
        guideDialog = new RedEnvelopeDialog(activity, new DialogCallback() {
            @Override
            public void callYes(Object obj) {
                GotoManager.getInstance().toDrawRedEnvelopeActivity();
            }

            @Override
            public void callNo(Object obj) {
            }
        });
        guideDialog.setOnDismissListener(d -> guideDialog = null);
        guideDialog.show();
        if (task.hongbaoConfig != null) {
            guideDialog.mBinding.tvContent.setText(task.hongbaoConfig.taskDesc);
        }
        PrefCache.getInstance().putBoolean(GUIDE_SHOWN, true);
        viewModel.guideShown.setValue(true);
    }

    /** The draw's badge: its words and progress; status -1 hides it. */
    private void showBadge(SignFloatInfo info) {
        if (info != null) {
            binding.tvRedEnvelope.setVisibility(info.status == -1 ? View.GONE : View.VISIBLE);
            binding.tvRedEnvelope.setText("抽红包 · " + info.showMsg + (info.status == 0 ? " " + info.alreadyNum + "/" + info.needNum : ""));
        }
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
        // Runs before initParams too, and for a page that the pager keeps out of sight.
        if (viewModel != null && getUserVisibleHint() && BaseApplication.getInstance().isLogin()) {
            viewModel.guideShown.setValue(PrefCache.getInstance().getBoolean(GUIDE_SHOWN, false));
            viewModel.setLoading(false);
        }
    }

    /** After a login, the page loads for the user (while it shows). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LoginEvent event) {
        lazyLoad();
    }
}
