/*
 * Shows a list of task steps in a RecyclerView using two row kinds: upload steps, whose items are
 * handed to a TaskMoreItemsView, and answer steps, which build a question form. onCreateViewHolder
 * picks a holder for view type 26 or 0 and leaves any other type to the base adapter.
 * onBindViewHolder then sends each row to its holder's bindData by holder class. User actions
 * leave through three callbacks set by setListeners: answers and edit focus through
 * answerListener, step flow through flowListener, and finished photo picks through
 * photoSelectListener.
 */
package com.belnelin.sjlsb.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.ItemTaskAnswerChoiceBinding;
import com.belnelin.sjlsb.databinding.ItemTaskAnswerChoiceItemBinding;
import com.belnelin.sjlsb.databinding.ItemTaskAnswerItemBinding;
import com.belnelin.sjlsb.databinding.ItemTaskAnswerPhotoBinding;
import com.belnelin.sjlsb.databinding.ItemTaskMoreBinding;
import com.belnelin.sjlsb.entity.TaskUploadStepEntity;
import com.belnelin.sjlsb.widget.TaskMoreItemsView;

import app.cpa.task.JumpHelper;
import app.callback.StepCallback;
import app.callback.PicListCallback;
import app.util.ImageLoader;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.List;

/**
 * Holders keep only their binding and the last bound entity; listeners and the shared items view
 * live in public adapter fields that every holder reads.
 */
public class TaskTypeMoreAdapter extends BaseRcAdapter<TaskUploadStepEntity> {

    /**
     * Read when the user acts, not captured at bind, so replacing it also affects rows already on
     * screen. When it is null, submits and focus events are dropped, including the blank-input
     * toast.
     */
    public AnswerActionListener answerListener;

    public interface AnswerActionListener {

        /**
         * Receives either the trimmed typed text or the raw option text without its letter prefix,
         * with both ids taken from the bound answer entity.
         */
        void submitAnswer(String answer, int stepDetailId, int questionId);

        /**
         * Called only when an input gains focus, never when it loses it, and only from type 6
         * rows.
         */
        void onFocusChangeEdit(View view);
    }

    /**
     * Overwritten by each DataViewHolder constructor, so it points at the items view of the most
     * recently created upload row, whichever row that now shows.
     */
    public TaskMoreItemsView itemsView;

    /**
     * Handed to the items view during bind, so a later change reaches only rows bound afterwards.
     */
    public StepCallback flowListener;

    /**
     * Looked up when a photo pick finishes, not at bind time.
     */
    public PicListCallback photoSelectListener;

    /**
     * Labels indexed by option position, nine in all; for example, option index 2 is shown as "C.
     * " followed by its text.
     */
    public String[] optionPrefixes = {"A. ", "B. ", "C. ", "D. ", "E. ", "F. ", "G. ", "H. ", "I. "};

    public TaskTypeMoreAdapter(Activity act) {
        super(act);
    }

    /**
     * answerListener and photoSelectListener are null-checked where they are used; flowListener is
     * passed on as given.
     */
    public void setListeners(AnswerActionListener answer, StepCallback step, PicListCallback photos) {
        answerListener = answer;
        flowListener = step;
        photoSelectListener = photos;
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        // Dispatches on holder class rather than view type, so holders created by the base adapter
        // get its default binding.
        if (holder instanceof DataViewHolder) {
            DataViewHolder viewHolder = (DataViewHolder) holder;
            viewHolder.bindData(datas.get(position), position);
        } else if (holder instanceof DataAnswerViewHolder) {
            DataAnswerViewHolder viewHolder = (DataAnswerViewHolder) holder;
            viewHolder.bindData(datas.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public BaseVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 26: answer step, 0: upload step
        if (viewType == 26) {
            // The parent is given for layout params but not attached to (false); RecyclerView
            // attaches the row itself.
            ItemTaskAnswerItemBinding binding = ItemTaskAnswerItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false
            );
            return new DataAnswerViewHolder(binding);
        } else if (viewType == 0) {
            ItemTaskMoreBinding binding = ItemTaskMoreBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false
            );
            return new DataViewHolder(binding);
        }
        // Any view type other than 26 or 0 is left to BaseRcAdapter.
        return super.onCreateViewHolder(parent, viewType);
    }

    public class DataViewHolder extends BaseVH {

        public TaskUploadStepEntity stepEntity;

        public ItemTaskMoreBinding binding;

