/*
 * Renders a list of task requirement items in a RecyclerView, each as one of six layouts:
 * screenshot upload, text input, copyable title, link, simple demo image, or QR-code demo image.
 * onCreateViewHolder picks the layout from the view type, and onBindViewHolder fills it according
 * to the holder class. Every upload or retake tap goes to the UploadItemCallback with the item and
 * its adapter position. Typed text survives view recycling through two structures: editTexts,
 * which maps each position to the EditText now showing it, and inputTexts, which holds saved
 * strings. setDatas resets both, so it must run before any row binds.
 */
package com.belnelin.sjlsb.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.entity.ImgEntity;
import com.belnelin.sjlsb.entity.TaskUploadItemEntity;

import app.util.ImageLoader;
import app.util.LogUtil;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import task.callback.UploadItemCallback;
import app.cpa.task.JumpHelper;
import app.cpa.task.TaskHelper;
import app.promo.RichTextLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TaskMoreItemAdapter extends BaseRcAdapter<TaskUploadItemEntity> {
    /**
     * Width in pixels given to demo and preview images, and the base for their scaled heights.
     */
    public int itemWidth;
    /**
     * Position of the first screenshot-upload row ever bound. It stays -1 until such a row binds,
     * and setDatas does not reset it.
     */
    public int firstBoundPos = -1;

    /**
     * Receives every upload and retake tap from screenshot rows.
     */
    public UploadItemCallback callback;

    /**
     * Together with state, decides whether screenshot rows accept uploads. Both are read only
     * while a row binds.
     */
    public boolean locked;

    public int state;

    /**
     * Indexed by adapter position. Each slot holds the EditText currently bound to that position,
     * or null. setDatas sizes it to the data list.
     */
    public List<EditText> editTexts;

    /**
     * Text saved per position when that position's EditText is moved to another row, read back
     * when the position binds again.
     */
    private final SparseArray<String> inputTexts = new SparseArray<>();

    /**
     * Bitmap from the most recent QR-row load. It is shared by all rows, so with several QR items
     * it holds whichever load finished last.
     */
    public Bitmap qrBitmap;

    public TaskMoreItemAdapter(Activity activity, UploadItemCallback callback) {
        super(activity);
        // Half the screen width after subtracting 80 pixels; for example, a 1080-pixel screen
        // gives (1080 - 80) / 2 = 500.
        itemWidth = (ScreenUtils.getScreenWidth(activity) - 80) / 2;
        this.callback = callback;
    }

    /**
     * Only stores the values. Rows already on screen keep their old click state until they are
     * bound again.
     */
    public void setUploadState(boolean locked, int state) {
        this.locked = locked;
        this.state = state;
    }

    /**
     * Holder for screenshot-upload rows (view type 0). Its views are looked up in
     * onCreateViewHolder.
     */
    public class ImgViewHolder extends BaseVH {
        public ImageView previewImage, demoImage;
        public LinearLayout placeholder;
        public RelativeLayout uploadArea, retakeArea;
        public TextView tipsText, indexText, actionText;

        public ImgViewHolder(View view) {
            super(view);
        }

        /**
         * Left empty because the adapter's onBindViewHolder fills every holder type.
         */
        @Override
        public void bindData(Object o, int i) {}
    }

    public class TxtViewHolder extends BaseVH {
        public TextView tipsText, indexText;
        public EditText inputEdit;

        public TxtViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindData(Object o, int i) {}
    }

    public class GongzhongViewHolder extends BaseVH {
        public TextView titleText, tipsText, indexText;

        public GongzhongViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindData(Object o, int i) {}
    }

    public class UrlViewHolder extends BaseVH {
        public TextView titleText, linkText, indexText;

        public UrlViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindData(Object o, int i) {}
    }

    public class SimpleImgViewHolder extends BaseVH {
        public ImageView demoImage;
        public TextView tipsText, indexText;

        public SimpleImgViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindData(Object o, int i) {}
    }

    public class RQCodeImgViewHolder extends BaseVH {
        public ImageView demoImage;
        public TextView tipsText, indexText, recognizeButton;

        public RQCodeImgViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindData(Object o, int i) {}
    }

    /**
     * Pre-fills editTexts with one null per item, so that get and set by position during binding
     * stay within the list's bounds. Saved texts are cleared because their keys refer to positions
     * in the old list.
     */
    @Override
    public void setDatas(List<TaskUploadItemEntity> datas) {
        editTexts = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            editTexts.add(i, null);
        }
        inputTexts.clear();
        super.setDatas(datas);
    }

    @Override
    public void onBindViewHolder(BaseVH holder, @SuppressLint("RecyclerView") int position) {
        TaskUploadItemEntity item = datas.get(position);
        if (holder instanceof ImgViewHolder) {
            ImgViewHolder itemHolder = (ImgViewHolder) holder;
            // Set once, on the first screenshot row bound. Later binds leave it unchanged.
            if (firstBoundPos < 0) {
                firstBoundPos = position;
            }
            // Cleared first so a recycled row starts empty before the rich text is applied.
            itemHolder.tipsText.setText("");
            RichTextLoader.showRichTextWithJump(activity, itemHolder.tipsText, item.tips);
            // Keeps the demo's aspect ratio at itemWidth: a 300x600 demo at width 500 gives 500 *
            // 600 / 300 = 1000. The guard avoids dividing by zero; with a zero demoWidth the views
            // keep their previous size.
            if (item.demoWidth > 0) {
                int height = itemWidth * item.demoLength / item.demoWidth;
                ScreenUtils.setViewSize(activity, itemHolder.demoImage, itemWidth, height);
                ScreenUtils.setViewSize(activity, itemHolder.previewImage, itemWidth, height);
            }
            ImageLoader.loadUrlWithBorder(activity, item.demo, itemHolder.demoImage, 10.0f, activity.getResources().getColor(R.color.color_1), 0.5f);
            // Shows a 1-based index, so position 0 reads "1".
            itemHolder.indexText.setText("" + (position+1));

            itemHolder.demoImage.setOnClickListener(v -> onDemoClick(item, v));
            // When locked, only state 4 shuts uploads off. When unlocked, only states 1, -2 and -1
            // allow them. Each enabled path calls callback.onUpload with the same item and
            // position.
            if (locked) {
                // state 4: screenshots already submitted
                if (state == 4) {
                    itemHolder.uploadArea.setClickable(false);
                    itemHolder.previewImage.setClickable(false);
                    itemHolder.actionText.setText("截图已提交");
                    itemHolder.retakeArea.setVisibility(View.GONE);
                } else {
                    itemHolder.uploadArea.setClickable(true);
                    itemHolder.previewImage.setClickable(true);
                    itemHolder.actionText.setText("点击上传截图");
                    itemHolder.retakeArea.setVisibility(View.VISIBLE);
                    itemHolder.uploadArea.setOnClickListener(v -> {
                        onUploadClick(item, position, v);
                    });
                    itemHolder.previewImage.setOnClickListener(v -> {
                        onRetakeClick(item, position, v);
                    });
                }
            } else {
                // states 1, -2 and -1 still accept uploads
                if (this.state == 1 || this.state == -2 || this.state == -1) {
                    itemHolder.uploadArea.setClickable(true);
                    itemHolder.previewImage.setClickable(true);
                    itemHolder.actionText.setText("点击上传截图");
                    itemHolder.retakeArea.setVisibility(View.VISIBLE);
                    itemHolder.uploadArea.setOnClickListener(v -> {
                        onUploadRetryClick(item, position, v);
                    });
                    itemHolder.previewImage.setOnClickListener(v -> {
                        onRetakeRetryClick(item, position, v);
                    });
                } else {
                    itemHolder.uploadArea.setClickable(false);
                    itemHolder.previewImage.setClickable(false);
                    itemHolder.actionText.setText("截图已提交");
                    itemHolder.retakeArea.setVisibility(View.GONE);
                }
            }
            // Default is placeholder shown and preview hidden. INVISIBLE keeps the preview's space
            // in the layout. Only an existing local file swaps the two, so a recycled row never
            // shows the previous item's screenshot.
            itemHolder.previewImage.setVisibility(View.INVISIBLE);
            itemHolder.placeholder.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.local_img_path)) {
                File file = new File(item.local_img_path);
                if (file.exists()) {
                    ImageLoader.loadFileWithBorder(activity, file, itemHolder.previewImage, 10.0f, activity.getResources().getColor(R.color.color_1), 0.5f);
                    itemHolder.previewImage.setVisibility(View.VISIBLE);
                    itemHolder.placeholder.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof SimpleImgViewHolder) {
            SimpleImgViewHolder itemHolder = (SimpleImgViewHolder) holder;
            itemHolder.tipsText.setText("");
            RichTextLoader.showRichTextWithJump(activity, itemHolder.tipsText, item.tips);
            itemHolder.indexText.setText("" + (position+1));
            if (item.demoWidth > 0) {
                int height = itemWidth * item.demoLength / item.demoWidth;
                ScreenUtils.setViewSize(activity, itemHolder.demoImage, itemWidth, height);
            }
            ImageLoader.loadUrlWithBorder(activity, item.demo, itemHolder.demoImage, 10.0f, activity.getResources().getColor(R.color.color_1), 0.5f);
            itemHolder.demoImage.setOnClickListener(v -> onSimpleImgClick(item, v));
        } else if (holder instanceof TxtViewHolder) {
            TxtViewHolder itemHolder = (TxtViewHolder) holder;
            itemHolder.tipsText.setText("");
            RichTextLoader.showRichTextWithJump(activity, itemHolder.tipsText, item.tips);
            itemHolder.indexText.setText("" + (position+1));
            itemHolder.inputEdit.setHint(item.friendlyTips);
            // Finds which position this EditText showed before. The identity lookup returns -1 for
            // a freshly created view.
            int oldPos = editTexts.indexOf(itemHolder.inputEdit);
            // If the EditText is rebound to the same position, its text is left alone so typing in
            // progress is kept.
            if (oldPos != position) {
                if (oldPos >= 0) {
                    // Saves what this EditText held for its old position and releases that slot,
                    // so getInputText falls back to the saved string.
                    inputTexts.put(oldPos, itemHolder.inputEdit.getText().toString());
                    editTexts.set(oldPos, null);
                }
                // Another EditText may still be mapped to this position. Its text is saved before
                // that mapping is overwritten below. For example, if EditText A moves from
                // position 0 to 5 while B still maps 5, A's text is saved at 0, B's text at 5,
                // then A shows B's text.
                EditText prev = editTexts.get(position);
                if (prev != null) {
                    inputTexts.put(position, prev.getText().toString());
                }
                // A position with no saved text gives null, which leaves the field empty.
                itemHolder.inputEdit.setText(inputTexts.get(position));
            }
            editTexts.set(position, itemHolder.inputEdit);
        } else if (holder instanceof GongzhongViewHolder) {
            GongzhongViewHolder itemHolder = (GongzhongViewHolder) holder;
            itemHolder.indexText.setText("" + (position+1));
            itemHolder.titleText.setText(item.friendlyTips);
            itemHolder.titleText.setOnClickListener(v -> onCopyClick(item, v));
            itemHolder.tipsText.setText("");
            if (!TextUtils.isEmpty(item.tips)) {
                // The tips string is split on "|", and only the first segment is shown.
                String[] tips = item.tips.split("\\|");
                if (tips.length > 0) {
                    RichTextLoader.showRichTextWithJump(activity, itemHolder.tipsText, tips[0]);
                }
            }
        } else if (holder instanceof UrlViewHolder) {
            // linkText is bound to the view with id task_more_item_tips_text, and titleText to the
            // one with id task_more_item_link_text.
            UrlViewHolder itemHolder = (UrlViewHolder) holder;
            itemHolder.indexText.setText("" + (position+1));
            itemHolder.titleText.setText(item.friendlyTips);
            // The link text gets an empty click listener, so its taps do nothing here.
            itemHolder.linkText.setOnClickListener(v -> {});
            itemHolder.linkText.setText("");
            if (!TextUtils.isEmpty(item.tips)) {
                String[] tips = item.tips.split("\\|");
                if (tips.length > 0) {
                    RichTextLoader.showRichTextWithJump(activity, itemHolder.linkText, tips[0]);
                }
            }
        } else if (holder instanceof RQCodeImgViewHolder) {
            RQCodeImgViewHolder itemHolder = (RQCodeImgViewHolder) holder;
            itemHolder.tipsText.setText("");
            RichTextLoader.showRichTextWithJump(activity, itemHolder.tipsText, item.tips);
            itemHolder.indexText.setText("" + (position+1));
            if (item.demoWidth > 0) {
                int height = itemWidth * item.demoLength / item.demoWidth;
                ScreenUtils.setViewSize(activity, itemHolder.demoImage, itemWidth, height);
            }
            if (item.isQRCode){
                // Loads the demo a second time as a Bitmap, asynchronously, only to keep it for QR
                // decoding. Until the load completes, qrBitmap stays null or still holds an
                // earlier row's image.
                Glide.with(activity).asBitmap().load(item.demo).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        qrBitmap = resource;
                    }
                });
            }

            // The visible demo loads separately from the decoding bitmap above.
            ImageLoader.loadUrlWithBorder(activity, item.demo, itemHolder.demoImage, 10.0f, activity.getResources().getColor(R.color.color_1), 0.5f);
            itemHolder.demoImage.setOnClickListener(v -> onRqDemoClick(item, v));
            itemHolder.recognizeButton.setOnClickListener(v -> onRecognizeClick(item, v));
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    private void onDemoClick(TaskUploadItemEntity item, View v) {
        JumpHelper.getInstance().openAnswerPhoto(activity, item.demo);
    }

    private void onUploadClick(TaskUploadItemEntity item, int position, View v) {
        callback.onUpload(item, position);
    }

    private void onRecognizeClick(TaskUploadItemEntity item, View v) {
        // Decoding needs both the QR flag and a loaded bitmap. A missing bitmap, a non-QR item or
        // a blank decode result each show a toast and open the demo gallery instead.
        if (item.isQRCode && null != qrBitmap) {
            String url = TaskHelper.getInstance().decodeQrCode(qrBitmap);
            if (StringUtils.isNotBlank(url)) {
                // A non-blank decoded string is handed to JumpHelper, which requires login before
                // opening it as a web page.
                JumpHelper.getInstance().requireLoginThenOpenWeb(activity, url);
            } else {
                ToastUtils.showNonErrorToast("自动识别失败，请点击右上角保存再按题目要求完成～");
                showDemoPreview(item);
            }
        } else {
            ToastUtils.showNonErrorToast("自动识别失败，请点击右上角保存再按题目要求完成～");
            showDemoPreview(item);
        }
    }

    private void onRqDemoClick(TaskUploadItemEntity item, View v) {
        showDemoPreview(item);
    }

    private void onRetakeClick(TaskUploadItemEntity item, int position, View view) {
        callback.onUpload(item, position);
    }

    private void onCopyClick(TaskUploadItemEntity item, View v) {
        ScreenUtils.copyToClipboard(activity, item.friendlyTips);
        ToastUtils.showNonErrorToast("已复制到剪贴板");
    }

    private void onSimpleImgClick(TaskUploadItemEntity item, View v) {
        showDemoPreview(item);
    }

    /**
     * Builds a gallery from every item of requirement type 4 or 10, in list order, and opens it at
     * the entry for this item. For types [1, 4, 2, 10] with the item last, the gallery has two
     * images and opens at index 1. If the item itself is not of those types, the index stays 0. If
     * several items share its stepDetailId, the last one wins. With no qualifying items, nothing
     * opens.
     */
    public final void showDemoPreview(TaskUploadItemEntity item) {
        ArrayList<ImgEntity> imgUrls = new ArrayList<>();
        int index = 0;
        int pos = 0;
        for (TaskUploadItemEntity temp : getDatas()) {
            // only items of requirement type 4 or 10 carry demo images
            if (temp.requrieType != 4 && temp.requrieType != 10) {
                continue;
            }
            imgUrls.add(new ImgEntity(temp.demo, temp.demoWidth, temp.demoLength));
            if (temp.stepDetailId == item.stepDetailId) {
                index = pos;
            }
            pos++;
        }
        if (pos > 0) {
            JumpHelper.getInstance().openGallery(activity, index, imgUrls);
        }
    }

    private void onUploadRetryClick(TaskUploadItemEntity item, int position, View v) {
        callback.onUpload(item, position);
    }

    private void onRetakeRetryClick(TaskUploadItemEntity item, int position, View v) {
        callback.onUpload(item, position);
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        LogUtil.error("打印填充类型==", viewType+"");
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.view_task_more_item, parent, false);
            ImgViewHolder holder = new ImgViewHolder(view);
            holder.previewImage = view.findViewById(R.id.task_more_item_screen_image);
            holder.demoImage = view.findViewById(R.id.task_more_item_demo_image);
            holder.placeholder = view.findViewById(R.id.task_more_item_placehoder);
            holder.uploadArea = view.findViewById(R.id.task_more_item_screen_area);
            holder.tipsText = view.findViewById(R.id.task_more_item_tips_text);
            holder.indexText = view.findViewById(R.id.task_more_item_index_text);
            // Each number-showing holder gets the same typeface from TaskHelper.
            TaskHelper.getInstance().setDinTypeface(activity, holder.indexText);
            holder.retakeArea = view.findViewById(R.id.task_more_item_retake_area);
            holder.actionText = view.findViewById(R.id.task_more_item_text);
            return holder;
        } else if (viewType == 101) {
            View view = inflater.inflate(R.layout.view_task_more_txt_item, parent, false);
            TxtViewHolder holder = new TxtViewHolder(view);
            holder.tipsText = view.findViewById(R.id.task_more_item_tips_text);
            holder.indexText = view.findViewById(R.id.task_more_item_index_text);
            TaskHelper.getInstance().setDinTypeface(activity, holder.indexText);
            holder.inputEdit = view.findViewById(R.id.task_more_item_edit_text);
            return holder;
        } else if (viewType == 102) {
            View view = inflater.inflate(R.layout.view_task_more_gongzhonz_item, parent, false);
            GongzhongViewHolder holder = new GongzhongViewHolder(view);
            holder.titleText = view.findViewById(R.id.task_more_item_title_text);
            holder.tipsText = view.findViewById(R.id.task_more_item_tips_text);
            holder.indexText = view.findViewById(R.id.task_more_item_index_text);
            TaskHelper.getInstance().setDinTypeface(activity, holder.indexText);
            return holder;
        } else if (viewType == 103) {
            View view = inflater.inflate(R.layout.view_task_more_simple_img_item, parent, false);
            SimpleImgViewHolder holder = new SimpleImgViewHolder(view);
            holder.tipsText = view.findViewById(R.id.task_more_item_tips_text);
            holder.indexText = view.findViewById(R.id.task_more_item_index_text);
            TaskHelper.getInstance().setDinTypeface(activity, holder.indexText);
            holder.demoImage = view.findViewById(R.id.task_more_item_demo_image);
            return holder;
        } else if (viewType == 104) {
            View view = inflater.inflate(R.layout.view_task_more_url_item, parent, false);
            UrlViewHolder holder = new UrlViewHolder(view);
            // Views are assigned crosswise here: linkText takes the tips view and titleText the
            // link view.
            holder.linkText = view.findViewById(R.id.task_more_item_tips_text);
            holder.indexText = view.findViewById(R.id.task_more_item_index_text);
            TaskHelper.getInstance().setDinTypeface(activity, holder.indexText);
            holder.titleText = view.findViewById(R.id.task_more_item_link_text);
            return holder;
        } else if (viewType == 106) {
            View view = inflater.inflate(R.layout.view_task_more_rq_img_item, parent, false);
            RQCodeImgViewHolder holder = new RQCodeImgViewHolder(view);
            holder.tipsText = view.findViewById(R.id.task_more_item_tips_text);
            holder.indexText = view.findViewById(R.id.task_more_item_index_text);
            holder.recognizeButton = view.findViewById(R.id.task_more_item_recognize);
            TaskHelper.getInstance().applyTextStyle(holder.recognizeButton);
            TaskHelper.getInstance().setDinTypeface(activity, holder.indexText);
            holder.demoImage = view.findViewById(R.id.task_more_item_demo_image);
            return holder;
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * Returns trimmed text only for items of requirement type 1, and null for any other item. The
     * live EditText bound to the position comes first. If none is bound, the string saved when its
     * view was recycled is used, and null if neither exists.
     */
    public String getInputText(int position) {
        TaskUploadItemEntity item = getItem(position);
        String text = null;
        // requirement type 1 is a text input
        if (item.requrieType == 1 && editTexts.size() > position && null != editTexts.get(position)) {
            text = editTexts.get(position).getText().toString().trim();
        } else if (item.requrieType == 1 && null != inputTexts.get(position)) {
            text = inputTexts.get(position).trim();
        }
        return text;
    }

    /**
     * Counts items of requirement type 2. An item counts as uploaded once it has a non-empty local
     * image path, even if the file no longer exists. Three such items with one path set give
     * "1/3", and a list without them gives "0/0".
     */
    public String getProgressText() {
        int total = 0, uploaded = 0;
        for (int i = 0; i < getItemCount(); i++) {
            TaskUploadItemEntity item = getItem(i);
            // requirement type 2 needs an uploaded image
            if (item.requrieType == 2) {
                total++;
                if (!TextUtils.isEmpty(item.local_img_path)) {
                    uploaded++;
                }
            }
        }
        return uploaded + "/" + total;
    }

}
