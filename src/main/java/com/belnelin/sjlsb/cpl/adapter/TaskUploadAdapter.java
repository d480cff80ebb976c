/*
 * Binds TaskEntity rows into a RecyclerView list using three row layouts of its own: a plain task
 * card, an image task card and a tab bar. Every other view type goes to BaseRcAdapter.
 * onCreateViewHolder inflates the layout for the view type and caches its child views in the
 * holder. onBindViewHolder then fills those views from datas at the given position and attaches a
 * fresh click handler. Task clicks are reported through itemListener with a tag built from the
 * task's adId, and tab clicks in TopViewHolder change the highlighted tab and report through
 * tabListener. The plain-card click handler calls itemListener directly, so setItemListener needs
 * to be called before such rows can be clicked.
 */
package com.belnelin.sjlsb.cpl.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.cpa.task.TaskHelper;
import app.util.ImageLoader;
import app.util.StringUtils;
import app.util.ToastUtils;

import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.entity.TaskEntity;

public class TaskUploadAdapter extends BaseRcAdapter<TaskEntity> {
    public TaskUploadAdapter(Activity activity) {
        super(activity);
    }


    @Override
    public void onBindViewHolder(@NonNull BaseVH holder, int position) {
        // The base adapter's binding runs first for every holder, so the type-specific code below
        // can overwrite anything it sets on the same views.
        super.onBindViewHolder(holder, position);

        if (holder instanceof DataViewHolder) {
            final DataViewHolder dvh = (DataViewHolder) holder;
            // The item is captured as final so the click listener created below acts on the task
            // bound at this moment; rebinding a recycled holder installs a new listener for the
            // new item.
            final TaskEntity item = datas.get(position);
            DataViewHolder.getTitleText(dvh).setText(item.title);

            // A remainderNum of exactly 0 shows the restocking label; any other value, including a
            // negative one, shows the count returned by getRemainNum(). For example, remainderNum
            // 0 gives "份数补充中", while remainderNum 5 gives "剩余" + getRemainNum() + "份".
            if (item.remainderNum == 0) {
                DataViewHolder.getRemainText(dvh).setText("份数补充中");
            } else {
                DataViewHolder.getRemainText(dvh).setText("剩余" + item.getRemainNum() + "份");
            }
            // This check comes after the remainder branch, so for sourceType 1 the text is always
            // overwritten with the fixed 99+ label, whatever remainderNum holds.
            if (item.sourceType == 1) {
                DataViewHolder.getRemainText(dvh).setText("剩余99+份");
            }

            // The amount is prefixed with a plus sign and formatted by StringUtils.formatMoney
            // with 2 as its second argument.
            DataViewHolder.getIncomeText(dvh).setText("+" + StringUtils.formatMoney(item.incomeAll, 2));

            ImageLoader.loadRoundedCorners(activity, item.logo, DataViewHolder.getLogoView(dvh), 8f);

            // Visibility is set in both branches because holders are recycled: without the GONE
            // call, a row with no icon could keep showing the icon of an earlier item.
            // TextUtils.isEmpty treats null and "" alike.
            if (TextUtils.isEmpty(item.icon)) {
                DataViewHolder.getIconView(dvh).setVisibility(View.GONE);
            } else {
                ImageLoader.loadPlain(activity, item.icon, DataViewHolder.getIconView(dvh));
                DataViewHolder.getIconView(dvh).setVisibility(View.VISIBLE);
            }

            DataViewHolder.getItemView(dvh).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // sourceType 1 tasks always reach the listener. Other tasks reach it only
                    // while canInAnyWay is nonzero or remainderNum is above 0; otherwise a
                    // sold-out toast is shown and nothing is forwarded.
                    if (item.sourceType == 1) {
                        // The tag is set on the clicked view before the callback, so the view
                        // carries the same string the listener receives; adId 42 gives
                        // "task_upload_item_42".
                        String tag = "task_upload_item_" + item.adId;
                        v.setTag(tag);
                        itemListener.onItemClick(item, tag);
                    } else {
                        // For example, canInAnyWay 0 with remainderNum 3 forwards the click, while
                        // canInAnyWay 0 with remainderNum 0 falls through to the toast.
                        if (item.canInAnyWay != 0 || item.remainderNum > 0) {
                            String tag = "task_upload_item_" + item.adId;
                            v.setTag(tag);
                            itemListener.onItemClick(item, tag);
                        } else {
                            ToastUtils.showNonErrorToast("该任务已被抢光，下次记得早点来哦～");
                        }
                    }

                }
            });
        } else if (holder instanceof DataViewImgHolder) {
            // Image cards have no remainder text and no stock check; a click is forwarded whenever
            // a listener is set.
            final DataViewImgHolder dvh = (DataViewImgHolder) holder;
            final TaskEntity item = datas.get(position);
            DataViewImgHolder.getTitleText(dvh).setText(item.title);
            DataViewImgHolder.getIncomeText(dvh).setText("+" + StringUtils.formatMoney(item.incomeAll, 2));
            ImageLoader.loadRoundedCorners(activity, item.logo, DataViewImgHolder.getLogoView(dvh), 8f);

            if (TextUtils.isEmpty(item.icon)) {
                DataViewImgHolder.getIconView(dvh).setVisibility(View.GONE);
            } else {
                ImageLoader.loadPlain(activity, item.icon, DataViewImgHolder.getIconView(dvh));
                DataViewImgHolder.getIconView(dvh).setVisibility(View.VISIBLE);
            }

            DataViewImgHolder.getItemView(dvh).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        String tag = "task_upload_item_" + item.adId;
                        v.setTag(tag);
                        itemListener.onItemClick(item, tag);
                    }
                }
            });
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    // view types: 0 plain task item, 15 image task item, 19 top tab bar
    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseVH holder;

        // Each card branch looks up its child views once here and stores them in the holder, so
        // binding never repeats findViewById.
        if (viewType == 0) {
            View v = inflater.inflate(R.layout.item_task_upload_list, parent, false);
            holder = new DataViewHolder(v);
            // The click target stored in the holder is the content_layout child, not the inflated
            // root v, so taps outside that child do not fire the item listener.
            DataViewHolder.setItemView(((DataViewHolder) holder), v.findViewById(R.id.content_layout));
            DataViewHolder.setTitleText(((DataViewHolder) holder), v.findViewById(R.id.content_title));
            DataViewHolder.setLogoView(((DataViewHolder) holder), v.findViewById(R.id.content_logo));
            DataViewHolder.setIconView(((DataViewHolder) holder), v.findViewById(R.id.content_top));
            DataViewHolder.setRemainText(((DataViewHolder) holder), v.findViewById(R.id.item_bottom_text1));
            DataViewHolder.setIncomeText(((DataViewHolder) holder), v.findViewById(R.id.content_income));
            // The typeface from TaskHelper is applied once, when the holder is created, so binding
            // only has to change the text.
            TaskHelper.getInstance().setDinTypeface(activity,DataViewHolder.getIncomeText(((DataViewHolder) holder)));
        } else if (viewType == 15) {
            View v = inflater.inflate(R.layout.item_task_upload_list_img, parent, false);
            holder = new DataViewImgHolder(v);
            DataViewImgHolder.setItemView(((DataViewImgHolder) holder), v.findViewById(R.id.content_layout));
            DataViewImgHolder.setTitleText(((DataViewImgHolder) holder), v.findViewById(R.id.content_title));
            DataViewImgHolder.setLogoView(((DataViewImgHolder) holder), v.findViewById(R.id.content_logo));
            DataViewImgHolder.setIconView(((DataViewImgHolder) holder), v.findViewById(R.id.content_top));
            DataViewImgHolder.setIncomeText(((DataViewImgHolder) holder), v.findViewById(R.id.content_income));
            TaskHelper.getInstance().setDinTypeface(activity,DataViewImgHolder.getIncomeText(((DataViewImgHolder) holder)));
        } else if (viewType == 19) {
            View v = inflater.inflate(R.layout.item_task_upload_top, parent, false);
            // The tab bar holder finds its views and registers its click handlers in its own
            // constructor, so nothing else is wired here.
            holder = new TopViewHolder(v);
        } else {
            // Any view type other than 0, 15 or 19 is created by BaseRcAdapter.
            holder = super.onCreateViewHolder(parent, viewType);
        }

        return holder;
    }

    /**
     * A non-static inner class, so its click handler can read the enclosing adapter's tabListener
     * field at click time.
     */
    public class TopViewHolder extends BaseVH implements View.OnClickListener {
        public TopViewHolder(View itemView) {
            super(itemView);
            // All twelve views must exist in item_task_upload_top, because each one is
            // dereferenced below without a null check.
            tabAllLayout = itemView.findViewById(R.id.item_task_top_all);
            tabNewLayout = itemView.findViewById(R.id.item_task_top_new);
            tabFreeLayout = itemView.findViewById(R.id.item_task_top_free);
            tabHighLayout = itemView.findViewById(R.id.item_task_top_high);

            tabAllText = itemView.findViewById(R.id.item_task_top_all_text);
            tabNewText = itemView.findViewById(R.id.item_task_top_new_text);
            tabFreeText = itemView.findViewById(R.id.item_task_top_free_text);
            tabHighText = itemView.findViewById(R.id.item_task_top_high_text);

            tabAllIndicator = itemView.findViewById(R.id.item_task_top_all_indicator);
            tabNewIndicator = itemView.findViewById(R.id.item_task_top_new_indicator);
            tabFreeIndicator = itemView.findViewById(R.id.item_task_top_free_indicator);
            tabHighIndicator = itemView.findViewById(R.id.item_task_top_high_indicator);

            tabAllLayout.setOnClickListener(this);
            tabNewLayout.setOnClickListener(this);
            tabFreeLayout.setOnClickListener(this);
            tabHighLayout.setOnClickListener(this);

            // A newly created tab bar starts with the first tab highlighted and fires no
            // tabListener callback for that default.
            tabAllText.setSelected(true);
            tabNewText.setSelected(false);
            tabFreeText.setSelected(false);
            tabHighText.setSelected(false);
            tabAllIndicator.setSelected(true);
            tabNewIndicator.setSelected(false);
            tabFreeIndicator.setSelected(false);
            tabHighIndicator.setSelected(false);
        }

        public RelativeLayout tabAllLayout;
        public RelativeLayout tabNewLayout;
        public RelativeLayout tabFreeLayout;
        public RelativeLayout tabHighLayout;

        public TextView tabAllText;
        public TextView tabNewText;
        public TextView tabFreeText;
        public TextView tabHighText;

        public View tabAllIndicator;
        public View tabNewIndicator;
        public View tabFreeIndicator;
        public View tabHighIndicator;

        /**
         * Empty: the tab selection lives only in the view states set by clicks, and nothing in
         * this method resets it when the row is bound again.
         */
        @Override
        public void bindData(Object obj, int p) {

        }

        /**
         * Exactly one text and one indicator end up selected, then tabListener, if set, receives
         * the tab's index and label: 0 全部 (all), 1 上新 (new), 2 免审 (review-free) or 3 高额 (high
         * amount). Clicking the tab that is already selected reports it again.
         */
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.item_task_top_all) {
                tabAllText.setSelected(true);
                tabNewText.setSelected(false);
                tabFreeText.setSelected(false);
                tabHighText.setSelected(false);

                tabAllIndicator.setSelected(true);
                tabNewIndicator.setSelected(false);
                tabFreeIndicator.setSelected(false);
                tabHighIndicator.setSelected(false);

                if (tabListener != null) {
                    tabListener.onTabSelected(0, "全部");
                }

            } else if (v.getId() == R.id.item_task_top_new) {
                tabAllText.setSelected(false);
                tabNewText.setSelected(true);
                tabFreeText.setSelected(false);
                tabHighText.setSelected(false);

                tabAllIndicator.setSelected(false);
                tabNewIndicator.setSelected(true);
                tabFreeIndicator.setSelected(false);
                tabHighIndicator.setSelected(false);

                if (tabListener != null) {
                    tabListener.onTabSelected(1, "上新");
                }
            } else if (v.getId() == R.id.item_task_top_free) {
                tabAllText.setSelected(false);
                tabNewText.setSelected(false);
                tabFreeText.setSelected(true);
                tabHighText.setSelected(false);

                tabAllIndicator.setSelected(false);
                tabNewIndicator.setSelected(false);
                tabFreeIndicator.setSelected(true);
                tabHighIndicator.setSelected(false);

                if (tabListener != null) {
                    tabListener.onTabSelected(2, "免审");
                }
            } else if (v.getId() == R.id.item_task_top_high) {
                tabAllText.setSelected(false);
                tabNewText.setSelected(false);
                tabFreeText.setSelected(false);
                tabHighText.setSelected(true);

                tabAllIndicator.setSelected(false);
                tabNewIndicator.setSelected(false);
                tabFreeIndicator.setSelected(false);
                tabHighIndicator.setSelected(true);

                if (tabListener != null) {
                    tabListener.onTabSelected(3, "高额");
                }
            }
        }
    }

    /**
     * Caches the views of the plain task card. Its static getters and setters read and write the
     * public fields, and each setter returns the value it stored.
     */
    public static class DataViewHolder extends BaseVH {
        public DataViewHolder(View arg0) {
            super(arg0);
        }

        /**
         * Set by onCreateViewHolder to the content_layout child, which receives the card's click
         * listener.
         */
        public View itemView;
        public TextView titleText;
        public TextView remainText;
        public TextView incomeText;
        public ImageView logoView;
        public ImageView iconView;

        public static View getItemView(DataViewHolder viewHolder) {
            return viewHolder.itemView;
        }

        public static View setItemView(DataViewHolder viewHolder, View itemView) {
            viewHolder.itemView = itemView;
            return viewHolder.itemView;
        }

        public static TextView getTitleText(DataViewHolder viewHolder) {
            return viewHolder.titleText;
        }

        public static TextView setTitleText(DataViewHolder viewHolder, TextView titleText) {
            viewHolder.titleText = titleText;
            return viewHolder.titleText;
        }

        public static ImageView getLogoView(DataViewHolder viewHolder) {
            return viewHolder.logoView;
        }

        public static ImageView setLogoView(DataViewHolder viewHolder, ImageView logoView) {
            viewHolder.logoView = logoView;
            return viewHolder.logoView;
        }

        public static ImageView getIconView(DataViewHolder viewHolder) {
            return viewHolder.iconView;
        }

        public static ImageView setIconView(DataViewHolder viewHolder, ImageView iconView) {
            viewHolder.iconView = iconView;
            return viewHolder.iconView;
        }

        public static TextView getRemainText(DataViewHolder viewHolder) {
            return viewHolder.remainText;
        }

        public static TextView setRemainText(DataViewHolder viewHolder, TextView remainText) {
            viewHolder.remainText = remainText;
            return viewHolder.remainText;
        }

        public static TextView getIncomeText(DataViewHolder viewHolder) {
            return viewHolder.incomeText;
        }

        public static TextView setIncomeText(DataViewHolder viewHolder, TextView incomeText) {
            viewHolder.incomeText = incomeText;
            return viewHolder.incomeText;
        }

        /**
         * Empty because onBindViewHolder fills the views directly through the static accessors.
         */
        @Override
        public void bindData(Object obj, int p) {

        }
    }

    /**
     * Follows the same accessor pattern as DataViewHolder for the image card, but has no
     * remaining-count text.
     */
    public static class DataViewImgHolder extends BaseVH {
        public DataViewImgHolder(View arg0) {
            super(arg0);
        }

        public View itemView;
        public TextView titleText;
        public TextView incomeText;
        public ImageView logoView;
        public ImageView iconView;


        public static View getItemView(DataViewImgHolder viewHolder) {
            return viewHolder.itemView;
        }

        public static View setItemView(DataViewImgHolder viewHolder, View itemView) {
            viewHolder.itemView = itemView;
            return viewHolder.itemView;
        }

        public static TextView getTitleText(DataViewImgHolder viewHolder) {
            return viewHolder.titleText;
        }

        public static TextView setTitleText(DataViewImgHolder viewHolder, TextView titleText) {
            viewHolder.titleText = titleText;
            return viewHolder.titleText;
        }

        public static ImageView getLogoView(DataViewImgHolder viewHolder) {
            return viewHolder.logoView;
        }

        public static ImageView setLogoView(DataViewImgHolder viewHolder, ImageView logoView) {
            viewHolder.logoView = logoView;
            return viewHolder.logoView;
        }

        public static ImageView getIconView(DataViewImgHolder viewHolder) {
            return viewHolder.iconView;
        }

        public static ImageView setIconView(DataViewImgHolder viewHolder, ImageView iconView) {
            viewHolder.iconView = iconView;
            return viewHolder.iconView;
        }


        public static TextView getIncomeText(DataViewImgHolder viewHolder) {
            return viewHolder.incomeText;
        }

        public static TextView setIncomeText(DataViewImgHolder viewHolder, TextView incomeText) {
            viewHolder.incomeText = incomeText;
            return viewHolder.incomeText;
        }

        @Override
        public void bindData(Object obj, int p) {

        }
    }

    /**
     * Receives the tapped task together with the tag that was just set on the clicked view.
     */
    public interface TaskItemClickListener {
        void onItemClick(TaskEntity entity, String tag);
    }

    /**
     * Read each time a card is clicked, so replacing it also changes the behaviour of rows that
     * are already bound.
     */
    public TaskItemClickListener itemListener;

    public void setItemListener(TaskItemClickListener listener) {
        this.itemListener = listener;
    }

    /**
     * Receives the tab index, 0 to 3, and its display label.
     */
    public interface TabSelectListener {
        void onTabSelected(int pos, String tabName);
    }

    /**
     * May stay null; every tab click checks for null before calling it.
     */
    public TabSelectListener tabListener;

    public void setTabListener(TabSelectListener listener) {
        this.tabListener = listener;
    }
}
