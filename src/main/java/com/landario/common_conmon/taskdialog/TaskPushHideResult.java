/*
 * Persisted hide state holding the per-ad hide records and the id of the ad shown last.
 */
package com.landario.common_conmon.taskdialog;

import app.base.common.bean.ActionResult;
import com.belnelin.common_dear.bean.TaskPushHideEntity;

import java.util.List;

public class TaskPushHideResult extends ActionResult {
	private static final long serialVersionUID = 1L;
	public List<TaskPushHideEntity> data;
	public int lastAdId;
}
