package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.bean.TodayAndAllEntity;
import com.belnelin.common_dear.result.BaseResult;

/**
 * Response whose data is one TodayAndAllEntity, alongside BaseResult's status fields.
 */
public class TodayAndAllResult extends BaseResult {
    public TodayAndAllEntity data;
}
