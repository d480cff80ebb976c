package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.entity.DetailOneGuanzhuEntity;

/**
 * Response whose data is one DetailOneGuanzhuEntity, alongside BaseResult's status fields.
 */
public class DetailOneGuanzhuResult extends BaseResult {
    public DetailOneGuanzhuEntity data;
}
