/*
 * Shows the task wall: a list of TaskWallEntity rows fed from WallModle's LiveData, a tip text and
 * a banner ad. initParams gets the model and registers it as a lifecycle observer, initView
 * attaches the adapter, initPresenter subscribes the observers and initData marks loading. The
 * observers and initData use wallModel, and the list observers use taskAdapter, so initParams and
 * initView must have run first. A row click looks up the entry by position and routes it by id to
 * JumpHelper behind a login check.
 */
package com.belnelin.sjlsb.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnelin.common_dear.base.BaseFragment;
import com.belnelin.sjlsb.MyApplication;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.adapter.TaskWallAdapter;
import com.belnelin.sjlsb.databinding.FragWallBinding;
import com.belnelin.sjlsb.entity.TaskWallEntity;
import com.belnelin.sjlsb.model.WallModle;

import app.ads.BannerAdManager;
import app.util.ScreenUtils;
import app.image.EmptyViewFactory;
import app.cpa.task.JumpHelper;

import java.util.ArrayList;
import java.util.List;

public class WallFragment extends BaseFragment<FragWallBinding> {

    /**
     * Scoped to this fragment through ViewModelProvider in initParams; it is null until then.
     */
    public WallModle wallModel;
    public TaskWallAdapter taskAdapter;
    /**
     * Remembers the last clicked entry after the click is handled.
     */
    public TaskWallEntity currentDotTask;

    @Override
    public int getLayoutId() { return R.layout.frag_wall;  }

    @Override
    public void bindViews(View rootView, ViewGroup viewGroup, Bundle bundle) {

    }

    @Override
    public void initView() {
        // The list and state observers call this adapter, so it must exist before those LiveData
        // values are delivered.
        taskAdapter = new TaskWallAdapter();//创建adapter
        binding.recyclerView.setAdapter(taskAdapter);//和RecycleView绑定
        taskAdapter.setOnItemClickListener((adapter, view, position)->onItemClick(adapter, view, position));

    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the addObserver call made in initParams.
        getLifecycle().removeObserver(wallModel);

    }


    @Override
    public void onAfterViewInit() {
        super.onAfterViewInit();

        int screenWidth = ScreenUtils.getScreenWidth(activity);              //获取屏幕宽度
        // bannerAdManager is an inherited field. The banner is 30 narrower than the screen, so a width
        // of 1080 gives 1050.
        bannerAdManager = new BannerAdManager(activity);
        bannerAdManager.loadBannerAd(binding.frameLayout,
                                                    "YOUR_BANNER_AD_ID",
                                                    screenWidth - 30,
                                                    0);

    }

    /**
     * 点击任务时候跳转事件
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {


        // 点击任务跳转
        if (wallModel.wallListLiveData.getValue() != null && wallModel.wallListLiveData.getValue().size() > 0) {

            // filterAndShowTasks trims the very list this LiveData holds, so position here points
            // at the same entry the adapter shows in that row.
            currentDotTask = wallModel.wallListLiveData.getValue().get(position);
            handleTaskClick(currentDotTask);

        }
    }


    /**
     * 任务的跳转
     *  1：签到
     *  9：每日拉新任务
     *  10：每日分享任务
     */
    public void handleTaskClick(TaskWallEntity entity){

        // Each handled id hands its action to requireLogin as a callback instead of running it
        // directly; any other id does nothing.
        switch (entity.id) {
            case 1:
                JumpHelper.getInstance().requireLogin(activity, () -> openSignInTask());
                break;
            case 9:
                JumpHelper.getInstance().requireLogin(activity, () -> openInviteTask());
                break;
            case 10:
                JumpHelper.getInstance().requireLogin(activity, () -> openShareTask());
                break;
            default:
                break;
        }
    }

    private void openSignInTask() {JumpHelper.getInstance().requireLoginThenMoku(activity); }
    private void openInviteTask() { JumpHelper.getInstance().openInvitePoster(activity);}
    private void openShareTask() { JumpHelper.getInstance().openBangBang(activity);}

