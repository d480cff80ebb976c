/*
 * Shows a two-column grid of videos for one of three types, read from the setType intent extra
 * (default 3), and pages through them with TypeVideoViewModel. initPresenter creates the view
 * model and registers it as a lifecycle observer. afterViewCreated sets its type and starts the
 * first load, and loadData subscribes to its LiveData. Each posted video list is applied by
 * onVideoListLoaded, which also decides whether more pages may load and advances viewModel.page.
 * EventBus messages keyed by video id update the saved and in-use flags of the loaded items in
 * place.
 */
package com.belnelin.sjlsb.typevideo;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landario.common_conmon.common_router.RouterUrl;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnelin.common_dear.bean.VideoEntity;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivityTypeVideoBinding;

import app.model.FlagMessage;
import app.model.StatusMessage;
import app.util.ScreenUtils;
import app.cpa.task.JumpHelper;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = RouterUrl.TYPE_VIDEO_ACTIVITY)
public class TypeVideoActivity extends BaseActivity<ActivityTypeVideoBinding> {

    public TypeVideoViewModel viewModel;
    /**
     * Video category: 1 and 2 pick their own title and repository queries, and any other value is
     * treated like 3.
     */
    public int type = 3;

    public TypeVideoAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_type_video;
    }

    @Override
    public void initView() {
        initAdapter();

        // The background image fills the screen width at a 375:812 ratio; for example, width 1080
        // gives 1080*812/375 = 2338.
        ScreenUtils.setViewSize(activity, binding.imageBack, screenWidth, screenWidth * 812 / 375);

        // Reads type as set by initPresenter; if this runs first, the default 3 decides the title.
        if (type == 1) {
            binding.titleView.setTitle("来电");
        } else if (type == 2) {
            binding.titleView.setTitle("壁纸");
        } else {
            binding.titleView.setTitle("锁屏");
        }
        binding.titleView.setBackListener(this::onBackClick);

        binding.titleView.setColorAlpha(0, true);
        binding.titleView.setTransStyle();
    }

    @Override
    public void initStatusBar() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.5f);
        statusBar.init();
    }

    @Override
    public void initListener() {
    }

    @Override
    public void afterViewCreated() {
        // The type must be in typeLiveData before setLoading, because the load that setLoading
        // starts queries nothing while the type is null.
        viewModel.typeLiveData.setValue(type);
        // setLoading is overridden in the view model to reset paging to page 1 and start
        // loadVideoIds.
        viewModel.setLoading(true);
    }

    @Override
    public void initPresenter() {
        // Read before the view model exists, so afterViewCreated can pass it on.
        type = getIntent().getIntExtra("setType", 3);
        // 初始化viewModel
        viewModel = new ViewModelProvider(this).get(TypeVideoViewModel.class);
        // viewModel关联viewDataBinding
        binding.setViewModel(viewModel);
        // 设置生命周期管理
        binding.setLifecycleOwner(this);
        // 生命周期观察者
        getLifecycle().addObserver(viewModel);

        viewModel.prepare();
    }

    @Override
    public void loadData() {
        // Values of refreshing show or hide the loading dialog; values of loading only matter when
        // false, when they stop the swipe-refresh spinner.
        viewModel.refreshing.observe(this, this::onLoadingChanged);
        viewModel.loading.observe(this, this::onRefreshingChanged);
        viewModel.videoList.observe(this, this::onVideoListLoaded);
    }

    private void onLoadingChanged(Boolean loading) {
        if (loading) {
            showLoadingDialog();
        } else {
            dismissLoadingDialog();
        }
    }

    private void onRefreshingChanged(Boolean refreshing) {
        if (!refreshing) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    private void onVideoListLoaded(List<VideoEntity> videoEntities) {
        // viewModel.page still holds the page this list was loaded for; it is advanced only below,
        // after a full page.
        if (viewModel.page == 1) {
            // 第一页
            if (videoEntities != null) {
                if (videoEntities.size() > 0) {
                    adapter.setList(videoEntities);

                    // A short page is the last one. With pageSize 20, 7 items end loading more,
                    // while exactly 20 keep it enabled and advance viewModel.page to 2 for the
                    // next loadMore.
                    if (videoEntities.size() < viewModel.pageSize) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                        adapter.getLoadMoreModule().setEnableLoadMore(false);
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                        viewModel.page++;
                    }
                } else {
                    // 空数据
                    adapter.setEmptyView(R.layout.widget_no_data);
                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                // 空数据
                adapter.setEmptyView(R.layout.widget_no_data);
                // A null list comes from a failed request or from having no ids to request; it is
                // treated like an empty first page.
                adapter.getLoadMoreModule().setEnableLoadMore(false);
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            // 加载更多
            if (videoEntities != null) {
                if (videoEntities.size() > 0) {
                    // Later pages are appended to the grid, and the same short-page rule ends
                    // paging.
                    adapter.addData(videoEntities);

                    if (videoEntities.size() < viewModel.pageSize) {
                        adapter.getLoadMoreModule().setEnableLoadMore(false);
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                        adapter.getLoadMoreModule().loadMoreComplete();
                        viewModel.page++;
                    }
                } else {
                    // 没有更多
                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                // 没有更多
                adapter.getLoadMoreModule().setEnableLoadMore(false);
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with addObserver in initPresenter.
        getLifecycle().removeObserver(viewModel);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    public final void initAdapter() {
        adapter = new TypeVideoAdapter();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.recyclerView.setAdapter(adapter);

        // loadMore re-enters loadVideoIds, which reads viewModel.page to choose between the
        // first-page query and the lastId-based query.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);

        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // When the first page does not fill the screen, load-more is not triggered automatically.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

        adapter.setOnItemClickListener(this::onVideoItemClick);
    }

    private void loadMore() {
        viewModel.loadVideoIds();
    }

    private void onVideoItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes a copy of the loaded items together with the tapped position, the current page
        // and the type; an empty grid opens nothing.
        ArrayList<VideoEntity> videoEntities = new ArrayList<>(this.adapter.getData());
        if (videoEntities.size() > 0) {
            JumpHelper.getInstance().openVideoDetail(activity, videoEntities, position, viewModel.page, type);
        }
    }

    /**
     * Runs on the main thread for a StatusMessage whose message is a video id; each loaded item
     * with that id takes success as its saved flag and is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSaveVideo(StatusMessage message) {
        if (message != null) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (TextUtils.equals(adapter.getData().get(i).id, message.message)) {
                    adapter.getData().get(i).isSave = message.success;
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * For a FlagMessage with flag true, the item whose id matches is marked in use, with the
     * type-specific flag set from typeLiveData, and every other item marked isUsing is cleared and
     * redrawn. With flag false, only the matching item is cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUseVideo(FlagMessage message) {
        if (message != null) {
            if (message.flag) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (TextUtils.equals(adapter.getData().get(i).id, message.message)) {
                        adapter.getData().get(i).isUsing = true;

                        // The type comes from typeLiveData; values other than 1, 2 or 3 change
                        // only isUsing.
                        if (viewModel.typeLiveData.getValue() != null) {
                            if (viewModel.typeLiveData.getValue() == 1) {
                                adapter.getData().get(i).isUseCallPhone = true;
                            } else if (viewModel.typeLiveData.getValue() == 2) {
                                adapter.getData().get(i).isUseWallpaper = true;
                            } else if (viewModel.typeLiveData.getValue() == 3) {
                                adapter.getData().get(i).isUseLockScreen = true;
                            }
                        }

                        adapter.notifyItemChanged(i);
                    } else {
                        if (adapter.getData().get(i).isUsing) {
                            adapter.getData().get(i).isUsing = false;
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
            } else {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (TextUtils.equals(adapter.getData().get(i).id, message.message)) {
                        adapter.getData().get(i).isUsing = false;

                        if (viewModel.typeLiveData.getValue() != null) {
                            if (viewModel.typeLiveData.getValue() == 1) {
                                adapter.getData().get(i).isUseCallPhone = false;
                            } else if (viewModel.typeLiveData.getValue() == 2) {
                                adapter.getData().get(i).isUseWallpaper = false;
                            } else if (viewModel.typeLiveData.getValue() == 3) {
                                adapter.getData().get(i).isUseLockScreen = false;
                            }
                        }

                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }
}
