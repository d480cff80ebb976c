/*
 * Lists the user's messages with paging, read marking and deletion, driven by MsgViewModle through
 * LiveData. initPresenter obtains, prepares and binds the view model and initView builds the
 * adapter; loadData dereferences both, so it needs those two steps done first. Tapping an item
 * marks it read, then opens its target through JumpHelper. A long press opens a dialog that either
 * deletes that message or calls markAllRead.
 */
package com.belnelin.sjlsb.mine.activity;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivityMsgBinding;
import com.belnelin.sjlsb.mine.adapter.MsgAdapter;
import com.belnelin.sjlsb.mine.entity.MsgEntity;
import com.belnelin.sjlsb.mine.model.MsgViewModle;

import app.callback.ResultCallback;
import app.callback.ValueCallback;
import app.dialog3.TwoButtonDialog;
import app.image.EmptyViewFactory;
import app.cpa.task.JumpHelper;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class MsgActivity extends BaseActivity<ActivityMsgBinding> {


    /**
     * Obtained in initPresenter; the handlers below read it, so it is null until then.
     */
    public MsgViewModle viewModel;

    public MsgAdapter adapter;

    public TwoButtonDialog deleteDialog;

    private void onBackClick(View v) {
        finish();
    }


    /**
     * Observes the model's loading flag: false stops the pull-to-refresh spinner, and true leaves
     * the spinner as it is.
     */
    private void onRefreshState(Boolean loading) {
        if (!loading) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Observes the model's refreshing flag and shows or hides the blocking loading dialog to
     * match.
     */
    private void onLoadingState(Boolean loading) {
        if (loading) {
            showLoadingDialog();
        } else {
            dismissLoadingDialog();
        }
    }

    /**
     * State codes: 1 means a page loaded, 2 a page failed and 3 no more pages; 4 means no messages
     * and swaps in an empty view with its text. Any other value does nothing.
     */
    private void onStateChanged(Integer state) {
        if (state == 1) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else if (state == 2) {
            adapter.getLoadMoreModule().loadMoreFail();
        } else if (state == 3) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else if (state == 4) {
            ViewDataBinding emptyBinding = EmptyViewFactory.getInstance().createEmptyView(activity, "您还没有收到消息");
            adapter.setEmptyView(emptyBinding.getRoot());
            adapter.getEmptyLayout().setVisibility(View.VISIBLE);
        }
    }


    /**
     * startPage tells whether this batch is the first page: 1 replaces the list, as after a
     * reload, and any other page is appended after the current rows.
     */
    private void onListLoaded(List<MsgEntity> result) {

        if (viewModel.startPage == 1) {
            adapter.setList(result);
        } else {
            adapter.addData(result);
        }
    }


    /**
     * The load-more module calls this when the list scrolls near its end; which page comes back
     * depends on the model's startPage.
     */
    private void onRefresh() {
        viewModel.loadMessages();
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The item is looked up in allMessages, not in the adapter, so position relies on both
        // lists keeping the same order; an unset or empty list ignores the tap.
        List<MsgEntity> messages = viewModel.allMessages.getValue();
        if (messages != null && messages.size() > 0) {
            viewModel.markMessageRead(messages.get(position), new ResultCallback() {
                @Override
                public void onResult(String err, int code) {

                }

                @Override
                public void onSuccess() {
                    // Only after the model reports success does the row get status 1, redraw and
                    // open the message's destination.
                    messages.get(position).status = 1;
                    MsgActivity.this.adapter.notifyItemChanged(position);
                    JumpHelper.getInstance().handleJumpEntity(activity, messages.get(position));
                }
            });
        }

    }


    private boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Returns true so the long press is consumed and no click follows it.
        showDeleteDialog((MsgEntity) adapter.getData().get(position));
        return true;
    }

    public final void showDeleteDialog(MsgEntity msgEntity) {
        // The callback captures msgEntity, so the dialog is built only when none exists; its first
        // button deletes that message and its second calls markAllRead.
        if (deleteDialog == null) {
            deleteDialog = new TwoButtonDialog(activity,
                    "确定要删除吗？",
                    "",
                    "",
                    "删除这条消息",
                    "清除所有消息",
                    new ValueCallback() {
                        @Override
                        public void onReceive(Object o) {
                            //删除当前message
                            viewModel.deleteMessage(msgEntity);
                        }

                        @Override
                        public void onFail(Object o) {
                            //清除所有
                            viewModel.markAllRead();
                        }
                    }
            );
        }
        // The dialog shows only while the activity is not finishing and it is not already open, so
        // a second long press during display shows nothing new.
        if (!activity.isFinishing() && !deleteDialog.isShowing()) {
            deleteDialog.show();
        }
        // Each long press builds its dialog for the message pressed.
        deleteDialog.setOnDismissListener(dialog -> deleteDialog = null);
    }

    @Override
    public void initListener() {
        binding.titleView.setBackListener(this::onBackClick);

    }

    @Override
    public void initPresenter() {

        // prepare runs before binding, because ViewModelProvider can hand back an instance retained
        // from an earlier configuration.
        viewModel = new ViewModelProvider(this).get(MsgViewModle.class);
        viewModel.prepare();
        // 操作数据 - 更新 UI
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with addObserver in initPresenter, so the model stops receiving this activity's
        // lifecycle events.
        getLifecycle().removeObserver(viewModel);
    }

    @Override
    public void initView() {
        binding.titleView.setTitle("消息");
        adapter = new MsgAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onRefresh);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemLongClickListener(this::onItemLongClick);
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(activity)
                .transparentStatusBar()
                .statusBarColor(com.kwad.sdk.R.color.white)
                .statusBarDarkFont(true, 0.5f)
                .flymeOSStatusBarFontColor(com.kwad.sdk.R.color.black)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public void afterViewCreated() {
        // Marks the model as loading once the views exist; no other step here requests data
        // directly.
        viewModel.setLoading(true);
    }

    @Override
    public void loadData() {
        // Observers use this activity as owner, so they stop when it is destroyed; onStateChanged
        // and onListLoaded need the adapter from initView.
        viewModel.loading.observe(this, this::onRefreshState);
        viewModel.refreshing.observe(this, this::onLoadingState);
        viewModel.state.observe(this, this::onStateChanged);
        //列表数据变化，刷新adapter
        viewModel.pageMessages.observe(this, this::onListLoaded);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_msg;
    }
}
