/*
 * Builds the aid/cpl/getById request that asks for one task by id, and logs the URL once the
 * parameter is in place.
 */
package com.belnelin.sjlsb.cpl.http.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RGetTaskCplDetailRequest extends AnRequestBase {

	private static final long serialVersionUID = 1L;
	
	public RGetTaskCplDetailRequest(int id){
		 super(AnRequestBase.TYPE_NORMAL, 0, "aid/cpl/getById", "",1);
		 mRequestParams.add("id", id+"");
		LogUtil.error("req: "+mAction, mUrl+"?"+mRequestParams.toString());
	 }
}
