package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.bean.TaskAnswerEntity;
import com.belnelin.common_dear.result.BaseResult;

/**
 * Response whose data is one TaskAnswerEntity, alongside BaseResult's status fields.
 */
public class TaskAnswerStepRsesult extends BaseResult {
    public TaskAnswerEntity data;
}
