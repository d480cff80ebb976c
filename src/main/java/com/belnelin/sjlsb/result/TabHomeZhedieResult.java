package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.entity.HomeZhedieEntity;

import java.util.List;

/**
 * Response whose data is a list of HomeZhedieEntity, alongside BaseResult's status fields.
 */
public class TabHomeZhedieResult extends BaseResult {
    public List<HomeZhedieEntity> data;
}
