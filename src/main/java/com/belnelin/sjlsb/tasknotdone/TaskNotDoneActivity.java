/*
 * Shows a paged list of unfinished tasks under a header image, with a title bar that fades in as
 * the page scrolls. Pull-to-refresh resets to page 1, and reaching the bottom of the list advances
 * currentPage. Both paths end in getData, which posts the page request and feeds the reply to
 * TaskNotDoneAdapter: page 1 replaces the list and later pages are appended. The loadingMore flag
 * is set before a bottom load and cleared when any request completes, so a second page request
 * cannot start while one is running. The static accessors let the anonymous callbacks reach the
 * activity's fields.
 */
package com.belnelin.sjlsb.tasknotdone;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivityTaskNotDoneBinding;
import com.belnelin.sjlsb.listener.RecycleBottomListener;
import com.belnelin.sjlsb.request.RGetTaskNotDoneListRequest;
import com.belnelin.sjlsb.result.TaskNotDoneListResult;

import app.util.HttpClient;
import app.util.ScreenUtils;
import app.util.ToastUtils;
import network.response.BaseResultHandler;
import com.gyf.immersionbar.ImmersionBar;

public class TaskNotDoneActivity extends BaseActivity<ActivityTaskNotDoneBinding> implements SwipeRefreshLayout.OnRefreshListener {

    public TaskNotDoneAdapter adapter;
    /**
     * True from the moment a bottom-of-list load starts until that request's onComplete runs;
     * while it is set, further bottom events are ignored.
     */
    public boolean loadingMore = false;
    /**
     * Scroll distance over which the title bar goes from transparent to opaque; initView sets it
     * to the screen height.
     */
    public int pageLimit;
    /**
     * 1-based page sent with each request; onRefresh resets it to 1, and a bottom load increments
     * it before requesting.
     */
    public int currentPage = 1;

