/*
 * Response holding a list of TaskPushHideEntity items and a lastAdId. It extends BaseEntity
 * directly, so it does not inherit BaseResult's status fields.
 */
package com.belnelin.common_dear.taskdialog;

import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.TaskPushHideEntity;

import java.util.List;

public class TaskPushHideResult extends BaseEntity{
	private static final long serialVersionUID = 1L;
	
	public int lastAdId;
	public List<TaskPushHideEntity> data;
}
