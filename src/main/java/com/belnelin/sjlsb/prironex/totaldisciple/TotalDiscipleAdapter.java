/*
 * Drives the disciple list, which mixes real disciple rows with extra rows such as the invite
 * count, search box, header, footer and no-data notice. Each entity's viewType chooses the
 * provider that draws its row. Row actions from the item provider (revoke, confirm) and text from
 * the search provider are relayed to one ActionListener, which the fragment sets. The fragment
 * builds the entity list, and paging goes through LoadMoreModule.
 */
package com.belnelin.sjlsb.prironex.totaldisciple;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.prironex.totaldisciple.ui.TotalDiscipleBottomProvider;
import app.prironex.totaldisciple.ui.TotalDiscipleHeadProvider;
import app.prironex.totaldisciple.ui.TotalDiscipleNoDataProvider;
import app.prironex.totaldisciple.ui.TotalDiscipleInviteNumProvider;
import app.prironex.totaldisciple.ui.TotalDiscipleItemProvider;
import app.prironex.totaldisciple.ui.TotalDiscipleSearchProvider;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class TotalDiscipleAdapter extends BaseProviderMultiAdapter<TotalDiscipleEntity> implements LoadMoreModule {

    /**
     * Must be set through setListener before any row action or search fires, because every relay
     * calls it directly.
     */
    public ActionListener listener;

    /**
     * Kept as a field so clearSearch can reset the search input when the list is refreshed.
     */
    public final TotalDiscipleSearchProvider searchProvider;

    public TotalDiscipleAdapter() {
        // 默认列表底部
        addItemProvider(new TotalDiscipleBottomProvider());
        // 默认分配列表头部
        addItemProvider(new TotalDiscipleHeadProvider());
        // 默认列表暂无数据
        addItemProvider(new TotalDiscipleNoDataProvider());
        // 默认可邀请
        addItemProvider(new TotalDiscipleInviteNumProvider());
        TotalDiscipleItemProvider itemProvider = new TotalDiscipleItemProvider();
        // The relay reads the listener field when an event fires, not when it is built, so calling
        // setListener after construction still works.
        itemProvider.setListener(new TotalDiscipleItemProvider.ItemActionListener() {
            @Override
            public void onRevoke(int position, TotalDiscipleEntity entity) {
                listener.onRevoke(position, entity);
            }

            @Override
            public void onConfirm(int position, TotalDiscipleEntity entity) {
                listener.onConfirm(position, entity);
            }
        });
        addItemProvider(itemProvider);

        searchProvider = new TotalDiscipleSearchProvider();
        // Search text goes through dispatchText to listener.onSearch.
        searchProvider.setListener(this::dispatchText);
        addItemProvider(searchProvider);
    }

    private void dispatchText(String text) {
        listener.onSearch(text);
    }

    @Override
    public int getItemType(List<? extends TotalDiscipleEntity> data, int position) {
        // Returns 1 through 6 unchanged. Any other value falls through to 5, so a viewType of 0 or
        // 7 is drawn as an ordinary disciple row.
        if (data.get(position).viewType == 1) {
            // 底部
            return 1;
        } else if (data.get(position).viewType == 2) {
            // 头部
            return 2;
        } else if (data.get(position).viewType == 3) {
            // 无数据
            return 3;
        } else if (data.get(position).viewType == 4) {
            // 邀请
            return 4;
        } else if (data.get(position).viewType == 5) {
            // 徒弟列表
            return 5;
        } else if (data.get(position).viewType == 6) {
            // 搜索
            return 6;
        } else {
            return 5;
        }
    }

    public void clearSearch() {
        if (searchProvider != null) {
            searchProvider.clearSearch();
        }
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * Passes through to the base adapter without changes.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Implemented by TotalDiscipleFragment. Positions are adapter positions, so they include the
     * extra rows above the disciples.
     */
    public interface ActionListener {
        void onSearch(String text);

        void onRevoke(int position, TotalDiscipleEntity entity);

        void onConfirm(int position, TotalDiscipleEntity entity);
    }
}