        public DataViewHolder(ItemTaskMoreBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            // Publishes this row's items view to the adapter field; with several upload rows, only
            // the last one created remains there.
            itemsView = binding.itemsView;
        }

        @Override
        public void bindData(Object object, int position) {
            if (object == null) {
                return;
            }
            stepEntity = (TaskUploadStepEntity) object;

            // setData runs on every bind, before the item check, so it also runs for steps that
            // have no items.
            binding.itemsView.setData();

            // With a null or empty item list, only setData runs and no listeners or entity are
            // passed in.
            if (stepEntity.taskUploadItemEntities != null && stepEntity.taskUploadItemEntities.size() > 0) {
                binding.itemsView.setFlowListener(
                        flowListener, stepEntity.taskUploadItemEntities,
                        stepEntity.status, stepEntity.isMmine, stepEntity.packageId
                );
                // Photo picks that finish inside the items view go through onPhotosSelected to the
                // adapter's photoSelectListener.
                binding.itemsView.setPhotoSelectFinishListener(this::onPhotosSelected);
                // The anonymous listener passed here overrides nothing.
                binding.itemsView.setStepEntity(
                        stepEntity, new TaskMoreItemsView.StepEntityListener() {
                        }
                );
            }
        }

        private void onPhotosSelected(List list) {
            if (photoSelectListener != null) {
                photoSelectListener.onPics(list);
            }
        }

        @Override
        public void onClick(View v) {
        }
    }

    public class DataAnswerViewHolder extends BaseVH {

        public TaskUploadStepEntity stepEntity;

        public ItemTaskAnswerItemBinding binding;

