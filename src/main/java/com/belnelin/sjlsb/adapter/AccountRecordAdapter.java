/*
 * Binds account-record rows in a RecyclerView, each showing an entry's tips text, creation time
 * and a signed, coloured amount. onCreateViewHolder inflates the row for view type 0 and stores
 * its views in a DataViewHolder through static setters; any other view type, and binding of any
 * other holder, goes to BaseRcAdapter. onBindViewHolder then reads the views back through the
 * static getters and fills them itself, so the holder's own bindData does nothing.
 */
package com.belnelin.sjlsb.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.entity.AccountRecordEntity;
import com.belnelin.sjlsb.R;

import app.util.StringUtils;

public class AccountRecordAdapter extends BaseRcAdapter<AccountRecordEntity> {
    /**
     * Set once in the constructor and read for every row in onBindViewHolder, so a later change
     * only shows on rows bound after it.
     */
    public int showMode = 0;// 0-显示金额  其他-显示整数

    public AccountRecordAdapter(Activity activity, int showMode) {
        super(activity);
        this.showMode = showMode;
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder dataViewHolder = (DataViewHolder) holder;
            AccountRecordEntity model = datas.get(position);

            DataViewHolder.getTipsText(dataViewHolder).setText(model.tips);
            DataViewHolder.getTimeText(dataViewHolder).setText(model.createTime);

            String numStr = "";
            // In money mode the amount goes through formatMoney with 2 decimals and gets the 元
            // suffix; otherwise it is cast to int, which drops the fraction (12.9 shows as 12),
            // and then grouped by thousands.
            if (showMode == 0) {
                numStr = StringUtils.formatMoney(model.num, 2);
                numStr += "元";
            } else {
                numStr = StringUtils.formatThousands((int) model.num);
            }
            // Zero and positive amounts get a leading plus; negative amounts keep whatever the
            // formatter produced.
            if (model.num >= 0) {
                numStr = "+" + numStr;
            }
            DataViewHolder.getAmountText(dataViewHolder).setText(numStr);
            // The colour test is strictly greater than zero, so an amount of 0 shows a plus sign
            // yet takes the expense colour.
            DataViewHolder.getAmountText(dataViewHolder).setTextColor(model.num > 0 ? activity.getResources().getColor(R.color.amount_income) : activity.getResources().getColor(R.color.amount_expense));
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseVH holder = null;
        if (viewType == 0) {
            View itemView = inflater.inflate(R.layout.item_account_record, parent, false);
            holder = new DataViewHolder(itemView);
            {
                // Fills the holder right after creation so onBindViewHolder can read the views;
                // the container is stored but not read anywhere in this class.
                DataViewHolder.setContainer(((DataViewHolder) holder), itemView.findViewById(R.id.v_root));
                DataViewHolder.setTipsText(((DataViewHolder) holder), itemView.findViewById(R.id.titleText8));
                DataViewHolder.setTimeText(((DataViewHolder) holder), itemView.findViewById(R.id.tv_time));
                DataViewHolder.setAmountText(((DataViewHolder) holder), itemView.findViewById(R.id.tv_money));
            }
        } else {
            holder = super.onCreateViewHolder(parent, viewType);
        }
        return holder;
    }

    /**
     * Holds the row's views; the adapter reaches them only through these static get/set pairs.
     */
    public static class DataViewHolder extends BaseVH {
        public View container;
        public TextView tipsText;
        public TextView timeText;
        public TextView amountText;

        public DataViewHolder(View itemView) {
            super(itemView);

        }

        @Override
        public void bindData(Object data, int position) {

        }

        public static View setContainer(DataViewHolder vh, View v) {
            vh.container = v;
            return v;
        }

        public static TextView getTipsText(DataViewHolder vh) {
            return vh.tipsText;
        }

        public static TextView setTipsText(DataViewHolder vh, TextView v) {
            vh.tipsText = v;
            return v;
        }

        public static TextView getTimeText(DataViewHolder vh) {
            return vh.timeText;
        }

        public static TextView setTimeText(DataViewHolder vh, TextView v) {
            vh.timeText = v;
            return v;
        }

        public static TextView getAmountText(DataViewHolder vh) {
            return vh.amountText;
        }

        public static TextView setAmountText(DataViewHolder vh, TextView v) {
            vh.amountText = v;
            return v;
        }
    }
}
