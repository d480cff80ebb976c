package app.converter;

import com.yj.zbsdk.core.utils.JSONObjectInUtils;
import com.yj.zbsdk.data.zb_tabs.ZbTabsData;

import org.json.JSONObject;

import sdk.common.lib.http.Parser;

/** Reads the task categories from the tabs reply's data. */
public class TabsConverter implements Parser<ZbTabsData> {
    @Override
    public ZbTabsData parse(String body) throws Exception {
        return JSONObjectInUtils.getPublicFiled(new JSONObject(body).optJSONObject("data"), ZbTabsData.class);
    }
}
