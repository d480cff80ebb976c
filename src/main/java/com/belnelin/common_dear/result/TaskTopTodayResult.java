/*
 * Response envelope carrying one TaskTopTodayEntity as its data payload.
 */
package com.belnelin.common_dear.result;

import com.belnelin.common_dear.bean.TaskTopTodayEntity;

public class TaskTopTodayResult extends BaseResult{
	public TaskTopTodayEntity data;
}
