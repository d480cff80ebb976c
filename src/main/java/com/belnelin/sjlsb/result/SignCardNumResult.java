package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.entity.SignTicketNumAndCountEntity;

/**
 * Response whose data is one SignTicketNumAndCountEntity, alongside BaseResult's status fields.
 */
public class SignCardNumResult extends BaseResult {
    public SignTicketNumAndCountEntity data;
}
