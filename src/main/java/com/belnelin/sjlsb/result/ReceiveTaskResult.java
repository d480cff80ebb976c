package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.entity.ReceiveTaskEntity;

/**
 * Response whose data is one ReceiveTaskEntity, alongside BaseResult's status fields.
 */
public class ReceiveTaskResult extends BaseResult {
    public ReceiveTaskEntity data;
}
