package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.entity.TaskEntity;

import java.util.List;

/**
 * Response whose data is a list of TaskEntity, alongside BaseResult's status fields.
 */
public class TaskUploadListResult extends BaseResult {
    public List<TaskEntity> data;
}
