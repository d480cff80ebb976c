package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.entity.MainDeskEntity;

import java.util.List;

/**
 * Response whose data is a list of MainDeskEntity, alongside BaseResult's status fields.
 */
public class HomeModuleResult extends BaseResult {
    public List<MainDeskEntity> data;
}