    /**
     * Records whether the opaque title and dark status-bar style has been applied, so that style
     * is applied once on crossing pageLimit rather than on every scroll event; any scroll back
     * above pageLimit clears it.
     */
    public boolean titleBarOpaque;

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_not_done;
    }

    @Override
    public void initView() {
        pageLimit = screenHeight;
        binding.titleView.setBackListener(this::onBackClick);
        swipeRefreshLayout = binding.refreshLayout;
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.color_2ed573);
        swipeRefreshLayout.setOnRefreshListener(this);

        // The title bar starts fully transparent, which matches scrollY 0 in onScrollChanged.
        binding.titleView.setColorAlpha(0, true);
        binding.titleView.setTransStyle();

        adapter = new TaskNotDoneAdapter(activity);
        binding.recyclerView.setAdapter(adapter);

        int width = ScreenUtils.getScreenWidth(activity);
        // The header image keeps a 375:130 aspect at full screen width; for example, width 1080
        // gives height 1080*130/375 = 374 after integer division.
        ScreenUtils.setViewSize(activity, binding.imageLeft, width, width * 130 / 375);

        binding.scrollView.setOnScrollChangeListener(this::onScrollChanged);
        binding.recyclerView.addOnScrollListener(new RecycleBottomListener(swipeRefreshLayout) {
            @Override
            public void onAtBottom() {
                // 滑动到底部加载更多操作
                if (!adapter.isNoMore() && !loadingMore) {
                    TaskNotDoneActivity.this.loadingMore = true;
                    // The post-increment's return value is discarded; what matters is that
                    // currentPage already holds the next page when getData reads it below.
                    TaskNotDoneActivity.nextPage(TaskNotDoneActivity.this);
                    // 请求下一页数据
                    TaskNotDoneActivity.requestData(TaskNotDoneActivity.this);
                }
            }
        });

        binding.imageRight.setOnClickListener(this::onScrollTopClick);
        // Loads the first page right away, through the same path as a pull-to-refresh.
        onRefresh();
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false, 0.5f);
        statusBar.navigationBarColor(R.color.white);
        statusBar.init();
    }

    @Override
    public void initListener() {
    }

    @Override
    public void afterViewCreated() {
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onRefresh() {
        // Marks one outstanding request for the base activity; getData's onComplete reports it
        // with onRequestFinished.
        pendingRequests = 1;
        currentPage = 1;
        getData();
    }

    public final void getData() {
        // The reply is handled in onBusinessError, which checks isSuccess itself. onComplete
        // clears loadingMore whatever the outcome, so a failed page request does not block later
        // bottom loads.
        HttpClient.postRequest(new RGetTaskNotDoneListRequest(currentPage, pageSize), new BaseResultHandler(activity, TaskNotDoneListResult.class) {
            @Override
            public void onComplete() {
                super.onComplete();
                TaskNotDoneActivity.this.loadingMore = false;
                TaskNotDoneActivity.this.onRequestFinished();
            }

            @Override
            public void onBusinessError(BaseResult r) {
                super.onBusinessError(r);
                if (r != null) {
                    TaskNotDoneListResult result = (TaskNotDoneListResult) r;
                    if (result.isSuccess()) {
                        // Page 1 replaces the adapter data, so an empty first page clears the
                        // items already shown.
                        if (TaskNotDoneActivity.getPage(TaskNotDoneActivity.this) == 1) {
                            if (result.data != null && result.data.list != null) {
                                TaskNotDoneActivity.getAdapter(TaskNotDoneActivity.this).setDatasWithMore(result.data.list, result.data.isLastPage);
                            }
                        } else {
                            if (result.data != null && result.data.list != null) {
                                // Later pages are appended. After either branch, the scroll-to-top
                                // button shows only when the adapter holds 10 or more items; for
                                // example, 12 items show it and 6 hide it.
                                TaskNotDoneActivity.getAdapter(TaskNotDoneActivity.this).appendWithFlag(result.data.list, result.data.isLastPage);
                            }
                        }
                        ((ActivityTaskNotDoneBinding) TaskNotDoneActivity.getBinding(TaskNotDoneActivity.this)).imageRight
                                .setVisibility(TaskNotDoneActivity.getAdapter(TaskNotDoneActivity.this).getDatas().size() >= 10 ? View.VISIBLE : View.GONE);
                    } else {
                        // An unsuccessful reply shows the server's msg as a toast and leaves the
                        // list and currentPage unchanged.
                        ToastUtils.showNonErrorToast(result.msg);
                    }
                }
            }
        });
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onScrollChanged(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Below pageLimit the title alpha scales linearly with scroll; for example, pageLimit 2000
        // and scrollY 500 give 500*255/2000 = 63. The light status-bar style is re-applied on each
        // such event.
        if (scrollY < pageLimit) {
            int alpha = scrollY * 255 / pageLimit;
            titleBarOpaque = false;
            binding.titleView.setColorAlpha(alpha, true);
            ImmersionBar statusBar = ImmersionBar.with(activity);
            statusBar.transparentStatusBar();
            statusBar.flymeOSStatusBarFontColor(R.color.white);
            statusBar.navigationBarColor(R.color.white);
            statusBar.init();
        } else {
            if (!titleBarOpaque) {
                titleBarOpaque = true;
                binding.titleView.setColorAlpha(255, false);
                ImmersionBar statusBar = ImmersionBar.with(activity);
                statusBar.transparentStatusBar();
                statusBar.statusBarDarkFont(true, 0.5f);
                statusBar.flymeOSStatusBarFontColor(R.color.black);
                statusBar.navigationBarColor(R.color.white);
                statusBar.init();
            }
        }
    }

    private void onScrollTopClick(View view) {
        // Scrolls the outer NestedScrollView to the top, which drives onScrollChanged back to the
        // transparent title style.
        binding.scrollView.scrollTo(0, 0);
    }

    /**
     * Static accessors used from the anonymous listener and handler classes; each one only reads
     * or updates the given activity's field.
     */
    public static TaskNotDoneAdapter getAdapter(TaskNotDoneActivity ctx) {
        return ctx.adapter;
    }

    public static int nextPage(TaskNotDoneActivity ctx) {
        return ctx.currentPage++;
    }

    public static void requestData(TaskNotDoneActivity ctx) {
        ctx.getData();
    }

    public static ViewDataBinding getBinding(TaskNotDoneActivity ctx) {
        return ctx.binding;
    }

    public static int getPage(TaskNotDoneActivity ctx) {
        return ctx.currentPage;
    }
}
