/*
 * Shows the daily task screen: a rich-text tips header passed in the "daily_data" argument, a
 * title bar that fades in as the page scrolls, and a DailyAdapter list of today's tasks loaded
 * with RGetToadayDailyListRequest. initView reads the argument, calls setupViews, which also
 * renders the tips through getTips, and then onRefresh. The adapter calls back into this fragment.
 * onTopClick scrolls by layoutContent's on-screen position, and onTaskClick claims a task's
 * reward, shows a reward dialog on success and reloads the list. Pull-to-refresh and the error
 * view both re-run onRefresh.
 */
package com.belnelin.sjlsb.task.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.belnelin.common_dear.base.BaseFragment;
import com.belnelin.common_dear.bean.JumpEntity;
import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.adapter.DailyAdapter;
import com.belnelin.sjlsb.databinding.FragmentDailyTaskBinding;
import com.belnelin.sjlsb.entity.TodayDailyEntity;
import com.belnelin.sjlsb.request.RGetToadayDailyListRequest;
import com.belnelin.sjlsb.request.RGetToadayDailyRewareRequest;
import com.belnelin.sjlsb.result.TodayDailyListResult;
import com.belnelin.sjlsb.task.activity.TodayTaskActivity;
import com.belnelin.sjlsb.widget.ListInitView;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

import app.dialog4.TodayTaskFinishDialog;
import app.cpa.task.JumpHelper;
import network.response.BaseResultHandler;
import app.image.AnalyticsReporter;
import app.util.HttpClient;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

