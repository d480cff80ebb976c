/*
 * Response holder whose data field carries one TaskCplRewardTypeEntity.
 */
package com.belnelin.sjlsb.cpl.http.result;

import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.cpl.entity.TaskCplRewardTypeEntity;

public class TaskCplRewardResult extends BaseResult {
	private static final long serialVersionUID = 1L;
	public TaskCplRewardTypeEntity data;
}
