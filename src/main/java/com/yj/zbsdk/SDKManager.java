package com.yj.zbsdk;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.yj.zbsdk.core.manager.ActivityStackManager;
import com.yj.zbsdk.core.manager.ConfigManager;
import com.yj.zbsdk.data.InfoData;
import com.yj.zbsdk.data.aso_home.AsoTaskInfo;
import com.yj.zbsdk.data.zb_taskdetails.ZbTaskDetailsInfo;
import com.yj.zbsdk.data.aso_taskdetails.AsoTaskDetailsInfo;
import com.yj.zbsdk.data.cpa_taskdetails.CpaTaskDetailsInfo;
import com.yj.zbsdk.data.zb_my_tasklist.ZbMyTaskInfo;
import com.yj.zbsdk.module.TaskHallActivity;

import org.json.JSONObject;

import zbsdk.lib.internal.ApiUrls;
import zbsdk.lib.internal.helper.http.HttpClient;
import zbsdk.lib.internal.helper.http.response.ResponseCallback;
import zbsdk.lib.internal.helper.http.response.ResponseResult;

/**
 * The SDK's entry: the host starts it with its user and device (startSDk logs in to the SDK
 * backend and keeps the session in ConfigManager), and the screens open task details and load
 * their data through it.
 */
public class SDKManager {

    public interface AsoTaskListListener {
        void onLoaded(AsoTaskInfo info);
    }

    public interface ZbTaskDetailsListener {
        void onLoaded(ZbTaskDetailsInfo info);
    }

    public interface AsoTaskDetailsListener {
        void onLoaded(AsoTaskDetailsInfo info);
    }

    public interface CpaTaskDetailsListener {
        void onLoaded(CpaTaskDetailsInfo info);
    }

    public interface ZbMyTaskListListener {
        void onLoaded(ZbMyTaskInfo info);
    }

    private static final SDKManager INSTANCE = new SDKManager();

    public static SDKManager get() {
        return INSTANCE;
    }

    /** Logs the host's user in to the SDK backend (the token and SDK user id are kept for the requests), then opens the task hall. */
    public void startSDk(String userId, String deviceId) {
        final ConfigManager config = ConfigManager.getInstance();
        config.bbtUserId = userId;
        config.deviceId = deviceId;
        HttpClient.post(ApiUrls.loginUrl())
                .param("user_id", userId)
                .param("device_id", deviceId)
                .perform(new ResponseCallback<String>() {
                    @Override
                    public void onResponse(ResponseResult<String, String> response) throws Exception {
                        JSONObject data = new JSONObject(response.succeed()).optJSONObject("data");
                        JSONObject info = data.optJSONObject("info");
                        InfoData login = new InfoData(new InfoData.Info(info.optInt("id"), info.optString("user_name")), data.optString("token"));
                        config.token = login.getToken();
                        config.userId = login.getInfo().getId();
                        config.appId = data.optString("app_id");
                        ActivityStackManager.startActivity(TaskHallActivity.class);
                    }
                });
    }

    public void startZBaonTaskDetailsWithUI(String id, int source) {
        startDetails("com.yj.zbsdk.module.zb.ZB_TaskDetailsActivity", id, source);
    }

    public void startAsoTaskDetailsWithUI(String id, int source) {
        startDetails("com.yj.zbsdk.module.aso.ASO_TaskDetailsActivity", id, source);
    }

    public void startCpaTaskDetailsWithUI(String id, int source) {
        startDetails("com.yj.zbsdk.module.cpa.CPA_TaskDetailsActivity", id, source);
    }

    /** A CPL task is staged like a CPA one (a reward a day or level): the CPA screen shows it. */
    public void startCplTaskDetailsWithUI(String id, int source) {
        startDetails("com.yj.zbsdk.module.cpa.CPA_TaskDetailsActivity", id, source);
    }

