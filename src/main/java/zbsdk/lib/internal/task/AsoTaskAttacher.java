package zbsdk.lib.internal.task;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.yj.zbsdk.core.manager.ConfigManager;
import com.yj.zbsdk.core.utils.sp.SPUtils;
import com.yj.zbsdk.data.aso_taskdetails.AsoTaskDetailsData;

import zbsdk.lib.internal.ApiUrls;
import zbsdk.lib.internal.helper.http.HttpClient;
import zbsdk.lib.internal.helper.http.response.ResponseCallback;
import zbsdk.lib.internal.helper.http.response.ResponseResult;

/**
 * Follows an ASO task on the phone: starting it opens the app store's search for the task's
 * keywords and notes the time under "aso_install_time_<id>"; from then on the task is under way
 * and its screenshots may be picked.
 */
public class AsoTaskAttacher {

    private Activity activity;
    private AsoTaskDetailsData data;

    public void attach(Activity activity, AsoTaskDetailsData data) {
        this.activity = activity;
        this.data = data;
    }

    public void release() {
        activity = null;
    }

    public void startTask() {
        if (activity == null || data == null) return;
        SPUtils.getInstance().put("aso_install_time_" + data.id, System.currentTimeMillis());
        Intent search = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + Uri.encode(data.task_steps.keywords)));
        String store = data.task_steps.market_info.package_name;
        if (!TextUtils.isEmpty(store) && activity.getPackageManager().getLaunchIntentForPackage(store) != null) {
            search.setPackage(store);
        }
        try {
            activity.startActivity(search);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "请先安装" + data.task_steps.market_info.name, Toast.LENGTH_SHORT).show();
        }
    }

    /** The task was started from this phone (the store was opened for it). */
    public boolean isFinished() {
        return data != null && SPUtils.getInstance().getLong("aso_install_time_" + data.id, -1L) > 0;
    }

    /** Gives up the user's running order of the task with this id, and forgets its start here. */
    public void giveUpTask(String taskId) {
        SPUtils.getInstance().put("aso_install_time_" + taskId, -1L);
        HttpClient.post(ApiUrls.giveUpUrl())
                .addHeader("authorization", ConfigManager.getInstance().token)
                .param("task_id", taskId)
                .perform(new ResponseCallback<String>() {
                    @Override
                    public void onResponse(ResponseResult<String, String> response) {
                    }
                });
    }
}
