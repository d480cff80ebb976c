package com.yj.zbsdk.data;

import com.yj.zbsdk.core.utils.JSONObjectInUtils;

import org.json.JSONObject;

import java.util.List;

/** One page of the ZB task list. */
public class ZbTaskInfoImpl {
    private final int currentPage;
    private final int totalPage;
    private final List<ZbTaskInfoData> zbTaskInfoData;

    public ZbTaskInfoImpl(JSONObject data) {
        currentPage = data == null ? 0 : data.optInt("currentPage");
        totalPage = data == null ? 0 : data.optInt("totalPage");
        zbTaskInfoData = JSONObjectInUtils.getArrayList(data == null ? null : data.optJSONArray("list"), ZbTaskInfoData.class);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<ZbTaskInfoData> getZbTaskInfoData() {
        return zbTaskInfoData;
    }
}
