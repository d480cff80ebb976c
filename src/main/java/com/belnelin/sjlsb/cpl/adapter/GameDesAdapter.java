/*
 * Shows a vertical list of guide steps, one row per entity, each with a title, rich-text content
 * and an optional column of tappable images. onCreateViewHolder inflates the item layout for view
 * type 0 and leaves other types to the base adapter; onBindViewHolder hands each entity and its
 * position to DataViewHolder.bindData. The holder reads the adapter's shared data list through
 * getDataList to find the last row, and uses the adapter's activity for inflating, sizing, loading
 * and opening images.
 */
package com.belnelin.sjlsb.cpl.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.entity.TaskCplGonglueEntity;

import app.cpa.task.JumpHelper;
import app.promo.RichTextLoader;
import app.util.ImageLoader;
import app.util.ScreenUtils;
import app.util.StringUtils;

import java.util.List;

public class GameDesAdapter extends BaseRcAdapter<TaskCplGonglueEntity> {
    public GameDesAdapter(Activity context) { super(context); }

    /**
     * Static accessor for the adapter's backing list; the inner holder uses it to get the current
     * item count when deciding which row is last.
     */
    public static List getDataList(GameDesAdapter adapter) {
        return adapter.datas;
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        // Only holders built for view type 0 are DataViewHolder; any other holder is bound by the
        // base adapter.
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder)holder).bindData(datas.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public com.belnelin.common_dear.recyclerview.BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 gets the guide-step layout, inflated without attaching so the RecyclerView
        // can add it itself.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_game_des, parent, false);
            return new DataViewHolder(view);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * Caches the row's child views once in the constructor so bindData only toggles visibility and
     * content.
     */
    public class DataViewHolder extends BaseVH {
        public View titleShortMark, titleLongMark, firstBar, normalBar;
        public TextView titleText, contentText;
        public LinearLayout picContainer;
        public View lastDivider;
        public TaskCplGonglueEntity guideEntity;

        public DataViewHolder(View itemView) {
            super(itemView);
            itemView.findViewById(R.id.title_layout);
            titleShortMark = itemView.findViewById(R.id.title_short_img);
            titleLongMark = itemView.findViewById(R.id.title_long_img);
            firstBar = itemView.findViewById(R.id.progress_bar_1st);
            normalBar = itemView.findViewById(R.id.progress_bar_normal);
            titleText = itemView.findViewById(R.id.title);
            contentText = itemView.findViewById(R.id.content);
            picContainer = itemView.findViewById(R.id.picLayout);
            lastDivider = itemView.findViewById(R.id.last_divider);
        }

        @Override
        public void bindData(Object obj, int position) {
            if (obj != null) {
                guideEntity = (TaskCplGonglueEntity) obj;
                // The first row shows a different progress bar from every later row, so each bind
                // sets both bars explicitly for recycled views.
                if (position == 0) {
                    firstBar.setVisibility(View.VISIBLE);
                    normalBar.setVisibility(View.GONE);
                } else {
                    firstBar.setVisibility(View.GONE);
                    normalBar.setVisibility(View.VISIBLE);
                }
                // Only the final row shows the bottom divider; a list of 3 shows it at position 2
                // alone.
                if (position == getDataList(GameDesAdapter.this).size() - 1) {
                    lastDivider.setVisibility(View.VISIBLE);
                } else {
                    lastDivider.setVisibility(View.GONE);
                }
                if (StringUtils.isNotBlank(guideEntity.instructionTitle)) {
                    // Titles longer than four characters use the long marker, shorter ones the
                    // short marker; a blank title hides both and clears the text.
                    if (guideEntity.instructionTitle.length() > 4) {
                        titleShortMark.setVisibility(View.GONE);
                        titleLongMark.setVisibility(View.VISIBLE);
                    } else {
                        titleShortMark.setVisibility(View.VISIBLE);
                        titleLongMark.setVisibility(View.GONE);
                    }
                    titleText.setText(guideEntity.instructionTitle);
                } else {
                    titleShortMark.setVisibility(View.GONE);
                    titleLongMark.setVisibility(View.GONE);
                    titleText.setText("");
                }
                if (StringUtils.isNotBlank(guideEntity.instructionContent)) {
                    RichTextLoader.showRichTextWithJump(activity, contentText, guideEntity.instructionContent);
                } else {
                    contentText.setText("");
                }
                if (StringUtils.isNotBlank(guideEntity.instructionPic)) {
                    picContainer.setVisibility(View.VISIBLE);
                    // Holders are reused, so images left from a previous binding are removed
                    // before new ones are added.
                    picContainer.removeAllViews();
                    // The picture field holds image addresses separated by semicolons;
                    // String.split drops trailing empty parts, so "a;b;" gives two images.
                    String[] pics = guideEntity.instructionPic.split(";");
                    int screenWidth = ScreenUtils.getScreenWidth(activity);
                    int dp = ScreenUtils.dpToPx(activity, 60);
                    // Each image spans the screen width less 60dp; on a 1080px screen at density 3
                    // this is 1080 - 180 = 900px.
                    int width = screenWidth - dp;
                    for (int i = 0; i < pics.length; i++) {
                        View v = LayoutInflater.from(activity).inflate(R.layout.item_game_pic, null);
                        SimpleDraweeView imageView = v.findViewById(R.id.image_view);
                        if (guideEntity.picLength > 0 && guideEntity.picWidth > 0) {
                            int newWidth = width;
                            // Height keeps the entity's aspect ratio with integer division: width
                            // 900, picLength 800, picWidth 600 gives 900 * 800 / 600 = 1200.
                            int newHeight = width * guideEntity.picLength / guideEntity.picWidth;
                            ScreenUtils.setViewSize(activity, imageView, newWidth, newHeight);
                        } else {
                            // Without both dimensions above zero the image falls back to a 2:1
                            // box, 900 by 450 in the example above.
                            ScreenUtils.setViewSize(activity, imageView, width, width/2);
                        }
                        ImageLoader.loadPlain(activity, pics[i], imageView);
                        // A final copy of the loop index lets the click lambda capture the index
                        // of this particular image.
                        final int index = i;
                        imageView.setOnClickListener(v1 -> previewImage(pics, index, v1));
                        picContainer.addView(v);
                    }
                } else {
                    picContainer.setVisibility(View.GONE);
                }
            }

        }

        /**
         * Opens the tapped image through JumpHelper, passing only the path at the given index.
         */
        private void previewImage(String[] paths, int position, View view) {
            JumpHelper.getInstance().openAnswerPhoto(activity, paths[position]);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
