/*
 * Renders a row of sign-in task steps, each with a rounded image, a status label and check icon,
 * and connector lines joining it to its neighbours. onCreateViewHolder looks up each view once and
 * stores it in the holder, and onBindViewHolder fills those views per position. Binding also reads
 * the previous item's status to colour the left connector. Tapping an image opens the task dialog
 * through JumpHelper unless the cached "is_cpl" value equals 1.
 */
package com.belnelin.sjlsb.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.kwad.sdk.R;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.entity.TaskNoFinishEntity;

import app.cpa.task.JumpHelper;
import app.util.ImageLoader;
import app.util.PrefCache;

public class TaskSignAdapter extends BaseRcAdapter<TaskNoFinishEntity> {

    public TaskSignAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {

        // Forces wrap-content height on every bound row, whatever height its layout params held
        // before.
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

        if (holder instanceof DataViewHolder) {
            DataViewHolder holder1 = (DataViewHolder) holder;
            TaskNoFinishEntity data = datas.get(position);
            ImageLoader.loadRoundedCorners(activity, data.imgUrl, holder1.getImage(), 10);

            // A new listener is set on each bind, and the cached flag is read at click time, so a
            // changed value takes effect without rebinding.
            holder1.getImage().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean isCpl = PrefCache.getInstance().getInt("is_cpl", 0) ==1;
                    if(!isCpl) {
                        JumpHelper.getInstance().showTaskDialog(activity);
                    }
                }
            });

            // Status 1 shows done, status 2 pending; any other status leaves the label, colour and
            // check state from this recycled view's last binding.
            if(data.status == 1){
                holder1.getCheckIcon().setSelected(true);
                holder1.getTitleText().setText("已完成");
                holder1.getTitleText().setTextColor(activity.getResources().getColor(R.color.black));
            }else if(data.status == 2){
                holder1.getTitleText().setText("待完成");
                holder1.getCheckIcon().setSelected(false);
                holder1.getTitleText().setTextColor(activity.getResources().getColor(R.color.sign_day_today));
            }
            int colorRed = Color.parseColor("#fc3c35");
            int colorGray = Color.parseColor("#e3e3e3");

            // The first item has no left neighbour and the last has no right one, so those
            // connectors are hidden.
            holder1.getLeftLine().setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            holder1.getRightLine().setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);

            // The left line is red when this step or the previous one is done
            holder1.getLeftLine().setBackgroundColor((data.status == 1 || position > 0 && getItem(position - 1).status == 1) ? colorRed : colorGray);
            // The right line follows only this step. For statuses [1, 2, 2]: item 0's right line
            // is red; item 1's left line is red because the previous step is done, and its right
            // line is gray; item 2's left line is gray.
            holder1.getRightLine().setBackgroundColor((data.status == 1) ? colorRed : colorGray);

        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseVH holder;
        // View type 0 inflates the sign item and caches its views in the holder; other view types
        // come from the base adapter.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_sign_task, parent, false);
            holder = new DataViewHolder(view);
            ((DataViewHolder) holder).setCheckIcon(view.findViewById(R.id.titleText2));
            ((DataViewHolder) holder).setImage(view.findViewById(R.id.img_task));
            ((DataViewHolder) holder).setTitleText(view.findViewById(R.id.tv_status));
            ((DataViewHolder) holder).setCheckIcon(view.findViewById(R.id.titleText2));
            ((DataViewHolder) holder).setLeftLine(view.findViewById(R.id.backgroundView));
            ((DataViewHolder) holder).setRightLine(view.findViewById(R.id.overlayView));
        } else {
            holder = super.onCreateViewHolder(parent, viewType);
        }
        return holder;
    }

    /**
     * Holds direct references to the row's views; bindData is empty because the adapter fills
     * these views in onBindViewHolder.
     */
    public class DataViewHolder extends BaseVH {
        public ImageView image;
        public ImageView checkIcon;
        public TextView titleText;
        public View leftLine;
        public View rightLine;
        public DataViewHolder(View itemView) {
            super(itemView);

        }

        public ImageView getCheckIcon() {
            return checkIcon;
        }
        public void setCheckIcon(ImageView checkIcon) {
            this.checkIcon = checkIcon;
        }

        @Override
        public void bindData(Object o, int position) {

        }

        public ImageView getImage() {
            return image;
        }

        public void setImage(ImageView image) {
            this.image = image;
        }

        public TextView getTitleText() {
            return titleText;
        }

        public void setTitleText(TextView titleText) {
            this.titleText = titleText;
        }

        public View getLeftLine() {
            return leftLine;
        }

        public void setLeftLine(View leftLine) {
            this.leftLine = leftLine;
        }

        public View getRightLine() {
            return rightLine;
        }

        public void setRightLine(View rightLine) {
            this.rightLine = rightLine;
        }

    }
}
