/*
 * Drives a RecyclerView list of task items of several kinds: screenshot uploads, text answers,
 * account names to copy, links, full-width example images and QR-code images. onCreateViewHolder
 * inflates one layout per view type and finds its views for the matching holder, and
 * onBindViewHolder fills that holder from the entity at the same position, because each holder's
 * own bindData is empty. Binding also leaves state for the host to read: the EditText of each text
 * row in inputEdits, the position of the first bound upload row, and the last QR bitmap loaded.
 * setDatas must run before any binding so inputEdits has a slot per position. Upload taps go back
 * to the host through OnUploadClickListener, and example-image taps open a gallery built by
 * openDemoPreview.
 */
package com.belnelin.sjlsb.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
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
import app.promo.RichTextLoader;
import app.cpa.task.JumpHelper;
import app.cpa.task.TaskHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Sizes are computed once from the activity in the constructor, and uploadState decides on each
 * bind whether upload rows accept taps.
 */
public class TaskUploadItemAdapter extends BaseRcAdapter<TaskUploadItemEntity> {

    /**
     * Stays -1 until the first ImgViewHolder is bound, then keeps that position; no later bind or
     * setDatas call changes it.
     */
    public int firstImgPosition = -1;//第一个上传截图item的position


    /**
     * Only 1, -2 and -1 make upload rows tappable in onBindViewHolder; every other value shows
     * them as submitted and locked.
     */
    public int uploadState;//上传任务的状态
    public int imageWidth;//屏幕可容纳展示的图片宽度
    public int fullImageWidth;//固定宽度展示的图片宽度
    public OnUploadClickListener itemListener;
    public Bitmap qrBitmap;//二维码图片

    public TaskUploadItemAdapter(Activity activity, OnUploadClickListener listener) {
        super(activity);
        // Two columns share the screen width minus 80dp; on a 360dp screen that is (360 - 80) / 2
        // = 140dp, then converted to pixels.
        imageWidth = ScreenUtils.dp2px(activity, (ScreenUtils.getScreenWidthDp(activity) - 80) / 2);
        // Used only for landscape example images in full-width rows.
        fullImageWidth = ScreenUtils.dp2px(activity, 296);
        this.itemListener = listener;
    }

    /**
     * Affects rows only when they are next bound; the method does not refresh the list by itself.
     */
    public void setUploadState(int taskUploadState) {
        this.uploadState = taskUploadState;
    }

    /**
     * Indexed by adapter position; a slot holds null until a text row at that position has been
     * bound.
     */
    public List<EditText> inputEdits;//文字输入框，按position存放

