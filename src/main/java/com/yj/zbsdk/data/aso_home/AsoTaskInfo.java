package com.yj.zbsdk.data.aso_home;

import com.yj.zbsdk.core.utils.JSONObjectInUtils;

import org.json.JSONObject;

import java.util.List;

/** One page of the ASO task list. */
public class AsoTaskInfo {
    private final int currentPage;
    private final int totalPage;
    private final List<AsoTaskInfoData> zbTaskInfoData;

    public AsoTaskInfo(JSONObject data) {
        currentPage = data.optInt("currentPage");
        totalPage = data.optInt("totalPage");
        zbTaskInfoData = JSONObjectInUtils.getArrayList(data.optJSONArray("list"), AsoTaskInfoData.class);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<AsoTaskInfoData> getZbTaskInfoData() {
        return zbTaskInfoData;
    }
}
