/*
 * Runs the feedback form. The title-bar action validates the text and phone, then either submits
 * directly or uploads the chosen images first, and the add button opens a picker limited to the
 * slots left out of three. Picked images come back through onActivityResult, where each resolvable
 * path is compressed asynchronously and appended to viewModel.imageFiles before the previews are
 * redrawn from that list. A dialog shows while viewModel.loading is true. When submitSuccess
 * fires, the inputs, both file lists and the uploadFinished flag are cleared so the next entry
 * starts over.
 */
package com.belnelin.module_app.my.feedback;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnelin.common_dear.base.BaseActivity;
import com.belnelin.module_app.R;

import app.image.ImageCompressor;
import app.image.ImageLoader;
import app.image.ImagePicker;
import app.util.ScreenUtils;
import app.common.core.util.ConfigManager;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.core.main.databinding.ActivityFeedbackBinding;
import com.zhihu.matisse.Matisse;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.util.List;

@Route(path = "/feedback/activity")
public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {

    public FeedbackViewModel viewModel;

    @Override
    public void initListener() {
        // The right-hand title action submits the form, and the image button opens the picker.
        binding.titleBar.setTvRight("提交", this::submitFeedback);
        binding.ivAddImage.setOnClickListener(this::openImagePicker);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        // background height follows a 375:812 aspect ratio
        ScreenUtils.setViewSize(activity, binding.ivBg, screenWidth, screenWidth * 812 / 375);
        binding.titleBar.setColorAlpha(0, true);
        binding.titleBar.setTransStyle();
    }

    @Override
    public void initData2() {
        viewModel.loading.observe(this, this::onLoadingChanged);
        viewModel.submitSuccess.observe(this, this::onFeedbackSubmitted);
    }

    @Override
    public void initArgs() {
        viewModel = new ViewModelProvider(this).get(FeedbackViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.initData();
    }

    @Override
    public void afterCreate() {

    }

    @Override
    public void initBefore() {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.statusBarDarkFont(false, 0.5f);
        bar.keyboardEnable(true);
        bar.init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                // Request code 1 is the only one handled, and Matisse.obtainResult reads the
                // selected content Uris from the returned intent.
                if (requestCode == 1) {
                    List<Uri> resultUri = Matisse.obtainResult(data);
                    if (viewModel.imageFiles != null && resultUri != null) {
                        if (resultUri.size() > 0) {
                            for (int i = 0; i < resultUri.size(); i++) {
                                // A Uri whose path comes back empty is skipped without notice, so
                                // fewer images may be added than were selected.
                                String imagePath = ConfigManager.getInstance().getPathFromUri(activity, resultUri.get(i));
                                if (StringUtils.isNotEmpty(imagePath)) {
                                    // Compression reports back once per image, so the previews are
                                    // redrawn once per file as each result arrives.
                                    ImageCompressor.getInstance().compressImage(activity, imagePath, new ImageCompressor.CompressCallback() {
                                        @Override
                                        public void onCompressed(File targetFile) {
                                            viewModel.imageFiles.add(targetFile);
                                            // Branches on the current count, largest first.
                                            // Picking two images into an empty list shows ivImage1
                                            // after the first callback and both slots after the
                                            // second. A third file fills every slot and hides the
                                            // add button.
                                            if (viewModel.imageFiles.size() > 2) {
                                                ImageLoader.loadUriImage(activity, Uri.fromFile(viewModel.imageFiles.get(0)), binding.ivImage1);
                                                ImageLoader.loadUriImage(activity, Uri.fromFile(viewModel.imageFiles.get(1)), binding.ivImage2);
                                                ImageLoader.loadUriImage(activity, Uri.fromFile(viewModel.imageFiles.get(2)), binding.ivImage3);
                                                binding.ivImage1.setVisibility(View.VISIBLE);
                                                binding.ivImage2.setVisibility(View.VISIBLE);
                                                binding.ivImage3.setVisibility(View.VISIBLE);
                                                binding.ivAddImage.setVisibility(View.GONE);
                                            } else if (viewModel.imageFiles.size() > 1) {
                                                ImageLoader.loadUriImage(activity, Uri.fromFile(viewModel.imageFiles.get(0)), binding.ivImage1);
                                                ImageLoader.loadUriImage(activity, Uri.fromFile(viewModel.imageFiles.get(1)), binding.ivImage2);
                                                binding.ivImage1.setVisibility(View.VISIBLE);
                                                binding.ivImage2.setVisibility(View.VISIBLE);
                                                binding.ivAddImage.setVisibility(View.VISIBLE);
                                            } else if (viewModel.imageFiles.size() > 0) {
                                                ImageLoader.loadUriImage(activity, Uri.fromFile(viewModel.imageFiles.get(0)), binding.ivImage1);
                                                binding.ivImage1.setVisibility(View.VISIBLE);
                                                binding.ivAddImage.setVisibility(View.VISIBLE);
                                            }
                                        }

                                        @Override
                                        public void onFailure() {
                                            // A failure only shows a toast, and nothing is added
                                            // to imageFiles.
                                            ToastUtils.show("压缩图片失败，您选择的图片格式有误，请重新选择");
                                        }
                                    });
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(viewModel);
    }

    private void onLoadingChanged(Boolean isLoading) {
        if (isLoading) {
            showDialog();
        } else {
            dismissDialog();
        }
    }

    /**
     * The reset runs on any submitSuccess value.
     */
    private void onFeedbackSubmitted(Boolean isSubmitted) {
        binding.etContent.setText("");
        binding.etPhone.setText("");
        viewModel.imageFiles.clear();
        viewModel.uploadedFiles.clear();
        binding.ivImage1.setVisibility(View.GONE);
        binding.ivImage2.setVisibility(View.GONE);
        binding.ivImage3.setVisibility(View.GONE);
        binding.ivAddImage.setVisibility(View.VISIBLE);
        // Clearing this flag makes the next submit upload its images again instead of reusing the
        // ids from this round.
        viewModel.uploadFinished.setValue(false);
    }

    private void openImagePicker(View view) {
        if (viewModel.imageFiles != null) {
            // Passes the remaining capacity, so one image already chosen allows two more.
            ImagePicker.getInstance().open(activity, 3 - viewModel.imageFiles.size());
        }
    }

    private void submitFeedback(View view) {
        // Hides the soft keyboard from both inputs before any validation toast can appear.
        ConfigManager.getInstance().hideKeyboard(activity, binding.etContent, true);
        ConfigManager.getInstance().hideKeyboard(activity, binding.etPhone, true);
        // Checks run in the order content, phone presence, phone format. The first failure shows
        // its toast and returns before loading starts.
        if (!StringUtils.isNotEmpty(viewModel.content)) {
            ToastUtils.show("请简要描述您的问题");
            return;
        }
        if (!StringUtils.isNotEmpty(viewModel.phone)) {
            ToastUtils.show("请输入手机号");
            return;
        }
        if (!StringUtils.isPhoneNumber(viewModel.phone)) {
            ToastUtils.show("手机号码格式不正确");
            return;
        }
        viewModel.loading.setValue(true);
        // When an earlier upload round completed, uploadedFiles still holds its results, so the
        // submission goes out without uploading again.
        if (viewModel.uploadFinished.getValue() != null && viewModel.uploadFinished.getValue()) {
            viewModel.submitFeedback();
        } else {
            if (viewModel.imageFiles != null && viewModel.imageFiles.size() > 0) {
                // uploadImages submits by itself once the pending count reaches zero, so no submit
                // call follows here.
                viewModel.uploadImages();
            } else {
                viewModel.submitFeedback();
            }
        }
    }
}
