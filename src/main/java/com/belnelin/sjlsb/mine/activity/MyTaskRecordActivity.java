/*
 * Shows the user's reward records from MyTaskRecordModle: a paged list, totals in three text
 * fields, a watermark with the user id and a banner ad. initPresenter attaches the activity to the
 * model, then clears and binds it; initView builds the adapter; loadData then observes state, the
 * page list and the totals. The secondary button checks with the model before opening the task
 * dialog at step 0.
 */
package com.belnelin.sjlsb.mine.activity;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.sjlsb.MyApplication;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivityMyTaskRecordBinding;
import com.belnelin.sjlsb.mine.adapter.TaskRecordAdapter;
import com.belnelin.sjlsb.mine.entity.TaskRecordListEntity;
import com.belnelin.sjlsb.mine.model.MyTaskRecordModle;

import app.ads.BannerAdManager;
import app.callback.ResultCallback;
import app.image.EmptyViewFactory;
import app.util.Logger;
import app.cpa.task.JumpHelper;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class MyTaskRecordActivity extends BaseActivity<ActivityMyTaskRecordBinding> {

    public MyTaskRecordModle viewModel;

    public TaskRecordAdapter adapter;

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onRewardClick(View v) {
        // JumpHelper's dialog opens only on success; a failure reported to onResult is ignored.
        viewModel.checkRecommend(0, new ResultCallback() {
            @Override
            public void onResult(String err, int code) {

            }

            @Override
            public void onSuccess() {
                JumpHelper.getInstance().showTaskDialogWithStep(activity, 0, 0);
            }
        });

    }

    private void onRefreshState(Boolean loading) {
        if (!loading) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    private void onLoadingState(Boolean loading) {
        if (loading) {
            showLoadingDialog();
        } else {
            dismissLoadingDialog();
        }
    }


    /**
     * 1 means a page loaded, 2 failed and 3 no more pages; 4 shows an empty view with its own
     * message, and 5 shows an error view whose tap sets loading true again.
     */
    private void onStateChanged(Integer state) {
        if (state == 1) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else if (state == 2) {
            adapter.getLoadMoreModule().loadMoreFail();
        } else if (state == 3) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else if (state == 4) {
            ViewDataBinding emptyBinding = EmptyViewFactory.getInstance().createEmptyView(activity, "暂无领奖记录～");
            adapter.setEmptyView(emptyBinding.getRoot());
            adapter.getEmptyLayout().setVisibility(View.VISIBLE);
        } else if (state == 5) {
            ViewDataBinding emptyBinding = EmptyViewFactory.getInstance().createErrorView(activity);
            adapter.setEmptyView(emptyBinding.getRoot());
            adapter.getEmptyLayout().setVisibility(View.VISIBLE);
            emptyBinding.getRoot().setOnClickListener(this::onEmptyClick);
        }
    }

    /**
     * startPage 1 replaces the rows, as for the first page after a reload, and later pages append.
     * The size is logged on each delivery, so result must not be null.
     */
    private void onListLoaded(List result) {
        Logger.error("aaaaaa",result.size()+"条");

        if (viewModel.startPage == 1) {
            adapter.setList(result);
        } else {
            adapter.addData(result);
        }
    }

    /**
     * %d needs jin, yin and tong to be integer types, or String.format throws; a null totals
     * object leaves the previous text.
     */
    private void showTotals(TaskRecordListEntity totals) {
        if (totals != null) {
            binding.amountText.setText(String.format("%d", totals.jin));
            binding.countText.setText(String.format("%d", totals.yin));
            binding.totalText.setText(String.format("%d", totals.tong));
        }
    }

    /**
     * Auto load-more triggers this as the list nears its end, and it asks the model to load
     * records again.
     */
    private void onRefresh() {
        viewModel.loadTaskRecords();
    }

    private void onEmptyClick(View v) {
        viewModel.setLoading(true);
    }


    @Override
    public void initListener() {
        // Tapping the empty layout leaves the page, the same as the back button.
        binding.emptyLayout.setOnClickListener(this::onBackClick);
        binding.secondaryButton.setOnClickListener(this::onRewardClick);
    }

    @Override
    public void initPresenter() {
        viewModel = new ViewModelProvider(this).get(MyTaskRecordModle.class);
        // The activity is attached before clear, in case loading needs it.
        viewModel.attachActivity(activity);
        viewModel.clear();
        // 操作数据 - 更新 UI
        binding.setLifecycleOwner(this);
        binding.setTaskRecordModel(viewModel);
        getLifecycle().addObserver(viewModel);


    }

    @Override
    public void initView() {
        // Both branches hide tertiaryButton and primaryButton, so the channel check gives the same
        // result either way.
        if (MyApplication.getInstance().isYq11050Channel()) {
            binding.tertiaryButton.setVisibility(View.GONE);
            binding.primaryButton.setVisibility(View.GONE);
        } else {

            binding.tertiaryButton.setVisibility(View.GONE);
            binding.primaryButton.setVisibility(View.GONE);
        }


        // An existing banner helper is reused instead of creating one on each initView.
        if(helper ==null){
            helper = new BannerAdManager(activity);
        }
        helper.loadBannerAd(binding.frameContainer,"YOUR_AD_POSITION_ID",screenWidth,0);

        binding.statusText.setText("领奖记录");
        adapter = new TaskRecordAdapter();
        binding.recordList.setAdapter(adapter);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onRefresh);

        UserEntity userEntity = BaseApplication.getInstance().getUserInfo();
        if (userEntity != null) {
            // labelText formats the resource with String.format, and the watermark uses
            // getString's format arguments; both put userId into the same string.
            binding.labelText.setText(String.format(getResources().getString(com.belnelin.common_dear.R.string.app_name_yyb), userEntity.userId));
            binding.watermarkView.setParams(getResources().getString(com.belnelin.common_dear.R.string.app_name_yyb, userEntity.userId));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the addObserver call from initPresenter.
        getLifecycle().removeObserver(viewModel);
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(com.kwad.sdk.R.color.white)
                .statusBarDarkFont(true, 0.5f)
                .fitsSystemWindows(true)
                .flymeOSStatusBarFontColor(com.kwad.sdk.R.color.black)
                .init();
    }


    @Override
    public void afterViewCreated() {
        // Marks the model as loading once the views exist; tapping the error view does the same.
        viewModel.setLoading(true);
    }

    @Override
    public void loadData() {
        // These need viewModel from initPresenter and adapter from initView; loading stops the
        // spinner and refreshing drives the loading dialog.
        viewModel.loading.observe(this, this::onRefreshState);
        viewModel.refreshing.observe(this, this::onLoadingState);
        viewModel.state.observe(this, this::onStateChanged);
        //列表数据变化，刷新adapter
        viewModel.latestTaskRecords.observe(this, this::onListLoaded);

        // taskRecordList feeds the totals, separately from the paged list.
        viewModel.taskRecordList.observe(this, this::showTotals);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_task_record;
    }

}
