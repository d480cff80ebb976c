package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.entity.TaskEntity;

/**
 * Response whose data is one TaskEntity, alongside BaseResult's status fields.
 */
public class TaskUploadDetailResult extends BaseResult {
    public TaskEntity data;
}
