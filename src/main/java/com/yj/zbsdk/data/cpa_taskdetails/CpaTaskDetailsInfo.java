package com.yj.zbsdk.data.cpa_taskdetails;

import com.yj.zbsdk.core.utils.JSONObjectInUtils;

import org.json.JSONObject;

/** The details reply of one CPA task. */
public class CpaTaskDetailsInfo {
    private final CpaTaskDetailsData data;

    public CpaTaskDetailsInfo(JSONObject data) {
        this.data = JSONObjectInUtils.getPublicFiled(data, CpaTaskDetailsData.class);
    }

    public CpaTaskDetailsData getCpaTaskDetailsData() {
        return data;
    }
}
