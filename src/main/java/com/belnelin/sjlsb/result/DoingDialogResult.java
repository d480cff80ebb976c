package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.entity.DoningDialogEntity;

/**
 * Response whose data is one DoningDialogEntity, alongside BaseResult's status fields.
 */
public class DoingDialogResult extends BaseResult {
    public DoningDialogEntity data;
}
