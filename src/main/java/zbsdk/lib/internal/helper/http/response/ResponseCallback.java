package zbsdk.lib.internal.helper.http.response;

import android.content.Context;
import android.widget.Toast;

import com.yj.zbsdk.core.dialog.WaitingDialog;

import org.json.JSONObject;

/**
 * The answer to one HttpClient request, on the main thread. A reply whose envelope has code 200
 * goes to onResponse; any other reply or a network failure shows its message. onEnd follows
 * either way. With showDialog, a waiting dialog stands while the request runs.
 */
public abstract class ResponseCallback<S> {

    private final Context context;
    private final boolean showDialog;
    private final String message;
    private WaitingDialog dialog;

    public ResponseCallback() {
        this(null, false, null);
    }

    public ResponseCallback(Context context, boolean showDialog, String message) {
        this.context = context;
        this.showDialog = showDialog;
        this.message = message;
    }

    public void onStart() {
        if (showDialog && context != null) {
            dialog = WaitingDialog.builder(context).setMessage(message);
            dialog.show();
        }
    }

    public abstract void onResponse(ResponseResult<S, String> response) throws Exception;

    public void onEnd() {
        if (dialog != null) dialog.dismiss();
    }

    /** Called by HttpClient with the reply body, or with the failure's message. */
    @SuppressWarnings("unchecked")
    public void deliver(Context appContext, String body, String error) {
        try {
            if (error == null) {
                JSONObject json = new JSONObject(body);
                if (json.optInt("code") == 200) {
                    onResponse(new ResponseResult<>((S) body, null));
                    return;
                }
                error = json.optString("msg", "请求失败");
            }
            Toast.makeText(appContext, error, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(appContext, "数据解析失败", Toast.LENGTH_SHORT).show();
        } finally {
            onEnd();
        }
    }
}
