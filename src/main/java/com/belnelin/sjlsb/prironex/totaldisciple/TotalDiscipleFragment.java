/*
 * Shows the paged list of disciples, lets the user search it, and lets the user change each
 * disciple's confirm flag. initParams creates the view model, and initData then calls
 * refresh(true). The view model loads the invite info, then page 1 of the list, which it posts to
 * discipleList. onListLoaded turns each page into adapter rows, and load-more or search requests
 * more pages by reusing viewModel.page, keyword and searching. Revoke opens a dialog, while
 * confirm sets the flag straight to 1. On success the entity is changed in place and only its row
 * is redrawn.
 */
package com.belnelin.sjlsb.prironex.totaldisciple;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnelin.common_dear.base.BaseFragment;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.FragmentTotalDiscipleBinding;

import app.callback.ResultCallback;
import app.prironex.totaldisciple.ui.TotalDiscipleDialog;

import java.util.ArrayList;
import java.util.List;

public class TotalDiscipleFragment extends BaseFragment<FragmentTotalDiscipleBinding> {
    public TotalDiscipleViewModel viewModel;

    public TotalDiscipleAdapter adapter;

    /**
     * Only one dialog exists at a time. It is set back to null on dismiss, so the next
     * showConfirmDialog builds a new one for the row tapped then.
     */
    public TotalDiscipleDialog dialog;

