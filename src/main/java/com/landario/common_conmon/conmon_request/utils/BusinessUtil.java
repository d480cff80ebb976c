package com.landario.common_conmon.conmon_request.utils;

import android.app.Activity;

import com.belnelin.common_dear.bean.FileUploadEntity;
import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.conmon_request.common.TaskIsUserManager;
import com.landario.common_conmon.conmon_request.http.CommonRequestUtil;

import java.io.File;

import app.common.core.bean.ActionResult;
import app.util.PhoneInfoUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import lib.common.base.callback.TaskCallback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Requests that several screens share, each with what follows from its answer: whether the user
 * may still do an ad task, and a file upload.
 */
public class BusinessUtil {
    private static final BusinessUtil instance = new BusinessUtil();

    public static BusinessUtil getInstance() {
        return instance;
    }

    /**
     * Asks the server whether this user already did ad adId (aid/checkUserDoneAd): when not, the
     * callback goes on; when so, the server's message is shown in TaskDetailRepeatDialog, and with
     * isFinish the activity closes after it.
     */
    public void getTaskIsUser(Activity activity, CompositeDisposable disposables, int adId, boolean isFinish, TaskCallback callback) {
        CommonRequestUtil.getInstance().getTaskIsUser(adId, new BaseObserver<ActionResult>(disposables) {
            @Override
            public void onSuccess(ActionResult data, String msg) {
                callback.callback();
            }

            @Override
            public void onFailed(String error, int code) {
                TaskIsUserManager.taskMsgDialog(activity, isFinish, error);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Reports this device (user/device/record, 机型信息上报): its ids, model and SIM state, with the
     * battery, motion sensor and light values the screen read in the comment. callback, when given,
     * goes on after the server took the record.
     */
    public void setDevice(Activity activity, String batteryStatus, int batteryLevel, float x, float y, float z, float light, TaskCallback callback) {
        String comment = "batteryStatus=" + batteryStatus + ";batteryLevel=" + batteryLevel
                + ";sensor=" + x + "," + y + "," + z + ";light=" + light;
        CommonRequestUtil.getInstance().getPostDevice(PhoneInfoUtils.getSerialNumber(activity), PhoneInfoUtils.getSubscriberId(activity),
                PhoneInfoUtils.getAndroidId(activity), PhoneInfoUtils.getDeviceModelInfo(),
                PhoneInfoUtils.hasSimReady(activity) ? "1" : "0", comment, new BaseObserver<ActionResult>() {
            @Override
            public void onSuccess(ActionResult data, String msg) {
                if (callback != null) {
                    callback.callback();
                }
            }

            @Override
            public void onFailed(String error, int code) {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /** Uploads one file (file/upload) under the given type. */
    public void uploadFile(int type, File file, CompositeDisposable disposables, OnUploadFileListener listener) {
        RequestBody typeBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(type));
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
        CommonRequestUtil.getInstance().uploadFile(typeBody, part, new BaseObserver<FileUploadEntity>(disposables) {
            @Override
            public void onSuccess(FileUploadEntity data, String msg) {
                listener.uploadFileSuccess(data);
            }

            @Override
            public void onFailed(String error, int code) {
                listener.uploadFileFailed(error);
            }

            @Override
            public void onFinish() {
                listener.uploadFileFinish();
            }
        });
    }

    public interface OnUploadFileListener {
        void uploadFileSuccess(FileUploadEntity uploadedFile);

        void uploadFileFailed(String msg);

        void uploadFileFinish();
    }
}
