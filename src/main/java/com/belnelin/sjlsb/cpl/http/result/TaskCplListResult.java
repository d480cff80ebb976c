/*
 * Response holder with a list of TaskEntity in its data field.
 */
package com.belnelin.sjlsb.cpl.http.result;

import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.entity.TaskEntity;

import java.util.List;

public class TaskCplListResult extends BaseResult {
	public List<TaskEntity> data;
}
