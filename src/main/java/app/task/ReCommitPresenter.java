package app.task;

import android.content.Context;
import android.widget.Toast;

import com.yj.zbsdk.core.manager.ConfigManager;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import zbsdk.lib.internal.ApiUrls;
import zbsdk.lib.internal.DataManager;
import zbsdk.lib.internal.helper.http.HttpClient;
import zbsdk.lib.internal.helper.http.response.ResponseCallback;
import zbsdk.lib.internal.helper.http.response.ResponseResult;

/**
 * A task screen's dealings with the SDK backend for one order: apply (the order's id is kept in
 * userTaskId), the IP check after the task opened, the proof uploads (the last address in
 * uploadUrl) and the submit.
 */
public class ReCommitPresenter {

    /** The screens name the same moment onDone or onSuccess; both are called, each screen overrides one. */
    public interface PresenterCallback {
        default void onDone() {
        }

        default void onSuccess() {
        }
    }

    public interface CommitCallback {
        /**
         * The submit reply: its data when that is a plain value (an ASO order's review deadline),
         * else the whole reply, whose data tells the result (type, is_coin, amount, validate_time).
         */
        void onFinish(String msg);
    }

    public interface UploadCallback {
        void onUploaded(List<String> urlPaths, boolean isSuccess);
    }

    public interface ImagesUploadListener {
        void onImagesUploaded(List<String> urls, boolean uploadSuccess);
    }

    public interface UploadFinishListener {
        void onFinish(String path);
    }

    private final Context context;
    public String userTaskId = "";
    public String uploadUrl = "";

    public ReCommitPresenter(Context context) {
        this.context = context;
    }

    /** Applies for the task with where and on what the user is; the new order's id goes to userTaskId. */
    public void applyTask(String taskId, List<String> location, String strength, String deviceMark, final PresenterCallback callback) {
        HttpClient.post(ApiUrls.applyTaskUrl())
                .addHeader("authorization", ConfigManager.getInstance().token)
                .param("task_id", taskId)
                .param("longitude", location.get(0))
                .param("latitude", location.get(1))
                .param("strength", strength)
                .param("device_mark", deviceMark == null ? "" : deviceMark)
                .param("system_info", DataManager.getInstance().getSystemInfo())
                .perform(new ResponseCallback<String>(context, true, "报名中") {
                    @Override
                    public void onResponse(ResponseResult<String, String> response) throws Exception {
                        userTaskId = new JSONObject(response.succeed()).getJSONObject("data").optString("user_task_id");
                        callback.onDone();
                        callback.onSuccess();
                    }
                });
    }

    /** The ASO screen's form of applyTask (isAso: the task is an app-store one, as the backend knows from its id). */
    public void applyTask(boolean isAso, String taskId, List<String> location, String strength, String deviceMark, PresenterCallback callback) {
        applyTask(taskId, location, strength, deviceMark, callback);
    }

    public String getUploadedUrl() {
        return uploadUrl;
    }

    /** Re-submits a refused order (the JSON the screen built); the callback gets the review deadline. */
    public void commit(String json, final CommitCallback callback) {
        HttpClient.post(ApiUrls.resubmitUrl())
                .addHeader("authorization", ConfigManager.getInstance().token)
                .param("data", json)
                .perform(new ResponseCallback<String>(context, true, "提交中") {
                    @Override
                    public void onResponse(ResponseResult<String, String> response) throws Exception {
                        callback.onFinish(new JSONObject(response.succeed()).get("data").toString());
                    }
                });
    }

    /** Uploads one picture, as uploadImage. */
    public void upload(String path, PresenterCallback callback) {
        uploadImage(path, callback);
    }

    public String getImageUrl() {
        return uploadUrl;
    }

    /** Tells the backend where the order's task runs from, after it opened. */
    public void checkIp(String userTaskId) {
        HttpClient.post(ApiUrls.checkIpUrl())
                .addHeader("authorization", ConfigManager.getInstance().token)
                .param("user_task_id", userTaskId)
                .param("system_info", DataManager.getInstance().getSystemInfo())
                .perform(new ResponseCallback<String>() {
                    @Override
                    public void onResponse(ResponseResult<String, String> response) {
                    }
                });
    }

    /** Submits the order (the JSON the screen built); the callback gets the reply. */
    public void submitTask(String json, final CommitCallback callback) {
        HttpClient.post(ApiUrls.submitTaskUrl())
                .addHeader("authorization", ConfigManager.getInstance().token)
                .param("data", json)
                .perform(new ResponseCallback<String>(context, true, "提交中") {
                    @Override
                    public void onResponse(ResponseResult<String, String> response) throws Exception {
                        Object data = new JSONObject(response.succeed()).opt("data");
                        callback.onFinish(data instanceof JSONObject || data == null ? response.succeed() : String.valueOf(data));
                    }
                });
    }

    /** Uploads one picture; its address goes to uploadUrl before the callback. */
    public void uploadImage(String path, final PresenterCallback callback) {
        upload(path, new UploadFinishListener() {
            @Override
            public void onFinish(String url) {
                if (url != null) {
                    uploadUrl = url;
                    callback.onDone();
                    callback.onSuccess();
                }
            }
        });
    }

    /** Uploads the pictures one after another; the callback gets their addresses, and whether all went up. */
    public void uploadImages(List<String> paths, final UploadCallback callback) {
        uploadAll(new ArrayList<>(paths), new ArrayList<String>(), new ImagesUploadListener() {
            @Override
            public void onImagesUploaded(List<String> urls, boolean uploadSuccess) {
                callback.onUploaded(urls, uploadSuccess);
            }
        });
    }

    public void uploadImages(List<String> paths, ImagesUploadListener listener) {
        uploadAll(new ArrayList<>(paths), new ArrayList<String>(), listener);
    }

    public void uploadVideo(String path, UploadFinishListener listener) {
        upload(path, listener);
    }

    private void uploadAll(final List<String> left, final List<String> urls, final ImagesUploadListener listener) {
        if (left.isEmpty()) {
            listener.onImagesUploaded(urls, true);
            return;
        }
        upload(left.remove(0), new UploadFinishListener() {
            @Override
            public void onFinish(String url) {
                if (url == null) {
                    listener.onImagesUploaded(urls, false);
                } else {
                    urls.add(url);
                    uploadAll(left, urls, listener);
                }
            }
        });
    }

    /** The listener gets the uploaded file's address, or null when the upload failed. */
    private void upload(String path, final UploadFinishListener listener) {
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            Toast.makeText(context, "文件不存在", Toast.LENGTH_SHORT).show();
            listener.onFinish(null);
            return;
        }
        HttpClient.post(ApiUrls.uploadUrl())
                .addHeader("authorization", ConfigManager.getInstance().token)
                .file("file", file)
                .perform(new ResponseCallback<String>(context, true, "上传中") {
                    private String url;

                    @Override
                    public void onResponse(ResponseResult<String, String> response) throws Exception {
                        url = new JSONObject(response.succeed()).getJSONObject("data").optString("url");
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        listener.onFinish(url);
                    }
                });
    }
}
