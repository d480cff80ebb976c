/*
 * Runs the daily check-in screen: the activity binds a SignViewModel, observes its LiveData fields
 * and turns each update into view changes, while the view model issues the requests. Control loops
 * from a click to a view-model request, then to a LiveData value, an observer, and often another
 * reload. Leaving the screen for a task sets pendingRefresh so onResume reloads the task list on
 * return. Rewarded-video and share callbacks raise counters in PrefCache that the view model reads
 * when it rebuilds task statuses. needExtraReward must hold the injected flag before setLoading
 * runs, because it decides whether the float panel is requested.
 */
package com.cyrilia.module_earn.sign;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateInterpolator;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyrilia.module_earn.R;
import com.landario.common_conmon.common_router.GotoManager;
import com.belnelin.common_dear.base.BaseActivity;

import com.belnelin.common_dear.bean.ShareEntity;
import app.common.core.callback.DialogCallback;
import app.common.core.manager.AnalyticsManager;
import app.cpa.task.ShareHelper;
import app.common.core.util.AccountManager;
import app.util.ScreenUtils;
import app.util.PrefCache;
import app.earn.ui.databinding.ActivitySignBinding;
import app.earn.module.dialog.ShareDialog;
import app.earn.module.model.SignFloatInfo;
import app.earn.module.task.SignDayAdapter;
import app.earn.module.task.SignDayItem;
import app.earn.module.task.TaskAdapter;
import app.earn.module.task.TaskItem;
import com.gyf.immersionbar.ImmersionBar;
import app.ad.sdk.video.VideoAdManager;
import app.ad.sdk.reward.AdRewardManager;

import java.util.List;

@Route(path = "/sign/activity")
public class SignActivity extends BaseActivity<ActivitySignBinding> {
    /**
     * Activity-scoped view model; it is null until initArgs runs.
     */
    public SignViewModel viewModel;

    /**
     * Set by the injector from the "isRedEnvelope" extra, false when that extra is absent;
     * afterCreate copies it into needExtraReward.
     */
    @Autowired
    public boolean isRedEnvelope = false;

    /**
     * Set when a task click leaves this screen; onResume consumes it once to reload tasks, then
     * clears it.
     */
    public boolean pendingRefresh = false;
    /**
     * Created lazily by showShareDialog and reset to null on dismiss, so the next share builds a
     * new dialog bound to fresh share data.
     */
    public ShareDialog shareDialog;

    public SignDayAdapter dayAdapter;
    public TaskAdapter taskAdapter;
    /**
     * Shake played on the float panel by updateFloatView; onResume cancels and drops it.
     */
    public Animation shakeAnimation;
    /**
     * Endless bobbing animation on the sign button, kept so it can be cancelled before a
     * replacement starts, when the sign task reaches status 4, and in onDestroy.
     */
    public ObjectAnimator floatAnimator;
    /**
     * Kept so onDestroy can tell by identity whether the shared VideoAdManager still holds this
     * activity's listener.
     */
    private VideoAdManager.VideoAdListener videoAdListener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    public void initBefore() {
        // Transparent status bar with light icons; the builder settings take effect when init() is
        // called.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(false, 0.5f);
        immersionBar.init();
    }

    @Override
    public void initSdkOne() {
        super.initSdkOne();
        // The manager is initialised and an ad preloaded before the listener is attached; showAd
        // is called later from the watch-video task (id 4).
        VideoAdManager.getInstance().init();
        VideoAdManager.getInstance().loadAd();

        // Assigns the field and registers in one step, so onDestroy compares against this exact
        // instance.
        VideoAdManager.getInstance().setListener(videoAdListener = new VideoAdManager.VideoAdListener() {
            @Override
            public void onError(String tag, int code, String msg) {
                // On a video error, falls back to AdRewardManager and replaces its listener each
                // time an error arrives.
                AdRewardManager.getInstance().showAd(activity);
                AdRewardManager.getInstance().setListener((type, isReward, extra) -> {
                    // The watch counter grows only for this type string; for any other type the
                    // task list is still reloaded below.
                    if(type.equals("优量汇每日任务视频")){
                        int watchVideoAdTimes = PrefCache.getInstance().getInt("com.belnelin.ttqwsp_watch_video_ad_times",0);
                        watchVideoAdTimes ++;
                        PrefCache.getInstance().putInt("com.belnelin.ttqwsp_watch_video_ad_times",watchVideoAdTimes);
                    }

                    //刷新
                    viewModel.loading.setValue(true);
                    viewModel.loadTasks();
                });
            }

            @Override
            public void onReward(String tag) {
                // Only this tag counts; any other tag gets no counter bump and no reload. The
                // stored count is what SignViewModel.loadTasks reads to give task 4 status 2 while
                // it is above 0.
                if(tag.equals("每日任务视频")){
                    int watchVideoAdTimes = PrefCache.getInstance().getInt("com.belnelin.ttqwsp_watch_video_ad_times",0);
                    watchVideoAdTimes ++;
                    PrefCache.getInstance().putInt("com.belnelin.ttqwsp_watch_video_ad_times",watchVideoAdTimes);

                    viewModel.loading.setValue(true);
                    viewModel.loadTasks();
                }
            }
        });
    }

