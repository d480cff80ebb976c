package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.result.BaseResult;

/**
 * Response whose data is a float, alongside BaseResult's status fields.
 */
public class CardPriceResult extends BaseResult {
    public float data;
}
