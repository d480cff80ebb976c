/*
 * Builds a request for the aid/cpl/type/get action that carries no parameters, and logs its URL as
 * soon as it is constructed.
 */
package com.belnelin.sjlsb.cpl.http.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.LogUtil;

public class RGetAdTypeRequest extends AnRequestBase {

	private static final long serialVersionUID = 1L;
	
	public RGetAdTypeRequest(){
		 super(AnRequestBase.TYPE_NORMAL, 1, "aid/cpl/type/get", "",1);
		LogUtil.error("req: "+mAction, mUrl+"?"+mRequestParams.toString());
	 }
}
