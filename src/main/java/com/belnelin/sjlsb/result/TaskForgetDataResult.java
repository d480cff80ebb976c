package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.entity.TaskDoingForgetEntity;

import java.util.List;

/**
 * Response whose data is a list of TaskDoingForgetEntity, alongside BaseResult's status fields.
 */
public class TaskForgetDataResult extends BaseResult {
    public List<TaskDoingForgetEntity> data;
}
