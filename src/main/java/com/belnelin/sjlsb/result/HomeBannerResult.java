package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.bean.BannerEntity;
import com.belnelin.common_dear.result.BaseResult;

import java.util.List;

/**
 * Response whose data is a list of BannerEntity, alongside BaseResult's status fields.
 */
public class HomeBannerResult extends BaseResult {
    public List<BannerEntity> data;
}
