/*
 * Builds the aid/cpl/get request, which takes no parameters, and logs it; like the type request it
 * passes 1 as the second constructor argument, where the parameterised requests pass 0.
 */
package com.belnelin.sjlsb.cpl.http.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RGetTaskCplListRequest extends AnRequestBase {

	private static final long serialVersionUID = 1L;
	
	public RGetTaskCplListRequest(){
		 super(AnRequestBase.TYPE_NORMAL, 1, "aid/cpl/get", "",1);
		LogUtil.error("req: "+mAction, mUrl+"?"+mRequestParams.toString());
	 }
}
