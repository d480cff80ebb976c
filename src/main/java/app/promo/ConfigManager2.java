/*
 * Fetches server configuration values by key, and for the install package list caches the first
 * value in PrefCache. fetchConfigs posts one request for all keys and answers the
 * ListResultCallback with a list that lines up with the requested keys. It answers with null when
 * the key array is null or empty, when the request fails, or when the result is unsuccessful or
 * has no data. loadInstallPackageName makes the request only while BaseApplication reports a blank
 * install package name.
 */
package app.promo;

import android.content.Context;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.ConfigList;
import com.belnelin.common_dear.callback.ConfigListResult;
import com.belnelin.common_dear.request.RGetConfigListRequest;
import com.belnelin.common_dear.result.BaseResult;

import app.dialog2.ListResultCallback;
import app.util.HttpClient;
import app.util.PrefCache;
import app.util.StringUtils;
import network.response.BaseResultHandler;

import java.util.ArrayList;
import java.util.List;

public class ConfigManager2 {

    public static ConfigManager2 instance;
    public static ConfigManager2 getInstance() {
        synchronized (ConfigManager2.class) {
            if (instance == null) {
                instance = new ConfigManager2();
            }
            return instance;
        }
    }

    public void fetchConfigs(Context context, String[] contentKeys, ListResultCallback callback) {
        if (contentKeys == null || contentKeys.length <= 0) {
            if (callback != null) {
                callback.onList(null);
            }
            return;
        }

        RGetConfigListRequest request = new RGetConfigListRequest(contentKeys);
        // The handler is created with ConfigListResult.class, which is the type the result is cast
        // to below.
        HttpClient.postRequest(request, new BaseResultHandler(context, ConfigListResult.class) {
            // The response is handled here after the base handler has run; this override checks
            // success itself before reading the data.
            @Override
            public void onBusinessError(BaseResult result) {
                super.onBusinessError(result);
                ConfigListResult t = (ConfigListResult) result;
                if (t == null || !t.success || t.data == null || t.data.size() <= 0) {
                    if (callback != null) {
                        callback.onList(null);
                    }
                    return;
                }

                // 按请求的key顺序取值，找不到的填空串
                List<String> list = new ArrayList<>();
                // Entry i of the output always matches contentKeys[i]. The first matching value is
                // URL-decoded and added, and a missing key adds an empty string. For example, keys
                // {a, b} with data only for b give ["", decoded b].
                for (String key : contentKeys) {
                    boolean findFlag = false;
                    for (ConfigList f : t.data) {
                        // If the response repeats a key, only its first entry is used, because of
                        // the break.
                        if (key.equals(f.contentKey)) {
                            findFlag = true;
                            list.add(StringUtils.decodeUrl(f.contentValue));
                            break;
                        }
                    }
                    if (!findFlag) {
                        list.add("");
                    }
                }

                if (callback != null) {
                    callback.onList(list);
                }
            }

            @Override
            public void onFailure() {
                // A request failure is reported as null, the same as an unsuccessful or empty
                // result, so callers cannot tell the two apart.
                super.onFailure();
                if (callback != null) {
                    callback.onList(null);
                }
            }
        });


    }

    public void loadInstallPackageName(Context context) {
        if (StringUtils.isBlank(BaseApplication.getInstance().getInstallPackageName())) {
            fetchConfigs(context, new String[] { "packageList" }, list -> {
                // Only the first value is stored, and only when it is non-blank; a null, empty or
                // blank answer leaves the stored value as it was.
                if (list != null && list.size() > 0 && StringUtils.isNotBlank(list.get(0))) {
                    PrefCache.getInstance().putString("com.belnelin.sjlsbsp_install_packagename", list.get(0));
                }
            });
        }
    }
}
