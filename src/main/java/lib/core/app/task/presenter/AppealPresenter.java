package lib.core.app.task.presenter;

import android.content.Context;

import com.yj.zbsdk.core.manager.ConfigManager;

import zbsdk.lib.internal.ApiUrls;
import zbsdk.lib.internal.helper.http.HttpClient;
import zbsdk.lib.internal.helper.http.response.ResponseCallback;
import zbsdk.lib.internal.helper.http.response.ResponseResult;

/**
 * Sends the appeal of one order (userTaskId): a reason with its pictures (and video) as the JSON
 * that the appeal screens build.
 */
public class AppealPresenter {

    public interface AppealCallback {
        void onSuccess();

        /** After the answer, whatever it was. */
        void onFinish();
    }

    public interface AddReasonCallback {
        void onSuccess();

        void onFail();
    }

    private final Context context;
    private final String userTaskId;

    public AppealPresenter(Context context, String userTaskId) {
        this.context = context;
        this.userTaskId = userTaskId;
    }

    public void submitReason(String json, final AppealCallback callback) {
        post(json, new ResponseCallback<String>() {
            @Override
            public void onResponse(ResponseResult<String, String> response) {
                callback.onSuccess();
            }

            @Override
            public void onEnd() {
                super.onEnd();
                callback.onFinish();
            }
        });
    }

    public void addReason(String json, final AddReasonCallback callback) {
        post(json, new ResponseCallback<String>() {
            private boolean ok;

            @Override
            public void onResponse(ResponseResult<String, String> response) {
                ok = true;
                callback.onSuccess();
            }

            @Override
            public void onEnd() {
                super.onEnd();
                if (!ok) callback.onFail();
            }
        });
    }

    private void post(String json, ResponseCallback<String> callback) {
        HttpClient.post(ApiUrls.appealAddReasonUrl())
                .addHeader("authorization", ConfigManager.getInstance().token)
                .param("user_task_id", userTaskId == null ? "" : userTaskId)
                .param("data", json)
                .perform(callback);
    }
}
