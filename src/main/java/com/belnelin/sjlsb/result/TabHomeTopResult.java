package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.entity.HomeTopEntity;

/**
 * Response whose data is one HomeTopEntity, alongside BaseResult's status fields.
 */
public class TabHomeTopResult extends BaseResult {
    public HomeTopEntity data;
}
