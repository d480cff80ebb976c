/*
 * Common response envelope with a status code, message, success flag and two integer counters; the
 * typed result classes extend it with a data payload.
 */
package com.belnelin.common_dear.result;

import com.belnelin.common_dear.bean.BaseEntity;

public class BaseResult extends BaseEntity {
	private static final long serialVersionUID = 1L;

	public int code;
	public String msg;
	public boolean success;
	public int count;
	public int result;

	public boolean isSuccess() {
		return success;
	}
}
