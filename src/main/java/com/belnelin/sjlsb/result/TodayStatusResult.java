package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.entity.TodayTaskStatusEntity;

/**
 * Response whose data is one TodayTaskStatusEntity, alongside BaseResult's status fields.
 */
public class TodayStatusResult extends BaseResult {
    public TodayTaskStatusEntity data;
}
