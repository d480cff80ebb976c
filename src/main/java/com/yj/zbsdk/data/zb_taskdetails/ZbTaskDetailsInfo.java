package com.yj.zbsdk.data.zb_taskdetails;

import com.yj.zbsdk.core.utils.JSONObjectInUtils;

import org.json.JSONObject;

/** The details reply of one ZB task or order. */
public class ZbTaskDetailsInfo {
    private final ZbTaskDetailsData data;

    public ZbTaskDetailsInfo(JSONObject data) {
        this.data = JSONObjectInUtils.getPublicFiled(data, ZbTaskDetailsData.class);
    }

    public ZbTaskDetailsData getZbTaskDetailsDataData() {
        return data;
    }
}
