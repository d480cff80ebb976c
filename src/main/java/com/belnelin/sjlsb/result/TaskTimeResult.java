package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.entity.TaskTimeEntity;

/**
 * Response whose data is one TaskTimeEntity, alongside BaseResult's status fields.
 */
public class TaskTimeResult extends BaseResult {
    public TaskTimeEntity data;
}
