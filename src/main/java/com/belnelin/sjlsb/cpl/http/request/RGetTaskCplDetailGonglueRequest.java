/*
 * Builds the aid/cpl/getInstruction request for one task id and logs the resulting URL with its
 * query string.
 */
package com.belnelin.sjlsb.cpl.http.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RGetTaskCplDetailGonglueRequest extends AnRequestBase {

	private static final long serialVersionUID = 1L;
	
	public RGetTaskCplDetailGonglueRequest(int id){
		 super(AnRequestBase.TYPE_NORMAL, 0, "aid/cpl/getInstruction", "",1);
		 // The int id is sent as text, so 12 becomes "12".
		 mRequestParams.add("id", id+"");
		LogUtil.error("req: "+mAction, mUrl+"?"+mRequestParams.toString());
	 }
}
