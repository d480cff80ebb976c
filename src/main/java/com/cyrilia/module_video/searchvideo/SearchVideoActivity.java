/*
 * Drives the video search screen: a submitted keyword is saved to local history when a user is
 * logged in, stored in the view model's keyword, and sent through searchVideos. The paged results
 * come back through the searchResults LiveData into the two-column grid. Four LiveData observers
 * connect the view model to three adapters. The view model's page counter is shared: triggerSearch
 * resets it to 1, onVideosChanged advances it after each full page, and both load-more and the
 * detail screen read it. initArgs has to run before any method that touches viewModel, since it is
 * the only place that field is assigned.
 */
package com.cyrilia.module_video.searchvideo;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrilia.module_video.R;
import com.gyf.immersionbar.ImmersionBar;
import com.landario.common_conmon.common_router.GotoManager;
import com.landario.common_conmon.db.video.VideoSearchHistoryBean;
import com.landario.common_conmon.db.video.VideoSearchHistoryManager;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseActivity;
import com.belnelin.common_dear.bean.VideoEntity;
import com.belnelin.common_dear.widget.SearchView;

import app.model.StatusMessage;
import app.util.ScreenUtils;
import app.util.StringUtils;
import com.belnelin.sjlsb.databinding.ActivitySearchVideoBinding;
import app.video.module.search.SearchHistoryAdapter;
import app.video.module.search.SearchVideoAdapter;
import app.video.module.search.SuggestAdapter;
import app.video.module.search.SuggestResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频搜索页：提供关键词输入、搜索建议、搜索结果列表、搜索历史与清空。
 * 结果列表分页加载，保存状态随保存事件更新。
 */
@Route(path = "/searchVideo/activity")
public class SearchVideoActivity extends BaseActivity<ActivitySearchVideoBinding> {

