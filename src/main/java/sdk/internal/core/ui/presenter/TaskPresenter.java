package sdk.internal.core.ui.presenter;

import android.content.Context;

import com.yj.zbsdk.core.manager.ConfigManager;

import zbsdk.lib.internal.ApiUrls;
import zbsdk.lib.internal.helper.http.HttpClient;
import zbsdk.lib.internal.helper.http.response.ResponseCallback;
import zbsdk.lib.internal.helper.http.response.ResponseResult;

/** The order list's actions on one order. */
public class TaskPresenter {

    public interface Callback {
        void onSuccess();
    }

    private final Context context;

    public TaskPresenter(Context context) {
        this.context = context;
    }

    /** Gives up the order with this id; the callback hears when the backend took it. */
    public void giveUpTask(String id, final Callback callback) {
        HttpClient.post(ApiUrls.giveUpUrl())
                .addHeader("authorization", ConfigManager.getInstance().token)
                .param("id", id)
                .perform(new ResponseCallback<String>(context, true, "提交中") {
                    @Override
                    public void onResponse(ResponseResult<String, String> response) {
                        callback.onSuccess();
                    }
                });
    }
}
