/*
 * Response holder whose data field carries a list of TaskCplGonglueEntity items.
 */
package com.belnelin.sjlsb.cpl.http.result;

import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.entity.TaskCplGonglueEntity;

import java.util.List;

public class TaskCplDetailGonglueResult extends BaseResult {
	private static final long serialVersionUID = 1L;
	public List<TaskCplGonglueEntity> data;
}
