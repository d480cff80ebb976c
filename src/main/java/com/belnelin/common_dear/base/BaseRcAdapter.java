/*
 * Abstract RecyclerView adapter over a list of BaseEntity rows, where each row reports its own
 * view type. The base creates holders for loading-more (type 2) and no-more (type 6) footers and
 * binds the built-in empty, first-load and see-more holders; subclasses supply holders for their
 * own types. The paging helpers replace a trailing footer row on each append and track noMore.
 * Each mutator reports its change with a matching notify call.
 */
package com.belnelin.common_dear.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.common_dear.R;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.recyclerview.BaseVH;

import app.config.ApiConfig;
import app.util.EntityFactory;
import app.util.LogUtil;
import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRcAdapter<T extends BaseEntity> extends RecyclerView.Adapter<BaseVH> implements ApiConfig, View.OnClickListener {
    /**
     * Data rows and footer entities share this list, so positions and getItemCount include any
     * footer.
     */
    public List<T> datas;
    public LayoutInflater inflater;
    public boolean noMore;

    public BaseRcAdapter selfRef;
    public Activity activity;

    public BaseRcAdapter(Activity activity) {
        new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 0) {
                    DiffUtil.DiffResult result = (DiffUtil.DiffResult) msg.obj;
                    result.dispatchUpdatesTo(BaseRcAdapter.getSelfRef(BaseRcAdapter.this));
                }
            }
        };
        inflater = LayoutInflater.from(activity);
        this.activity = activity;
        datas = new ArrayList<>();
        selfRef = this;
    }

    public static BaseRcAdapter getSelfRef(BaseRcAdapter adapter) {
        return adapter.selfRef;
    }

    public void addLast(T dat) {
        datas.add(datas.size(), dat);
        notifyItemInserted(datas.size() - 1);
    }

    /**
     * The given rows are inserted before all existing rows and reported as one range starting at
     * 0.
     */
    public void prependList(int startRefId, List<T> datass) {
        datas.addAll(0, datass);
        notifyItemRangeInserted(0, datass.size());
        LogUtil.error("打印个数size1111===", "" + getDatas().size());
    }

    public void addFirst(T dat) {
        datas.add(0, dat);
        notifyItemInserted(0);
    }

    public List<T> getDatas() {
        // Never returns null. When datas is null, the empty list returned is a new one, so adding
        // to it changes nothing in the adapter.
        if (datas == null) return new ArrayList<>();
        return datas;
    }

    @Override
    public int getItemCount() {
        if (datas == null) return 0;
        if (datas.size() == 0) return 0;
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each row's type must be one that onCreateViewHolder can build. The base handles only 2
        // and 6 and returns null for any other type, so subclasses override it for their own
        // types.
        return datas.get(position).getViewType();
    }

    public T getItem(int pos) {
        return datas.get(pos);
    }

    public boolean isNoMore() {
        return noMore;
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 2) {
            View view = inflater.inflate(R.layout.item_loading_more, parent, false);
            return new LoadingMoreHolder(view);
        }
        if (viewType == 6) {
            View view = inflater.inflate(R.layout.item_no_more, parent, false);
            return new NoMoreHolder(view);
        }
        return null;
    }

    public class LoadingMoreHolder extends BaseVH {

        public LoadingMoreHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(Object data, int pos) {
        }
    }

    public class NoMoreHolder extends BaseVH {
        public NoMoreHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(Object data, int pos) {
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVH holder, int position) {
        // The holder's class decides what is bound: a LoadingMoreHolder needs nothing, and holders
        // of any other class get nothing from this method.
        T data = getItem(position);
        if (holder instanceof BaseRcAdapter.NotingHolder) {
            NotingHolder notingHolder = (NotingHolder) holder;
            notingHolder.textView.setText(data.getNothingText());
            // The empty-state row gets the screen width and the entity's dp height through
            // ScreenUtils.setViewHeight, and a click on its text calls onNothingClick.
            ScreenUtils.setViewHeight(activity, notingHolder.layout, ScreenUtils.getScreenWidth(activity), data.getNothingHeightDp());
            notingHolder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BaseRcAdapter.this.onNothingClick();
                }
            });
        } else if (holder instanceof BaseRcAdapter.LoadingMoreHolder) {
        } else if (holder instanceof BaseRcAdapter.FirstLoadHolder) {
            FirstLoadHolder firstLoadHolder = (FirstLoadHolder) holder;
            ScreenUtils.setViewHeight(activity, firstLoadHolder.layout, ScreenUtils.getScreenWidth(activity), data.getFirstLoadHeightDp());
        } else if (holder instanceof BaseRcAdapter.SeeMoreHolder) {
            LinearLayout layout = ((SeeMoreHolder) holder).layout;
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseRcAdapter.this.onSeeMoreClick();
                }
            });
        }

    }

    @Override
    public void onClick(View view) {

    }

    public class NotingHolder extends BaseVH {
        public TextView textView;
        public LinearLayout layout;

        protected NotingHolder() {
            super(null);
        }

        @Override
        public void bindData(Object data, int pos) {
        }
    }

    public class FirstLoadHolder extends BaseVH {
        public LinearLayout layout;

        protected FirstLoadHolder() {
            super(null);
        }

        @Override
        public void bindData(Object data, int pos) {
        }
    }


    public void onNothingClick() {
    }

    public class SeeMoreHolder extends BaseVH {
        public LinearLayout layout;

        protected SeeMoreHolder() {
            super(null);
        }

        @Override
        public void bindData(Object data, int pos) {

        }
    }

    public void onSeeMoreClick() {
    }

    /**
     * Every row equal to any given row is removed, and then the whole list is redrawn.
     */
    public void removeItems(List<T> datas2) {
        datas.removeAll(datas2);
        notifyDataSetChanged();
    }

    public void replaceWith(T dat) {
        datas.clear();
        datas.add(dat);
        notifyDataSetChanged();
    }

    public void setDatas(List<T> datas) {
        // Rows are copied into the adapter's own list; passing null just empties it.
        this.datas.clear();
        if (datas != null) this.datas.addAll(datas);
        notifyDataSetChanged();
    }


    /**
     * A page with at least pageSize rows gets a loading-more footer; otherwise noMore is set and
     * no footer is added. With pageSize 10, 10 rows give 11 entries and 7 rows give 7.
     */
    public void setFirstPage(List<T> datas, int pageSize) {
        noMore = false;
        this.datas.clear();
        this.datas.addAll(datas);
        if (datas.size() >= pageSize) {
            this.datas.add(EntityFactory.createEntityViewType2());
        } else {
            noMore = true;
        }
        notifyDataSetChanged();
    }

    public void setDatasWithMore(List<T> datas, boolean loadedAll) {
        noMore = false;
        // The caller's list becomes datas itself, so the footer is added to that list and later
        // changes to it show in the adapter.
        this.datas = datas;
        if (!loadedAll) {
            datas.add(EntityFactory.createEntityViewType2());
        } else {
            noMore = true;
        }
        notifyDataSetChanged();
    }

    /**
     * An existing footer is dropped first, then the data is appended with a new footer:
     * loading-more for a full page, no-more otherwise. For example, 10 rows plus a footer,
     * appending 3 with pageSize 10, gives 14 rows. The insert is reported at 10 with count 4.
     */
    public void appendPage(List<T> data, int pageSize) {
        // The old footer is dropped first and its removal reported, so the appended rows follow
        // directly after the previous data.
        if (datas != null && datas.size() > 0) {
            if (datas.get(datas.size() - 1).isTypeNoMore() || datas.get(datas.size() - 1).isTypeLoadingMore()) {
                int pos = datas.size() - 1;
                datas.remove(pos);
                notifyItemRemoved(pos);
            }
        }
        int startId = datas.size();
        datas.addAll(data);
        if (data.size() >= pageSize) {
            datas.add(EntityFactory.createEntityViewType2());
        } else {
            datas.add(EntityFactory.createEntityViewType6());
            // An append sets noMore but never clears it; only setFirstPage and setDatasWithMore
            // reset it.
            noMore = true;
        }
        notifyItemRangeInserted(startId, data.size() + 1);
    }

    /**
     * Works like appendPage, but the footer is chosen by loadedAll instead of page size. With 5
     * rows and a loading footer, appending 2 with loadedAll true leaves the 5 rows, the 2 new ones
     * and a no-more footer, reported as 3 inserted at position 5.
     */
    public void appendWithFlag(List<T> data, boolean loadedAll) {
        if (datas != null && datas.size() > 0) {
            if (datas.get(datas.size() - 1).isTypeNoMore() || datas.get(datas.size() - 1).isTypeLoadingMore()) {
                int pos = datas.size() - 1;
                datas.remove(pos);
                notifyItemRemoved(pos);
            }
        }
        int startId = datas.size();
        datas.addAll(data);
        if (!loadedAll) {
            datas.add(EntityFactory.createEntityViewType2());
        } else {
            datas.add(EntityFactory.createEntityViewType6());
            noMore = true;
        }
        notifyItemRangeInserted(startId, data.size() + 1);
    }
}
