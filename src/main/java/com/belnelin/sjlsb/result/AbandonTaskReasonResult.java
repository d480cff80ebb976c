package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.entity.AbandonTaskReasonEntity;

import java.util.List;

/**
 * Response whose data is a list of AbandonTaskReasonEntity, alongside BaseResult's status fields.
 */
public class AbandonTaskReasonResult extends BaseResult {
    public List<AbandonTaskReasonEntity> data;
}
