/*
 * Renders a task's question steps. For a row of view type 0 the holder clears its content
 * container and then, by the step's requrieType, inflates a choice question (5) or a text-answer
 * layout (6 or 7). Taps copy text, open the question picture, or submit an answer. Answers leave
 * through AnswerListener.submitAnswer together with the step detail id and question id, and type 6
 * also reports input focus through onFocusChangeEdit. showPicture sizes the picture view from the
 * demo width and length before loading the image. Rows without an answer entity hide the
 * container.
 */
package com.belnelin.sjlsb.task.adapter;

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
import com.belnelin.sjlsb.entity.TaskUploadStepEntity;

import app.util.ScreenUtils;
import app.util.ToastUtils;
import app.util.StringUtils;
import app.util.ImageLoader;
import app.cpa.task.JumpHelper;

public class TaskAnswerAdapter extends BaseRcAdapter<TaskUploadStepEntity> {
    /**
     * Set by the host through setAnswerListener. The two text-submit handlers do nothing while it
     * is null.
     */
    public AnswerListener answerListener;
    /**
     * Prefix for each option by its index, so option 0 "Red" is shown as "A. Red".
     */
    public final String[] optionLabels = {"A. ", "B. ", "C. ", "D. ", "E. ", "F. ", "G. ", "H. ", "I. "};

    public TaskAnswerAdapter(Activity activity) {
        super(activity);
    }

