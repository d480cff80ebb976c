/*
 * Lists reissue tickets and acts on a tapped item by its status. Status 1 shows an already-claimed
 * toast, 0 claims it through the model, -1 loads tasks and opens a dialog with them, and any other
 * value does nothing. initPresenter prepares the model, and loadData binds its LiveData to the
 * refresh spinner, the loading dialog and the adapter list.
 */
package com.belnelin.sjlsb.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.adapter.ReissueTicketAdapter;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivityReissueTicketBinding;
import com.belnelin.sjlsb.entity.ReissueTicketEntity;
import com.belnelin.sjlsb.entity.TaskEntity;
import com.belnelin.sjlsb.model.ReissueTicketModel;

import app.dialog4.ReissueTicketDialog;
import app.callback.ResultCallback;
import app.util.ScreenUtils;
import app.util.ToastUtils;

import java.util.List;

public class ReissueTicketActivity extends BaseActivity<ActivityReissueTicketBinding> {

    public ReissueTicketModel viewModel; // 关联ViewModel

    public ReissueTicketAdapter ticketAdapter; // 补签卡列表适配器

    public ReissueTicketDialog ticketDialog; // 补签弹窗

    @Override
    public int getLayoutId() {
        return R.layout.activity_reissue_ticket;
    }

    @Override
    public void initView() {
        // The header image keeps a 375:240 ratio, e.g. a screenWidth of 1080 gives a height of
        // 1080*240/375 = 691.
        ScreenUtils.setViewSize(activity, binding.imageView, screenWidth, screenWidth * 240 / 375);

        binding.titleView.setColorAlpha(0, true);
        binding.titleView.setTransStyle();

        binding.titleView.setBackListener(this::onBackClick);

        ticketAdapter = new ReissueTicketAdapter();
        binding.recyclerView.setAdapter(ticketAdapter);

        ticketAdapter.setOnItemClickListener((adapter, view, position) ->
                onItemClick(adapter, view, position));
    }

    @Override
    public void initPresenter() {
        viewModel = new ViewModelProvider(this).get(ReissueTicketModel.class);
        // release runs before attachActivity, so the model is reset before it is tied to this
        // activity.
        viewModel.release();
        viewModel.attachActivity(activity);
        binding.setModel(viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
    }

    @Override
    public void afterViewCreated() {
        viewModel.setLoading(true);
    }

    @Override
    public void loadData() {
        // loading false stops the spinner, refreshing toggles the loading dialog, and each list
        // value replaces the adapter's data.
        viewModel.loading.observe(this, this::onRefreshChanged);
        viewModel.refreshing.observe(this, this::onLoadingChanged);
        viewModel.ticketListLiveData.observe(this, ticketAdapter::setList);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initStatusBar() {
        com.gyf.immersionbar.ImmersionBar.with(activity).init();
    }

    private void onRefreshChanged(Boolean aBoolean) {
        if (!aBoolean) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    private void onLoadingChanged(Boolean aBoolean) {
        if (aBoolean) {
            showLoadingDialog();
        } else {
            dismissLoadingDialog();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 补签卡列表点击事件
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped item is read from the adapter's data by position and cast to
        // ReissueTicketEntity.
        ReissueTicketEntity entity = (ReissueTicketEntity) adapter.getData().get(position);
        if (entity.getStatus() == 1) {
            // 已领取
            ToastUtils.showNonErrorToast("您已领取该补签卡啦～");
        } else if (entity.getStatus() == 0) {
            claimTicket(entity);
        } else if (entity.getStatus() == -1) {
            // The dialog opens only after the tasks load; error results are ignored and nothing is
            // shown.
            viewModel.loadTasks(new ResultCallback() {
                @Override
                public void onSuccess() {
                    showTicketDialog(entity, viewModel.taskListLiveData.getValue());
                }

                @Override
                public void onResult(String errorText, int nullCode) {

                }
            });
        }
    }

    public final void claimTicket(ReissueTicketEntity entity) {
        viewModel.claimTicket(entity);
    }

    /**
     * 显示补签窗口
     */
    public final void showTicketDialog(ReissueTicketEntity entity, List<TaskEntity> taskList) {
        // An existing dialog is reused, so a second tap before it is dismissed shows the first
        // entity rather than the new one.
        if (ticketDialog == null) {
            ticketDialog = new ReissueTicketDialog(activity, entity, taskList, null);
        }
        if (!activity.isFinishing() && !ticketDialog.isShowing()) {
            ticketDialog.show();
        }
        // Dismissing clears the field, so the next tap builds a dialog for the tapped entity.
        ticketDialog.setOnDismissListener(v -> {
            this.onDialogDismissed(v);
        });
    }

    private void onDialogDismissed(DialogInterface dialog) {
        ticketDialog = null;
    }

    @Override
    public void onDestroy() {
        // A showing dialog is dismissed before super.onDestroy, so its window is not leaked from
        // the destroyed activity.
        if (ticketDialog != null && ticketDialog.isShowing()) {
            ticketDialog.dismiss();
        }
        super.onDestroy();
        getLifecycle().removeObserver(viewModel);
    }
}
