/*
 * Shows a paged two-column grid of videos for one use: setType 1 is titled incoming call, 2
 * wallpaper, and any other value, including the default 3, lock screen. setType arrives through
 * the ARouter autowired injector and is copied into the view model's videoType in afterCreate. The
 * view model pages through loadVideos and publishes videoList, which onVideoListChanged replaces
 * or appends according to the shared page counter. EventBus save and use events update flags on
 * matching rows, and use events read videoType to pick which usage flag to change.
 */
package com.cyrilia.module_video.typevideo;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrilia.module_video.R;
import com.gyf.immersionbar.ImmersionBar;
import com.landario.common_conmon.common_router.GotoManager;
import com.belnelin.common_dear.base.BaseActivity;
import com.belnelin.common_dear.bean.VideoEntity;

import app.model.StatusMessage;
import app.model.FlagMessage;
import app.util.ScreenUtils;
import com.belnelin.sjlsb.databinding.ActivityTypeVideoBinding;
import app.video.module.type.TypeVideoAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 指定用途的视频列表页（来电/壁纸/锁屏）。
 * 接收 setType 参数加载分页数据，并在保存/使用事件时更新当前列表的标记。
 */
@Route(path = "/typeVideo/activity")
public class TypeVideoActivity extends BaseActivity<ActivityTypeVideoBinding> {
    /**
     * Read from the intent extra "setType" by the autowired injector; 3 is used when the extra is
     * absent.
     */
    @Autowired
    public int setType = 3;
    /**
     * Assigned only in initArgs; the observers, listeners and event handlers below dereference it.
     */
    public TypeVideoViewModel viewModel;
    public TypeVideoAdapter videoAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_type_video;
    }

    /**
     * Binds the loading, refresh and list streams to this activity's lifecycle; the adapter from
     * initList must already exist when a list arrives.
     */
    @Override
    public void initData2() {
        viewModel.loading.observe(this, this::onLoadingChanged);
        viewModel.refreshing.observe(this, this::onRefreshStateChanged);
        viewModel.videoList.observe(this, this::onVideoListChanged);
    }

    @Override
    public void initView() {
        initList();
        // 按 375x812 的比例设置背景图尺寸
        ScreenUtils.setViewSize(activity, binding.backgroundImage, screenWidth, screenWidth * 812 / 375);
        // Any value other than 1 or 2 gets the lock-screen title, but getUseVideo sets a
        // type-specific flag only for 1, 2 or 3.
        if (setType == 1) {
            binding.titleBar.setTitle("来电");
        } else if (setType == 2) {
            binding.titleBar.setTitle("壁纸");
        } else {
            binding.titleBar.setTitle("锁屏");
        }

        binding.titleBar.setColorAlpha(true, 0);
        binding.titleBar.setTransStyle();
    }

    @Override
    public void initBefore() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(false, 0.5f);
        immersionBar.init();
    }

    @Override
    public void afterCreate() {
        // videoType must be filled from setType here, because getUseVideo reads videoType, not
        // setType, to choose which flag to change.
        viewModel.videoType.setValue(setType);
        viewModel.setLoading(true);
    }

    @Override
    public void initArgs() {
        // Gets the view model scoped to this activity, binds it into the layout and registers it
        // as a lifecycle observer, which onDestroy removes.
        viewModel = new ViewModelProvider(this).get(TypeVideoViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.initData();
    }

    @Override
    public void initListener() {

    }

    /**
     * Requests the next page; onVideoListChanged has already advanced page after a full page.
     */
    private void onLoadMore() {
        viewModel.loadVideos();
    }

    /**
     * Passes setType instead of a keyword, together with a copy of the rows, the tapped index and
     * the current page; an empty grid does nothing.
     */
    private void onVideoItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<VideoEntity> data = new ArrayList<>(videoAdapter.getData());

        if (data.size() > 0) {
            GotoManager.getInstance().toVideoDetailActivity(data, position,viewModel.page,setType);
        }
    }

    private void onLoadingChanged(Boolean show) {
        if (show) {
            showDialog();
        } else {
            dismissDialog();
        }
    }

    /**
     * Only false acts here, stopping the pull-to-refresh spinner; true is ignored.
     */
    private void onRefreshStateChanged(Boolean refreshing) {
        if (!refreshing) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Uses the same paging rules as the search screen: page 1 replaces the rows and higher pages
     * append. A page of at least pageSize rows reopens load-more and advances page, and a shorter
     * page ends it.
     */
    private void onVideoListChanged(List<VideoEntity> data) {
        if (viewModel.page == 1) {
            if (data != null) {
                if (data.size() > 0) {
                    videoAdapter.setList(data);
                    if (data.size() < viewModel.pageSize) {
                        videoAdapter.getLoadMoreModule().loadMoreEnd();
                        videoAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    } else {
                        videoAdapter.getLoadMoreModule().loadMoreComplete();
                        videoAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        viewModel.page++;
                    }
                } else {
                    // An empty or null first page does not clear the adapter: it only sets the
                    // empty layout and closes load-more, so any rows already present stay.
                    videoAdapter.setEmptyView(R.layout.item_list_empty);
                    videoAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    videoAdapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                videoAdapter.setEmptyView(R.layout.item_list_empty);
                videoAdapter.getLoadMoreModule().setEnableLoadMore(false);
                videoAdapter.getLoadMoreModule().loadMoreEnd();
            }

        } else {
            if (data != null) {
                if (data.size() > 0) {
                    videoAdapter.addData(data);
                    if (data.size() < viewModel.pageSize) {
                        videoAdapter.getLoadMoreModule().setEnableLoadMore(false);
                        videoAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        videoAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        videoAdapter.getLoadMoreModule().loadMoreComplete();
                        viewModel.page++;
                    }
                } else {
                    // An empty or null later page only closes load-more, and page is not advanced.
                    videoAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    videoAdapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                videoAdapter.getLoadMoreModule().setEnableLoadMore(false);
                videoAdapter.getLoadMoreModule().loadMoreEnd();
            }

        }
    }

    /**
     * Two-column grid with automatic load-more; a first page too short to fill the screen does not
     * trigger a fetch by itself.
     */
    public final void initList() {
        videoAdapter = new TypeVideoAdapter();
        binding.videoRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.videoRecyclerView.setAdapter(videoAdapter);
        videoAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        videoAdapter.getLoadMoreModule().setAutoLoadMore(true);
        videoAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        videoAdapter.setOnItemClickListener(this::onVideoItemClick);
    }

    /**
     * 根据保存事件更新当前页对应视频的 isSave 标记。
     * @param event 保存事件，包含保存状态与视频 id
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSaveVideo(StatusMessage event) {
        // Every row whose id equals the message is updated and redrawn; a null event is ignored.
        if (event != null) {
            for (int i = 0; i < videoAdapter.getData().size(); i++) {
                if (TextUtils.equals(videoAdapter.getData().get(i).id,event.message)) {
                    videoAdapter.getData().get(i).isSave = event.success;
                    videoAdapter.notifyItemChanged(i);
                }
            }
        }
    }
    /**
     * 根据使用事件更新当前页对应视频的使用状态。
     * @param event 使用事件，包含是否使用与视频 id
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUseVideo(FlagMessage event) {
        if (event != null) {
            // When flag is true, the matching row gets isUsing and the flag for the current
            // videoType, and every other row that was using loses only isUsing, keeping its type
            // flags. Example with videoType 2 and message "a": row "a" gets isUsing and
            // isUseWallpaper; a row "b" that was using gets isUsing false, and its isUseWallpaper
            // is unchanged.
            if (event.flag){
                //使用了视频,清除之前的视频使用状态
                for (int i = 0; i < videoAdapter.getData().size(); i++) {
                    if (TextUtils.equals(videoAdapter.getData().get(i).id,event.message)) {
                        videoAdapter.getData().get(i).isUsing = true;
                        // A null videoType, or one other than 1, 2 or 3, changes only isUsing.
                        if (viewModel.videoType.getValue() != null){
                            if (viewModel.videoType.getValue() == 1){
                                videoAdapter.getData().get(i).isUseCallPhone = true;
                            }else if (viewModel.videoType.getValue() == 2){
                                videoAdapter.getData().get(i).isUseWallpaper = true;
                            } else if (viewModel.videoType.getValue() == 3) {
                                videoAdapter.getData().get(i).isUseLockScreen = true;
                            }
                        }
                        videoAdapter.notifyItemChanged(i);
                    }else{
                        if (videoAdapter.getData().get(i).isUsing){
                            videoAdapter.getData().get(i).isUsing = false;
                            videoAdapter.notifyItemChanged(i);
                        }

                    }
                }
            }else {
                //未使用视频
                for (int i = 0; i < videoAdapter.getData().size(); i++) {
                    // When flag is false, only matching rows change: isUsing and the current
                    // type's flag are cleared, and all other rows keep their state.
                    if (TextUtils.equals(videoAdapter.getData().get(i).id,event.message)) {
                        videoAdapter.getData().get(i).isUsing = false;
                        if (viewModel.videoType.getValue() != null){
                            if (viewModel.videoType.getValue() == 1){
                                videoAdapter.getData().get(i).isUseCallPhone = false;
                            }else if (viewModel.videoType.getValue() == 2){
                                videoAdapter.getData().get(i).isUseWallpaper = false;
                            } else if (viewModel.videoType.getValue() == 3) {
                                videoAdapter.getData().get(i).isUseLockScreen = false;
                            }
                        }
                        videoAdapter.notifyItemChanged(i);
                    }
                }
            }

        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the lifecycle observer that initArgs added.
        getLifecycle().removeObserver(viewModel);
    }
}
