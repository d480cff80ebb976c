package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.bean.TaskPushEntity;
import com.belnelin.common_dear.result.BaseResult;

import java.util.List;

/**
 * Response whose data is a list of TaskPushEntity, alongside BaseResult's status fields.
 */
public class TaskPushListResult extends BaseResult {
    public List<TaskPushEntity> data;
}
