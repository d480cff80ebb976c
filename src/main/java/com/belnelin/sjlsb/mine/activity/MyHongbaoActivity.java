/*
 * Lists the user's hongbao using MyHongbaoModle, which drives the list, the loading dialog, the
 * refresh spinner and the empty or error views through LiveData. Tapping an item hands the adapter
 * and position to openHongbao, and the title's right-hand button calls openAll. A failed load
 * shows an error view whose tap sets loading true again.
 */
package com.belnelin.sjlsb.mine.activity;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivityMyHongbaoBinding;
import com.belnelin.sjlsb.mine.adapter.HongbaoAdapter;
import com.belnelin.sjlsb.mine.model.MyHongbaoModle;

import app.image.EmptyViewFactory;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class MyHongbaoActivity extends BaseActivity<ActivityMyHongbaoBinding> {

    public MyHongbaoModle viewModel;

    public HongbaoAdapter adapter;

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
     * Same codes as the message list, plus 5: a load error shows an error view that calls
     * onEmptyClick when tapped.
     */
    private void onStateChanged(Integer state) {
        if (state == 1) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else if (state == 2) {
            adapter.getLoadMoreModule().loadMoreFail();
        } else if (state == 3) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else if (state == 4) {
            ViewDataBinding emptyBinding = EmptyViewFactory.getInstance().createEmptyView(activity, "您还没有收到红包");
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
     * Results are applied only while updating is non-null and false. Once it becomes true or is
     * unset, incoming pages are dropped. Page 1 replaces the data and later pages append.
     */
    private void onListLoaded(List result) {

        if (viewModel.updating.getValue() != null && !viewModel.updating.getValue()) {
            if (viewModel.startPage == 1) {
                adapter.setList(result);
            } else {
                adapter.addData(result);
            }
        }
    }


    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onClaimAllClick(View v) {
        viewModel.openAll();
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // this.adapter is needed because the parameter of the same name shadows the field.
        viewModel.openHongbao(this.adapter, position);
    }

    private void onEmptyClick(View v) {
        viewModel.setLoading(true);
    }


    /**
     * Left empty: the back button, the right-hand title action and item clicks are all wired in
     * initView.
     */
    @Override
    public void initListener() {
    }

    @Override
    public void initPresenter() {
        viewModel = new ViewModelProvider(this).get(MyHongbaoModle.class);
        // clearUpdating runs on the model right after it is obtained and before any observer is
        // attached, so onListLoaded sees its effect from the first page.
        viewModel.clearUpdating();
        // 操作数据 - 更新 UI
        binding.setHongbaoModel(viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
    }

    @Override
    public void initView() {
        binding.titleView.setTitle("我的红包");
        // Back goes through onBackPressed rather than finish, so the activity's normal back
        // handling applies.
        binding.titleView.setBackListener(this::onBackClick);
        binding.titleView.setTvRight("一键领取", this::onClaimAllClick);
        adapter = new HongbaoAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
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
    public void loadData() {
        // loading drives only the refresh spinner and refreshing the loading dialog;
        // latestHongbaos feeds onListLoaded.
        viewModel.loading.observe(this, this::onRefreshState);
        viewModel.refreshing.observe(this, this::onLoadingState);
        viewModel.state.observe(this, this::onStateChanged);
        //列表数据变化，刷新adapter
        viewModel.latestHongbaos.observe(this, this::onListLoaded);
    }

    @Override
    public void afterViewCreated() {
        // Setting loading on the model is the page's only request of its own; tapping the error
        // view repeats it.
        viewModel.setLoading(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_hongbao;
    }

}
