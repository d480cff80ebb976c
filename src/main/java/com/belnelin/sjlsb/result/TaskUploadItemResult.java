package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.entity.TaskUploadItemEntity;

import java.util.List;

/**
 * Response whose data is a list of TaskUploadItemEntity, alongside BaseResult's status fields.
 */
public class TaskUploadItemResult extends BaseResult {
    public List<TaskUploadItemEntity> data;
}
