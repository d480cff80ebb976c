package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.entity.CommenSignEntity;

/**
 * Response whose data is one CommenSignEntity, alongside BaseResult's status fields.
 */
public class SignHongbaoResult extends BaseResult {
    public CommenSignEntity data;
}