    @Override
    public void initArgs() {
        // Scoped to this activity, so the same instance survives configuration changes and is
        // handed to the layout binding.
        viewModel = new ViewModelProvider(this).get(SignViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // Paired with the removeObserver call in onDestroy.
        getLifecycle().addObserver(viewModel);

        viewModel.init();
    }

    @Override
    public void afterCreate() {
        //是否是抽奖机会跳转
        viewModel.needExtraReward.setValue(isRedEnvelope);

        // Runs after needExtraReward holds the injected flag because setLoading reads it to decide
        // whether to add loadFloatInfo; this call starts the first load of every section.
        viewModel.setLoading(true);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData2() {
        // Observers use the activity as lifecycle owner, so they fire only while it is started and
        // are dropped on destroy; LiveData hands each observer the latest value when it becomes
        // active, so values set earlier still arrive.
        viewModel.loading.observe(this, this::handleLoadingState);

        viewModel.refreshing.observe(this, this::stopRefresh);

        viewModel.daysData.observe(this, this::updateDayList);

        viewModel.taskListData.observe(this, this::updateTaskList);

        // A successful sign-in sets taskDoneData, and reloadData then reloads every section
        // through setLoading.
        viewModel.taskDoneData.observe(this, this::reloadData);

        viewModel.signTaskData.observe(this, this::updateSignButton);

        // A successful doTaskAction sets actionDoneData; onActionDone then reloads tasks, prize
        // and possibly the float panel.
        viewModel.actionDoneData.observe(this,this::onActionDone);

        viewModel.shareData.observe(this,this::onShareDataChanged);

        viewModel.floatData.observe(this,this::updateFloatView);
    }

    @Override
    public void initView() {
        // Background height keeps a 375:812 ratio; the multiplication runs before integer
        // division, e.g. width 1080 gives 1080*812/375 = 2338.
        ScreenUtils.setViewSize(activity, binding.ivBg, screenWidth, screenWidth * 812 / 375);

        binding.titleBar.setColorAlpha(true, 0);
        //设置沉浸式标题栏为透明
        binding.titleBar.setTransStyle();

        initRecyclerViews();
    }

    @Override
    public void initListener() {
        // A tap closes the screen only once the float status is 1 (see onCloseClick).
        binding.layoutFloat.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        //Activity没有销毁，从其他地方返回，需要刷新界面
        if (pendingRefresh) {
            // Only the task list is reloaded; clearing the flag keeps later resumes without a new
            // task click from reloading again.
            viewModel.loading.setValue(true);
            viewModel.loadTasks();
            pendingRefresh = false;
        }

        if (shakeAnimation != null) {
            // Stops the float-panel shake on each resume; updateFloatView starts a new one when
            // float data arrives.
            shakeAnimation.cancel();
            shakeAnimation = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(viewModel);
        // A newer sign page may already have set its own listener before this one is destroyed.
        if (VideoAdManager.getInstance().getListener() == videoAdListener) {
            VideoAdManager.getInstance().setListener(null);
        }
        // Stops the infinite animator so it no longer drives the sign button once the activity is
        // gone.
        if (floatAnimator != null) {
            floatAnimator.cancel();
            floatAnimator = null;
        }
    }

    private void initRecyclerViews() {
        dayAdapter = new SignDayAdapter();
        // Seven-column grid for the sign-day list.
        binding.rvSignDay.setLayoutManager(new GridLayoutManager(activity, 7));
        binding.rvSignDay.setAdapter(dayAdapter);

        taskAdapter = new TaskAdapter();
        binding.rvTask.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvTask.setAdapter(taskAdapter);
        // Only the tv_go child of each task row reports clicks.
        taskAdapter.addChildClickViewIds(R.id.tv_go);
        taskAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Reads the item at the clicked adapter position; a null item is ignored.
            TaskItem item = taskAdapter.getData().get(position);
            if (item == null) {
                return;
            }
    
            //执行任务
            if (item.status == 2) {
                // Status 2 claims the task through doTaskAction; status 3 runs the task itself by
                // id; any other status, and ids not listed below, do nothing.
                viewModel.doTaskAction(item.id);
            } else if (item.status == 3) {
                switch (item.id) {
                    case 8:
                        // Tasks that leave this screen set pendingRefresh so onResume reloads the
                        // list on return.
                        pendingRefresh = true;
                        GotoManager.getInstance().toBaoqvGameActivity();
                        break;
                    case 2:
                        // Task 2 stays on this screen and does not set pendingRefresh.
                        AccountManager.getInstance().refresh();
                        AnalyticsManager.getInstance().track(0);
                        break;
                    case 3:
                        //绑定手机
                        pendingRefresh = true;
                        GotoManager.getInstance().toBindPhoneActivity();
                        break;
                    case 4:
                        //看视频
                        pendingRefresh = true;
                        // Rewards come back through videoAdListener, which raises the watch
                        // counter and reloads tasks.
                        VideoAdManager.getInstance().showAd(activity);
                        break;
                    case 5:
                    case 7:
                        //分享
                        pendingRefresh = true;
                        // Ids 5 and 7 take the same path: share data arrives through shareData,
                        // whose observer opens the share dialog.
                        viewModel.loading.setValue(true);
                        viewModel.loadShareData();
                        break;
                    case 6:
                        pendingRefresh = true;
                        GotoManager.getInstance().goZalreliaAfterLogin(activity);
                        break;
                }
            }
        });
    }

    private void onCloseClick(View v) {
        // With no float data or any status other than 1 the click does nothing.
        if (viewModel.floatData.getValue() != null
            && viewModel.floatData.getValue().status == 1) {
            finish();
        }
    }

    private void handleLoadingState(Boolean isShow) {
        if(isShow){
            showDialog();
        }else{
            dismissDialog();
        }
    }

    private void stopRefresh(Boolean isSuccess) {
        // Only a false value stops the swipe-refresh indicator; true leaves it as it is.
        if(!isSuccess){
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    private void updateDayList(List<SignDayItem> days) {
        // Null or empty lists are ignored, so the previously shown days stay on screen.
        if (days != null && days.size() > 0) {
            dayAdapter.setList(days);
        }
    }

    private void updateTaskList(List<TaskItem> tasks) {
        // Same rule as updateDayList: an empty result keeps the old task list.
        if (tasks != null && tasks.size() > 0) {
            taskAdapter.setList(tasks);
        }
    }

    private void reloadData(Boolean taskDone) {
        // A finished sign-in triggers a full reload via setLoading, which also resets the
        // pending-request count.
        if (taskDone) {
            viewModel.setLoading(true);
        }
    }

    //修改状态时 重置动效
    private void updateSignButton(TaskItem signTask) {
        // A null sign task is skipped, and only the task with id 1 changes the button.
        if (signTask == null) {
            return;
        }
        
        if (signTask.id == 1) {
            // Status 4 shows the finished label and background and stops the bobbing animation.
            if (signTask.status == 4) {
                binding.tvSign.setText("已签到");
                binding.tvSign.setBackgroundResource(R.mipmap.btn_daka_finished);

                if (floatAnimator != null) {
                    floatAnimator.cancel();
                    floatAnimator = null;
                }
            } else {
                binding.tvSign.setText("签到+" + signTask.goldNum);
                binding.tvSign.setBackgroundResource(R.mipmap.btn_daka);

                // The old animator is cancelled before replacement so it stops driving the same
                // view's translationY.
                if (floatAnimator != null) {
                    floatAnimator.cancel();
                }
                // Moves the button between -20 and 10 px on translationY, reversing after each 800
                // ms pass and repeating without end.
                floatAnimator = ObjectAnimator.ofFloat(binding.tvSign, "translationY", -20, 10);
                floatAnimator.setRepeatMode(ValueAnimator.REVERSE);
                floatAnimator.setRepeatCount(ValueAnimator.INFINITE);
                floatAnimator.setDuration(800);
                floatAnimator.setInterpolator(new AnticipateInterpolator());
                floatAnimator.start();
            }
        }
    }

    //任务执行成功后重新请求签到信息
    private void onActionDone(Boolean done) {
        // The pending count starts at 2 for loadTasks and loadPrize and becomes 3 when
        // loadFloatInfo is added; sign days are not reloaded here.
        if (done) {
            viewModel.loading.setValue(true);
            viewModel.currentPage = 2;
            if(viewModel.needExtraReward.getValue() != null
                && viewModel.needExtraReward.getValue()){
                viewModel.currentPage++;
                viewModel.loadFloatInfo();
            }
            viewModel.loadTasks();
            viewModel.loadPrize();
        }
    }

    private void onShareDataChanged(ShareEntity data) {
        // Only non-null share data opens the dialog.
        if (data != null) {
            showShareDialog(data);
        }
    }

    private void showShareDialog(ShareEntity shareInfo) {
        // Built once per showing; the callback captures this call's shareInfo, and the dismiss
        // listener below clears the field so the next share rebuilds it.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(activity, new DialogCallback() {
                @Override
                public void callYes(Object obj) {
                    // Both share targets, 1 and 2, raise the share counter that loadTasks reads
                    // for task 5; any other value shares nothing and counts nothing.
                    int shareFriendsTimes = PrefCache.getInstance().getInt("com.belnelin.ttqwsp_share_friends_times",0);

                    // obj is unboxed to int, and the chosen value is passed on unchanged as
                    // shareWebToWeixin's first argument.
                    switch ((int)(obj)) {
                        case 1:
                            ShareHelper.getInstance().shareWebToWeixin(1, SignActivity.this.activity,
                                shareInfo.iconUrl, shareInfo.shareUrl,
                                shareInfo.title, shareInfo.subTitle);

                            //计次数
                            shareFriendsTimes ++;
                            PrefCache.getInstance().putInt("com.belnelin.ttqwsp_share_friends_times",shareFriendsTimes);
                            break;

                        case 2:
                            ShareHelper.getInstance().shareWebToWeixin(2, SignActivity.this.activity,
                                shareInfo.iconUrl, shareInfo.shareUrl,
                                shareInfo.title, shareInfo.subTitle);

                            //计次数
                            shareFriendsTimes ++;
                            PrefCache.getInstance().putInt("com.belnelin.ttqwsp_share_friends_times",shareFriendsTimes);
                            break;

                    }
                }

                @Override
                public void callNo(Object obj) {

                }
            });
        }

        // Shown only while the activity is alive and the dialog is not already showing.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            if (!shareDialog.isShowing()) {
                shareDialog.show();
            }
        }

        // Set on every call, after show, so a dismissal resets shareDialog to null.
        shareDialog.setOnDismissListener(this::onShareDialogDismissed);
    }

    private void onShareDialogDismissed(DialogInterface dialog) {
        shareDialog = null;
    }

    private void updateFloatView(SignFloatInfo info) {
        if (info != null) {
            // Status -1, or null info in the else branch below, hides the panel; any other status
            // shows it with a shake, and statuses other than 0 and 1 leave its inner views
            // unchanged.
            if (info.status == -1) {
                binding.layoutFloat.setVisibility(View.GONE);
            } else {
                shakeAnimation = AnimationUtils.loadAnimation(activity, R.anim.shake);
                binding.layoutFloat.setAnimation(shakeAnimation);
                shakeAnimation.start();
                binding.layoutFloat.setVisibility(View.VISIBLE);
                if (info.status == 1) {
                    // Status 1 shows the finished state, which also lets onCloseClick close the
                    // screen.
                    binding.ivFloatDay.setImageResource(R.mipmap.float_day_two);
                    binding.viewFloatFinished.setVisibility(View.VISIBLE);
                    binding.tvShowMsg.setVisibility(View.GONE);
                    binding.layoutProgress.setVisibility(View.GONE);
                } else if (info.status == 0) {
                    binding.ivFloatDay.setImageResource(R.mipmap.float_day_one);
                    binding.viewFloatFinished.setVisibility(View.GONE);
                    binding.tvShowMsg.setVisibility(View.VISIBLE);
                    binding.layoutProgress.setVisibility(View.VISIBLE);
                    binding.tvShowMsg.setText(info.showMsg);
                    binding.tvProgress.setText(
                        info.alreadyNum + "/" + info.needNum);
                    // Float division before scaling, so 3 of 5 gives 0.6*100 = 60. With needNum 0
                    // nothing throws: the result is Infinity or NaN, which the int cast turns into
                    // Integer.MAX_VALUE or 0.
                    int progress = (int) ((((float) info.alreadyNum / info.needNum) * 100));
                    binding.progressBar.setProgress(progress);
                }
            }
        } else {
            binding.layoutFloat.setVisibility(View.GONE);
        }
    }
}
