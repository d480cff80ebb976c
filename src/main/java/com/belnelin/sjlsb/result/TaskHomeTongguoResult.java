package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.mine.entity.TaskRecordEntity;

import java.util.List;

/**
 * Response whose data is a list of TaskRecordEntity, alongside BaseResult's status fields.
 */
public class TaskHomeTongguoResult extends BaseResult {
    public List<TaskRecordEntity> data;
}