    @Override
    public void initData() {
        wallModel.setLoading(true);

    }

    /**
     * The names cross: loading feeds updateRefreshState, which drives the swipe indicator, and
     * refreshing feeds switchLoadState, which drives the loading dialog.
     */
    @Override
    public void initPresenter() {
        // 1.更新 swipeRefreshLayout 刷新状态
        wallModel.loading.observe(this, (lis) -> updateRefreshState(lis));

        // 2.切换加载状态
        wallModel.refreshing.observe(this, (lis) -> switchLoadState(lis));

        // 3.任务数据接收
        wallModel.wallListLiveData.observe(this, (lis) -> {filterAndShowTasks( lis ); } );

        // 4.加载列表状态
        wallModel.state.observe(this, (state) -> handleListState( state ));

        // 5.设置提示文字
        wallModel.tipsLiveData.observe(this, (tip) -> setTipText(tip));

    }

    private void updateRefreshState(Boolean shouldRefresh) {
        // A true value is ignored here; only false stops the swipe indicator.
        if (!shouldRefresh) {
            binding.refreshLayout.setRefreshing(false);
        }
    }



    private void switchLoadState(Boolean shouldRefresh) {
        // True shows the loading dialog and false dismisses it.
        if (shouldRefresh) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    private void filterAndShowTasks(List<TaskWallEntity> taskList) {

        List<TaskWallEntity> hiddenTaskList = new ArrayList<>();

        // Null or empty updates clear the adapter and return early.
        if (taskList == null || taskList.isEmpty() ) {
            // An empty list, not null, is given so the adapter always has a list to hold.
            taskAdapter.setNewInstance(new ArrayList<>());
            return;
        }

        // 如果是强制隐藏模式，屏蔽掉 9 10 12 任务
        if (MyApplication.getInstance().isYq11050ChannelCheck()) {

            // 遍历所有任务，找出需要隐藏的任务ID
            for (int i = 0; i < taskList.size(); i++) {
                TaskWallEntity task = taskList.get(i);
                int taskId = task.id;
                if (taskId == 9 || taskId == 10 || taskId == 12) {
                    hiddenTaskList.add(task);
                }
            }

            // 从列表中移除需要隐藏的任务 , 将查找到所有的 9 10 12 任务全部隐藏
            taskList.removeAll(hiddenTaskList);
        }

        // taskList is the LiveData's own list, trimmed in place above, so the adapter and
        // onItemClick index the same entries.
        taskAdapter.setNewInstance(taskList);


    }

    // 列表状态处理
    private void handleListState(Integer errorCode) {

        // A null state is ignored.
        if (errorCode == null ) {
            return;
        }

        // Code 2 marks load-more as failed, code 4 shows the empty view, and any other code does
        // nothing.
        if (errorCode == 2) {
            taskAdapter.getLoadMoreModule().loadMoreFail();
        } else if (errorCode == 4 ) {
            // A new empty view is built each time code 4 arrives and replaces the previous one.
            ViewDataBinding emptyViewBinding = EmptyViewFactory.getInstance().createEmptyView(activity, "还没有此类任务");
            taskAdapter.setEmptyView(emptyViewBinding.getRoot());
            taskAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
        }
    }




    // 设置提示语
    private void setTipText(String s) {
        binding.textView.setText(s);
    }




    @Override
    public void initListener() {

    }

    @Override
    public void initParams() {
        // ViewModelProvider keeps the same model instance for this fragment across configuration
        // changes.
        wallModel = new ViewModelProvider(this).get(WallModle.class);
        wallModel.release();
        // Setting the lifecycle owner lets the layout's bindings follow the model's LiveData.
        binding.setLifecycleOwner(this);
        binding.setWallModle(wallModel);
        getLifecycle().addObserver(wallModel);
    }
}