    /**
     * Assigned only in initArgs; every observer, listener and callback below dereferences it, so
     * none of them may run earlier.
     */
    public SearchVideoViewModel viewModel;
    public SearchHistoryAdapter historyAdapter;
    public SuggestAdapter suggestAdapter;
    /**
     * Owns the result rows; its load-more module is the paging control that onVideosChanged opens
     * and closes.
     */
    public SearchVideoAdapter videoAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_video;
    }

    /**
     * Subscribes the four view model streams with this activity as lifecycle owner, so values are
     * delivered only while the screen is at least started, and the observers are dropped when it
     * is destroyed.
     */
    @Override
    public void initData2() {
        viewModel.loading.observe(this, this::onLoadingChanged);
        viewModel.searchHistory.observe(this, this::onHistoryChanged);
        viewModel.suggestions.observe(this, this::onSuggestionsChanged);
        viewModel.searchResults.observe(this, this::onVideosChanged);

    }

    /**
     * Copies the tapped history text into the search box; this method does not call triggerSearch
     * itself, and entries with empty text are ignored.
     */
    private void onHistoryItemClick(BaseQuickAdapter adapter, View view, int position) {
        VideoSearchHistoryBean videoSearchHistoryBean = historyAdapter.getData().get(position);
        if (videoSearchHistoryBean != null) {
            if (StringUtils.isNotEmpty(videoSearchHistoryBean.getHistory())) {
                binding.searchView.setText(videoSearchHistoryBean.getHistory());
            }
        }
    }

    @Override
    public void initView() {

        // The adapters must exist before any observer delivers data, since each callback writes
        // straight into them. The background is then sized to the 375x812 proportion in integer
        // math, multiplying before dividing: a 1080 px wide screen gives 1080 * 812 / 375 = 2338
        // px, with the fraction dropped, where dividing first would give 1080 * 2 = 2160.
        initAdapters();
        // 按 375x812 的比例设置背景图尺寸
        ScreenUtils.setViewSize(activity, binding.backgroundImage, screenWidth, screenWidth * 812 / 375);
    }

    /**
     * Same as a history tap: the suggestion text only fills the search box, and empty strings are
     * ignored.
     */
    private void onSuggestItemClick(BaseQuickAdapter adapter, View view, int position) {
        String item = suggestAdapter.getData().get(position);
        if (StringUtils.isNotEmpty(item)) {
            binding.searchView.setText(item);
        }
    }

    /**
     * No adapter is touched here, so any visible change to the history section has to arrive
     * through the searchHistory observer.
     */
    private void onClearHistoryClick(View view) {
        viewModel.clearHistory();
    }

    /**
     * Starts a fresh search for kw. keyword is set before searchVideos because that call reads it
     * and sends nothing when it is null. page is reset to 1 so that onVideosChanged replaces the
     * grid instead of appending to it. Setting loading to true shows the dialog through
     * onLoadingChanged. History is written only for a logged-in user with user info, tagged with
     * that user's id.
     */
    private void triggerSearch(String kw) {
        //保存历史
        if (BaseApplication.getInstance().isLogin()&&BaseApplication.getInstance().getUserInfo() != null){
            VideoSearchHistoryBean history = new VideoSearchHistoryBean(kw,BaseApplication.getInstance().getUserInfo().userId);
            VideoSearchHistoryManager.getInstance().insert(history);
        }
        viewModel.keyword.setValue(kw);
        viewModel.page = 1;
        viewModel.loading.setValue(true);
        viewModel.searchVideos();
    }

    /**
     * Called by the load-more module. It reuses the current keyword and the page that
     * onVideosChanged already advanced, so after a full first page of 20 rows it requests page 2.
     * After onCancel, keyword is null and no request is sent.
     */
    private void loadMoreVideos() {
        viewModel.searchVideos();
    }

    /**
     * Hands a copy of the rows, the tapped index, the current page and the keyword to the detail
     * screen. page is the next page to fetch if the last page was full, or the last page loaded if
     * it was short. Nothing happens when the grid is empty or the keyword was cleared by onCancel.
     */
    private void onVideoItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<VideoEntity> data = new ArrayList<>(videoAdapter.getData());

        if (data.size() > 0) {
            if (viewModel.keyword.getValue() != null) {
                GotoManager.getInstance().toVideoDetailActivity(data, position, viewModel.page, viewModel.keyword.getValue());
            }
        }
    }

    /**
     * Shows or dismisses the progress dialog from the loading LiveData that triggerSearch and the
     * view model set.
     */
    private void onLoadingChanged(Boolean show) {
        if (show) {
            showDialog();
        } else {
            dismissDialog();
        }
    }

    /**
     * A non-empty list refills the chips and shows the section. Null or empty only hides the
     * section, so the adapter keeps its previous chips, out of sight.
     */
    private void onHistoryChanged(List<VideoSearchHistoryBean> data) {
        if (data != null && data.size() > 0) {
            historyAdapter.setList(data);
            binding.historyLayout.setVisibility(View.VISIBLE);
        } else {
            binding.historyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Flattens the suggestion items into their keyword strings for the grid. A null or empty
     * response changes nothing, so the earlier suggestions stay on screen.
     */
    private void onSuggestionsChanged(SuggestResponse resp) {
        if (resp != null && resp.getList() != null && resp.getList().size() > 0) {
            List<String> strings = new ArrayList<>();
            for (SuggestResponse.SuggestItem item : resp.getList()) {
                strings.add(item.getKeyword());
            }
            suggestAdapter.setList(strings);
        }
    }

    /**
     * Reads page as it is when the result arrives: 1 means the rows replace the grid, and anything
     * higher means they are appended. A page of at least pageSize rows keeps load-more open and
     * advances page, while fewer rows end paging. Example with pageSize 20: 20 rows on page 1 set
     * page to 2; then 7 rows from page 2 are appended and load-more is closed.
     */
    private void onVideosChanged(List<VideoEntity> data) {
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
                    // A null or empty first page clears the old rows and shows the empty layout,
                    // so a search with no hits never leaves the previous keyword's videos visible.
                    videoAdapter.setList(null);
                    videoAdapter.setEmptyView(R.layout.item_list_empty);
                    videoAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    videoAdapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                videoAdapter.setList(null);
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
                    // An empty or null later page only closes load-more; the rows already shown
                    // stay and page is not advanced.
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
     * History chips use three columns, and suggestions and results use two. Results load more
     * automatically, but with setEnableLoadMoreIfNotFullPage(false) a first page too short to fill
     * the screen does not trigger another fetch on its own.
     */
    private void initAdapters() {
        historyAdapter = new SearchHistoryAdapter();
        binding.historyRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.historyRecyclerView.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(this::onHistoryItemClick);

        suggestAdapter = new SuggestAdapter();
        binding.suggestRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.suggestRecyclerView.setAdapter(suggestAdapter);
        suggestAdapter.setOnItemClickListener(this::onSuggestItemClick);

        videoAdapter = new SearchVideoAdapter();
        binding.videoRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.videoRecyclerView.setAdapter(videoAdapter);
        videoAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreVideos);
        videoAdapter.getLoadMoreModule().setAutoLoadMore(true);
        videoAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        videoAdapter.setOnItemClickListener(this::onVideoItemClick);
    }

    /**
     * Makes the status bar transparent with non-dark text; keyboardEnable lets the layout adjust
     * when the soft keyboard opens over the search box.
     */
    @Override
    public void initBefore() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(false, 0.5f);
        immersionBar.keyboardEnable(true);
        immersionBar.init();
    }

    /**
     * Calls the view model's setLoading override, which resets its currentPage and requests
     * suggestions; it does not start a video search.
     */
    @Override
    public void afterCreate() {
        viewModel.setLoading(true);
    }

    /**
     * Gets the view model scoped to this activity, binds it into the layout and registers it as a
     * lifecycle observer; onDestroy removes that observer.
     */
    @Override
    public void initArgs() {
        viewModel = new ViewModelProvider(this).get(SearchVideoViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.initData();
    }

    @Override
    public void initListener() {
        // Submit is the only path into triggerSearch, and onSearchClicked closes the screen.
        // onCancel clears keyword, so later load-more calls and result taps do nothing until the
        // next submit.
        binding.searchView.setOnKeywordSearchListener(new SearchView.SearchListener() {
            @Override
            public void onKeywordSubmit(String key) {
                triggerSearch(key);
            }

            @Override
            public void onSearchClicked() {
                finish();
            }

            @Override
            public void onCancel() {
                viewModel.keyword.setValue(null);
            }
        });

        binding.clearHistoryButton.setOnClickListener(this::onClearHistoryClick);
    }

    /**
     * 监听保存变更，更新搜索列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSaveVideo(StatusMessage event) {
        // Checks every loaded row and updates each one whose id equals the event message, so
        // duplicate ids are all updated and each is redrawn on its own. A null event is ignored.
        if (event != null) {
            for (int i = 0; i < videoAdapter.getData().size(); i++) {
                if (TextUtils.equals(videoAdapter.getData().get(i).id,event.message)) {
                    videoAdapter.getData().get(i).isSave = event.success;
                    videoAdapter.notifyItemChanged(i);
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
