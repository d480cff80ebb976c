package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.result.BaseResult;

/**
 * Response whose data is a boolean, alongside BaseResult's status fields.
 */
public class TaskChannelResult extends BaseResult {
    public boolean data;
}