    @Override
    public void bindViews(View view, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    public void lazyLoad() {

    }

    /**
     * Requests whatever viewModel.page currently holds. onListLoaded raises it only after a full
     * page, so this fetches the next page.
     */
    private void loadMore() {
        viewModel.loadDisciples();
    }

    /**
     * Pull-to-refresh passes false, whereas the first load from initData passes true.
     */
    private void onRefreshRequested() {
        refresh(false);
    }

    /**
     * Observed on viewModel.refreshing (see initPresenter). It shows the loading dialog on true
     * and hides it on false.
     */
    private void onLoadingChanged(Boolean show) {
        if (show) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    /**
     * Observed on viewModel.loading. It only stops the refresh spinner; true leaves it as it is.
     */
    private void onRefreshingChanged(Boolean refreshing) {
        if (!refreshing) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Turns one received page into adapter rows. Example with pageSize2 20: a first page of 20
     * disciples becomes 23 rows (invite, search, header, 20 disciples), load-more stays on and
     * page goes to 2. A second page of 7 is marked as disciple rows and gets a footer row, then
     * load-more is switched off.
     */
    private void onListLoaded(List<TotalDiscipleEntity> list) {
        // Page 1 means a fresh list, after a refresh (loadInviteInfo resets page) or a new search
        // (onSearch resets it), so the adapter's rows are replaced rather than added to.
        if (viewModel.page == 1) {
            if (list != null && !list.isEmpty()) {
                for (TotalDiscipleEntity totalDiscipleEntity : list) {
                    // Server rows are marked 5 so getItemType draws them as disciple rows.
                    totalDiscipleEntity.viewType = 5;
                }
                // A page shorter than pageSize2 is treated as the last one. A page of exactly 20
                // is not, so one more request runs, and its empty result adds the footer at the
                // empty-page branch below.
                boolean isNoMoreData = list.size() < viewModel.pageSize2;
                TotalDiscipleEntity entityItemInvite = new TotalDiscipleEntity();
                entityItemInvite.viewType = 4;
                // Falls back to 0 when the invite request failed (the view model then posts null)
                // or has not posted yet.
                entityItemInvite.validNumAll = viewModel.inviteRecom.getValue() != null ? viewModel.inviteRecom.getValue().validNumAll : 0;
                // Rows are inserted into the received list itself at positions 0, 1 and 2, so that
                // list has to be modifiable.
                list.add(0, entityItemInvite);

                TotalDiscipleEntity entityItemSearch = new TotalDiscipleEntity();
                entityItemSearch.viewType = 6;
                list.add(1, entityItemSearch);

                TotalDiscipleEntity entityItemHead = new TotalDiscipleEntity();
                entityItemHead.viewType = 2;
                list.add(2, entityItemHead);
                if (isNoMoreData) {
                    TotalDiscipleEntity entityItem = new TotalDiscipleEntity();
                    entityItem.viewType = 1;
                    list.add(entityItem);
                }
                adapter.setNewInstance(list);
                if (isNoMoreData) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    // The page number moves on only when another page may exist, so load-more asks
                    // for the next one.
                    viewModel.page++;
                }

            } else {
                // An empty first page still gets the invite, search and header rows so the search
                // box stays usable.
                List<TotalDiscipleEntity> listHead = new ArrayList<>();
                TotalDiscipleEntity entityItemInvite = new TotalDiscipleEntity();
                entityItemInvite.viewType = 4;
                entityItemInvite.validNumAll = viewModel.inviteRecom.getValue() != null ? viewModel.inviteRecom.getValue().validNumAll : 0;
                listHead.add(entityItemInvite);

                TotalDiscipleEntity entityItemSearch = new TotalDiscipleEntity();
                entityItemSearch.viewType = 6;
                listHead.add(entityItemSearch);

                TotalDiscipleEntity entityItemHead = new TotalDiscipleEntity();
                entityItemHead.viewType = 2;
                listHead.add(entityItemHead);

                // An empty search result ends with the footer row, while an empty list outside a
                // search shows the no-data row.
                if (viewModel.searching) {
                    TotalDiscipleEntity entityItem = new TotalDiscipleEntity();
                    entityItem.viewType = 1;
                    listHead.add(entityItem);
                } else {
                    TotalDiscipleEntity entityItem = new TotalDiscipleEntity();
                    entityItem.viewType = 3;
                    listHead.add(entityItem);
                }
                adapter.setNewInstance(listHead);
                adapter.getLoadMoreModule().setEnableLoadMore(false);
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            if (list != null && !list.isEmpty()) {
                for (TotalDiscipleEntity totalDiscipleEntity : list) {
                    totalDiscipleEntity.viewType = 5;
                }
                boolean isNoMoreData = list.size() < viewModel.pageSize2;
                if (isNoMoreData) {
                    TotalDiscipleEntity entityItem = new TotalDiscipleEntity();
                    entityItem.viewType = 1;
                    list.add(entityItem);
                }
                adapter.addData(list);
                if (isNoMoreData) {
                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    adapter.getLoadMoreModule().loadMoreComplete();
                    viewModel.page++;
                }
            } else {
                // An empty later page only happens after a page of exactly pageSize2. It adds just
                // the footer and stops loading more.
                TotalDiscipleEntity entityItem = new TotalDiscipleEntity();
                entityItem.viewType = 1;
                adapter.addData(entityItem);
                adapter.getLoadMoreModule().setEnableLoadMore(false);
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    /**
     * The dialog's selected value becomes the new confirm flag.
     */
    private void onConfirmSelected(int position, TotalDiscipleEntity totalDiscipleEntity, int i) {
        setConfirmFlag(position, totalDiscipleEntity, i);
    }

    private void onDialogDismissed(DialogInterface dialogInterface) {
        dialog = null;
    }

    public final void initAdapter() {
        adapter = new TotalDiscipleAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener(new TotalDiscipleAdapter.ActionListener() {
            @Override
            public void onSearch(String text) {
                // Restarts paging from 1 with the keyword. searching makes an empty result show
                // the footer instead of the no-data row. The invite info is not reloaded on this
                // path.
                viewModel.searching = true;
                viewModel.keyword = text;
                viewModel.page = 1;
                viewModel.loadDisciples();
            }

            @Override
            public void onRevoke(int position, TotalDiscipleEntity totalDiscipleEntity) {
                // The listener passes (position, entity), while showConfirmDialog takes them in
                // the opposite order.
                showConfirmDialog(totalDiscipleEntity, position);
            }

            @Override
            public void onConfirm(int position, TotalDiscipleEntity totalDiscipleEntity) {
                // Confirm always sets the flag to 1 without a dialog.
                if (totalDiscipleEntity != null) {
                    setConfirmFlag(position, totalDiscipleEntity, 1);
                }
            }
        });
        // Fires while auto load-more is on and the end of the list is reached. onListLoaded turns
        // it off after the last page.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            loadMore();
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // No load-more request is made while the rows do not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * Clears the search input, then setLoading clears keyword and searching and reloads the invite
     * info followed by page 1.
     */
    public final void refresh(boolean isloading) {
        if (adapter != null) {
            adapter.clearSearch();
        }
        viewModel.setLoading(isloading);
    }

    public final void showConfirmDialog(TotalDiscipleEntity totalDiscipleEntity, int position) {
        if (dialog == null) {
            // The dialog starts from the row's current confirmFlag, and its callback keeps this
            // row's position and entity.
            dialog = new TotalDiscipleDialog(activity, totalDiscipleEntity.confirmFlag, i -> onConfirmSelected(position, totalDiscipleEntity, i), null);
        }
        // Only shows when the activity is not finishing and the dialog is not already on screen.
        if (!activity.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        // Set on every call, so both a new dialog and a reused one clear the field when dismissed.
        dialog.setOnDismissListener(dialogInterface -> onDialogDismissed(dialogInterface));
    }

    /**
     * Sends sonUserId with the new flag. The entity and row change only on success. On failure the
     * view model shows a toast and this callback is not called.
     */
    public final void setConfirmFlag(int position, TotalDiscipleEntity totalDiscipleEntity, int i) {
        viewModel.updateConfirmFlag(totalDiscipleEntity.sonUserId, i, new ResultCallback() {
            @Override
            public void onResult(String msg, int code) {

            }

            @Override
            public void onSuccess() {
                if (adapter != null) {
                    // The flag is written into the row's own entity, so redrawing that one
                    // position is enough to show it.
                    totalDiscipleEntity.confirmFlag = i;
                    adapter.notifyItemChanged(position);
                }
            }
        });
    }

    @Override
    public void initListener() {
        binding.setRefreshListener(() -> onRefreshRequested());
    }

    @Override
    public void initView() {
        initAdapter();
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(viewModel);
    }

    @Override
    public void initPresenter() {
        // The refreshing LiveData drives the loading dialog, and the loading LiveData drives the
        // spinner.
        viewModel.refreshing.observe(this, aBoolean -> onLoadingChanged(aBoolean));
        viewModel.loading.observe(this, aBoolean -> onRefreshingChanged(aBoolean));

        // Each posted page, the first or a later one, is handled by onListLoaded.
        viewModel.discipleList.observe(this, list -> onListLoaded(list));
    }

    @Override
    public void initParams() {
        // Must run before initPresenter and initData, which both read viewModel.
        viewModel = new ViewModelProvider(this).get(TotalDiscipleViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        // init has an empty body in TotalDiscipleViewModel.
        viewModel.init();
    }

    @Override
    public void initData() {
        refresh(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_total_disciple;
    }
}
