/*
 * Queries aid/canRecommendByStepType for one step type, using the base constructor form with a
 * trailing 1, and logs the action and query.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;

import app.util.Logger;

public class RGetCanRecommendByStepTypeRequest extends AnRequestBase {

	private static final long serialVersionUID = 1L;

	public RGetCanRecommendByStepTypeRequest(int stepType) {
		super(TYPE_NORMAL, 0, "aid/canRecommendByStepType", "", 1);
		mRequestParams.add("stepType", stepType + "");
		Logger.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}
}
