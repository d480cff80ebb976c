/*
 * Response holder whose data field carries a single TaskCplAccountEntity rather than a list.
 */
package com.belnelin.sjlsb.cpl.http.result;

import com.belnelin.common_dear.bean.TaskCplAccountEntity;
import com.belnelin.common_dear.result.BaseResult;

public class TaskCplAccountNoMsgResult extends BaseResult {
	private static final long serialVersionUID = 1L;
	public TaskCplAccountEntity data;
}
