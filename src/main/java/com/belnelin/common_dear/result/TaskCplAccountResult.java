/*
 * Response envelope adding a TaskCplAccountEntity data payload to the BaseResult status fields.
 */
package com.belnelin.common_dear.result;

import com.belnelin.common_dear.bean.TaskCplAccountEntity;

public class TaskCplAccountResult extends BaseResult{

	private static final long serialVersionUID = 1L;
	
	public TaskCplAccountEntity data;

}
