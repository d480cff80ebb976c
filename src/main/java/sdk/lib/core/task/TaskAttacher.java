package sdk.lib.core.task;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.yj.zbsdk.core.manager.ConfigManager;
import com.yj.zbsdk.core.utils.sp.SPUtils;
import com.yj.zbsdk.data.cpa_taskdetails.CpaTaskDetailsData;

import zbsdk.lib.internal.ApiUrls;
import zbsdk.lib.internal.helper.http.HttpClient;
import zbsdk.lib.internal.helper.http.response.ResponseCallback;
import zbsdk.lib.internal.helper.http.response.ResponseResult;

/**
 * Follows a CPA task on the phone: opening it opens the task's app (or its download page while it
 * is not installed) and notes the time under "cpa_install_time_<id>"; once the app is installed
 * after that, the task is complete, and handling it marks it done ("cpa_key_task_is_end<id>").
 */
public class TaskAttacher {

    private Activity activity;
    private CpaTaskDetailsData data;

    public void attach(Activity activity, CpaTaskDetailsData data) {
        this.activity = activity;
        this.data = data;
    }

    public void detach() {
        activity = null;
    }

    public void openTask() {
        if (activity == null || data == null) return;
        if (SPUtils.getInstance().getLong("cpa_install_time_" + data.id, -1L) <= 0) {
            SPUtils.getInstance().put("cpa_install_time_" + data.id, System.currentTimeMillis());
        }
        String pkg = data.task_info.package_name;
        Intent launch = TextUtils.isEmpty(pkg) ? null : activity.getPackageManager().getLaunchIntentForPackage(pkg);
        if (launch == null) {
            launch = new Intent(Intent.ACTION_VIEW, Uri.parse(data.task_info.download_url));
        }
        try {
            activity.startActivity(launch);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "无法打开任务", Toast.LENGTH_SHORT).show();
        }
    }

    /** The task was opened, its app was installed after that, and this was not handled yet. */
    public boolean isComplete() {
        if (data == null || activity == null || isTaskDone()) return false;
        long opened = SPUtils.getInstance().getLong("cpa_install_time_" + data.id, -1L);
        return opened > 0 && installTime(data.task_info.package_name) > opened;
    }

    public void handleComplete() {
        SPUtils.getInstance().put("cpa_key_task_is_end" + data.id, true);
    }

    public boolean isTaskDone() {
        return data != null && SPUtils.getInstance().getBoolean("cpa_key_task_is_end" + data.id, false);
    }

    /** Gives up the user's running order of the task with this id, and forgets its progress here. */
    public void abandon(String taskId) {
        SPUtils.getInstance().put("cpa_install_time_" + taskId, -1L);
        SPUtils.getInstance().put("cpa_key_task_is_end" + taskId, false);
        HttpClient.post(ApiUrls.giveUpUrl())
                .addHeader("authorization", ConfigManager.getInstance().token)
                .param("task_id", taskId)
                .perform(new ResponseCallback<String>() {
                    @Override
                    public void onResponse(ResponseResult<String, String> response) {
                    }
                });
    }

    /** When the app was first installed, or -1 when it is not installed. */
    private long installTime(String pkg) {
        if (TextUtils.isEmpty(pkg)) return -1L;
        try {
            long time = activity.getPackageManager().getPackageInfo(pkg, 0).firstInstallTime;
            // A package manager that gives no install time (0) cannot show an earlier install.
            return time > 0 ? time : Long.MAX_VALUE;
        } catch (PackageManager.NameNotFoundException e) {
            return -1L;
        }
    }
}
