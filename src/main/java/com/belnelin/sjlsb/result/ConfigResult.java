package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.bean.ConfigEntity;
import com.belnelin.common_dear.result.BaseResult;

import java.util.List;

/**
 * Response whose data is a list of ConfigEntity, alongside BaseResult's status fields.
 */
public class ConfigResult extends BaseResult {
    public List<ConfigEntity> data;
}
