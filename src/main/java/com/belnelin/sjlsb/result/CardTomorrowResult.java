package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.entity.CardTomorrowEntity;

/**
 * Response whose data is one CardTomorrowEntity, alongside BaseResult's status fields.
 */
public class CardTomorrowResult extends BaseResult {
    public CardTomorrowEntity data;
}
