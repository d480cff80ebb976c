/*
 * Builds the adUser/cpl/status request for one task and logs the URL with its parameters.
 */
package com.belnelin.sjlsb.cpl.http.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RGetTaskCplDetailFenshuRequest extends AnRequestBase {

	private static final long serialVersionUID = 1L;
	
	public RGetTaskCplDetailFenshuRequest(int id){
		 super(AnRequestBase.TYPE_NORMAL, 0, "adUser/cpl/status", "",1);
		 // The id is sent under the key adId, not id as in the sibling requests.
		 mRequestParams.add("adId", id+"");
		LogUtil.error("req: "+mAction, mUrl+"?"+mRequestParams.toString());
	 }
}
