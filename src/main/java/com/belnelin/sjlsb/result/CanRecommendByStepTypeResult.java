package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.mine.entity.CanRecommendByStepTypeEntity;

/**
 * Response whose data is one CanRecommendByStepTypeEntity, alongside BaseResult's status fields.
 */
public class CanRecommendByStepTypeResult extends BaseResult {
    public CanRecommendByStepTypeEntity data;
}
