/*
 * Builds the experience/cpl/reward/get request for one step of a task, sending task id, step id,
 * device id and phone, then logs the URL.
 */
package com.belnelin.sjlsb.cpl.http.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RGetTaskCplRewardRequest extends AnRequestBase {

	private static final long serialVersionUID = 1L;
	
	public RGetTaskCplRewardRequest(int id, int stepId, String deviceId, String phone ){
		 super(AnRequestBase.TYPE_NORMAL, 0, "experience/cpl/reward/get", "",1);
		 mRequestParams.add("id",id+"");
		 mRequestParams.add("stepId",stepId+"");
		 mRequestParams.add("deviceId", deviceId);
		 mRequestParams.add("phone", phone);
		LogUtil.error("req: "+mAction, mUrl+"?"+mRequestParams.toString());
	 }
}
