package zbsdk.lib.internal;

import android.os.Build;

import com.yj.zbsdk.core.manager.ActivityStackManager;
import com.yj.zbsdk.core.manager.ConfigManager;

import org.json.JSONException;
import org.json.JSONObject;

/** The device facts that the SDK's task requests carry as system_info. */
public class DataManager {

    private static final DataManager INSTANCE = new DataManager();

    public static DataManager getInstance() {
        return INSTANCE;
    }

    public String getSystemInfo() {
        JSONObject info = new JSONObject();
        try {
            info.put("brand", Build.BRAND);
            info.put("model", Build.MODEL);
            info.put("os_version", Build.VERSION.RELEASE);
            info.put("sdk_int", Build.VERSION.SDK_INT);
            info.put("package", ActivityStackManager.getApplication().getPackageName());
            info.put("device_id", ConfigManager.getInstance().deviceId);
        } catch (JSONException e) {
            // the keys above are never null
        }
        return info.toString();
    }
}
