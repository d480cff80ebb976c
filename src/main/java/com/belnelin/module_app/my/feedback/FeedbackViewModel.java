/*
 * Holds the feedback form state and sends it. uploadImages starts an upload for each file in
 * imageFiles, collects the returned FileUploadEntity records in uploadedFiles and counts finished
 * uploads down in pendingUploadCount. When that count reaches zero it sets uploadFinished and
 * calls submitFeedback. submitFeedback sends content, phone and the ids built by joinFileIds,
 * posts submitSuccess on success and calls finishLoading when the request ends.
 */
package com.belnelin.module_app.my.feedback;

import androidx.lifecycle.MutableLiveData;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.conmon_request.utils.BusinessUtil;
import com.belnelin.common_dear.base.BaseModel;

import app.common.core.bean.ActionResult;
import com.belnelin.common_dear.bean.FileUploadEntity;
import app.util.ToastUtils;
import app.core.module.api.ApiClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedbackViewModel extends BaseModel {

    public String content;

    public String phone;

    public List<File> imageFiles = new ArrayList<>();

    /**
     * Number of uploads in the current round that have not yet reported finished.
     */
    public int pendingUploadCount;

    public MutableLiveData<Boolean> submitSuccess = new MutableLiveData<>();

    /**
     * Set to true after a full upload round, which lets the activity submit again without
     * re-uploading.
     */
    public MutableLiveData<Boolean> uploadFinished = new MutableLiveData<>();

    /**
     * Filled in the order the success callbacks arrive, which need not match the order of
     * imageFiles.
     */
    public List<FileUploadEntity> uploadedFiles = new ArrayList<>();

    public void initData() {

    }

    public void submitFeedback() {
        // Loading is not set here, so callers set it before calling.
        ApiClient.getInstance().submitFeedback(
                this.content, this.phone,
                joinFileIds(), new BaseObserver<ActionResult>(disposables) {
                    @Override
                    public void onSuccess(ActionResult result, String msg) {
                        submitSuccess.setValue(true);
                        ToastUtils.show(msg);
                    }

                    @Override
                    public void onFailed(String msg, int status) {
                        ToastUtils.show(msg);
                    }

                    @Override
                    public void onFinish() {
                        FeedbackViewModel.this.finishLoading();
                    }
                });
    }

    public void uploadImages() {
        if (imageFiles != null) {
            if (imageFiles.size() > 0 && uploadedFiles != null) {
                // Set to the full count before any upload starts, so with three files the submit
                // runs only after the third finish callback.
                pendingUploadCount = imageFiles.size();
                for (int i = 0; i < imageFiles.size(); i++) {
                    BusinessUtil.getInstance().uploadFile(1, imageFiles.get(i), disposables, new BusinessUtil.OnUploadFileListener() {

                        @Override
                        public void uploadFileSuccess(FileUploadEntity uploadedFile) {
                            if (uploadedFile != null) {
                                // A null entity is dropped and adds no id to the submission.
                                uploadedFiles.add(uploadedFile);
                            }
                        }

                        @Override
                        public void uploadFileFailed(String msg) {
                            ToastUtils.show(msg);
                            // Ends the loading state for this failure, while the other uploads in
                            // the round carry on.
                            FeedbackViewModel.this.finishLoading();
                        }

                        @Override
                        public void uploadFileFinish() {
                            // Once the count reaches zero, every upload in the round has reported
                            // back.
                            pendingUploadCount--;
                            // submit once every pending upload has reported back
                            if (pendingUploadCount == 0) {
                                uploadFinished.setValue(true);
                                submitFeedback();
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Produces "[7]" for one id and "[7,9]" for two, and an empty string when nothing has been
     * uploaded.
     */
    public final String joinFileIds() {
        StringBuilder fileIds = new StringBuilder();
        if (uploadedFiles != null && uploadedFiles.size() > 0) {
            fileIds.append("[");
            for (int i = 0; i < uploadedFiles.size(); i++) {
                if (i == uploadedFiles.size() - 1) {
                    fileIds.append(uploadedFiles.get(i).fileId).append("]");
                } else {
                    fileIds.append(uploadedFiles.get(i).fileId).append(",");
                }
            }
        }
        return fileIds.toString();
    }
}
