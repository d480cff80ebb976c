package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.result.BaseResult;

import java.util.List;

/**
 * Response whose data is a list of String, alongside BaseResult's status fields.
 */
public class SignTaskStringResult extends BaseResult {
    public List<String> data;
}
