/*
 * Abstract data-binding Fragment that runs a fixed setup sequence and tears down its per-view
 * resources. It keeps the host Activity from onAttach and stays registered with the default
 * EventBus from onCreate to onDestroy. It inflates getLayoutId into binding, and once the view
 * exists it measures the screen, calls lazyLoad and then runs the init hooks in order. Destroying
 * the view disposes Rx subscriptions, releases any ad managers and unbinds the layout.
 */
package com.belnelin.common_dear.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnelin.common_dear.widget.AdvanceSwipeRefreshLayout;

import app.ads.BannerAdManager;
import app.ads.FullScreenVideoAdManager;
import app.ads.RewardAdManager;
import app.config.ApiConfig;
import app.dialog3.LoadingDialog;
import app.model.BlankBean;
import app.util.HttpClient;
import app.util.ScreenUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment implements ApiConfig, View.OnClickListener {

    public Activity activity;
    public CompositeDisposable disposables = new CompositeDisposable();

    public LoadingDialog loadingDialog;
    public boolean hidden = false;

    public int screenWidth;
    public int screenHeight;
    public int pageSize = 10;


    public SwipeRefreshLayout refreshLayout;//下拉刷新控件
    public int offset;
    public AdvanceSwipeRefreshLayout swipeRefresh;
    public int pendingLoads = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the fragment to be attached to an Activity; any other Context fails
        // here with a ClassCastException.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is paired with unregister in onDestroy. EventBus rejects a class that has no
        // @Subscribe method, and the empty getNull subscriber keeps that from happening.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without a parent, so layout parameters on the layout's root are not
        // applied here; the container attaches the returned view itself.
        View view = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
        // onDestroyView sets disposables to null, so a fragment whose view is rebuilt, for example
        // from the back stack, gets a fresh container here.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        // binding is set before bindViews runs, so subclasses can use it there.
        binding = DataBindingUtil.bind(view);
        bindViews(view, container, savedInstanceState);
        return view;
    }

    public abstract void bindViews(View view, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        screenWidth = ScreenUtils.getScreenWidth(activity);
        screenHeight = ScreenUtils.getScreenHeight(activity);
        ScreenUtils.getNavigationBarHeight(activity);
        viewCreated = true;
        // lazyLoad runs before initParams and initView. It also runs from onHiddenChanged and
        // setUserVisibleHint, which can fire before the view exists, so implementations can check
        // isViewCreated and must tolerate repeated calls.
        lazyLoad();
        initParams();
        initPresenter();
        initView();
        onAfterViewInit();
        onAfterListeners();
        initListener();
        initData();
    }

    public void onAfterListeners() {

    }

    public void onAfterViewInit() {

    }

    public abstract void initParams();

    public abstract void initPresenter();

    public abstract void initView();

    public abstract void initListener();

    public abstract void initData();

    /**
     * Each finished load calls this once. With pendingLoads at 2, the first call leaves both
     * spinners running and the second stops them; any value at or below zero stops them.
     */
    public void finishRefresh() {
        pendingLoads--;
        if (pendingLoads <= 0) {
            if (refreshLayout != null) refreshLayout.setRefreshing(false);
            if (swipeRefresh != null) swipeRefresh.setRefreshing(false);
        }
    }

    public abstract void lazyLoad();

    public FullScreenVideoAdManager fullScreenVideoAdManager;
    public BannerAdManager bannerAdManager;
    public RewardAdManager rewardAdManager;
    public T binding;
    public boolean viewCreated;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    /**
     * 当前Fragment的View是否已经加载完成
     */
    public boolean isViewCreated() {
        return viewCreated;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        // Disposing cancels every subscription added to the container. The field then stays null
        // until onCreateView runs again, so code that adds to it after this point must check for
        // null.
        if (disposables != null) {
            disposables.dispose();
            disposables.clear();
            disposables = null;
        }
        if (fullScreenVideoAdManager != null) {
            fullScreenVideoAdManager.releaseAd();
        }
        if (bannerAdManager != null) {
            bannerAdManager.destroyBannerAd();
        }
        if (rewardAdManager != null) {
            rewardAdManager.releaseAll();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    public void onDestroy() {
        // Asks HttpClient to cancel requests tied to the host activity before the fragment is torn
        // down.
        HttpClient.cancelRequests(activity);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // removeAllStickyEvents clears every sticky event on the default bus, not only those this
        // fragment posted or received.
        EventBus.getDefault().removeAllStickyEvents();
        if (bannerAdManager != null) {
            bannerAdManager.destroyBannerAd();
        }
        if (rewardAdManager != null) {
            rewardAdManager.releaseAll();
        }
    }

    @Override
    public void onClick(View view) {

    }

    // 空的事件订阅方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNull(BlankBean bean) {
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity, true);
        }
        // Nothing is shown while the Activity is finishing or destroyed, but the dialog object is
        // still kept.
        if (!activity.isFinishing() && !activity.isDestroyed() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        // Once the dialog is dismissed the field is cleared, so the next showLoading builds a new
        // dialog.
        loadingDialog.setOnDismissListener(this::onLoadingDismissed);
    }

    private void onLoadingDismissed(DialogInterface dialogInterface) {
        loadingDialog = null;
    }

    public void dismissLoading() {
        try {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int[] getLocationOnScreen(View view) {
        // Filled with the view's x and then y position on screen, in pixels.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    public void showViews(View... views) {
        for (View view : views) {
            if (view != null)
                view.setVisibility(View.VISIBLE);
        }
    }


    public void hideViews(View... views) {
        for (View view : views) {
            if (view != null) {
                // GONE removes the view from layout as well as hiding it; null entries are
                // skipped.
                view.setVisibility(View.GONE);
            }
        }
    }

    public abstract int getLayoutId();
}
