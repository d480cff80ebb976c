package app.cpa.task;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxApiManager {

    public IWXAPI wxApi;

    public static WxApiManager instance;

    public WxApiManager(Context context) {
        createWxApi(context);
    }

    public static WxApiManager getInstance(Context context) {
        if (instance == null) {
            instance = new WxApiManager(context);
        }
        return instance;
    }

    public final void createWxApi(Context context) {
        wxApi = WXAPIFactory.createWXAPI(context, TaskHelper.getInstance().getWxShareAppId());
        wxApi.registerApp(TaskHelper.getInstance().getWxShareAppId());
    }

}
