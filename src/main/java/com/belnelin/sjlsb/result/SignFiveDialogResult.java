package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.entity.SignFiveEntity;

/**
 * Response whose data is one SignFiveEntity, alongside BaseResult's status fields.
 */
public class SignFiveDialogResult extends BaseResult {
    public SignFiveEntity data;
}
