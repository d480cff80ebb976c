package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.entity.AccountRecordEntity;

import java.util.List;

/**
 * Response whose data is a list of AccountRecordEntity, alongside BaseResult's status fields.
 */
public class AccountListResult extends BaseResult {
    public List<AccountRecordEntity> data;
}
