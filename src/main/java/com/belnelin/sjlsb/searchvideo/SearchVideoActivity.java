/*
 * Runs the search screen. Before a search it shows the user's search history and hot keywords;
 * after one it shows result videos in a two-column grid with paged loading. SearchVideoViewModel
 * holds the keyword, the page cursor and the LiveData that the observers registered in loadData
 * turn into adapter updates. Submitting a keyword stores it in history for a logged-in user,
 * resets page to 0 and runs search. Scrolling to the end runs search again with the page that
 * onVideosLoaded advanced. A StatusMessage event updates the saved flag on matching result rows.
 */
package com.belnelin.sjlsb.searchvideo;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landario.common_conmon.common_router.RouterUrl;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.VideoEntity;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivitySearchVideoBinding;
import com.belnelin.sjlsb.widget.SearchView;

import app.database.entity.SearchHistory;
import app.database.entity.SearchHistoryRepository;
import app.model.StatusMessage;
import app.ads.BannerAdManager;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.cpa.task.JumpHelper;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = RouterUrl.SEARCH_VIDEO_ACTIVITY)
public class SearchVideoActivity extends BaseActivity<ActivitySearchVideoBinding> {

    public SearchVideoViewModel viewModel;

    public SearchHistoryAdapter historyAdapter;
    public SearchHotAdapter hotAdapter;
    public SearchVideoAdapter videoAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_search_video;
    }

    @Override
    public void initView() {
        initAdapters();
        // The image spans the screen width, with its height scaled by 812/375. For example, a
        // width of 1080 gives 1080 * 812 / 375 = 2338 after integer division.
        ScreenUtils.setViewSize(activity, binding.imageView, screenWidth, screenWidth * 812 / 375);
    }

    @Override
    public void initStatusBar() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        // The status bar is made transparent, and statusBarDarkFont(false, ...) keeps its text
        // light.
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.5f);
        statusBar.keyboardEnable(true);
        statusBar.init();
    }

    @Override
    public void afterViewCreated() {
        // On this screen, setLoading loads the hot-search keywords.
        viewModel.setLoading(true);
    }

    @Override
    public void initExtras() {
        // A banner manager is created only if none exists yet, then asked to load a banner into
        // frameLayout.
        if (helper == null)
            helper = new BannerAdManager(activity);
        helper.loadBannerAd(binding.frameLayout, "YOUR_AD_SLOT_ID", 340, 0);
    }

    @Override
    public void initListener() {
        binding.searchView.setOnKeywordSearchListener(new SearchView.OnKeywordSearchListener() {
            @Override
            public void onKeywordSearch(String keyword) {
                // History is written only for a logged-in user with user info; the search runs
                // either way.
                if (BaseApplication.getInstance().isLogin() && BaseApplication.getInstance().getUserInfo() != null) {
                    SearchHistory history = new SearchHistory(keyword, BaseApplication.getInstance().getUserInfo().userId);
                    SearchHistoryRepository.getInstance().insert(history);
                }
                viewModel.keyword.setValue(keyword);
                // page 0 is the first page of results here, so a new keyword always replaces the
                // grid.
                viewModel.page = 0;
                // Setting refreshing to true shows the loading dialog through onLoadingChanged.
                viewModel.refreshing.setValue(true);
                viewModel.search();
            }

            @Override
            public void onSearchButtonClick() {
                finish();
            }

            @Override
            public void onCancel() {
                // While keyword is null, later search calls only finish loading, and taps on
                // results open nothing.
                viewModel.keyword.setValue(null);
            }
        });

        binding.noDoubleClickImageView2.setOnClickListener(this::onClearHistoryClick);
    }

    @Override
    public void loadData() {
        // refreshing toggles the loading dialog, history and hotSearch feed the first view, and
        // searchResult feeds the result grid. All are bound to this activity's lifecycle.
        viewModel.refreshing.observe(this, this::onLoadingChanged);
        viewModel.history.observe(this, this::showHistory);
        viewModel.hotSearch.observe(this, this::showHotKeywords);
        viewModel.searchResult.observe(this, this::onVideosLoaded);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(viewModel);
    }

    @Override
    public void initPresenter() {
        // The view model is scoped to this activity and added as a lifecycle observer, which
        // onDestroy undoes.
        viewModel = new ViewModelProvider(this).get(SearchVideoViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.init();
    }

    /**
     * 初始化适配器
     */
    public final void initAdapters() {
        historyAdapter = new SearchHistoryAdapter();
        // History uses three columns, while hot keywords and results use two.
        binding.searchFirstRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.searchFirstRecyclerView.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(this::onHistoryClick);

        hotAdapter = new SearchHotAdapter();
        binding.searchFirstRecyclerView2.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.searchFirstRecyclerView2.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener(this::onHotClick);

        videoAdapter = new SearchVideoAdapter();
        binding.searchSecondRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.searchSecondRecyclerView.setAdapter(videoAdapter);
        // Load-more reruns search with the current keyword and the page already advanced.
        // onVideosLoaded turns it on or off after each page.
        videoAdapter.getLoadMoreModule().setOnLoadMoreListener(this::searchVideos);
        videoAdapter.getLoadMoreModule().setAutoLoadMore(true);
        videoAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        videoAdapter.setOnItemClickListener(this::onVideoClick);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSaveVideo(StatusMessage message) {
        if (message != null) {
            for (int i = 0; i < videoAdapter.getData().size(); i++) {
                // Rows whose id matches the event's message take its success value as their saved
                // flag and are redrawn one at a time. Unlike the saved-videos grid, no row is
                // removed.
                if (TextUtils.equals(videoAdapter.getData().get(i).id, message.message)) {
                    videoAdapter.getData().get(i).isSave = message.success;
                    videoAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * 历史记录内的关键词点击
     */
    private void onHistoryClick(BaseQuickAdapter adapter, View view, int position) {
        // Only a non-empty history entry is copied into the search box.
        SearchHistory searchHistory = historyAdapter.getData().get(position);
        if (searchHistory != null) {
            if (StringUtils.isNotEmpty(searchHistory.getHistory())) {
                binding.searchView.setText(searchHistory.getHistory());
            }
        }
    }


    private void onHotClick(BaseQuickAdapter adapter, View view, int position) {
        String keyword = hotAdapter.getData().get(position);
        if (StringUtils.isNotEmpty(keyword)) {
            binding.searchView.setText(keyword);
        }
    }

    private void searchVideos() {
        viewModel.search();
    }

    /**
     * 打开详情页时带上当前的搜索关键词
     */
    private void onVideoClick(BaseQuickAdapter adapter, View view, int position) {
        ArrayList<VideoEntity> currentList = new ArrayList<>(this.videoAdapter.getData());
        // The detail screen opens only while a keyword is set. It receives the copied results, the
        // tapped position, the current page and the keyword.
        if (currentList.size() > 0 && viewModel.keyword.getValue() != null)
            JumpHelper.getInstance().openVideoDetailByKeyword(activity, currentList, position, viewModel.page, viewModel.keyword.getValue());
    }

    private void onClearHistoryClick(View view) {
        viewModel.clearHistory();
    }

    private void onLoadingChanged(Boolean aBoolean) {
        if (aBoolean) {
            showLoadingDialog();
        } else {
            dismissLoadingDialog();
        }
    }

    private void showHistory(List<SearchHistory> history) {
        // An empty or null history hides the whole history section instead of showing an empty
        // grid.
        if (history != null && history.size() > 0) {
            historyAdapter.setList(history);
            binding.searchFirstLayout.setVisibility(View.VISIBLE);
        } else {
            binding.searchFirstLayout.setVisibility(View.GONE);
        }
    }

    private void showHotKeywords(HotSearchEntity hots) {
        // Each VideoKeyDTO contributes its getW text. A null or empty response leaves the previous
        // keywords in place.
        if (hots != null && hots.getVideoKey() != null && hots.getVideoKey().size() > 0) {
            List<String> keywords = new ArrayList<>();
            for (HotSearchEntity.VideoKeyDTO key : hots.getVideoKey()) {
                keywords.add(key.getW());
            }
            hotAdapter.setList(keywords);
        }
    }

    private void onVideosLoaded(List<VideoEntity> videoEntities) {
        // The first page here is page 0, while the saved screen starts at 1. An empty or null
        // first page passes null to setList and shows the no-data layout.
        if (viewModel.page == 0) {
            if (videoEntities != null) {
                if (videoEntities.size() > 0) {
                    videoAdapter.setList(videoEntities);
                    if (videoEntities.size() < viewModel.pageSize6) {
                        videoAdapter.getLoadMoreModule().loadMoreEnd();
                        videoAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    } else {
                        videoAdapter.getLoadMoreModule().loadMoreComplete();
                        videoAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        // A full page of pageSize6 (20) rows moves page from 0 to 1, so the next
                        // load-more requests page 1. Fewer rows end paging.
                        viewModel.page++;
                    }
                } else {
                    videoAdapter.setList(null);
                    videoAdapter.setEmptyView(R.layout.view_empty_no_data);
                    videoAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    videoAdapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                videoAdapter.setList(null);
                videoAdapter.setEmptyView(R.layout.view_empty_no_data);
                videoAdapter.getLoadMoreModule().setEnableLoadMore(false);
                videoAdapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            if (videoEntities != null) {
                if (videoEntities.size() > 0) {
                    // Later pages are appended to the rows already shown.
                    videoAdapter.addData(videoEntities);
                    if (videoEntities.size() < viewModel.pageSize6) {
                        videoAdapter.getLoadMoreModule().setEnableLoadMore(false);
                        videoAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        videoAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        videoAdapter.getLoadMoreModule().loadMoreComplete();
                        viewModel.page++;
                    }
                } else {
                    // An empty or null later page keeps the existing rows and ends paging.
                    videoAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    videoAdapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                videoAdapter.getLoadMoreModule().setEnableLoadMore(false);
                videoAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }
}
