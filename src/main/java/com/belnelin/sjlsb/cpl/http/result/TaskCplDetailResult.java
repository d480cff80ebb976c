/*
 * Response holder with one TaskEntity in its data field.
 */
package com.belnelin.sjlsb.cpl.http.result;

import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.entity.TaskEntity;

public class TaskCplDetailResult extends BaseResult {
	private static final long serialVersionUID = 1L;
	public TaskEntity data;
}
