package com.belnelin.sjlsb.payredenvelope;

import com.belnelin.common_dear.result.BaseResult;

/**
 * Result type whose data field carries a single boolean.
 */
public class BoolDataResult extends BaseResult {
    public boolean data;
}
