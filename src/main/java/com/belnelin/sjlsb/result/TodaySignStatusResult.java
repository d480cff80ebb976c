package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.entity.TodaySignStatusEntity;

/**
 * Response whose data is one TodaySignStatusEntity, alongside BaseResult's status fields.
 */
public class TodaySignStatusResult extends BaseResult {
    public TodaySignStatusEntity data;
}