        public DataAnswerViewHolder(ItemTaskAnswerItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        @SuppressLint({"SetTextI18n", "InflateParams"})
        @Override
        public void bindData(Object object, int position) {
            if (object == null) {
                return;
            }
            stepEntity = (TaskUploadStepEntity) object;
            if (stepEntity.taskAnswerEntity != null) {
                // Holders are recycled, so old children are cleared first; otherwise each bind
                // would stack another question view under the previous one.
                binding.content.removeAllViews();
                binding.content.setVisibility(View.VISIBLE);
                // Stays null for requrieType values other than 5, 6 and 7, leaving the content
                // area visible but empty.
                View view = null;
                if (stepEntity.taskAnswerEntity.requrieType == 6) {
                    // Inflated with a null parent, hence the InflateParams suppression; the result
                    // is added to content at the end of bind.
                    view = inflater.inflate(R.layout.item_task_answer_photo, null);
                    ItemTaskAnswerPhotoBinding photoBinding = ItemTaskAnswerPhotoBinding.bind(view);

                    if (StringUtils.isNotBlank(stepEntity.taskAnswerEntity.copyContent)) {
                        photoBinding.container.setVisibility(View.VISIBLE);
                        photoBinding.titleText.setText(stepEntity.taskAnswerEntity.copyContent);
                        photoBinding.titleText.setOnClickListener(this::onCopyClick);
                    } else {
                        photoBinding.container.setVisibility(View.GONE);
                    }
                    // Input is read only at click time, trimmed; blank input shows a toast asking
                    // for the answer to the question above.
                    photoBinding.detailText.setOnClickListener(v -> onSubmitAnswer(photoBinding, v));
                    photoBinding.icon.setOnClickListener(this::onPhotoClick);
                    photoBinding.subtitleText.setText(stepEntity.taskAnswerEntity.qTitle);

                    if (StringUtils.isNotBlank(stepEntity.taskAnswerEntity.qPic)) {
                        photoBinding.icon.setVisibility(View.VISIBLE);
                        bindImage(photoBinding.icon, stepEntity);
                    } else {
                        photoBinding.icon.setVisibility(View.GONE);
                    }

                    if (stepEntity.taskAnswerEntity.isError) {
                        photoBinding.statusText.setVisibility(View.VISIBLE);
                    } else {
                        photoBinding.statusText.setVisibility(View.GONE);
                    }
                    // Only this type 6 branch reports edit focus to answerListener.
                    photoBinding.input.setOnFocusChangeListener(this::onFocusChange);
                } else if (stepEntity.taskAnswerEntity.requrieType == 5) {
                    view = inflater.inflate(R.layout.item_task_answer_choice, null);
                    ItemTaskAnswerChoiceBinding choiceBinding = ItemTaskAnswerChoiceBinding.bind(view);

                    if (stepEntity.taskAnswerEntity.isError) {
                        choiceBinding.subtitleText.setVisibility(View.VISIBLE);
                    } else {
                        choiceBinding.subtitleText.setVisibility(View.GONE);
                    }

                    choiceBinding.titleText.setText(stepEntity.taskAnswerEntity.qTitle);

                    // Builds one clickable row per option in order, labelled from optionPrefixes
                    // by the same index.
                    for (int i = 0; i < stepEntity.taskAnswerEntity.qOptions.length; i++) {
                        View itemView = inflater.inflate(R.layout.item_task_answer_choice_item, null);
                        ItemTaskAnswerChoiceItemBinding itemBinding = ItemTaskAnswerChoiceItemBinding.bind(itemView);

                        // The icon shows only on an errored question and only on the option whose
                        // text equals isClickName, set unselected. For example, with isClickName
                        // "B" and options ["A","B"], only the second row shows it.
                        if (stepEntity.taskAnswerEntity.isError) {
                            if (StringUtils.isNotBlank(stepEntity.taskAnswerEntity.isClickName)) {
                                if (stepEntity.taskAnswerEntity.isClickName.equals(stepEntity.taskAnswerEntity.qOptions[i])) {
                                    itemBinding.icon.setVisibility(View.VISIBLE);
                                    itemBinding.icon.setSelected(false);
                                } else {
                                    itemBinding.icon.setVisibility(View.GONE);
                                }
                            } else {
                                itemBinding.icon.setVisibility(View.GONE);
                            }
                        } else {
                            itemBinding.icon.setVisibility(View.GONE);
                        }

                        itemBinding.titleText.setText(optionPrefixes[i] + stepEntity.taskAnswerEntity.qOptions[i]);
                        // Copied into an effectively final local so each lambda captures its own
                        // iteration's index.
                        int position1 = i;
                        itemBinding.container.setOnClickListener(v -> onOptionClick(position1, v));
                        choiceBinding.container.addView(itemView);
                    }

                    // The question image area is shown only when qPic is non-blank; the click
                    // listener below is attached either way.
                    if (StringUtils.isNotBlank(stepEntity.taskAnswerEntity.qPic)) {
                        choiceBinding.contentLayout.setVisibility(View.VISIBLE);
                        bindImage(choiceBinding.icon, stepEntity);
                    } else {
                        choiceBinding.contentLayout.setVisibility(View.GONE);
                    }
                    choiceBinding.icon.setOnClickListener(this::onQuestionPicClick);
                } else if (stepEntity.taskAnswerEntity.requrieType == 7) {
                    view = inflater.inflate(R.layout.item_task_answer_photo, null);
                    ItemTaskAnswerPhotoBinding photoBinding = ItemTaskAnswerPhotoBinding.bind(view);

                    if (StringUtils.isNotBlank(stepEntity.taskAnswerEntity.copyContent)) {
                        photoBinding.container.setVisibility(View.VISIBLE);
                        photoBinding.titleText.setText(stepEntity.taskAnswerEntity.copyContent);
                        photoBinding.titleText.setOnClickListener(this::onCopyTextClick);
                    } else {
                        photoBinding.container.setVisibility(View.GONE);
                    }
                    photoBinding.detailText.setOnClickListener(v -> onSubmitPhotoAnswer(photoBinding, v));
                    photoBinding.subtitleText.setText(stepEntity.taskAnswerEntity.qTitle);

                    if (StringUtils.isNotBlank(stepEntity.taskAnswerEntity.qPic)) {
                        photoBinding.icon.setVisibility(View.VISIBLE);
                        bindImage(photoBinding.icon, stepEntity);
                    } else {
                        photoBinding.icon.setVisibility(View.GONE);
                    }

                    if (stepEntity.taskAnswerEntity.isError) {
                        photoBinding.statusText.setVisibility(View.VISIBLE);
                    } else {
                        photoBinding.statusText.setVisibility(View.GONE);
                    }
                }
                if (view != null) {
                    binding.content.addView(view);
                }
            } else {
                // With no answer entity the content area is hidden, while the children from an
                // earlier bind stay in it.
                binding.content.setVisibility(View.GONE);
            }
        }

        /**
         * Opens qPic of whichever entity this holder bound last, read at click time.
         */
        private void onQuestionPicClick(View v) {
            JumpHelper.getInstance().openAnswerPhoto(activity, stepEntity.taskAnswerEntity.qPic);
        }

        /**
         * Copies copyContent and confirms with a toast saying it was copied to the clipboard.
         */
        private void onCopyTextClick(View v) {
            ScreenUtils.copyToClipboard(activity, stepEntity.taskAnswerEntity.copyContent);
            ToastUtils.showNonErrorToast("已复制到剪贴板");
        }

        private void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus && answerListener != null) {
                answerListener.onFocusChangeEdit(v);
            }
        }

