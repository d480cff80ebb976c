package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.entity.WelfareConfigEntity;

import java.util.List;

/**
 * Response whose data is a list of WelfareConfigEntity, alongside BaseResult's status fields.
 */
public class WelfareConfigResult extends BaseResult {
    public List<WelfareConfigEntity> data;
}
