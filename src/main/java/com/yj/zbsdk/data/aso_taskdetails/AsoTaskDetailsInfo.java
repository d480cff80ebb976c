package com.yj.zbsdk.data.aso_taskdetails;

import com.yj.zbsdk.core.utils.JSONObjectInUtils;

import org.json.JSONObject;

/** The details reply of one ASO task. */
public class AsoTaskDetailsInfo {
    private final AsoTaskDetailsData data;

    public AsoTaskDetailsInfo(JSONObject data) {
        this.data = JSONObjectInUtils.getPublicFiled(data, AsoTaskDetailsData.class);
    }

    public AsoTaskDetailsData getZbTaskDetailsDataData() {
        return data;
    }
}