        /**
         * Used by type 7 rows. With no answerListener the click does nothing, not even the toast.
         */
        private void onSubmitPhotoAnswer(ItemTaskAnswerPhotoBinding photoBinding, View v) {
            if (answerListener != null) {
                String input = photoBinding.input.getText().toString().trim();
                if (StringUtils.isNotBlank(input)) {
                    answerListener.submitAnswer(input, stepEntity.taskAnswerEntity.stepDetailId, stepEntity.taskAnswerEntity.questionId);
                } else {
                    ToastUtils.showNonErrorToast("请输入上方问题的答案");
                }
            }
        }

        /**
         * Submits the option's raw text, not its lettered label; a blank option text is ignored.
         */
        private void onOptionClick(int position, View v) {
            String content = stepEntity.taskAnswerEntity.qOptions[position];
            if (StringUtils.isNotBlank(content) && answerListener != null) {
                answerListener.submitAnswer(content, stepEntity.taskAnswerEntity.stepDetailId, stepEntity.taskAnswerEntity.questionId);
            }
        }

        /**
         * Type 6 copy handler; it copies copyContent and shows the same toast as onCopyTextClick.
         */
        private void onCopyClick(View v) {
            ScreenUtils.copyToClipboard(activity, stepEntity.taskAnswerEntity.copyContent);
            ToastUtils.showNonErrorToast("已复制到剪贴板");
        }

        /**
         * Type 6 submit; it follows the same steps as onSubmitPhotoAnswer.
         */
        private void onSubmitAnswer(ItemTaskAnswerPhotoBinding photoBinding, View v) {
            if (answerListener != null) {
                String input = photoBinding.input.getText().toString().trim();
                if (StringUtils.isNotBlank(input)) {
                    answerListener.submitAnswer(input, stepEntity.taskAnswerEntity.stepDetailId, stepEntity.taskAnswerEntity.questionId);
                } else {
                    ToastUtils.showNonErrorToast("请输入上方问题的答案");
                }
            }
        }

        /**
         * Type 6 icon click, which opens the question image.
         */
        private void onPhotoClick(View v) {
            JumpHelper.getInstance().openAnswerPhoto(activity, stepEntity.taskAnswerEntity.qPic);
        }

        @Override
        public void onClick(View v) {
        }

        /**
         * Sizes the view from demoWidth and demoLength, then loads qPic into it. For example, a
         * 600×400 demo at 3px per dp gets 900px width and 900*400/600 = 600px height.
         */
        public final void bindImage(ImageView imageView, TaskUploadStepEntity stepEntity) {
            if (imageView == null || stepEntity == null) {
                return;
            }
            try {
                int width;
                // A landscape demo (wider than long) gets a fixed 300dp width; a square or
                // portrait demo gets the screen width minus 220dp.
                if (stepEntity.taskAnswerEntity.demoWidth > stepEntity.taskAnswerEntity.demoLength) {
                    width = ScreenUtils.dp2px(activity, 300);
                } else {
                    width = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 220);
                }
                //高度根据宽计算
                int height = (width * (stepEntity.taskAnswerEntity.demoLength)) / stepEntity.taskAnswerEntity.demoWidth;
                ScreenUtils.setViewSize(activity, imageView, width, height);
            } catch (Exception e) {
                e.printStackTrace();
                //出了异常按照默认的设置 显示为竖图
                int width = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 220);
                // The fallback keeps a 135:240 portrait ratio; a 420px width gives 420*240/135 =
                // 746px height after integer division.
                ScreenUtils.setViewSize(activity, imageView, width, (width * 240) / 135);
            }
            // The image is loaded whether sizing succeeded or fell back, with a border in the
            // task_border colour.
            int borderColor = activity.getResources().getColor(R.color.task_border);
            ImageLoader.loadUrlWithBorder(activity, stepEntity.taskAnswerEntity.qPic, imageView, 10.0F, borderColor, 0.5F);
        }
    }
}
