package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.entity.CashCowIsShowEntity;

/**
 * Response whose data is one CashCowIsShowEntity, alongside BaseResult's status fields.
 */
public class IsShowCashCowResult extends BaseResult {
    public CashCowIsShowEntity data;
}
