/*
 * Shows a bottom-anchored download dialog for the URL in the key_data extra, closing at once when
 * that URL is blank. onCreate builds a UrlDownloadTask tied to the progress view and starts it.
 * Tapping the progress view closes the dialog when the key_package_id app is installed and
 * otherwise starts the download again; the close icon also finishes, and both closing paths post
 * an empty event.
 */
package com.belnelin.sjlsb.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.belnelin.sjlsb.databinding.DialogH5DownloadBinding;

import app.util.StringUtils;
import app.promo.EventPoster;
import app.cpa.task.TaskHelper;
import app.cpa.task.UrlDownloadTask;

public class DialogH5DownloadActivity extends BaseDialogActivity {
    private DialogH5DownloadBinding binding;
    private String downloadUrl;
    private String packageId;

    private UrlDownloadTask downloadTask;
    private int downloadId;

    private void onConfirmClick(View v) {
        // A blank package id makes the tap do nothing.
        if (StringUtils.isNotBlank(packageId)) {
            if (TaskHelper.getInstance().isAppInstalled(this, packageId)) {
                EventPoster.getInstance().postEmptyEvent();
                finish();
            } else {
                startDownload();
            }
        }
    }

    private void onCancelClick(View v) {
        EventPoster.getInstance().postEmptyEvent();
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        binding = DialogH5DownloadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        downloadUrl = getIntent().getStringExtra("com.belnelin.sjlsb.key_data");
        downloadId = getIntent().getIntExtra("com.belnelin.sjlsb.key_id", 0);
        packageId = getIntent().getStringExtra("com.belnelin.sjlsb.key_package_id");
        // For a blank URL, finishing and returning skips creating the download task.
        if (!StringUtils.isNotBlank(downloadUrl)) {
            finish();
            return;
        }
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Touches outside the dialog do not close it.
        setFinishOnTouchOutside(false);
        initDownloadTask();
        bindListeners();
        startDownload();
    }

    private void startDownload() {
        downloadTask.startDownload();
    }

    private void bindListeners() {
        binding.progressView.setOnClickListener(v -> onConfirmClick(v));
        binding.closeImage.setOnClickListener(v -> onCancelClick(v));
    }

    public void initDownloadTask() {
        downloadTask = new UrlDownloadTask(this, downloadUrl, packageId, downloadId, binding.progressView);
        binding.progressView.setProgress(0);
    }

    @Override
    public void onDestroy() {
        // The task's receiver is unregistered before super.onDestroy, and the download is stopped
        // after it.
        if (downloadTask != null) {
            downloadTask.unregisterReceiver();
        }
        super.onDestroy();
        if (downloadTask != null) {
            downloadTask.stopDownload();
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
