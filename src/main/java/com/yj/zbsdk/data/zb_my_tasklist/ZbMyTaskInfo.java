package com.yj.zbsdk.data.zb_my_tasklist;

import com.yj.zbsdk.core.utils.JSONObjectInUtils;

import org.json.JSONObject;

import java.util.List;

/** One page of the user's orders. */
public class ZbMyTaskInfo {
    private final int currentPage;
    private final int totalPage;
    private final List<ZbMyTaskData> zbMyTaskData;

    public ZbMyTaskInfo(JSONObject data) {
        currentPage = data.optInt("currentPage");
        totalPage = data.optInt("totalPage");
        zbMyTaskData = JSONObjectInUtils.getArrayList(data.optJSONArray("list"), ZbMyTaskData.class);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<ZbMyTaskData> getZbMyTaskData() {
        return zbMyTaskData;
    }
}
