package sdk.lib.core.support.http.call;

import android.widget.Toast;

import com.yj.zbsdk.core.manager.ActivityStackManager;

/**
 * The answer to an HttpUtils request, on the main thread: onSuccess gets every reply the server
 * gave (the caller reads the envelope); onError a request that got none, which it shows.
 */
public abstract class ResponseCallback<S> {

    public abstract void onSuccess(Response<S, String> response);

    public void onError(Exception e) {
        Toast.makeText(ActivityStackManager.getApplication(), "网络连接失败", Toast.LENGTH_SHORT).show();
    }
}
