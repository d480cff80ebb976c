/*
 * Response holder whose data field carries a list of TaskCateEntity items, on top of what
 * BaseResult declares.
 */
package com.belnelin.sjlsb.cpl.http.result;

import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.task.entity.TaskCateEntity;

import java.util.List;

public class TaskCateResult extends BaseResult {
	private static final long serialVersionUID = 1L;
	public List<TaskCateEntity> data;
}
