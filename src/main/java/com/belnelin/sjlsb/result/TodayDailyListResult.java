package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.entity.TodayDailyEntity;

import java.util.List;

/**
 * Response whose data is a list of TodayDailyEntity, alongside BaseResult's status fields.
 */
public class TodayDailyListResult extends BaseResult {
    public List<TodayDailyEntity> data;
}
