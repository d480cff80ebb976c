package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.entity.TabHomeAllLookEntity;

import java.util.List;

/**
 * Response whose data is a list of TabHomeAllLookEntity, alongside BaseResult's status fields.
 */
public class TabHomeAllLookResult extends BaseResult {
    public List<TabHomeAllLookEntity> data;
}
