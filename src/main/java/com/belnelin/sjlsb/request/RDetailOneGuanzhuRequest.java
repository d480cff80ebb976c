/*
 * Builds a parameterless request for aid/flash/guanzhuDetailProcess, and logs the action together
 * with the URL and its query string.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.Logger;

public class RDetailOneGuanzhuRequest extends AnRequestBase {

	private static final long serialVersionUID = 1L;

	/**
	 * 闪速详情
	 *
	 */
	public RDetailOneGuanzhuRequest() {
		super(TYPE_NORMAL, 0, "aid/flash/guanzhuDetailProcess", "");
		Logger.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}
}
