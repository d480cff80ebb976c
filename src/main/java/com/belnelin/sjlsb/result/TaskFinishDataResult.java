package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.entity.TaskCpaFinishEntity;

import java.util.List;

/**
 * Response whose data is a list of TaskCpaFinishEntity, alongside BaseResult's status fields.
 */
public class TaskFinishDataResult extends BaseResult {
    public List<TaskCpaFinishEntity> data;
}