public class DailyFragment extends BaseFragment<FragmentDailyTaskBinding> implements SwipeRefreshLayout.OnRefreshListener,
        DailyAdapter.OnDailyTaskListener {
    public DailyAdapter adapter;
    /**
     * Raw tips text from the arguments. getTips URL-decodes it before rendering, and a blank value
     * hides layoutContent.
     */
    public String tips;
    /**
     * 80dp in pixels: the scroll distance over which the title bar goes from transparent to
     * opaque.
     */
    public int scrollThreshold;
    /**
     * True once the title has been set fully opaque, so further scrolling past the threshold does
     * not repeat that call.
     */
    public boolean titleOpaque;
    /**
     * Reward dialog for the latest successful claim, or null when none is open.
     */
    public TodayTaskFinishDialog rewardDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_daily_task;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initParams() {
    }

    @Override
    public void bindViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
    }

    public void setupViews() {
        // The content block stays hidden until getTips finds non-blank tips.
        binding.layoutContent.setVisibility(View.GONE);
        binding.textTitle.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        binding.titleView.setTitle("");
        binding.titleView.setTransStyle();
        // The title starts fully transparent (alpha 0), and the scroll listener raises it.
        binding.titleView.setColorAlpha(0, true, R.drawable.svg_arrow_back_dark, Color.parseColor("#6351DF"));
        binding.titleView.setBackListener(v -> onBackClick(v));
        binding.titleView.setImgRightClickListener(v -> onShareClick(v));

        int screenWidth = ScreenUtils.getScreenWidth(activity);
        scrollThreshold = ScreenUtils.dpToPx(activity, 80);
        // Header height keeps a 240:375 ratio to screen width. For a 1080-pixel-wide screen, 1080
        // * 240 / 375 = 691 after integer division.
        ScreenUtils.setViewSize(activity, binding.frameLayout, screenWidth, screenWidth * 240 / 375);

        // The fragment itself is the listener, and onClick routes the tips text.
        binding.textContent.setOnClickListener(this);

        refreshLayout = binding.refreshLayout;
        refreshLayout.setColorSchemeResources(R.color.main_blue, R.color.main_blue_dark);
        refreshLayout.setOnRefreshListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new DailyAdapter(activity);
        adapter.setListener(this);
        binding.recyclerView.setAdapter(adapter);

        binding.listView.setNothingText("暂无任务～");
        binding.listView.setErrClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.listView.showState(ListInitView.TYPE_LOADING);
                onRefresh();
            }
        });
        binding.listView.showState(ListInitView.TYPE_LOADING);

        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Below the threshold, alpha scales linearly: with a threshold of 240 px and
                // scrollY 120, 120 * 255 / 240 = 127.
                if (scrollY < scrollThreshold) {
                    titleOpaque = false;
                    binding.titleView.setColorAlpha(scrollY * 255/scrollThreshold, true, R.drawable.svg_arrow_back_dark, Color.parseColor("#6351DF"));
                } else if (!titleOpaque) {
                    titleOpaque = true;
                    binding.titleView.setColorAlpha(255, true, R.drawable.svg_arrow_back_dark, Color.parseColor("#6351DF"));
                }
            }
        });

        // getTips needs the bound views and the tips value, and initView reads the arguments
        // before calling setupViews.
        getTips();
    }

    private void onBackClick(View v) {
        activity.finish();
    }

    private void onShareClick(View v) {
        JumpHelper.getInstance().openKefu(activity);
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            tips = bundle.getString("daily_data");
        }

        setupViews();
        viewCreated = true;
        onRefresh();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The cast requires the host activity to be TodayTaskActivity; tapping textContent
        // switches it to page 0.
        if (v == binding.textContent) {
            ((TodayTaskActivity)activity).setCurrentPage(0);
        }
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onRefresh() {
        pendingLoads = 1;
        RGetToadayDailyListRequest request = new RGetToadayDailyListRequest();
        HttpClient.postRequest(request, new BaseResultHandler(activity, TodayDailyListResult.class) {
            @Override
            public void onFailure() {
                super.onFailure();
                binding.listView.setVisibility(View.VISIBLE);
                binding.listView.showState(ListInitView.TYPE_ERROR);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onBusinessError(BaseResult bs) {
                super.onBusinessError(bs);
                TodayDailyListResult result = (TodayDailyListResult)bs;
                // A failed, null or empty result is handled the same way: the recycler is hidden
                // and the nothing state shown.
                if (null == result || !result.isSuccess() || null == result.data || result.data.size() <= 0) {
                    binding.listView.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.listView.showState(ListInitView.TYPE_NOTHING);
                    binding.listView.setNothingText("暂无任务～");
                } else {
                    binding.listView.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    adapter.setDatas(result.data);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The refresh spinner is stopped in onFinish, not in the result or failure
                // branches.
                finishRefresh();
            }
        });
    }

    @Override
    public void onTopClick() {
        // location[1] is layoutContent's vertical on-screen position, and the scroll view moves
        // down by that many pixels.
        int[] location = getLocationOnScreen(binding.layoutContent);
        binding.scrollView.smoothScrollBy(0, location[1]);
    }

    @Override
    public void onTaskClick(TodayDailyEntity entity) {
        // The loading indicator is dismissed in onFinish, whatever the outcome.
        showLoading();

        // The claim is identified by the task's type and its required total count.
        RGetToadayDailyRewareRequest request = new RGetToadayDailyRewareRequest(entity.type, entity.requiretTotalNum);
        HttpClient.postRequest(request, new BaseResultHandler(activity, BaseResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onBusinessError(BaseResult br) {
                super.onBusinessError(br);
                if (null == br) {
                    return;
                }

                // An unsuccessful claim only shows the server message; no event, dialog or reload
                // follows.
                if (!br.isSuccess()) {
                    ToastUtils.showNonErrorToast(br.msg);
                    return;
                }

                // The event name joins type and count; for example, type 3 with count 5 gives
                // "daily_3_5".
                AnalyticsReporter.reportEvent(activity, "daily_" + entity.type + "_" + entity.requiretTotalNum);

                // The dialog is shown only if the activity is not finishing and the dialog is not
                // already showing.
                // The reward dialog for this claim: what the task paid, then on to earning more.
                if (rewardDialog == null) {
                    // A dialog that still exists is reused as is, so it keeps the reward of the
                    // claim that created it.
                    rewardDialog = new TodayTaskFinishDialog(activity, 17, null, entity.reward, 0, 4);
                }
                if (!activity.isFinishing() && !rewardDialog.isShowing()) {
                    rewardDialog.show();
                }
                // Clearing the field on dismiss lets the next claim create a fresh dialog with its
                // own reward.
                rewardDialog.setOnDismissListener(dialog -> rewardDialog = null);

                // The list is reloaded after every successful claim.
                onRefresh();
            }
        });
    }

    public final void getTips() {
        if (StringUtils.isNotBlank(tips)) {
            binding.layoutContent.setVisibility(View.VISIBLE);
            binding.layoutContent.setVisibility(View.VISIBLE);
            // Tips are URL-decoded, then rendered as rich text into textTitle.
            RichText.from(StringUtils.decodeUrl(tips))
                    .urlClick(new OnUrlClickListener() {
                        @Override
                        public boolean urlClicked(String url) {
                            // Each link target is parsed as a JSON JumpEntity and handed to
                            // JumpHelper; returning true marks the click as handled.
                            JumpEntity entity = JSON.parseObject(url, JumpEntity.class);
                            JumpHelper.getInstance().handleJumpEntity(activity, entity);
                            return true;
                        }
                    })
                    .into(binding.textTitle);
        } else {
            binding.layoutContent.setVisibility(View.GONE);
        }
    }
}