    /** Opens the SDK's VIP offer page, where a user can become a VIP for higher rewards. */
    public void openVipAcceptActivity(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ApiUrls.getVipPageUrl()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "无法打开页面", Toast.LENGTH_SHORT).show();
        }
    }

    /** The details screens read the task id and the source (an OrderType value) from these extras. */
    private void startDetails(String screen, String id, int source) {
        Context app = ActivityStackManager.getApplication();
        ActivityStackManager.startActivity(new Intent().setClassName(app, screen)
                .putExtra("id", id).putExtra("source", source));
    }

    /** One page of the ASO task list; the listener gets null when the page could not be loaded. */
    public void getAsoTaskList(int page, String keyword, final AsoTaskListListener listener) {
        HttpClient.post(ApiUrls.asoTaskListUrl())
                .tag("GET_ASO_TASK_LIST")
                .addHeader("authorization", ConfigManager.getInstance().token)
                .param("page", page)
                .param("keyword", keyword)
                .perform(new ResponseCallback<String>() {
                    private AsoTaskInfo info;

                    @Override
                    public void onResponse(ResponseResult<String, String> response) throws Exception {
                        try {
                            info = new AsoTaskInfo(new JSONObject(response.succeed()).optJSONObject("data"));
                        } catch (Exception e) {
                            info = null;
                        }
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        listener.onLoaded(info);
                    }
                });
    }

    /**
     * One page of the user's orders of one status ("-1" for all); the listener gets null when the
     * page could not be loaded.
     */
    public void getZbMyTaskList(int page, String status, final ZbMyTaskListListener listener) {
        HttpClient.post(ApiUrls.getMyTaskListUrl())
                .tag("GET_ZB_MY_TASK_LIST")
                .addHeader("authorization", ConfigManager.getInstance().token)
                .param("page", page)
                .param("status", status)
                .perform(new ResponseCallback<String>() {
                    private ZbMyTaskInfo info;

                    @Override
                    public void onResponse(ResponseResult<String, String> response) throws Exception {
                        info = new ZbMyTaskInfo(new JSONObject(response.succeed()).getJSONObject("data"));
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        listener.onLoaded(info);
                    }
                });
    }

    /** One CPA task with the user's progress; the listener gets null when it could not be loaded. */
    public void getCpaTaskDetails(String id, int source, final CpaTaskDetailsListener listener) {
        HttpClient.post(ApiUrls.cpaTaskDetailsUrl())
                .tag("GET_CPA_TASK_DETAILS")
                .addHeader("authorization", ConfigManager.getInstance().token)
                .param("id", id)
                .param("source", source)
                .perform(new ResponseCallback<String>() {
                    private CpaTaskDetailsInfo info;

                    @Override
                    public void onResponse(ResponseResult<String, String> response) throws Exception {
                        info = new CpaTaskDetailsInfo(new JSONObject(response.succeed()).getJSONObject("data"));
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        listener.onLoaded(info);
                    }
                });
    }

    /**
     * One ASO task with the user's progress (next: another task than this one, to change task);
     * the listener gets null when it could not be loaded.
     */
    public void getAsoTaskDetails(String id, boolean next, int source, final AsoTaskDetailsListener listener) {
        HttpClient.post(ApiUrls.asoTaskDetailsUrl())
                .tag("GET_ASO_TASK_DETAILS")
                .addHeader("authorization", ConfigManager.getInstance().token)
                .param("id", id)
                .param("next", next ? 1 : 0)
                .param("source", source)
                .perform(new ResponseCallback<String>() {
                    private AsoTaskDetailsInfo info;

                    @Override
                    public void onResponse(ResponseResult<String, String> response) throws Exception {
                        info = new AsoTaskDetailsInfo(new JSONObject(response.succeed()).getJSONObject("data"));
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        listener.onLoaded(info);
                    }
                });
    }

    /**
     * One ZB task (source ORDER: id is the task's) or one of the user's orders (source MYORDER: id
     * is the order's), with the proofs; the listener gets null when it could not be loaded.
     */
    public void getZbTaskDetails(String id, boolean next, int source, final ZbTaskDetailsListener listener) {
        HttpClient.post(ApiUrls.zbTaskDetailsUrl())
                .tag("GET_ZB_TASK_DETAILS")
                .addHeader("authorization", ConfigManager.getInstance().token)
                .param("id", id)
                .param("next", next ? 1 : 0)
                .param("source", source)
                .perform(new ResponseCallback<String>() {
                    private ZbTaskDetailsInfo info;

                    @Override
                    public void onResponse(ResponseResult<String, String> response) throws Exception {
                        info = new ZbTaskDetailsInfo(new JSONObject(response.succeed()).getJSONObject("data"));
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        listener.onLoaded(info);
                    }
                });
    }
}
