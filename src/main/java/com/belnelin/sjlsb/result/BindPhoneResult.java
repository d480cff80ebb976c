package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.bean.BindPhoneEntity;
import com.belnelin.common_dear.result.BaseResult;

/**
 * Response of "user/phone/bind/check": data tells whether the device still needs a phone binding.
 */
public class BindPhoneResult extends BaseResult {
    public BindPhoneEntity data;
}
