package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.result.BaseResult;

/**
 * Response whose data is one UserEntity, alongside BaseResult's status fields.
 */
public class UserResult extends BaseResult {
    public UserEntity data;
}
