package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.bean.TaskNotDoneZongEntity;
import com.belnelin.common_dear.result.BaseResult;

/**
 * Response whose data is one TaskNotDoneZongEntity, alongside BaseResult's status fields.
 */
public class TaskNotDoneListResult extends BaseResult {
    public TaskNotDoneZongEntity data;
}
