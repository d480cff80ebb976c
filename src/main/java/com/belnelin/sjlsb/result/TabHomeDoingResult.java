package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.entity.TabHomeDoingListEntity;

import java.util.List;

/**
 * Response whose data is a list of TabHomeDoingListEntity, alongside BaseResult's status fields.
 */
public class TabHomeDoingResult extends BaseResult {
    public List<TabHomeDoingListEntity> data;
}
