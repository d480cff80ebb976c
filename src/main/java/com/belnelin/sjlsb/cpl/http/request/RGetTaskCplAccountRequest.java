/*
 * Builds the adUser/cpl/account/get request with device id, phone and id as parameters, and logs
 * it.
 */
package com.belnelin.sjlsb.cpl.http.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RGetTaskCplAccountRequest extends AnRequestBase {

	private static final long serialVersionUID = 1L;
	
	public RGetTaskCplAccountRequest(String deviceId, String phone, int id){
		 super(AnRequestBase.TYPE_NORMAL, 0, "adUser/cpl/account/get", "",1);
		mRequestParams.add("deviceId", deviceId);
		mRequestParams.add("phone", phone);
		 mRequestParams.add("id", id+"");
		// Logging comes after the adds, so all three parameters appear in the logged query string.
		LogUtil.error("req: "+mAction, mUrl+"?"+mRequestParams.toString());
	 }
}