    public void setAnswerListener(AnswerListener listener) {
        this.answerListener = listener;
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        if (holder instanceof DataAnswerViewHolder) {
            TaskUploadStepEntity item = datas.get(position);
            ((DataAnswerViewHolder) holder).bindData(item, position);
        } else {
            // Holders of other types are bound by the base adapter.
            super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            ItemTaskAnswerItemBinding binding = ItemTaskAnswerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DataAnswerViewHolder(binding);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    public class DataAnswerViewHolder extends BaseVH {
        public TaskUploadStepEntity entity;
        public ItemTaskAnswerItemBinding binding;

        public DataAnswerViewHolder(ItemTaskAnswerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View v) {

        }

        @SuppressLint({"SetTextI18n", "InflateParams"})
        @Override
        public void bindData(Object data, int position) {
            if (data != null) {
                entity = (TaskUploadStepEntity) data;
                if (entity.taskAnswerEntity != null) {
                    // Holders are recycled, so the old question view is removed before a new one
                    // is added, or views from earlier binds would pile up.
                    binding.content.removeAllViews();
                    binding.content.setVisibility(View.VISIBLE);

                    View contentView = null;
                    if (entity.taskAnswerEntity.requrieType == 5) {
                        // Inflating with a null parent means the XML root's layout params are not
                        // applied.
                        contentView = inflater.inflate(R.layout.item_task_answer_choice, null);
                        ItemTaskAnswerChoiceBinding childBinding = ItemTaskAnswerChoiceBinding.bind(contentView);

                        // In the error state the subtitle is shown, and the option the user picked
                        // is marked below.
                        if (entity.taskAnswerEntity.isError) {
                            childBinding.subtitleText.setVisibility(View.VISIBLE);
                        } else {
                            childBinding.subtitleText.setVisibility(View.GONE);
                        }
                        childBinding.titleText.setText(entity.taskAnswerEntity.qTitle);
                        for (int i = 0; i < entity.taskAnswerEntity.qOptions.length; i++) {
                            View view = inflater.inflate(R.layout.item_task_answer_choice_item, null);
                            ItemTaskAnswerChoiceItemBinding cb = ItemTaskAnswerChoiceItemBinding.bind(view);
                            if (entity.taskAnswerEntity.isError) {
                                // Only the option whose text equals isClickName shows its icon, in
                                // the unselected state. For example, if isClickName equals
                                // qOptions[1], only row "B." shows the icon.
                                if (StringUtils.isNotBlank(entity.taskAnswerEntity.isClickName) && entity.taskAnswerEntity.isClickName.equals(entity.taskAnswerEntity.qOptions[i])) {
                                    cb.icon.setVisibility(View.VISIBLE);
                                    cb.icon.setSelected(false);
                                } else {
                                    cb.icon.setVisibility(View.GONE);
                                }
                            } else {
                                cb.icon.setVisibility(View.GONE);
                            }
                            cb.titleText.setText(optionLabels[i] + entity.taskAnswerEntity.qOptions[i]);
                            // The index is copied into a final local because the lambda can only
                            // capture effectively final variables.
                            int finalI = i;
                            cb.container.setOnClickListener(v -> onOptionClick(finalI, v));
                            // Options are added to a freshly inflated container, so no clearing is
                            // needed here.
                            childBinding.container.addView(view);
                        }

                        if (StringUtils.isNotBlank(entity.taskAnswerEntity.qPic)) {
                            childBinding.contentLayout.setVisibility(View.VISIBLE);
                            showPicture(childBinding.icon, entity);
                        } else {
                            childBinding.contentLayout.setVisibility(View.GONE);
                        }
                        // The picture tap is wired even when the picture block is hidden.
                        childBinding.icon.setOnClickListener(this::onQuestionPicClick);
                    } else if (entity.taskAnswerEntity.requrieType == 6) {
                        contentView = inflater.inflate(R.layout.item_task_answer_photo, null);
                        ItemTaskAnswerPhotoBinding childBinding = ItemTaskAnswerPhotoBinding.bind(contentView);
                        if (StringUtils.isNotBlank(entity.taskAnswerEntity.copyContent)) {
                            childBinding.container.setVisibility(View.VISIBLE);
                            childBinding.titleText.setText(entity.taskAnswerEntity.copyContent);
                            childBinding.titleText.setOnClickListener(this::onCopyClick);
                        } else {
                            childBinding.container.setVisibility(View.GONE);
                        }
                        // childBinding is captured so the submit handler reads this row's own
                        // input.
                        childBinding.detailText.setOnClickListener(v -> onSubmitClick(childBinding, v));
                        childBinding.icon.setOnClickListener(this::onPicClick);
                        childBinding.subtitleText.setText(entity.taskAnswerEntity.qTitle);

                        if (StringUtils.isNotBlank(entity.taskAnswerEntity.qPic)) {
                            childBinding.icon.setVisibility(View.VISIBLE);
                            showPicture(childBinding.icon, entity);
                        } else {
                            childBinding.icon.setVisibility(View.GONE);
                        }

                        if (entity.taskAnswerEntity.isError) {
                            childBinding.statusText.setVisibility(View.VISIBLE);
                        } else {
                            childBinding.statusText.setVisibility(View.GONE);
                        }
                        childBinding.input.setOnFocusChangeListener((v, hasFocus) -> onAnswerFocusChange(v, hasFocus));
                    } else if (entity.taskAnswerEntity.requrieType == 7) {
                        contentView = inflater.inflate(R.layout.item_task_answer_photo, null);
                        ItemTaskAnswerPhotoBinding childBinding = ItemTaskAnswerPhotoBinding.bind(contentView);
                        if (StringUtils.isNotBlank(entity.taskAnswerEntity.copyContent)) {
                            childBinding.container.setVisibility(View.VISIBLE);
                            childBinding.titleText.setText(entity.taskAnswerEntity.copyContent);
                            childBinding.titleText.setOnClickListener(v -> onCopyContentClick(v));
                        } else {
                            childBinding.container.setVisibility(View.GONE);
                        }

                        childBinding.detailText.setOnClickListener(v -> onSubmitPhotoClick(childBinding, v));
                        childBinding.subtitleText.setText(entity.taskAnswerEntity.qTitle);

                        if (StringUtils.isNotBlank(entity.taskAnswerEntity.qPic)) {
                            childBinding.icon.setVisibility(View.VISIBLE);
                            showPicture(childBinding.icon, entity);
                        } else {
                            childBinding.icon.setVisibility(View.GONE);
                        }

                        if (entity.taskAnswerEntity.isError) {
                            childBinding.statusText.setVisibility(View.VISIBLE);
                        } else {
                            childBinding.statusText.setVisibility(View.GONE);
                        }
                    }

                    // A requrieType other than 5, 6 or 7 leaves the container visible but empty.
                    if (contentView != null) {
                        binding.content.addView(contentView);
                    }
                } else {
                    binding.content.setVisibility(View.GONE);
                }
            }
        }

        /**
         * The copy text is read from entity when tapped, not when bound.
         */
        private void onCopyClick(View v) {
            ScreenUtils.copyToClipboard(activity, entity.taskAnswerEntity.copyContent);
            ToastUtils.showNonErrorToast("已复制到剪贴板");
        }

        private void onSubmitClick(ItemTaskAnswerPhotoBinding childBinding, View v) {
            if (answerListener != null) {
                // Trimming makes whitespace-only input count as blank, which shows the prompt
                // toast instead of submitting.
                String answer = childBinding.input.getText().toString().trim();
                if (StringUtils.isNotBlank(answer)) {
                    answerListener.submitAnswer(answer, entity.taskAnswerEntity.stepDetailId, entity.taskAnswerEntity.questionId);
                } else {
                    ToastUtils.showNonErrorToast("请输入上方问题的答案");
                }
            }
        }

        private void onPicClick(View v) {
            JumpHelper.getInstance().openAnswerPhoto(activity, entity.taskAnswerEntity.qPic);
        }

        /**
         * Only gaining focus is reported, and losing focus is ignored.
         */
        private void onAnswerFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                if (answerListener != null) {
                    answerListener.onFocusChangeEdit(v);
                }
            }
        }

        private void onOptionClick(int index, View v) {
            // The option's own text is submitted as the answer.
            String answer = entity.taskAnswerEntity.qOptions[index];
            if (StringUtils.isNotBlank(answer)) {
                answerListener.submitAnswer(answer, entity.taskAnswerEntity.stepDetailId, entity.taskAnswerEntity.questionId);
            }
        }

        private void onQuestionPicClick(View v) {
            JumpHelper.getInstance().openAnswerPhoto(activity, entity.taskAnswerEntity.qPic);
        }

        private void onCopyContentClick(View v) {
            ScreenUtils.copyToClipboard(activity, entity.taskAnswerEntity.copyContent);
            ToastUtils.showNonErrorToast("已复制到剪贴板");
        }

        private void onSubmitPhotoClick(ItemTaskAnswerPhotoBinding childBinding, View v) {
            if (answerListener != null) {
                String answer = childBinding.input.getText().toString().trim();
                if (StringUtils.isNotBlank(answer)) {
                    answerListener.submitAnswer(answer, entity.taskAnswerEntity.stepDetailId, entity.taskAnswerEntity.questionId);
                } else {
                    ToastUtils.showNonErrorToast("请输入上方问题的答案");
                }
            }
        }

        /**
         * A landscape demo (width greater than length) gets a fixed 300dp width, and any other
         * demo gets the screen width minus 220dp. The height keeps the demo's ratio with integer
         * division. For example, a 900px width with a 600 by 400 demo gives a height of
         * 900*400/600 = 600. A zero demoWidth throws ArithmeticException, which leads to the
         * fallback.
         */
        public final void showPicture(ImageView iconView, TaskUploadStepEntity item) {
            if (iconView != null && item != null) {
                try {
                    int imageViewWidth;
                    if (item.taskAnswerEntity.demoWidth > item.taskAnswerEntity.demoLength) {
                        imageViewWidth = ScreenUtils.dpToPx(activity, 300);
                    } else {
                        imageViewWidth = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 220);
                    }
                    int imageViewHeight = imageViewWidth * item.taskAnswerEntity.demoLength / item.taskAnswerEntity.demoWidth;
                    ScreenUtils.setViewSize(activity, iconView, imageViewWidth, imageViewHeight);
                } catch (Exception e) {
                    // Missing or zero demo size: fall back to a fixed 135:240 portrait frame
                    e.printStackTrace();
                    int imageViewWidth = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 220);
                    // For example, a 1080px screen at 3x density gives 1080-660 = 420 for the
                    // width and 420*240/135 = 746 for the height, with the remainder dropped.
                    int imageViewHeight = imageViewWidth * 240 / 135;
                    ScreenUtils.setViewSize(activity, iconView, imageViewWidth, imageViewHeight);
                }

                // The image is loaded after sizing in both branches, so it fills the final frame.
                ImageLoader.loadUrlWithBorder(activity, item.taskAnswerEntity.qPic, iconView, 10.0f,
                        activity.getResources().getColor(R.color.task_border), 0.5f);
            }
        }
    }

    /**
     * Implemented by the host. submitAnswer receives the answer text with the answer entity's
     * stepDetailId and questionId, and onFocusChangeEdit receives the type 6 input when it gains
     * focus.
     */
    public interface AnswerListener {
        void submitAnswer(String qA, int sTepDetailId, int qId);

        void onFocusChangeEdit(View v);
    }
}
