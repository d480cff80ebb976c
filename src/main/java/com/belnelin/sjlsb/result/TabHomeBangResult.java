package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.entity.HomeBangEntity;

import java.util.List;

/**
 * Response whose data is a list of HomeBangEntity, alongside BaseResult's status fields.
 */
public class TabHomeBangResult extends BaseResult {
    public List<HomeBangEntity> data;
}
