package com.belnelin.sjlsb.payredenvelope;

import com.belnelin.common_dear.result.BaseResult;

/**
 * Result type whose data field carries a single float.
 */
public class FloatDataResult extends BaseResult {
    public float data;
}
