package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.bean.AdVideoEntity;
import com.belnelin.common_dear.result.BaseResult;

/**
 * Response whose data is one AdVideoEntity, alongside BaseResult's status fields.
 */
public class AdVideoResult extends BaseResult {
    public AdVideoEntity data;
}