    @Override
    public void setDatas(List<TaskUploadItemEntity> data) {
        // Rebuilt with one null slot per item so that onBindViewHolder can call set(position, ...)
        // without an IndexOutOfBoundsException; references from the previous data set are dropped.
        inputEdits = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            //先占位，绑定时再放入输入框
            inputEdits.add(i, null);
        }
        super.setDatas(data);
    }

    /**
     * Returns the trimmed text only for entities with requrieType 1 whose row has been bound; it
     * returns null for any other type, for a position past the list, or for a slot still empty.
     */
    public String getInputText(int position) {
        String result = null;
        TaskUploadItemEntity entity = getItem(position);
        if (entity.requrieType == 1) {
            //输入框
            if (inputEdits.size() > position) {
                EditText editText = inputEdits.get(position);
                if (editText != null) {
                    result = editText.getText().toString().trim();
                }
            }
        }
        return result;
    }

    /**
     * @return 获取当前截图完成度
     */
    public String getUploadProgressText() {
        // Counts items with requrieType 2 as the total and those with a non-empty local_img_path
        // as done, so three screenshot items with two paths set give "(2/3)". Whether the file
        // exists is not checked here, unlike when binding.
        int num = 0;
        int total = 0;
        for (int i = 0; i < getItemCount(); i++) {
            TaskUploadItemEntity entity = getItem(i);
            if (entity.requrieType == 2) {
                //截图
                total++;
                if (!TextUtils.isEmpty(entity.local_img_path)) {
                    num++;
                }
            }
        }
        return "(" + num + "/" + total + ")";
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 0) {
            view = inflater.inflate(R.layout.adapter_task_item_img, parent, false);
            ImgViewHolder itemVH = new ImgViewHolder(view);
            itemVH.previewImage = view.findViewById(R.id.img_item);
            itemVH.demoImage = view.findViewById(R.id.img_demo);
            itemVH.placeholder = view.findViewById(R.id.item_layout);
            itemVH.uploadArea = view.findViewById(R.id.ll_imgtip);
            itemVH.tipsText = view.findViewById(R.id.tv_index);
            itemVH.indexText = view.findViewById(R.id.tv_txt);
            TaskHelper.getInstance().setDinTypeface(activity, itemVH.indexText);
            itemVH.uploadStateArea = view.findViewById(R.id.rl_upload_state);
            itemVH.uploadStateText = view.findViewById(R.id.tv_upload_state);
            return itemVH;
        } else if (viewType == 101) {
            view = inflater.inflate(R.layout.adapter_task_item_txt, parent, false);
            TxtViewHolder itemVH = new TxtViewHolder(view);
            itemVH.tipsText = view.findViewById(R.id.tv_index);
            itemVH.indexText = view.findViewById(R.id.tv_txt);
            TaskHelper.getInstance().setDinTypeface(activity, itemVH.indexText);
            itemVH.inputEdit = view.findViewById(R.id.et_input);
            return itemVH;
        } else if (viewType == 102) {
            view = inflater.inflate(R.layout.adapter_task_item_gzh, parent, false);
            GongzhongViewHolder itemVH = new GongzhongViewHolder(view);
            itemVH.accountText = view.findViewById(R.id.tv_gzh);
            itemVH.tipsText = view.findViewById(R.id.tv_index);
            itemVH.indexText = view.findViewById(R.id.tv_txt);
            TaskHelper.getInstance().setDinTypeface(activity, itemVH.indexText);
            return itemVH;
        } else if (viewType == 103) {
            view = inflater.inflate(R.layout.adapter_task_item_img_full, parent, false);
            SimpleImgViewHolder itemVH = new SimpleImgViewHolder(view);
            itemVH.tipsText = view.findViewById(R.id.tv_index);
            itemVH.indexText = view.findViewById(R.id.tv_txt);
            TaskHelper.getInstance().setDinTypeface(activity, itemVH.indexText);
            itemVH.demoImage = view.findViewById(R.id.img_demo);
            return itemVH;
        } else if (viewType == 104) {
            view = inflater.inflate(R.layout.adapter_task_item_url, parent, false);
            UrlViewHolder itemVH = new UrlViewHolder(view);
            itemVH.tipsText = view.findViewById(R.id.tv_index);
            itemVH.indexText = view.findViewById(R.id.tv_txt);
            TaskHelper.getInstance().setDinTypeface(activity, itemVH.indexText);
            itemVH.urlText = view.findViewById(R.id.tv_url);
            return itemVH;
        } else if (viewType == 106) {
            view = inflater.inflate(R.layout.adapter_task_item_img_rq, parent, false);
            RQCodeImgViewHolder itemVH = new RQCodeImgViewHolder(view);
            itemVH.tipsText = view.findViewById(R.id.tv_index);
            itemVH.indexText = view.findViewById(R.id.tv_txt);
            itemVH.recognizeButton = view.findViewById(R.id.to_rq);
            // The recognize button gets the shared text style before the index text gets its
            // typeface.
            TaskHelper.getInstance().applyTextStyle(itemVH.recognizeButton);
            TaskHelper.getInstance().setDinTypeface(activity, itemVH.indexText);
            itemVH.demoImage = view.findViewById(R.id.img_demo);
            return itemVH;
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * 图片上传的viewHolder
     */
    public class ImgViewHolder extends BaseVH {

        public RelativeLayout uploadArea;//上传截图布局
        public RelativeLayout uploadStateArea;//上传状态布局
        public LinearLayout placeholder;//未上传时显示的示例布局
        public TextView tipsText;//tips
        public TextView uploadStateText;//上传状态
        public TextView indexText;//index
        public ImageView previewImage;//上传图片
        public ImageView demoImage;//示例图片

        public ImgViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Left empty. All holders in this adapter are bound in onBindViewHolder, not through
         * bindData.
         */
        @Override
        public void bindData(Object itemData, int position) {

        }
    }

    /**
     * 全屏的viewHolder
     */
    public class SimpleImgViewHolder extends BaseVH {

        public TextView tipsText;//tips
        public TextView indexText;//index
        public ImageView demoImage;//示例图片

        public SimpleImgViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(Object itemData, int position) {

        }
    }


    /**
     * 二维码图片的viewHolder
     */
    public class RQCodeImgViewHolder extends BaseVH {
        public TextView tipsText;//tips
        public TextView indexText;//index
        public ImageView demoImage;//示例图片
        public TextView recognizeButton;//识别二维码

        public RQCodeImgViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(Object itemData, int position) {

        }
    }

    /**
     * 文字任务的viewHolder
     */
    public class TxtViewHolder extends BaseVH {

        public TextView tipsText;//tips
        public TextView indexText;//index
        public EditText inputEdit;//输入框

        public TxtViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(Object itemData, int position) {

        }
    }


    /**
     * 公众号关注任务的viewHolder
     */
    public class GongzhongViewHolder extends BaseVH {
        public TextView accountText;//公众号
        public TextView tipsText;//tips
        public TextView indexText;//index

        public GongzhongViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(Object itemData, int position) {

        }
    }


    /**
     * 网页链接的viewHolder
     */
    public class UrlViewHolder extends BaseVH {
        public TextView urlText;//url
        public TextView tipsText;//tips
        public TextView indexText;//index

        public UrlViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(Object itemData, int position) {

        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVH holder, int position) {
        super.onBindViewHolder(holder, position);
        TaskUploadItemEntity entity = datas.get(position);
        if (holder instanceof ImgViewHolder) {
            // Fixed by the first bind of an upload row only, which is the first one the
            // RecyclerView lays out.
            if (firstImgPosition < 0) {
                firstImgPosition = position;
            }

            ImgViewHolder itemVH = (ImgViewHolder) holder;

            // Cleared first so that text from an earlier row bound to this reused holder is not
            // left behind.
            itemVH.tipsText.setText("");
            RichTextLoader.showRichTextWithJump(activity, itemVH.tipsText, entity.tips);

            // The height keeps the example's aspect ratio at imageWidth: width 420px and a 1080 x
            // 1920 example give 420 * 1920 / 1080 = 746px after integer division. Both the example
            // and the preview get that size, so they line up; a zero or negative demoWidth leaves
            // the layout size unchanged and avoids dividing by zero.
            if (entity.demoWidth > 0) {
                int lh = imageWidth * entity.demoLength / entity.demoWidth;
                ScreenUtils.setViewSize(activity, itemVH.demoImage, imageWidth, lh);
                ScreenUtils.setViewSize(activity, itemVH.previewImage, imageWidth, lh);
            }
            ImageLoader.loadUrlWithBorder(activity, entity.demo, itemVH.demoImage, 10, activity.getResources().getColor(R.color.color_E9E9EB), 0.5f);
            //配置固定值
            itemVH.indexText.setText((position + 1) + "");
            itemVH.demoImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //预览实例图
                    JumpHelper.getInstance().openAnswerPhoto(activity, entity.demo);
                }
            });

            // Tapping either the upload area or the preview image hands the entity and position to
            // the host, which then picks the screenshot.
            if (uploadState == 1
                    || uploadState == -2
                    || uploadState == -1) {
                itemVH.uploadArea.setClickable(true);
                itemVH.previewImage.setClickable(true);
                itemVH.uploadStateText.setText("点击上传截图");
                itemVH.uploadStateArea.setVisibility(View.VISIBLE);
                itemVH.uploadArea.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemListener.onUpload(entity, position);
                    }
                });
                itemVH.previewImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemListener.onUpload(entity, position);
                    }
                });
            } else {
                // In the locked case no listeners are set, but the rows are made unclickable, so
                // listeners left from an earlier bind do not fire.
                itemVH.uploadArea.setClickable(false);
                itemVH.previewImage.setClickable(false);
                itemVH.uploadStateText.setText("截图已提交");
                itemVH.uploadStateArea.setVisibility(View.GONE);
            }
            //初始化
            itemVH.previewImage.setVisibility(View.INVISIBLE);
            itemVH.placeholder.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(entity.local_img_path)) {
                File localFile = new File(entity.local_img_path);
                if (localFile.exists()) {
                    ImageLoader.loadFileWithBorder(activity, localFile, itemVH.previewImage, 10, activity.getResources().getColor(R.color.color_E9E9EB), 0.5f);
                    itemVH.previewImage.setVisibility(View.VISIBLE);
                    itemVH.placeholder.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof SimpleImgViewHolder) {
            SimpleImgViewHolder itemVH = (SimpleImgViewHolder) holder;
            itemVH.tipsText.setText("");
            RichTextLoader.showRichTextWithJump(activity, itemVH.tipsText, entity.tips);
            itemVH.indexText.setText((position + 1) + "");

            if (entity.demoWidth > 0) {
                int lh;
                // The two tests together mean demoWidth > demoLength. Landscape examples use
                // fullImageWidth: 888px and a 1920 x 1080 image give 888 * 1080 / 1920 = 499px.
                // Square and portrait images use the half-width column instead.
                if (entity.demoWidth >= entity.demoLength && entity.demoWidth != entity.demoLength) {
                    //横屏
                    lh = fullImageWidth * entity.demoLength / entity.demoWidth;
                    ScreenUtils.setViewSize(activity, itemVH.demoImage, fullImageWidth, lh);
                } else {
                    lh = imageWidth * entity.demoLength / entity.demoWidth;
                    ScreenUtils.setViewSize(activity, itemVH.demoImage, imageWidth, lh);
                }
            }

            ImageLoader.loadUrlWithBorder(activity, entity.demo, itemVH.demoImage, 10, activity.getResources().getColor(R.color.color_E9E9EB), 0.5f);
            itemVH.demoImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openDemoPreview(entity);
                }
            });
        } else if (holder instanceof TxtViewHolder) {
            TxtViewHolder itemVH = (TxtViewHolder) holder;
            itemVH.tipsText.setText("");
            RichTextLoader.showRichTextWithJump(activity, itemVH.tipsText, entity.tips);
            itemVH.indexText.setText((position + 1) + "");
            itemVH.inputEdit.setHint(entity.friendlyTips);
            // Stores this row's EditText so that getInputText can read it later by position.
            inputEdits.set(position, itemVH.inputEdit);
        } else if (holder instanceof GongzhongViewHolder) {
            GongzhongViewHolder itemVH = (GongzhongViewHolder) holder;
            itemVH.indexText.setText((position + 1) + "");
            // The text shown here is also what a tap copies to the clipboard.
            itemVH.accountText.setText(entity.friendlyTips);
            itemVH.accountText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //复制公众号
                    ScreenUtils.copyToClipboard(activity, entity.friendlyTips);
                    ToastUtils.show("已复制到剪贴板");
                }
            });
            itemVH.tipsText.setText("");
            if (!TextUtils.isEmpty(entity.tips)) {
                // Only the part before the first '|' is shown, so "Follow the account|extra" shows
                // "Follow the account". The length check is needed because a string of separators
                // alone, such as "|", splits into an empty array.
                String[] tips = entity.tips.split("\\|");
                if (tips.length > 0) {
                    RichTextLoader.showRichTextWithJump(activity, itemVH.tipsText, tips[0]);
                }
            }
        } else if (holder instanceof UrlViewHolder) {
            UrlViewHolder itemVH = (UrlViewHolder) holder;

            itemVH.indexText.setText((position + 1) + "");
            itemVH.urlText.setText(entity.friendlyTips);
            itemVH.tipsText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            itemVH.tipsText.setText("");
            if (!TextUtils.isEmpty(entity.tips)) {
                // Same split as in the account row: only the first '|' segment is shown.
                String[] tips = entity.tips.split("\\|");
                if (tips.length > 0) {
                    RichTextLoader.showRichTextWithJump(activity, itemVH.tipsText, tips[0]);
                }
            }
        } else if (holder instanceof RQCodeImgViewHolder) {
            RQCodeImgViewHolder itemVH = (RQCodeImgViewHolder) holder;
            itemVH.tipsText.setText("");
            RichTextLoader.showRichTextWithJump(activity, itemVH.tipsText, entity.tips);
            itemVH.indexText.setText((position + 1) + "");
            // Stays 0 when demoWidth is not positive, in which case the view keeps its layout
            // size.
            int lh = 0;
            if (entity.demoWidth > 0) {
                lh = imageWidth * entity.demoLength / entity.demoWidth;
                ScreenUtils.setViewSize(activity, itemVH.demoImage, imageWidth, lh);
            }
            LogUtil.debug("sssssss11111", "width==" + imageWidth + "===height===" + lh);
            // The bitmap is loaded on its own and stored in the adapter-wide qrBitmap, so with
            // several QR rows the last load to finish is the one decoded. A tap before any load
            // has finished goes to the failure branch.
            if (entity.isQRCode) {
                Glide.with(activity).asBitmap().load(entity.demo)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                qrBitmap = resource;
                            }
                        });
            }

            ImageLoader.loadUrlWithBorder(activity, entity.demo, itemVH.demoImage, 10, activity.getResources().getColor(R.color.color_E9E9EB), 0.5f);
            itemVH.demoImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openDemoPreview(entity);
                }
            });

            // On a tap the stored bitmap is decoded. A URL result needs login and then opens in a
            // web page; any other result, or no bitmap, shows a toast and opens the example
            // gallery so the user can save the image.
            itemVH.recognizeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //处理二维码
                    if (entity.isQRCode && qrBitmap != null) {
                        //识别二维码
                        String scanResultString = TaskHelper.getInstance().decodeQrCode(qrBitmap);
                        LogUtil.debug("打印二维码扫描", scanResultString);
                        if (StringUtils.isUrl(scanResultString)) {
                            JumpHelper.getInstance().requireLoginThenOpenWeb(activity, scanResultString);
                        } else {
                            ToastUtils.show("自动识别失败，请点击右上角保存再按题目要求完成～");
                            openDemoPreview(entity);
                        }
                    } else {
                        ToastUtils.show("自动识别失败，请点击右上角保存再按题目要求完成～");
                        openDemoPreview(entity);
                    }
                }
            });
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    /**
     * 预览任务说明
     */
    public final void openDemoPreview(TaskUploadItemEntity entity) {
        ArrayList<ImgEntity> imgEntities = new ArrayList<>();
        int clickIndex = 0;
        int lastIndex = 0;
        for (TaskUploadItemEntity item : getDatas()) {
            if (item.requrieType == 4) {
                imgEntities.add(new ImgEntity(item.demo, item.demoWidth, item.demoLength));
                if (item.stepDetailId == entity.stepDetailId) {
                    clickIndex = lastIndex;
                }
                lastIndex++;
            } else if (item.requrieType == 10) {
                imgEntities.add(new ImgEntity(item.demo, item.demoWidth, item.demoLength));
                if (item.stepDetailId == entity.stepDetailId) {
                    clickIndex = lastIndex;
                }
                lastIndex++;
            }
        }

        // Nothing opens when no item has either image type.
        if (lastIndex > 0) {
            JumpHelper.getInstance().openGallery(activity, clickIndex, imgEntities);
        }
    }

    /**
     * Implemented by the host and called from the upload rows, with the bound position, only while
     * uploadState allows uploads.
     */
    public interface OnUploadClickListener {
        void onUpload(TaskUploadItemEntity entity, int position);
    }
}
