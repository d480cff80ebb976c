package sdk.internal.base.request.appeal;

import android.content.Context;
import android.widget.Toast;

import com.yj.zbsdk.core.manager.ConfigManager;
import com.yj.zbsdk.core.utils.EventBus;

import zbsdk.lib.internal.ApiUrls;
import zbsdk.lib.internal.helper.http.HttpClient;
import zbsdk.lib.internal.helper.http.response.ResponseCallback;
import zbsdk.lib.internal.helper.http.response.ResponseResult;

/** Asks the platform into a rejected appeal (or, with revoke, takes the appeal back). */
public class AppealTask {

    private final Context context;

    public AppealTask(Context context) {
        this.context = context;
    }

    public void submit(String appealId, boolean revoke) {
        HttpClient.post(ApiUrls.appealPlatformUrl())
                .addHeader("authorization", ConfigManager.getInstance().token)
                .param("id", appealId)
                .param("revoke", revoke ? 1 : 0)
                .perform(new ResponseCallback<String>(context, true, "提交中") {
                    @Override
                    public void onResponse(ResponseResult<String, String> response) {
                        Toast.makeText(context, "提交成功", Toast.LENGTH_SHORT).show();
                        EventBus.get().post("ZB_APPEAL_REFRESH_KEY", "");
                    }
                });
    }
}
