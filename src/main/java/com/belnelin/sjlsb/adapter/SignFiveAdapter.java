/*
 * Shows sign-in task rows, each with a logo, title, description and a "+reward" label. Tapping a
 * row passes that row's jumpData to JumpHelper. View type 0 is built and bound here, and other
 * view types go to BaseRcAdapter. Each holder remembers the entity it last bound, so the single
 * click listener it creates always acts on the row currently shown.
 */
package com.belnelin.sjlsb.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.entity.SignFiveListEntity;

import app.util.ImageLoader;
import app.util.StringUtils;
import app.cpa.task.JumpHelper;
import app.cpa.task.TaskHelper;

public class SignFiveAdapter extends BaseRcAdapter<SignFiveListEntity> {
    public SignFiveAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        // Holders created for other view types are bound by the base adapter, not here.
        if (holder instanceof DataViewHolder) {
            SignFiveListEntity entity = datas.get(position);
            ((DataViewHolder) holder).bindData(entity, position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only view type 0 inflates item_sign_five, and everything else gets the base adapter's
        // holder.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_sign_five, parent, false);
            return new DataViewHolder(view);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    public class DataViewHolder extends BaseVH {

        /**
         * Replaced on every bind and read by the click listener at tap time. It stays null until
         * the first successful bind.
         */
        public SignFiveListEntity entity;
        public LinearLayout rowLayout;
        public ImageView logoView;
        public TextView titleView;
        public TextView describeView;
        public TextView rewardView;

        public DataViewHolder(View view) {
            super(view);

            describeView = view.findViewById(R.id.describe);
            titleView = view.findViewById(R.id.title);
            rewardView = view.findViewById(R.id.reward);
            logoView = view.findViewById(R.id.logo);
            rowLayout = view.findViewById(R.id.layout_row);

            // The reward typeface is applied once, when the holder is created, not on every bind.
            TaskHelper.getInstance().setDinTypeface(activity, rewardView);

            // The listener is attached once per holder and reads entity only when tapped. After
            // recycling, a tap therefore jumps with the current row's data, and a tap before any
            // bind does nothing.
            rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (entity != null) {
                        JumpHelper.getInstance().handleJumpJson(SignFiveAdapter.this.activity, entity.jumpData);
                    }
                }
            });
        }

        @Override
        public void bindData(Object item, int position) {
            // A null item returns early, leaving entity and all views as the previous bind left
            // them.
            if (item == null) {
                return;
            }

            entity = (SignFiveListEntity) item;

            // Blank title, description or logo clears the view (the logo back to the layout's
            // placeholder), so a reused view does not keep whatever it showed before.
            if (StringUtils.isNotBlank(entity.title)) {
                titleView.setText(entity.title);
            } else {
                titleView.setText("");
            }

            if (StringUtils.isNotBlank(entity.describle)) {
                describeView.setText(entity.describle);
            } else {
                describeView.setText("");
            }

            // The reward is not formatted, only prefixed, so a reward of 5 shows "+5".
            rewardView.setText("+" + entity.reward);

            if (StringUtils.isNotBlank(entity.logo)) {
                ImageLoader.loadPlain(activity, entity.logo, logoView);
            } else {
                logoView.setImageResource(R.drawable.ph_task_logo);
            }
        }
    }
}
