package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.result.BaseResult;

/**
 * Response whose data is a int, alongside BaseResult's status fields.
 */
public class TaskCpaDetailTimeResult extends BaseResult {
    public int data;
}
