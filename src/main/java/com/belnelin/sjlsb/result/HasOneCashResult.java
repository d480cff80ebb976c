package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.bean.HasOneCashEntity;
import com.belnelin.common_dear.result.BaseResult;

/**
 * Response whose data is one HasOneCashEntity, alongside BaseResult's status fields.
 */
public class HasOneCashResult extends BaseResult {
    public HasOneCashEntity data;
}
